/*
 * Routes many unrelated callbacks through one object: the int type chosen at construction says
 * which role an instance plays, and target holds the object that role acts on. Each interface
 * method casts target to the class it expects, so an instance only works with the methods that
 * match what it was built with; any other call throws ClassCastException. onResponse handles JSON
 * replies from the server for the login, register, withdraw, withdraw-method and listing screens.
 * Other methods wrap a ContentInfo, cache compiled regexes, read cached settings, forward Firebase
 * database and Crashlytics callbacks, and deliver fragment results.
 */
package app.callbacks2;

import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.datatransport.runtime.backends.CreationContextFactory;

import phonenumber.LruCache;

import cache.LruMap;

import callbacks.UserInfoCallback;

import clicks.DepositClickListener;

import clocks.UptimeClock;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.database.connection.ListenHashProvider;
import com.google.firebase.database.core.CompoundWrite;
import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.Repo;
import com.google.firebase.database.core.SyncTree.CompletionListener;
import com.google.firebase.database.core.SyncTree.ListenProvider;
import com.google.firebase.database.core.Tag;
import com.google.firebase.database.core.persistence.TrackedQuery;
import com.google.firebase.database.core.persistence.TrackedQueryManager;
import com.google.firebase.database.core.utilities.ImmutableTree.TreeVisitor;
import com.google.firebase.database.core.view.QuerySpec;
import com.google.firebase.database.snapshot.Node;

import components.ComponentInstance;

import content.WrappedContent;

import core.ResponseListener;
import common.AppConfig;
import core.ResultCallback;

import kotlin.coroutines.Continuation;

import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import com.google.firebase.crashlytics.internal.common.CommonUtils;
import model.UserSession;

import androidx.datastore.core.DataStore;
import androidx.datastore.core.SingleProcessDataStore;

import com.google.firebase.analytics.connector.AnalyticsConnector;

import execution.TaskRunner;

import com.google.firebase.crashlytics.internal.persistence.FileStore;

import kotlinx.coroutines.flow.Flow;

import fragmentcore.FragmentManager;
import androidx.fragment.app.Fragment;
import fragmentcore.DialogFragment;
import fragmentcore.LaunchedFragmentInfo;

import fragments.ItemListFragment;
import fragments.ListingFragment;
import fragments.WithdrawMethodFragment;

import app.setup.AppSetupHelper;

import holders.ProviderPair;

import in.appsetup.application.R;
import in.appsetup.application.theme1.activities.DepositActivity;
import in.appsetup.application.theme1.activities.LoginActivity;
import in.appsetup.application.theme1.activities.RegisterActivity;
import in.appsetup.application.theme1.activities.WithdrawActivity;

import models.ListItem;

import java.io.File;
import java.io.FileInputStream;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.regex.Pattern;

import listeners.ItemActionListener;


import org.json.JSONException;
import org.json.JSONObject;

import result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import runtime.ValueProvider;

import com.google.firebase.crashlytics.internal.settings.Settings;

import startup.StartupTask;

import sync.ListenTask;

import clocks.WallTimeClock;

import kotlin.jvm.functions.Function2;

import datastore.FreezingTransform;

import util.MathUtils;

import visitors.ValueSource;

import fragmentcore.FragmentStore;

public final class CallbackDispatcher implements AnalyticsEventLogger, SuccessContinuation, ResultCallback, WrappedContent, ResponseListener, ItemActionListener, ValueProvider, ListenProvider, DataStore, OnCompleteListener, TreeVisitor, Observer, ActivityResultCallback {
    /**
     * Static and volatile, so a reference written by one thread is seen by other threads without
     * locking.
     */
    public static volatile CallbackDispatcher instance;
    /**
     * Its class depends on the constructor and type used; for example, a File for type 13, a
     * ContentInfo for type 14 and an LruCache for type 19.
     */
    public final Object target;
    /**
     * Selects the branch in onResponse, get, toString and onNodeValue; the convenience
     * constructors fix it at 13, 14, 15, 18 or 19.
     */
    public final int type;

    public CallbackDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Builds the regex cache that getPattern uses: maxSize keeps the bound i, while
     * MathUtils.capacityFor derives the backing map's starting capacity from i. The LruMap gets a
     * reference back to its owning cache.
     */
    public CallbackDispatcher(int i) {
        this.type = 19;
        LruCache lruCache = new LruCache();
        lruCache.maxSize = i;
        lruCache.cache = new LruMap(lruCache, MathUtils.capacityFor(i, 4, 3, 1));
        this.target = lruCache;
    }

    /**
     * The byte argument exists only to tell this overload apart from the single-int one. Type 18
     * gets a Handler bound to the main looper; any other value gets an empty HashSet.
     */
    public CallbackDispatcher(int i, byte b) {
        this.type = i;
        switch (i) {
            case 18:
                this.target = new Handler(Looper.getMainLooper());
                return;
            default:
                this.target = new HashSet();
                return;
        }
    }

    /**
     * The settings JSON file sits directly in the FileStore's files directory, and
     * readCachedSettings reads it back.
     */
    public CallbackDispatcher(FileStore fileStore) {
        this.type = 13;
        this.target = new File(fileStore.filesDir, "com.crashlytics.settings.json");
    }

    public CallbackDispatcher(ContentInfo contentInfo) {
        this.type = 14;
        // Forces a NullPointerException here when contentInfo is null, rather than later when a
        // delegating getter runs.
        contentInfo.getClass();
        this.target = (ContentInfo) contentInfo;
    }

    private final void onAck(Boolean bool) {
    }

    private final void onReady(Boolean bool) {
    }

    private final void onRetry(Boolean bool) {
    }

    private final void onSkip(Boolean bool) {
    }

    private final void onUpdate(Boolean bool) {
    }

    /**
     * Type 15 is matched by no switch, so get() returns the CollectionItemInfo unchanged through
     * its default branch.
     */
    public static CallbackDispatcher ofCollectionItem(int rowIndex, int rowSpan, int columnIndex, int columnSpan, boolean heading, boolean selected) {
        return new CallbackDispatcher(AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, heading, selected), 15);
    }

    @Override
    public final ClipData getClip() {
        // getClip, getFlags, getSource and getWrapped all cast target to ContentInfo, so they work
        // only on instances built by the ContentInfo constructor.
        return ((ContentInfo) this.target).getClip();
    }

    @Override
    public final void onResponse(String response) {
        // The type picks the screen that owns target. Cases 5, 11 and the default branch end the
        // work in progress under different rules, and JSON errors are rethrown in cases 5 and 11
        // but recorded and swallowed in the others.
        switch (this.type) {
            case 5:
                AppSetupHelper.logDebug("Nimbus", response);
                try {
                    JSONObject reply = new JSONObject(response);
                    // The two code checks are separate ifs that compare strings. A reply whose
                    // code is neither "0" nor "1" only gets logged and leaves the progress
                    // indicator showing.
                    if (reply.getString("code").equals("0")) {
                        LoginActivity loginActivity = (LoginActivity) target;
                        AppSetupHelper.showStatusToast(loginActivity, reply.getString("msg"), 3, 1);
                        AppSetupHelper.dismissProgress();
                    }
                    if (reply.getString("code").equals("1")) {
                        LoginActivity loginActivity = (LoginActivity) target;
                        AppSetupHelper.showStatusToast(loginActivity, reply.getString("msg"), 1, 1);
                        String userId = reply.getString("u_id");
                        // The token is stored before u_id is checked, so it is kept on both the
                        // register path and the known-user path.
                        loginActivity.getSharedPreferences("Session", 0).edit().putString("SESSION_ID", reply.getString("token")).apply();
                        // A u_id of "0" means no account yet. The user is sent to RegisterActivity
                        // with the typed mobile number, and the login screen finishes so that Back
                        // does not return to it.
                        if (userId.equals("0")) {
                            Intent intent = new Intent(loginActivity, RegisterActivity.class);
                            intent.putExtra("mobile", loginActivity.mobileInput.getText().toString());
                            AppSetupHelper.dismissProgress();
                            loginActivity.startActivity(intent);
                            loginActivity.overridePendingTransition(R.anim.right_enter, R.anim.left_out);
                            loginActivity.finish();
                        } else {
                            // For a known user, the id is stored, a fresh UserSession becomes
                            // AppConfig.currentUser, and the user-info fetch goes on with a type 5
                            // callback.
                            loginActivity.getSharedPreferences("Session", 0).edit().putString("USER_ID", reply.getString("u_id")).apply();
                            UserSession userSession = new UserSession();
                            AppConfig.currentUser = userSession;
                            userSession.userId = userId;
                            AppSetupHelper.fetchUserInfo(loginActivity, new UserInfoCallback(this, 5));
                        }
                    }
                    return;
                } catch (JSONException error) {
                    throw new RuntimeException(error);
                }
            case 6:
                AppSetupHelper.dismissProgress();
                AppSetupHelper.logDebug("Nimbus", response);
                try {
                    JSONObject reply = new JSONObject(response);
                    // Unlike case 5, code is read as an int here, so a numeric 1 or a string "1"
                    // both pass.
                    if (reply.getInt("code") == 1) {
                        RegisterActivity registerActivity = (RegisterActivity) target;
                        AppSetupHelper.showStatusToast(registerActivity, reply.getString("msg"), 1, 0);
                        UserSession userSession = new UserSession();
                        AppConfig.currentUser = userSession;
                        userSession.userId = reply.getString("u_id");
                        // USER_ID and SESSION_ID go through two separate edit().apply() calls. The
                        // user-info fetch then goes on with a type 6 callback.
                        registerActivity.getSharedPreferences("Session", 0).edit().putString("USER_ID", reply.getString("u_id")).apply();
                        registerActivity.getSharedPreferences("Session", 0).edit().putString("SESSION_ID", reply.getString("token")).apply();
                        AppSetupHelper.fetchUserInfo(registerActivity, new UserInfoCallback(this, 6));
                    } else {
                        AppSetupHelper.showStatusToast((RegisterActivity) target, reply.getString("msg"), 2, 0);
                    }
                    return;
                } catch (JSONException error) {
                    AppConfig.crashlytics.recordException(error);
                    error.printStackTrace();
                    return;
                }
            case 7:
                AppSetupHelper.dismissProgress();
                AppSetupHelper.logDebug("Nimbus", response);
                try {
                    JSONObject reply = new JSONObject(response);
                    int resultCode = reply.getInt("code");
                    WithdrawActivity withdrawActivity = (WithdrawActivity) target;
                    if (resultCode == 1) {
                        // On success, the withdrawals list is rebuilt from the reply before the
                        // toast and the shared data refresh.
                        WithdrawActivity.loadWithdrawals(withdrawActivity, reply);
                        AppSetupHelper.showStatusToast(withdrawActivity, reply.getString("msg"), 1, 0);
                        AppSetupHelper.refreshData();
                    } else {
                        AppSetupHelper.showStatusToast(withdrawActivity, reply.getString("msg"), 2, 0);
                    }
                    return;
                } catch (JSONException error) {
                    AppConfig.crashlytics.recordException(error);
                    error.printStackTrace();
                    return;
                }
            case 11:
                AppSetupHelper.dismissProgress();
                try {
                    JSONObject reply = new JSONObject(response);
                    // A reply with no code key is only logged, and the profile is left unchanged.
                    if (reply.has("code")) {
                        // The comparison uses the boxed Integer 0, so only a numeric code of 0
                        // shows the error toast; any other value, including the string "0", saves
                        // the method.
                        if (reply.get("code").equals(0)) {
                            AppSetupHelper.showStatusToast(((WithdrawMethodFragment) target).hostContext, reply.getString("msg"), 2, 1);
                        } else {
                            WithdrawMethodFragment withdrawMethodFragment = (WithdrawMethodFragment) target;
                            AppConfig.profile.withdrawMethod = withdrawMethodFragment.selectedMethod;
                            // For the "account" method the details come from
                            // accountDetails.toString(); for any other method they come from the
                            // UPI id field's text.
                            if (withdrawMethodFragment.selectedMethod.equals("account")) {
                                AppConfig.profile.withdrawDetails = withdrawMethodFragment.accountDetails.toString();
                            } else {
                                AppConfig.profile.withdrawDetails = withdrawMethodFragment.upiIdInput.getText().toString();
                            }
                            AppSetupHelper.showStatusToast(AppConfig.appContext, "Withdraw method saved", 1, 0);
                        }
                        return;
                    }
                    AppSetupHelper.logDebug("Nimbus", response);
                    return;
                } catch (JSONException error) {
                    throw new RuntimeException(error);
                }
            default:
                AppSetupHelper.dismissProgress();
                AppSetupHelper.logDebug("Nimbus", response);
                ListingFragment listingFragment = (ListingFragment) target;
                SwipeRefreshLayout swipeRefreshLayout = listingFragment.swipeRefresh;
                // The refresh spinner is stopped before parsing, so it stops even if the reply is
                // not valid JSON.
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                try {
                    JSONObject reply = new JSONObject(response);
                    if (reply.getInt("code") == 1) {
                        ListingFragment.showData(listingFragment, reply);
                    } else {
                        AppSetupHelper.showStatusToast(listingFragment.hostContext, reply.getString("msg"), 2, 0);
                    }
                    return;
                } catch (JSONException error) {
                    AppConfig.crashlytics.recordException(error);
                    error.printStackTrace();
                    return;
                }
        }
    }

    @Override
    public final int getFlags() {
        return ((ContentInfo) this.target).getFlags();
    }

    @Override
    public final void startListening(QuerySpec querySpec, Tag tag, ListenHashProvider hashProvider, CompletionListener completion) {
        // The listen is handed to the Repo's run-loop executor as a ListenTask, so the work runs
        // off the caller's thread and the completion listener travels with the task.
        ListenTask listenTask = new ListenTask(this, querySpec, completion);
        ((ScheduledThreadPoolExecutor) ((com.google.firebase.database.core.Context) ((Repo) this.target).ctx).runLoop.executor).execute(listenTask);
    }

    @Override
    public final void stopListening(QuerySpec querySpec) {
    }

    @Override
    public final Object updateData(Function2 transform, Continuation continuation) {
        // The caller's transform is wrapped in a FreezingTransform before the
        // SingleProcessDataStore runs it.
        FreezingTransform freezingTransform = new FreezingTransform(transform, null);
        return ((SingleProcessDataStore) this.target).updateData(freezingTransform, continuation);
    }

    @Override
    public final Flow getData() {
        return ((SingleProcessDataStore) this.target).data;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            // For type 8, target is another CallbackDispatcher whose own target is a Context. Each
            // call builds a new CreationContextFactory from that Context, a wall-time clock and an
            // uptime clock.
            case 8:
                CallbackDispatcher contextHolder = (CallbackDispatcher) this.target;
                Context context = (Context) contextHolder.target;
                WallTimeClock wallClock = new WallTimeClock(20);
                UptimeClock uptimeClock = new UptimeClock(20);
                return new CreationContextFactory(context, wallClock, uptimeClock);
            default:
                return this.target;
        }
    }

    @Override
    public final ContentInfo getWrapped() {
        return (ContentInfo) this.target;
    }

    @Override
    public final void onActivityResult(Object result) {
        // The result is matched to the oldest recorded launch, because pollFirst removes the head
        // of the queue. Results are therefore paired with launches in the order they were started.
        ActivityResult activityResult = (ActivityResult) result;
        FragmentManager fragmentManager = (FragmentManager) this.target;
        LaunchedFragmentInfo launchedRequest = (LaunchedFragmentInfo) fragmentManager.launchedFragments.pollFirst();
        // With no pending launch record the result is dropped, and only a warning is logged.
        if (launchedRequest == null) {
            Log.w("FragmentManager", "No IntentSenders were started for " + this);
        } else {
            FragmentStore fragmentStore = fragmentManager.fragmentStore;
            String fragmentWho = launchedRequest.who;
            // The fragment is looked up by the who string saved at launch. If that fragment is
            // gone, the result is logged and discarded.
            Fragment fragment = fragmentStore.findFragmentByWho(fragmentWho);
            if (fragment == null) {
                Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment " + fragmentWho);
            } else {
                int resultCode = activityResult.resultCode;
                // The request code comes from the launch record, while the result code and data
                // come from the delivered ActivityResult.
                fragment.onActivityResult(launchedRequest.requestCode, resultCode, activityResult.data);
            }
        }
    }

    @Override
    public final void onChanged(Object owner) {
        // A null owner does nothing. When a lifecycle owner arrives and the fragment shows a
        // dialog, its view becomes the dialog's content.
        if (((LifecycleOwner) owner) != null) {
            DialogFragment dialogFragment = (DialogFragment) this.target;
            if (dialogFragment.showsDialog) {
                View view = dialogFragment.requireView();
                // A view that already has a parent cannot be reparented into the dialog, so this
                // case fails immediately.
                if (view.getParent() != null) {
                    throw new IllegalStateException("DialogFragment can not be attached to a container view");
                }
                if (dialogFragment.dialog != null) {
                    // Level 3 is Log.DEBUG, so the message is built only when debug logging is on
                    // for this tag.
                    if (Log.isLoggable("FragmentManager", 3)) {
                        Log.d("FragmentManager", "DialogFragment " + this + " setting the content view on " + dialogFragment.dialog);
                    }
                    dialogFragment.dialog.setContentView(view);
                }
            }
        }
    }

    @Override
    public final int getSource() {
        return ((ContentInfo) this.target).getSource();
    }

    public final String toString() {
        switch (this.type) {
            case 14:
                // Only type 14 gets the wrapped form, which shows the ContentInfo's own string
                // inside braces; every other type uses Object.toString().
                return "ContentInfoCompat{" + ((ContentInfo) this.target) + "}";
            default:
                return super.toString();
        }
    }

    public final void showUpiDetails(String response) {
        DepositActivity depositActivity = (DepositActivity) this.target;
        AppSetupHelper.logDebug("Nimbus", response);
        // Null replies and replies of ten characters or fewer are ignored. For example, "{}" has
        // length 2 and leaves the screen unchanged.
        if (response == null || response.length() <= 10) {
            return;
        }
        try {
            JSONObject json = new JSONObject(response);
            depositActivity.upiId = json.getString("upi_id");
            String imageUrl = json.getString("image_url");
            // When min_deposit is absent it defaults to 100. The hint then reads the enter-amount
            // string, a space, the currency symbol and that number.
            depositActivity.minDeposit = json.optInt("min_deposit", 100);
            depositActivity.amountInput.setHint(depositActivity.getString(R.string.enter_amount_hint) + " " + AppConfig.currencySymbol + depositActivity.minDeposit);
            RequestManager requestManager = Glide.with(depositActivity);
            // Glide loads the image from image_url into the UPI image view, and its request is
            // tied to the activity.
            requestManager.load(imageUrl).into(depositActivity.upiImage);
            depositActivity.titleText.setText("UPI: " + depositActivity.upiId);
            depositActivity.logoImage.setOnClickListener(new DepositClickListener(this, 0));
        } catch (JSONException e) {
            // A parse error is recorded to Crashlytics and then rethrown, so a malformed reply
            // still ends in an unchecked exception.
            AppConfig.crashlytics.recordException(e);
            throw new RuntimeException(e);
        }
    }

    public final Pattern getPattern(String regex) {
        // Compiled patterns are cached; the cache is guarded by its owner's lock.
        LruCache lruCache = (LruCache) this.target;
        Object cached;
        // The lookup and the insert hold the lock separately, and compiling happens outside it.
        // Two threads that miss the same regex may each compile it, and the later put replaces the
        // earlier one.
        synchronized (lruCache) {
            cached = ((LruMap) lruCache.cache).get(regex);
        }
        Pattern pattern = (Pattern) cached;
        if (pattern == null) {
            pattern = Pattern.compile(regex);
            synchronized (lruCache) {
                ((LruMap) lruCache.cache).put(regex, pattern);
            }
        }
        return pattern;
    }

    public final JSONObject readCachedSettings() {
        // Levels 3 and 2 are Log.DEBUG and Log.VERBOSE, so these messages appear only when those
        // levels are enabled for the tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
        }
        FileInputStream fileInputStream = null;
        // Stays null when the file is missing or when reading or parsing fails, so callers get
        // null rather than an exception.
        JSONObject settingsJson = null;
        try {
            File settingsFile = (File) this.target;
            if (!settingsFile.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
                }
            } else {
                fileInputStream = new FileInputStream(settingsFile);
                settingsJson = new JSONObject(CommonUtils.streamToString(fileInputStream));
            }
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
        } finally {
            // Runs on every path, including when the file was missing and no stream was opened.
            CommonUtils.closeOrLog(fileInputStream, "Error while closing settings cache file.");
        }
        return settingsJson;
    }

    @Override
    public final Object create() {
        ProviderPair providerPair = (ProviderPair) this.target;
        // The pair's first value is used as the TaskRunner and its second as the ValueSource of
        // the new component instance.
        return new ComponentInstance((TaskRunner) providerPair.first, (ValueSource) providerPair.second);
    }

    @Override
    public final void logEvent(Bundle bundle) {
        ((AnalyticsConnector) this.target).logEvent("clx", "_ae", bundle);
    }

    @Override
    public final void onItemRemoved(int position, Object item) {
        ItemListFragment itemListFragment = (ItemListFragment) this.target;
        // The item is removed by equality, not by the given position. The adapter is then told the
        // whole data set changed.
        itemListFragment.items.remove((ListItem) item);
        itemListFragment.adapter.notifyDataSetChanged();
        // Visibility 8 is View.GONE and 0 is View.VISIBLE: the action view hides once the last
        // item is removed and shows otherwise.
        if (itemListFragment.items.isEmpty()) {
            itemListFragment.actionView.setVisibility(8);
        } else {
            itemListFragment.actionView.setVisibility(0);
        }
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public final void onResult(Boolean bool) {
        int type = this.type;
    }

    @Override
    public final Object onNodeValue(Path relativePath, Object value, Object accumulator) {
        switch (this.type) {
            case 20:
                Node node = (Node) value;
                // For type 20, each visited node is added at the target path joined with the
                // relative path. The returned CompoundWrite becomes the accumulator for the next
                // node.
                return ((CompoundWrite) accumulator).addWrite(((Path) this.target).child(relativePath), node);
            default:
                Map map = (Map) value;
                Void ignored = (Void) accumulator;
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    TrackedQuery trackedQuery = (TrackedQuery) entry.getValue();
                    // Queries already marked complete are skipped. Each incomplete one is saved
                    // again as a new TrackedQuery that keeps its id, spec, last-use time and
                    // active flag, with complete set to true.
                    if (!trackedQuery.complete) {
                        QuerySpec querySpec = trackedQuery.querySpec;
                        long lastUse = trackedQuery.lastUse;
                        long id = trackedQuery.id;
                        boolean active = trackedQuery.active;
                        TrackedQuery completedQuery = new TrackedQuery(id, querySpec, lastUse, true, active);
                        ((TrackedQueryManager) this.target).saveTrackedQuery(completedQuery);
                    }
                }
                // This branch only causes side effects through saveTrackedQuery, so the
                // accumulator stays null.
                return null;
        }
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object settings) {
        // With null settings nothing is sent, and unsentReportsHandled is left unresolved.
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
        } else {
            StartupTask startupTask = (StartupTask) this.target;
            // Reports are prepared before sending, and unsentReportsHandled is set only after sending
            // has been started.
            CrashlyticsController.logAnalyticsAppExceptionEvents((CrashlyticsController) startupTask.controller);
            CrashlyticsController controller = (CrashlyticsController) startupTask.controller;
            // Sending runs on the background worker's executor.
            controller.reportingCoordinator.sendReports(controller.backgroundWorker.executor, null);
            controller.unsentReportsHandled.trySetResult(null);
        }
        // A completed Task holding null is returned on both paths, so the chain continues whether
        // or not reports were sent.
        return Tasks.forResult(null);
    }
}

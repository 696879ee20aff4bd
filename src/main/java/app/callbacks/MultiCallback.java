/*
 * Bundles many unrelated callback behaviours into one class: each instance is handed to one
 * interface and acts on the object held in target, while kind picks the branch in the methods that
 * switch on it. The behaviours fall into groups: app-compat toolbar and action-bar queries, a
 * pager accessibility action, Realtime Database auth-token changes, a Dagger package-name
 * provider, token and permission results, Crashlytics settings parsing and crash handling, Lottie
 * network-stream parsing with a file cache, and server JSON replies that update screens or load
 * web views. Methods cast target to the type they expect, so the constructor's target and kind
 * must match the interface the instance is registered for, or the call throws ClassCastException.
 * Beyond the two fields, some branches write static values in AppConfig, such as the device token
 * and the chosen game data.
 */
package app.callbacks;

import com.google.firebase.sessions.SessionEvent;

import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController;

import com.google.android.datatransport.runtime.TransportFactoryImpl;

import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;

import corecompat.AccessibilityViewCommand;

import com.airbnb.lottie.network.FileExtension;
import com.airbnb.lottie.network.NetworkCache;
import com.airbnb.lottie.utils.Logger;

import actions.ActionRunnable;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.emoji2.viewsintegration.EmojiTextViewHelper;
import androidx.appcompat.widget.TintTypedArray;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.database.connection.ConnectionTokenProvider.GetTokenCallback;
import com.google.firebase.database.connection.ConnectionUtils;
import com.google.firebase.database.connection.PersistentConnectionImpl;
import com.google.firebase.database.core.Repo;
import com.google.firebase.database.core.TokenProvider.TokenChangeListener;
import com.google.firebase.database.logging.LogWrapper;

import core.ResponseListener;
import common.AppConfig;
import core.ConfirmListener;
import core.ResultCallback;

import fragments.ContentHolder;
import fragments.Fragments;
import fragments.GameListFragment;
import fragments.HomeFragment;
import fragments.PlayHistoryFragment;
import fragments.LogoutTarget;

import appcompatcore.AppCompatDelegateImpl;
import appcompatcore.ToolbarActionBar;
import android.view.Window;

import in.appsetup.application.R;
import in.appsetup.application.theme1.activities.DepositActivity;
import in.appsetup.application.theme1.activities.MainActivity;
import in.appsetup.application.theme1.activities.SplashActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.TimeoutException;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipInputStream;

import androidx.appcompat.view.menu.MenuBuilder;

import models.GameData;

import callbacks.ResultHandler;

import web.WebViewHolder;

import org.json.JSONException;
import org.json.JSONObject;

import screens.TodayGamesFragment;

import app.setup.AppSetupHelper;

import web.MainWebViewClient;

import fragmentcore.FragmentStore;
import viewpager2core.PageAwareAccessibilityProvider;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import com.google.android.datatransport.TransportFactory;
import com.google.firebase.inject.Provider;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.Priority;
import com.google.firebase.crashlytics.internal.settings.Settings;
import com.google.firebase.crashlytics.internal.settings.SettingsJsonTransform;
import com.google.firebase.crashlytics.internal.settings.SettingsProvider;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;

/**
 * All these interfaces are implemented at once, but an instance is meaningful only for the
 * interface its creator hands it to; the other methods would cast target to an unrelated type and
 * throw.
 */
public final class MultiCallback implements ResultCallback, OnCompleteListener, AccessibilityViewCommand, ResponseListener, ConfirmListener, Factory, TokenChangeListener, GetTokenCallback, ActionBarDrawerToggle.Delegate, MenuBuilder.Callback, ActivityResultCallback, listeners.ItemActionListener {
    // Selects which of the merged callback behaviours this instance performs.
    public final int kind;
    /**
     * Object each behaviour acts on, cast per method; the kind-only constructor leaves it null,
     * which suits only paths that never read it, such as onResult for kinds 5 and 6 or onResponse
     * for kind 8.
     */
    public Object target;

    public MultiCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Leaves target null, so only target-free paths may be used with this form.
     */
    public MultiCallback(int kind) {
        this.kind = kind;
    }

    @Override // MenuBuilder.Callback
    public boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        // Reports every menu item as not handled by this callback.
        return false;
    }

    private final void discardState(Boolean bool) {
    }

    private final void discardText(String text) {
    }

    @Override
    public void onMenuModeChange(MenuBuilder menuBuilder) {
        ToolbarActionBar toolbarActionBar = (ToolbarActionBar) this.target;
        boolean overflowShowing = toolbarActionBar.decorToolbar.toolbar.isOverflowMenuShowing();
        Window.Callback windowCallback = toolbarActionBar.windowCallback;
        // When the overflow menu is already showing, a mode change is reported as the panel
        // closing under feature id 108; otherwise the panel is first offered to onPreparePanel
        // with id 0, and onMenuOpened is called only when that returns true.
        if (overflowShowing) {
            windowCallback.onPanelClosed(108, menuBuilder);
        } else if (windowCallback.onPreparePanel(0, null, menuBuilder)) {
            windowCallback.onMenuOpened(108, menuBuilder);
        }
    }

    @Override
    public void setActionBarDescription(int resId) {
        AppCompatDelegateImpl delegate = (AppCompatDelegateImpl) this.target;
        // initWindowDecorActionBar() runs before actionBar is read. If it is still null, nothing is changed.
        delegate.initWindowDecorActionBar();
        AppSetupHelper appSetupHelper = delegate.actionBar;
        if (appSetupHelper != null) {
            // The resource id goes straight to setState; when the bar is absent the call has no
            // effect and no fallback is tried.
            appSetupHelper.setState(resId);
        }
    }

    @Override
    public void setActionBarUpIndicator(Drawable drawable, int resId) {
        AppCompatDelegateImpl delegate = (AppCompatDelegateImpl) this.target;
        delegate.initWindowDecorActionBar();
        AppSetupHelper appSetupHelper = delegate.actionBar;
        if (appSetupHelper != null) {
            // The indicator is set before the state id, and both only when the bar exists after
            // initialisation.
            appSetupHelper.setIndicator(drawable);
            appSetupHelper.setState(resId);
        }
    }

    private final void discardToggle(Boolean bool) {
    }

    private final void discardBoolean(Boolean bool) {
    }

    private final void discardFlag(Boolean bool) {
    }

    @Override
    public void onResult(Boolean value) {
        // The incoming value is never read: kinds 5 and 6 and any unlisted kind do nothing, and
        // only kind 8 reacts.
        switch (this.kind) {
            case 5:
            case 6:
                break;
            case 8: {
                // Kind 8 expects target to be an ActionRunnable whose own target is a
                // WebViewHolder; that holder's callback, when set, always receives TRUE whatever
                // value arrived.
                ResultCallback resultCallback = (ResultCallback) ((WebViewHolder) ((ActionRunnable) this.target).target).callback;
                if (resultCallback != null) {
                    resultCallback.onResult(Boolean.TRUE);
                }
                break;
            }
            default:
                return;
        }
    }

    public MultiCallback(NetworkCache networkCache, ResultHandler fetcher) {
        // Fixes kind at 0 and keeps the cache that fromInputStream writes temporary files to and
        // renames them in.
        this.kind = 0;
        this.target = networkCache;
    }

    @Override
    public boolean perform(View view) {
        // The next page comes from the view passed in, but the target's pager is moved. For
        // example, page 2 requests page 3. The page is changed only when user input is on, and the call
        // reports handled either way.
        int nextItem = ((ViewPager2) view).getCurrentItem() + 1;
        ViewPager2 viewPager2 = ((PageAwareAccessibilityProvider) this.target).viewPager2;
        if (viewPager2.isUserInputEnabled()) {
            viewPager2.setCurrentItem(nextItem);
        }
        return true;
    }

    @Override
    public Context getActionBarThemedContext() {
        return ((AppCompatDelegateImpl) this.target).getActionBarThemedContext();
    }

    @Override
    public void onTokenChange(String token) {
        Repo repo = (Repo) this.target;
        ((LogWrapper) repo.operationLogger).debug("Auth token changed, triggering auth token refresh", null);
        // The connection is cast to the concrete PersistentConnectionImpl to reach authToken and
        // its send helpers.
        PersistentConnectionImpl connection = (PersistentConnectionImpl) repo.connection;
        connection.logger.debug("Auth token refreshed.", null);
        // The new token is stored whether or not the connection is up; when it is down, nothing is
        // sent here.
        connection.authToken = token;
        if (connection.connected()) {
            // A non-null token is sent with sendAuthHelper(false). A null token sends "unauth"
            // instead. Both checks below hold at that point, because authToken was just set to
            // null and connected() returned true.
            if (token != null) {
                connection.sendAuthHelper(false);
            } else {
                ConnectionUtils.hardAssert(connection.connected(), "Must be connected to send unauth.");
                ConnectionUtils.hardAssert(connection.authToken == null, "Auth token must not be set.");
                connection.sendAction("unauth", false, Collections.emptyMap(), null);
            }
        }
    }

    @Override
    public Object get() {
        // Returns the package name of the Context wrapped by the InstanceFactory in target; a null
        // name throws NullPointerException with the message used for non-nullable provider
        // methods.
        String packageName = ((Context) ((InstanceFactory) this.target).instance).getPackageName();
        if (packageName != null) {
            return packageName;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        // Both outcomes end the same way, calling fetchUserInfo with an ActionRunnable of kind 7
        // for the splash activity; they differ only in AppConfig.deviceToken, which holds the
        // task's result string on success and is cleared to null on failure after the reason is
        // logged.
        boolean successful = task.isSuccessful();
        SplashActivity splashActivity = (SplashActivity) this.target;
        if (successful) {
            AppConfig.deviceToken = (String) task.getResult();
            int delay = SplashActivity.DEFAULT_DELAY;
            AppSetupHelper.fetchUserInfo(splashActivity, new ActionRunnable(splashActivity, 7));
            return;
        }
        // A failed task with no exception logs "unknown error" in place of a message.
        String message = task.getException() != null ? task.getException().getMessage() : "unknown error";
        AppSetupHelper.logDebug("AppSetup", "Fetching FCM registration token failed: " + message);
        AppConfig.deviceToken = null;
        int delay = SplashActivity.DEFAULT_DELAY;
        AppSetupHelper.fetchUserInfo(splashActivity, new ActionRunnable(splashActivity, 7));
    }

    /**
     * Completes the TaskCompletionSource in target with the token; onError fails the same source,
     * and since a source completes only once, a second completion through either method throws.
     */
    @Override
    public void onSuccess(String token) {
        ((TaskCompletionSource) this.target).setResult(token);
    }

    /**
     * True only when the action bar exists after initialisation and its display flags have the 4
     * bit set; for example flags 6 give true and flags 2 give false.
     */
    @Override
    public boolean isNavigationVisible() {
        AppCompatDelegateImpl delegate = (AppCompatDelegateImpl) this.target;
        delegate.initWindowDecorActionBar();
        AppSetupHelper appSetupHelper = delegate.actionBar;
        return appSetupHelper != null && (appSetupHelper.getDisplayFlags() & 4) != 0;
    }

    /**
     * Turns a map of permission name to granted flag into the two arrays a fragment's
     * onRequestPermissionsResult expects, then routes them to the fragment that asked.
     */
    @Override
    public void onActivityResult(Object result) {
        Map map = (Map) result;
        // The names and the grant codes are built from keySet and values in separate passes and
        // are matched to each other by index.
        String[] permissions = (String[]) map.keySet().toArray(new String[0]);
        ArrayList arrayList = new ArrayList<>(map.values());
        int[] grantResults = new int[arrayList.size()];
        for (int index = 0; index < arrayList.size(); index++) {
            // A granted entry becomes 0 and a denied one -1, so two entries, granted then denied,
            // yield grants [0, -1].
            grantResults[index] = ((Boolean) arrayList.get(index)).booleanValue() ? 0 : -1;
        }
        fragmentcore.FragmentManager fragmentManager = (fragmentcore.FragmentManager) this.target;
        // pollFirst removes the oldest pending request, so each result is consumed once; an empty
        // queue yields null and only a warning.
        fragmentcore.LaunchedFragmentInfo launchedFragment = (fragmentcore.LaunchedFragmentInfo) fragmentManager.launchedFragments.pollFirst();
        if (launchedFragment == null) {
            Log.w("FragmentManager", "No permissions were requested for " + this);
            return;
        }
        FragmentStore fragmentStore = fragmentManager.fragmentStore;
        String who = launchedFragment.who;
        // The fragment is looked up by its who id; when it is gone only a warning is logged and
        // the result is dropped.
        if (fragmentStore.findFragmentByWho(who) == null) {
            Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + who);
        } else {
            fragmentStore.findFragmentByWho(who).onRequestPermissionsResult(launchedFragment.requestCode, permissions, grantResults);
        }
    }

    @Override
    public Drawable getThemeUpIndicator() {
        // Reads the single homeAsUpIndicatorCompat attribute from the action bar's themed context;
        // the drawable is taken before recycle, because the array cannot be read once recycled.
        TintTypedArray typedArray = TintTypedArray.obtainStyledAttributes(((AppCompatDelegateImpl) this.target).getActionBarThemedContext(), null, new int[]{R.attr.homeAsUpIndicatorCompat});
        Drawable drawable = typedArray.getDrawable(0);
        typedArray.recycle();
        return drawable;
    }

    public void log(SessionEvent sessionEvent) {
        // The transport factory is fetched from the provider on each call rather than held; events
        // go to the FIREBASE_APPQUALITY_SESSION transport with JSON encoding at default priority,
        // with a transformer lambda that captures this instance.
        TransportFactory transportFactory = (TransportFactory) ((Provider) this.target).get();
        Encoding encoding = new Encoding("json");
        lambdas.CapturedValueLambda transformer = new lambdas.CapturedValueLambda(this, 1);
        ((TransportFactoryImpl) transportFactory).getTransport("FIREBASE_APPQUALITY_SESSION", encoding, transformer).schedule(new Event(sessionEvent, Priority.DEFAULT, null), new tasks.TaskListener(16));
    }

    /**
     * Only settings_version 3 gets the ResultHandler transform. Any other version is logged and falls back
     * to defaults. A missing version key throws JSONException.
     */
    public Settings parseSettingsJson(JSONObject json) throws JSONException {
        SettingsJsonTransform transform;
        // org.json getInt also accepts a numeric string, so a value of "3" counts as version 3.
        int version = json.getInt("settings_version");
        if (version != 3) {
            Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + version + ". Using default settings values.", null);
            transform = new callbacks.RefreshCallback(15);
        } else {
            transform = new ResultHandler(15);
        }
        // Either transform receives the RefreshCallback held in target together with the whole
        // JSON object.
        return transform.buildFromJson((callbacks.RefreshCallback) this.target, json);
    }

    @Override
    public void onItemRemoved(int position, Object item) {
        boolean isEmpty;
        int kind = this.kind;
        GameData gameData = (GameData) item;
        // Kind 11 acts from a HomeFragment and every other kind from a TodayGamesFragment, through
        // the same steps.
        switch (kind) {
            case 11: {
                // An empty list shows a toast and leaves the current screen in place. A non-empty
                // list is stored in AppConfig before the list fragment replaces the content layout.
                isEmpty = gameData.games.isEmpty();
                HomeFragment homeFragment = (HomeFragment) this.target;
                if (!isEmpty) {
                    AppConfig.gameData = gameData;
                    GameListFragment gameListFragment = new GameListFragment();
                    // The transaction is added to the back stack before content_layout is
                    // replaced, so Back pops the list and restores the previous fragment; the four
                    // animations cover enter, exit and their pop counterparts.
                    homeFragment.requireActivity().getSupportFragmentManager().beginTransaction()
                            .setCustomAnimations(R.anim.game_enter, R.anim.game_exit, R.anim.game_pop_enter, R.anim.game_pop_exit)
                            .addToBackStack(null).replace(R.id.content_layout, gameListFragment).commit();
                    break;
                } else {
                    AppSetupHelper.showStatusToast(homeFragment.requireContext(), "There is no game today", 2, 1);
                }
                break;
            }
            default: {
                // Same flow as kind 11, with the TodayGamesFragment in target supplying the
                // activity and context.
                isEmpty = gameData.games.isEmpty();
                TodayGamesFragment todayGamesFragment = (TodayGamesFragment) this.target;
                if (!isEmpty) {
                    AppConfig.gameData = gameData;
                    GameListFragment gameListFragment = new GameListFragment();
                    todayGamesFragment.requireActivity().getSupportFragmentManager().beginTransaction()
                            .setCustomAnimations(R.anim.game_enter, R.anim.game_exit, R.anim.game_pop_enter, R.anim.game_pop_exit)
                            .addToBackStack(null).replace(R.id.content_layout, gameListFragment).commit();
                    break;
                } else {
                    AppSetupHelper.showStatusToast(todayGamesFragment.requireContext(), "There is no game today", 2, 1);
                }
                break;
            }
        }
    }

    /**
     * Handles a crash synchronously: the controller's monitor serialises concurrent crashes, the
     * time given to the callable is taken when handling starts, the work is appended to the common
     * worker's task chain, and the caller then blocks until it ends.
     */
    public void handleUncaughtException(SettingsProvider settingsProvider, Thread thread, Throwable throwable) {
        CrashlyticsController crashHandler = (CrashlyticsController) this.target;
        synchronized (crashHandler) {
            String message = "Handling uncaught exception \"" + throwable + "\" from thread " + thread.getName();
            // The debug text is built every time but logged only when the tag is loggable at level
            // 3.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
            long currentTimeMillis = System.currentTimeMillis();
            CrashlyticsWorker worker = crashHandler.crashlyticsWorkers.common;
            crashlog.HandleUncaughtExceptionCallable callable = new crashlog.HandleUncaughtExceptionCallable(crashHandler, currentTimeMillis, throwable, thread, settingsProvider);
            Task task;
            // Chains the report onto the worker's task queue under its lock.
            synchronized (worker.tailLock) {
                // continueWithTask runs the callable after the previous tail finishes, whether it
                // succeeded or failed, and storing the result as the new tail makes the next
                // submission wait for this one.
                task = worker.tail = worker.tail.continueWithTask(worker.executor, new lambdas.CapturedValueLambda(callable, 7));
            }
            try {
                // Waits even on the main thread; a timeout or any other failure is only logged, so
                // the method returns normally.
                Utils.awaitEvenIfOnMainThread(task);
            } catch (TimeoutException e) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
            }
        }
    }

    /**
     * A null content type is treated as JSON. With a cache key, the body is first written to a
     * cache file through writeTempCacheFile and parsed from it. Without one, it is parsed directly from the
     * stream and no URL is passed on.
     */
    public LottieResult fromInputStream(Context context, String url, InputStream inputStream, String contentType, String cacheKey) throws IOException {
        LottieResult result;
        FileExtension extension;
        InputStream cacheFileStream;
        if (contentType == null) {
            contentType = "application/json";
        }
        // The query part of the URL is dropped before the extension check, so a URL ending in
        // anim.lottie?v=2 counts as zip; zip types are tested before gzip ones, anything else is
        // parsed as JSON, and url must be non-null whenever the content type is not a zip type,
        // since split is then called on it.
        if (contentType.contains("application/zip") || contentType.contains("application/x-zip") || contentType.contains("application/x-zip-compressed") || url.split("\\?")[0].endsWith(".lottie")) {
            Logger.debug();
            extension = FileExtension.ZIP;
            // With a cache key the stream is copied to a temp file by writeTempCacheFile and the
            // zip is read from that file, passing the URL; without one it is read straight from
            // the network stream, passing null.
            result = cacheKey != null ? LottieCompositionFactory.fromZipStreamSync(context, new ZipInputStream(new FileInputStream(((NetworkCache) this.target).writeTempCacheFile(url, inputStream, extension))), url) : LottieCompositionFactory.fromZipStreamSync(context, new ZipInputStream(inputStream), null);
        } else if (contentType.contains("application/gzip") || contentType.contains("application/x-gzip") || url.split("\\?")[0].endsWith(".tgs")) {
            Logger.debug();
            extension = FileExtension.GZIP;
            if (cacheKey != null) {
                // Gzip follows the same split, decompressing either the cache file or the raw
                // stream before JSON parsing.
                cacheFileStream = new GZIPInputStream(new FileInputStream(((NetworkCache) this.target).writeTempCacheFile(url, inputStream, extension)));
                result = LottieCompositionFactory.fromJsonInputStreamSync(cacheFileStream, url);
            } else {
                result = LottieCompositionFactory.fromJsonInputStreamSync(new GZIPInputStream(inputStream), null);
            }
        } else {
            Logger.debug();
            extension = FileExtension.JSON;
            if (cacheKey != null) {
                File file = ((NetworkCache) this.target).writeTempCacheFile(url, inputStream, extension);
                cacheFileStream = new FileInputStream(file.getAbsolutePath());
                result = LottieCompositionFactory.fromJsonInputStreamSync(cacheFileStream, url);
            } else {
                result = LottieCompositionFactory.fromJsonInputStreamSync(inputStream, null);
            }
        }
        // Promotes the temporary cache file to its final name once parsing succeeded.
        if (cacheKey != null && result.value != null) {
            // filenameForUrl with true gives the temporary name used when writing, and removing
            // ".temp" from the full path gives the final name, e.g. a path ending x.temp becomes
            // one ending x; when parsing failed, result.value is null and this block is skipped,
            // so the temp file keeps its name.
            String cacheFileName = NetworkCache.filenameForUrl(url, extension, true);
            File tempFile = new File(((NetworkCache) this.target).parentDir(), cacheFileName);
            File newFile = new File(tempFile.getAbsolutePath().replace(".temp", ""));
            boolean renamed = tempFile.renameTo(newFile);
            newFile.toString();
            Logger.debug();
            if (!renamed) {
                // A failed rename only logs a warning; the parsed result is still returned.
                Logger.warning("Unable to rename cache file " + tempFile.getAbsolutePath() + " to " + newFile.getAbsolutePath() + ".");
            }
        }
        return result;
    }

    @Override
    public void onError(String message) {
        // Fails the TaskCompletionSource paired with onSuccess, wrapping the message in a plain
        // Exception.
        Exception exception = new Exception(message);
        ((TaskCompletionSource) this.target).setException(exception);
    }

    @Override
    public void onResponse(String response) {
        switch (this.kind) {
            case 5: {
                // The progress dialog is closed before parsing, so it goes away even when the body
                // is bad; code 1 loads deposits from the JSON, and any other code shows the
                // server's msg in a toast.
                AppSetupHelper.dismissProgress();
                AppSetupHelper.logDebug("AppSetup", response);
                try {
                    JSONObject json = new JSONObject(response);
                    int code = json.getInt("code");
                    DepositActivity depositActivity = (DepositActivity) this.target;
                    if (code == 1) {
                        DepositActivity.loadDeposits(depositActivity, json);
                        return;
                    }
                    String message = json.getString("msg");
                    AppSetupHelper.showStatusToast(depositActivity, message, 2, 0);
                    return;
                } catch (JSONException e) {
                    // Parse errors are sent to Crashlytics and swallowed, leaving the screen as it
                    // was.
                    AppConfig.crashlytics.recordException(e);
                    e.printStackTrace();
                    return;
                }
            }
            case 6: {
                // Kind 6 serves the theme1 MainActivity; a missing code or one other than "1"
                // leaves the page unchanged.
                MainActivity mainActivity = (MainActivity) this.target;
                try {
                    JSONObject json = new JSONObject(response);
                    // Code is compared as a string, so it must be exactly "1". The web view holder
                    // is replaced before the new URL loads.
                    if (json.has("code") && json.getString("code").equals("1")) {
                        String url = json.getString("url");
                        WebView webView = (WebView) mainActivity.findViewById(R.id.contentFrame);
                        ResultHandler callback = new ResultHandler(8);
                        mainActivity.webViewHolder = new WebViewHolder(webView, callback);
                        webView.loadUrl(url);
                        // The client is set after loadUrl has been called and is built with this
                        // instance and 0.
                        webView.setWebViewClient(new MainWebViewClient(this, 0));
                    }
                    return;
                } catch (JSONException e) {
                    // Unlike kinds 5 and 10, a malformed response here is rethrown unchecked
                    // rather than recorded.
                    throw new RuntimeException(e);
                }
            }
            case 8:
                // Kind 8 ignores the response.
                return;
            case 10: {
                AppSetupHelper.dismissProgress();
                AppSetupHelper.logDebug("AppSetup_getPlayHistory", response);
                PlayHistoryFragment playHistoryFragment = (PlayHistoryFragment) this.target;
                SwipeRefreshLayout swipeRefreshLayout = playHistoryFragment.swipeRefreshLayout;
                // The pull-to-refresh spinner is stopped before parsing, so it stops whatever the
                // body holds.
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                try {
                    JSONObject json = new JSONObject(response);
                    // Code is compared as a number here; any other value hides the list and
                    // progress view with View.GONE and shows the empty view with View.VISIBLE.
                    if (json.getInt("code") == 1) {
                        PlayHistoryFragment.showHistory(playHistoryFragment, json);
                        return;
                    } else {
                        playHistoryFragment.historyList.setVisibility(8);
                        playHistoryFragment.emptyView.setVisibility(0);
                        playHistoryFragment.progressView.setVisibility(8);
                        return;
                    }
                } catch (JSONException e) {
                    AppConfig.crashlytics.recordException(e);
                    e.printStackTrace();
                    return;
                }
            }
            default: {
                // Every other kind mirrors kind 6 for the theme3 MainActivity, using a
                // RefreshCallback of kind 19 in the holder and a web view client built with 1.
                in.appsetup.application.theme3.activities.MainActivity mainActivity = (in.appsetup.application.theme3.activities.MainActivity) this.target;
                try {
                    JSONObject json = new JSONObject(response);
                    if (json.has("code") && json.getString("code").equals("1")) {
                        String url = json.getString("url");
                        WebView webView = (WebView) mainActivity.findViewById(R.id.contentFrame);
                        callbacks.RefreshCallback callback = new callbacks.RefreshCallback(19);
                        mainActivity.webViewHolder = new WebViewHolder(webView, callback);
                        webView.loadUrl(url);
                        webView.setWebViewClient(new MainWebViewClient(this, 1));
                    }
                    return;
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }

    public MultiCallback(TextView textView) {
        // Fixes kind at 27 and wraps the text view in a new EmojiTextViewHelper kept in target.
        this.kind = 27;
        this.target = new EmojiTextViewHelper(textView);
    }

    @Override
    public void onConfirm(Bundle bundle) {
        // Acts only when the bundle's isShow flag is true; Bundle.getBoolean returns false for a
        // missing key, so a bundle without it does nothing. Kind 12 logs out through the
        // LogoutTarget owner's activity, and any other kind shows the ContentHolder's owner
        // through Fragments.show.
        switch (this.kind) {
            case 12:
                if (bundle.getBoolean("isShow")) {
                    LogoutTarget logoutTarget = (LogoutTarget) this.target;
                    AppSetupHelper.logout(logoutTarget.owner.activity);
                    break;
                }
                break;
            default:
                boolean isShow = bundle.getBoolean("isShow");
                if (isShow) {
                    ContentHolder contentHolder = (ContentHolder) this.target;
                    Fragments.show(contentHolder.owner);
                    break;
                }
                break;
        }
    }
}

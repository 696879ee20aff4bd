/*
 * Routes callbacks from many unrelated library and app interfaces through one class, choosing
 * behaviour by an int type code and casting the single target object to whatever each callback
 * needs. The constructors fix that pair. Some take the target directly; others build it from a
 * Context's manifest meta-data, a Handler, a Window, an EditText or a Function1. The int
 * constructor picks an accessibility provider, a plain Object or an empty HashSet. Callers must
 * invoke only the callbacks that match how the instance was built, since each method casts target
 * without checking and a mismatch throws ClassCastException. Server replies arrive in onResponse
 * as JSON text and update activities and fragments; the listen methods add and drop listens on a
 * Repo's connection; and the Lottie cache helpers name, locate and write files in one cache
 * directory.
 */
package app.callbacks;

import com.android.volley.Response;

import androidx.core.view.ViewCompat;
import corecompat.WindowInsetsControllerImpl20;
import corecompat.WindowInsetsControllerImpl30;

import corecompat.AccessibilityViewCommand;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeProviderCompat;

import materialcore.SnackbarManagerHandlerCallback;

import androidx.emoji2.viewsintegration.EmojiEditTextHelper;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.util.Pools;

import com.airbnb.lottie.network.FileExtension;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.integration.webp.WebpHeaderParser;
import com.bumptech.glide.load.engine.Engine;
import com.bumptech.glide.load.engine.executor.GlideExecutor;
import com.bumptech.glide.util.pool.FactoryPools;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.database.connection.ConnectionUtils;
import com.google.firebase.database.connection.ListenHashProvider;
import com.google.firebase.database.connection.PersistentConnectionImpl;
import com.google.firebase.database.connection.PersistentConnectionImpl.ListenQuerySpec;
import com.google.firebase.database.connection.PersistentConnectionImpl.OutstandingListen;
import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.Repo;
import com.google.firebase.database.core.SyncTree.CompletionListener;
import com.google.firebase.database.core.SyncTree.ListenProvider;
import com.google.firebase.database.core.Tag;
import com.google.firebase.database.core.utilities.ImmutableTree;
import com.google.firebase.database.core.utilities.ImmutableTree.TreeVisitor;
import com.google.firebase.database.core.view.QuerySpec;
import com.google.firebase.database.logging.LogWrapper;
import com.google.firebase.database.snapshot.Node;

import common.AppConfig;

import dialogs.DialogCallback;

import fragments.StarlineFragment;
import fragments.ItemFragment;
import fragments.ItemListFragment;
import fragments.TransactionsFragment;

import kotlin.jvm.functions.Function1;
import glidecore.EngineJob;
import glidecore.EngineJobFactory;

import in.appsetup.application.R;
import in.appsetup.application.theme1.activities.DepositActivity;
import in.appsetup.application.theme1.activities.LoginActivity;
import in.appsetup.application.theme1.activities.SplashActivity;
import in.appsetup.application.theme1.activities.WithdrawActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import listeners.ActionClickListener;

import androidx.appcompat.view.menu.MenuBuilder;

import markets.MarketListFragment;

import models.ListItem;
import models.Summary;
import models.TransactionRequest;

import org.json.JSONException;
import org.json.JSONObject;

import app.setup.AppSetupHelper;

import timers.ResendTimer;

import volleycore.Request;
import volleycore.ResponseDeliveryRunnable;
import volleycore.ResponsePoster;
import androidx.datastore.core.CorruptionHandler;
import androidx.datastore.core.CorruptionException;
import kotlin.jvm.internal.FunctionBase;

/**
 * Implements callbacks from the accessibility, database, menu, datastore, image-decoding, pooling
 * and app interfaces; the methods share no state besides type and target, both fixed at
 * construction.
 */
public class CallbackDispatcher
        implements AccessibilityViewCommand, TreeVisitor, MenuBuilder.Callback, ListenProvider, CorruptionHandler, WebpHeaderParser.Reader, FactoryPools.Factory,
        core.ResultCallback, core.ResponseListener, listeners.ItemActionListener {

    //<editor-fold desc="static variables">

    public static CallbackDispatcher sharedInstance;

    //</editor-fold>

    //<editor-fold desc="variables">

    public final int type;
    /**
     * Holds the object every callback works on; its runtime class depends on the constructor and
     * on type, and methods cast it without checks, so for example postResponse needs the
     * ResponsePoster made by the Handler constructor.
     */
    public final Object target;

    //</editor-fold>

    //<editor-fold desc="constructors">

    public CallbackDispatcher(Object target, int type) {
        // Used when the caller already has the target, such as an activity, fragment, Repo or
        // stream; type then selects the branch in onResult, onResponse, onItemRemoved or
        // onNodeValue.
        this.type = type;
        this.target = target;
    }

    /**
     * For type 14 this dispatcher is handed to AccessibilityNodeProviderCompat before target is assigned, so anything that
     * reads target during that call sees null.
     */
    public CallbackDispatcher(int type) {
        this.type = type;
        // Type 14 wraps this dispatcher in an accessibility node provider, 23 uses a bare Object
        // and creates a main-looper Handler with a SnackbarManagerHandlerCallback, and every other
        // value gets an empty HashSet.
        switch (type) {
            case 14:
                target = new AccessibilityNodeProviderCompat(this);
                break;
            case 23:
                target = new Object();
                new Handler(Looper.getMainLooper(), new SnackbarManagerHandlerCallback(this, 0));
                break;
            default:
                target = new HashSet<>();
                break;
        }
    }

    public CallbackDispatcher(Context context) {
        // Type 2 carries the application's manifest meta-data, which getSessionEnabled reads
        // later.
        type = 2;
        Bundle metaData;
        try {
            // NameNotFoundException is checked and this constructor declares none, so sneakyThrow
            // rethrows it unchecked; writing throw in front lets the compiler see that target is
            // assigned on every path that continues.
            metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            throw sneakyThrow(e);
        }
        // A missing meta-data block becomes Bundle.EMPTY, so getSessionEnabled never dereferences
        // null and simply reports the key as absent.
        target = metaData == null ? Bundle.EMPTY : metaData;
    }

    public CallbackDispatcher(Handler handler) {
        // Type 21 keeps a ResponsePoster over the given handler, and postResponse hands each
        // delivery to it.
        type = 21;
        target = new ResponsePoster(handler, 1);
    }

    /**
     * The function must also be a FunctionBase, or this cast throws; handleCorruption() later relies on target being
     * both types.
     */
    public CallbackDispatcher(Function1 function) {
        type = 22;
        target = (FunctionBase) function;
    }

    public CallbackDispatcher(Window window, View view) {
        type = 13;
        // API 30 and above use the window's insets controller; older versions fall back to WindowInsetsControllerImpl20
        // built from the window and view.
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsControllerImpl30 controller = new WindowInsetsControllerImpl30(window.getInsetsController());
            // The window is stored on the API 30 controller alongside the insets controller taken
            // from it.
            controller.window = window;
            target = controller;
        } else {
            target = new WindowInsetsControllerImpl20(window, view);
        }
    }

    public CallbackDispatcher(EditText editText) {
        // Type 29 keeps an emoji helper bound to the given EditText.
        type = 29;
        this.target = new EmojiEditTextHelper.HelperInternal19(editText);
    }

    //</editor-fold>

    //<editor-fold desc="private methods">

    private final void ignoreFlagL(Boolean bool) {
    }

    private final void ignoreFlagR(Boolean bool) {
    }

    private final void ignoreFlagS(Boolean bool) {
    }

    private final void ignoreFlagN(Boolean bool) {
    }

    private final void ignoreFlagJ(Boolean bool) {
    }

    private final void ignoreMessage(String message) {
    }

    //</editor-fold>

    //<editor-fold desc="public methods">

    public boolean handleExtras(int viewId, int action, Bundle bundle) {
        return false;
    }

    public void postResponse(Request request, Response response, Runnable runnable) {
        // Mark the request as delivered before posting the response
        synchronized (request.lock) {
            // The flag is written under request.lock, the same lock that guards it elsewhere on the
            // request.
            request.responseDelivered = true;
        }
        // The marker is added after the flag is set; the delivery runnable then carries the
        // request, the response and the caller's runnable to the ResponsePoster built by the
        // Handler constructor.
        request.addMarker("post-response");
        ((ResponsePoster) target).execute(new ResponseDeliveryRunnable(request, response, runnable, 3, false));
    }

    public File writeTempCacheFile(String key, InputStream stream, FileExtension extension)
            throws IOException {
        FileOutputStream os = null;
        File tempFile;
        // The name gets ".temp" before the extension, so getCachedFile, which looks only for final
        // names, does not return this file.
        String filename = filenameForUrl(key, extension, true);
        tempFile = new File(parentDir(), filename);

        try {
            os = new FileOutputStream(tempFile);
            // Copies in 1024-byte chunks until read returns -1; a read may fill less than the
            // buffer, so only len bytes are written each time.
            byte[] buffer = new byte[1024];
            int len;
            while ((len = stream.read(buffer)) != -1) {
                os.write(buffer, 0, len);
            }

            os.flush();
        } finally {
            // The nested finally closes the input stream even when closing the output throws; if
            // opening the output failed, os stays null and the input is still closed.
            try {
                if (os != null) {
                    os.close();
                }
            } finally {
                stream.close();
            }
        }
        return tempFile;
    }

    //</editor-fold>

    @Override
    public void onResult(Boolean result) {
        // Types 4 and 5 ignore the result, types outside 4 to 6 return at once, and only type 6
        // expects a SplashActivity target.
        switch (type) {
            default:
                return;
            case 4:
            case 5:
                break;
            case 6:
                AppSetupHelper.logDebug("AppSetup", "AppConfig setted up");
                // Both fields are set before tryProceed() so that it sees the loaded state and its
                // result.
                SplashActivity activity = (SplashActivity) target;
                activity.contentReady = true;
                activity.permissionsGranted = result;
                activity.tryProceed();
        }
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem menuItem) {
        // NavigationView keeps its listener package-private, so none is reachable from here.
        NavigationView.OnNavigationItemSelectedListener listener = null;
        if (listener != null) {
            listener.onNavigationItemSelected(menuItem);
            return true;
        }
        return false;
    }

    @Override
    public void onItemRemoved(int position, Object entry) {
        // Type 11 expects an ItemListFragment target and a ListItem entry; every other type treats
        // the entry as a TransactionRequest on a TransactionsFragment.
        switch (type) {
            default:
                TransactionRequest request = (TransactionRequest) entry;
                // Only a status of exactly "Rejected" shows a dialog naming the request type and
                // reason; other statuses do nothing.
                if (request.status.equals("Rejected")) {
                    AppSetupHelper.showConfirmDialog(((TransactionsFragment) target).context,
                            request.requestType + " Rejected!",
                            "Your " + request.requestType + " request rejected due to " + request.reason, "Ok", null, true, new DialogCallback(13));
                    break;
                }
                break;

            case 11:
                ListItem item = (ListItem) entry;
                // position is zero-based, so with 5 summary items position 4 marks the last one.
                boolean isLast = AppConfig.summary.items.size() == position + 1;
                Summary summary = AppConfig.summary;
                int count = summary.count;
                // A fragment opens only when count, minimum or maximum is positive; with all three
                // zero or below, the removal does nothing more.
                if (count > 0 || summary.minimum > 0 || summary.maximum > 0) {
                    int minimum = summary.minimum;
                    int maximum = summary.maximum;
                    int rate = summary.rate;
                    // The fragment gets a one-based position, for example 3 for position 2.
                    int itemPosition = position + 1;
                    ItemFragment fragment = new ItemFragment();
                    fragment.entries = new ArrayList<>();
                    fragment.payload = new JSONObject();
                    fragment.handler = new Handler();
                    fragment.minimum = minimum;
                    fragment.count = count;
                    fragment.maximum = maximum;
                    fragment.rate = rate;
                    fragment.position = itemPosition;
                    fragment.item = item;
                    fragment.isLast = isLast;

                    ((ItemListFragment) target).requireActivity().getSupportFragmentManager().beginTransaction()
                            .setCustomAnimations(R.anim.item_enter, R.anim.item_exit, R.anim.item_enter, R.anim.item_exit)
                            .addToBackStack(null).replace(R.id.contentFrame, fragment).commit();
                }
                break;
        }
    }

    @Override
    public void startListening(QuerySpec query, Tag tag, ListenHashProvider hashProvider, CompletionListener completion) {
        // target must be a Repo whose connection is a PersistentConnectionImpl; the query becomes
        // a path list plus wire params, which together key the listen.
        PersistentConnectionImpl connection = (PersistentConnectionImpl) ((Repo) target).connection;
        ArrayList path = query.path.asList();
        HashMap params = query.params.getWireProtocolParams();
        // A null tag gives a null tag id, which stopListening later reads to decide whether to
        // send query params and the tag.
        Long tagId = tag != null ? Long.valueOf(tag.tagNumber) : null;
        // completion is passed into a drawer.NavigationListener, which the OutstandingListen keeps
        // as its callback.
        drawer.NavigationListener callback = new drawer.NavigationListener(this, completion, 29, false);
        ListenQuerySpec spec = new ListenQuerySpec(path, params);
        LogWrapper logger = connection.logger;
        if (logger.logsDebug()) {
            logger.debug("Listening on " + spec, null);
        }
        HashMap listens = connection.listens;
        // A second listen for an equal spec fails this assertion, so a query must be stopped
        // before it is listened on again.
        ConnectionUtils.hardAssert(!listens.containsKey(spec), "listen() called twice for same QuerySpec.");
        if (logger.logsDebug()) {
            logger.debug("Adding listen query: " + spec, null);
        }
        OutstandingListen listen = new OutstandingListen(callback, spec, tagId, hashProvider);
        listens.put(spec, listen);
        // The listen is sent at once only when connection.connected() holds; otherwise it stays in
        // listens. connection.doIdleCheck() runs either way.
        if (connection.connected()) {
            connection.sendListen(listen);
        }
        connection.doIdleCheck();
    }

    @Override
    public void stopListening(QuerySpec query) {
        PersistentConnectionImpl connection = (PersistentConnectionImpl) ((Repo) target).connection;
        ArrayList path = query.path.asList();
        HashMap params = query.params.getWireProtocolParams();
        ListenQuerySpec spec = new ListenQuerySpec(path, params);
        LogWrapper logger = connection.logger;
        if (logger.logsDebug()) {
            logger.debug("unlistening on " + spec, null);
        }
        // removeListen gives null when no listen matched, and then no message is sent.
        OutstandingListen listen = connection.removeListen(spec);
        if (listen != null && connection.connected()) {
            HashMap hashMap = new HashMap<>();
            ListenQuerySpec listenSpec = listen.query;
            // The message always carries the path under "p"; "q" and "t" are added only for a
            // tagged listen, so an untagged one sends just the path.
            hashMap.put("p", ConnectionUtils.pathToString(listenSpec.path));
            Long listenTag = listen.tag;
            if (listenTag != null) {
                hashMap.put("q", listenSpec.queryParams);
                hashMap.put("t", listenTag);
            }
            connection.sendAction("n", false, hashMap, null);
        }
        // The idle check runs even when nothing was removed or the connection is down.
        connection.doIdleCheck();
    }

    @Override
    public Object onNodeValue(Path path, Object value, Object accumulator) {
        switch (type) {
            case 17: {
                Integer count = (Integer) accumulator;
                // Counts paths for which target.get(path) is null, so an accumulator of 3 becomes 4
                // for such a path and stays 3 otherwise.
                return ((ImmutableTree) target).get(path) == null ? count.intValue() + 1 : count.intValue();
            }
            default: {
                // Other types copy each visited node into the target HashMap, keyed by its
                // wire-format path with node.getValue(true) as the value, and return null since no
                // accumulator is built.
                Node node = (Node) value;
                String key = path.wireFormat();
                Object nodeValue = node.getValue(true);
                ((HashMap) target).put(key, nodeValue);
                return null;
            }
        }
    }

    @Override
    public boolean perform(View view) {
        // target must be a SwipeDismissBehavior; a view it refuses is left untouched and false is
        // returned.
        SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) target;
        if (swipeDismissBehavior.canSwipeDismissView(view)) {
            boolean isRtl = ViewCompat.getLayoutDirection(view) == 1;
            // swipeDirection is package-private in SwipeDismissBehavior; its default is any direction.
            int direction = SwipeDismissBehavior.SWIPE_DIRECTION_ANY;
            // Move left for start-to-end in RTL or end-to-start in LTR, otherwise right
            view.offsetLeftAndRight((direction == 0 && isRtl) ? -view.getWidth() : direction == 1 ? (!isRtl) ? -view.getWidth() : view.getWidth() : view.getWidth());
            // The offset follows direction: 0 in RTL gives -width, 1 gives -width in LTR and
            // +width in RTL, and any other value gives +width, so a 300-pixel view moves 300 right
            // before becoming fully transparent.
            view.setAlpha(0.0f);
            return true;
        }
        return false;
    }

    @Override
    public Object handleCorruption(CorruptionException input) {
        // Passes the exception to the wrapped function and returns its result as the handler's
        // replacement value.
        return ((Function1) ((FunctionBase) target)).invoke(input);
    }

    @Override
    public void onResponse(String responseText) {
        // type picks both the screen and the target class: 4 deposits, 5 login, 6 nothing, 7
        // withdrawals, 10 StarlineFragment, and any other value a MarketListFragment.
        switch (type) {
            case 4:
                // Progress is dismissed before parsing, so a malformed reply still clears it;
                // parse errors are recorded and the method returns.
                AppSetupHelper.dismissProgress();
                AppSetupHelper.logDebug("AppSetup", responseText);
                try {
                    JSONObject response = new JSONObject(responseText);
                    DepositActivity depositActivity = (DepositActivity) target;
                    // Code 1 loads deposits, toasts the message with status 1 and refreshes app
                    // data; any other integer code toasts the message with status 2.
                    if (response.getInt("code") == 1) {
                        DepositActivity.loadDeposits(depositActivity, response);
                        AppSetupHelper.showStatusToast(depositActivity, response.getString("msg"), 1, 0);
                        AppSetupHelper.refreshData();
                    } else {
                        AppSetupHelper.showStatusToast(depositActivity, response.getString("msg"), 2, 0);
                    }
                } catch (JSONException e) {
                    AppConfig.crashlytics.recordException(e);
                    e.printStackTrace();
                    return;
                }
                return;
            case 5:
                AppSetupHelper.logDebug("AppSetup", responseText);
                try {
                    JSONObject response = new JSONObject(responseText);
                    // Login compares code as a string, unlike the integer checks in the other
                    // cases. Progress is dismissed for codes "0" and "1" and for an unreadable reply.
                    if (response.getString("code").equals("0")) {
                        AppSetupHelper.showStatusToast(((LoginActivity) target), response.getString("msg"), 3, 1);
                        AppSetupHelper.dismissProgress();
                    }

                    // Code "1" switches the flipper to its second child, disables the title text
                    // while attaching a click listener, starts the resend timer and stores the
                    // returned hash.
                    if (response.getString("code").equals("1")) {
                        AppSetupHelper.showStatusToast(((LoginActivity) target), response.getString("msg"), 1, 1);
                        ((LoginActivity) target).viewFlipper.setDisplayedChild(1);
                        ((LoginActivity) target).titleText = (TextView) ((LoginActivity) target).findViewById(R.id.loginTitle);
                        ((LoginActivity) target).titleText.setEnabled(false);
                        ((LoginActivity) target).titleText.setOnClickListener(new ActionClickListener((LoginActivity) target, 3));
                        new ResendTimer((LoginActivity) target).start();
                        ((LoginActivity) target).otpHash = response.getString("hash");
                        AppSetupHelper.dismissProgress();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    AppSetupHelper.dismissProgress();
                    AppSetupHelper.showStatusToast(((LoginActivity) target), ((LoginActivity) target).getString(R.string.unreadable_reply), 2, 1);
                    return;
                }
                return;
            case 6:
                break;
            case 7:
                // Follows the deposit flow, but code 1 only loads withdrawals, with no toast and
                // no data refresh.
                AppSetupHelper.dismissProgress();
                AppSetupHelper.logDebug("AppSetup", responseText);
                try {
                    JSONObject response = new JSONObject(responseText);
                    WithdrawActivity withdrawActivity = (WithdrawActivity) target;
                    if (response.getInt("code") == 1) {
                        WithdrawActivity.loadWithdrawals(withdrawActivity, response);
                    } else {
                        AppSetupHelper.showStatusToast(withdrawActivity, response.getString("msg"), 2, 0);
                    }
                } catch (JSONException e) {
                    AppConfig.crashlytics.recordException(e);
                    e.printStackTrace();
                    return;
                }
                break;
            case 10:
                AppSetupHelper.logDebug("AppSetup", responseText + ", " + AppConfig.sessionInfo());
                ((StarlineFragment) target).rootView.findViewById(R.id.progressLayout).setVisibility(8);
                // The progress layout is already hidden at this point; code 0 toasts the message,
                // while code 1 may mark the market closed and then lists the items in data.
                try {
                    JSONObject response = new JSONObject(responseText);
                    if (response.getInt("code") == 0) {
                        AppSetupHelper.showStatusToast(AppConfig.appContext, response.getString("msg"), 2, 1);
                    }

                    if (response.getInt("code") == 1) {
                        if (response.has("bazer_status")) {
                            JSONObject marketStatus = response.getJSONObject("bazer_status");
                            // The closed banner shows only when status exists, is not "open" and
                            // graphics is not "no"; the graphics string is then loaded by Glide
                            // into statusImage and the action view is hidden. A missing graphics
                            // key makes getString throw JSONException.
                            if (marketStatus.has("status") && !marketStatus.getString("status").equals("open") && !marketStatus.getString("graphics").equals("no")) {
                                ((StarlineFragment) target).marketOpen = false;
                                ((StarlineFragment) target).actionView.setVisibility(8);
                                RequestManager requestManager = Glide.with(((StarlineFragment) target).context);
                                String graphics = marketStatus.getString("graphics");
                                requestManager.load(graphics).into((ImageView) ((StarlineFragment) target).rootView.findViewById(R.id.statusImage));
                                ((StarlineFragment) target).rootView.findViewById(R.id.statusImage).setVisibility(0);
                            }
                        }
                        StarlineFragment.showItems((StarlineFragment) target, response.getJSONArray("data"));
                    }
                } catch (JSONException e) {
                    AppConfig.crashlytics.recordException(e);
                    // Unlike cases 4 and 7, a parse error here is recorded and then rethrown as a
                    // RuntimeException, so it reaches the caller.
                    throw new RuntimeException(e);
                }
                return;
            default:
                // Same flow as case 10, but on a MarketListFragment target.
                AppSetupHelper.logDebug("AppSetup", responseText + ", " + AppConfig.sessionInfo());
                ((MarketListFragment) target).rootView.findViewById(R.id.progressLayout).setVisibility(8);
                try {
                    JSONObject response = new JSONObject(responseText);
                    if (response.getInt("code") == 0) {
                        AppSetupHelper.showStatusToast(AppConfig.appContext, response.getString("msg"), 2, 1);
                    }

                    if (response.getInt("code") == 1) {
                        if (response.has("bazer_status")) {
                            JSONObject marketStatus = response.getJSONObject("bazer_status");
                            if (marketStatus.has("status") && !marketStatus.getString("status").equals("open") && !marketStatus.getString("graphics").equals("no")) {
                                ((MarketListFragment) target).marketOpen = false;
                                ((MarketListFragment) target).actionView.setVisibility(8);
                                RequestManager requestManager = Glide.with(((MarketListFragment) target).context);
                                String graphics = marketStatus.getString("graphics");
                                requestManager.load(graphics).into((ImageView) ((MarketListFragment) target).rootView.findViewById(R.id.statusImage));
                                ((MarketListFragment) target).rootView.findViewById(R.id.statusImage).setVisibility(0);
                            }
                        }
                        MarketListFragment.showItems((MarketListFragment) target, response.getJSONArray("data"));
                    }
                } catch (JSONException e) {
                    AppConfig.crashlytics.recordException(e);
                    throw new RuntimeException(e);
                }
                return;
        }
    }

    // Reads a big-endian unsigned 16-bit value
    @Override
    public int getUInt16() throws IOException {
        // The high byte is read first because Java evaluates the left operand first, so bytes 0x12
        // then 0x34 give 0x1234.
        InputStream input = (InputStream) this.target;
        return (input.read() << 8 & 0xFF00) | (input.read() & 0xFF);
    }

    @Override
    public int getByte() throws IOException {
        InputStream input = (InputStream) this.target;
        // Returns the next byte as 0 to 255, or -1 at end of stream, straight from
        // InputStream.read.
        return input.read();
    }

    // Skips four bytes and returns how many were actually skipped
    @Override
    public long skip() throws IOException {
        long remaining = 4;
        while (remaining > 0) {
            InputStream input = (InputStream) this.target;
            // skip may return 0 before the stream ends, so a single read tells end of stream apart
            // from a stall, and a byte read counts as one skipped; with only 2 bytes left, the
            // loop stops early and returns 2.
            long skipped = input.skip(remaining);
            if (skipped > 0) {
                remaining -= skipped;
            } else if (input.read() == -1) {
                break;
            } else {
                remaining--;
            }
        }
        return 4 - remaining;
    }

    @Override
    public Object create() {
        // target must be an EngineJobFactory; each call builds a fresh EngineJob from its
        // executors, listeners and pool.
        EngineJobFactory factory = (EngineJobFactory) target;
        GlideExecutor diskCacheExecutor = factory.diskCacheExecutor;
        Engine engineJobListener = factory.engineJobListener;
        Engine resourceListener = factory.resourceListener;
        GlideExecutor sourceExecutor = factory.sourceExecutor;
        GlideExecutor sourceUnlimitedExecutor = factory.sourceUnlimitedExecutor;
        GlideExecutor animationExecutor = factory.animationExecutor;
        Pools.Pool pool = factory.pool;
        // The arguments follow the constructor order of EngineJob, not the order of the factory
        // fields.
        return new EngineJob(
                diskCacheExecutor, sourceExecutor,
                sourceUnlimitedExecutor, animationExecutor, engineJobListener, resourceListener, pool);
    }

    public File parentDir() {
        // target must be a CapturedValueLambda whose captured value is a Context; the directory
        // sits under that Context's cache directory.
        lambdas.CapturedValueLambda provider = (lambdas.CapturedValueLambda) this.target;

        File file = new File(((Context) provider.captured).getCacheDir(), "lottie_network_cache");
        // A plain file with the directory's name is deleted first, because mkdirs cannot create a
        // directory where a file already exists.
        if (file.isFile()) {
            //noinspection ResultOfMethodCallIgnored
            file.delete();
        }
        if (!file.exists()) {
            //noinspection ResultOfMethodCallIgnored
            file.mkdirs();
        }
        return file;
    }

    public AccessibilityNodeInfoCompat getNullCacheEntry(int id) {
        return null;
    }

    public AccessibilityNodeInfoCompat getNullCacheEntryAlt(int id) {
        return null;
    }

    public File getCachedFile(String cacheKey) {
        File cachedFile;
        // Tries JSON, then ZIP, then GZIP names and returns the first that exists, or null if none
        // does; temp names are never checked, and each lookup calls parentDir, which may create
        // the directory.
        cachedFile = new File(parentDir(), filenameForUrl(cacheKey, FileExtension.JSON, false));
        if (cachedFile.exists()) {
            return cachedFile;
        }

        cachedFile = new File(parentDir(), filenameForUrl(cacheKey, FileExtension.ZIP, false));
        if (cachedFile.exists()) {
            return cachedFile;
        }

        cachedFile = new File(parentDir(), filenameForUrl(cacheKey, FileExtension.GZIP, false));
        if (cachedFile.exists()) {
            return cachedFile;
        }

        return null;
    }

    public Boolean getSessionEnabled() {
        Bundle bundle = (Bundle) this.target;
        // Gives three outcomes: the stored boolean when the key is present and null when it is
        // absent, so callers can tell an unset flag from false.
        return bundle.containsKey("firebase_sessions_enabled")
                ? Boolean.valueOf(bundle.getBoolean("firebase_sessions_enabled"))
                : null;
    }

    public static String filenameForUrl(String cacheKey, FileExtension extension, boolean isTempCacheFile) {
        String extensionName = extension.extension;
        // The ".temp" prefix lengthens the extension, for example from 5 to 10 characters, which
        // lowers the name limit from 237 to 232.
        if (isTempCacheFile) {
            extensionName = ".temp" + extensionName;
        }

        String filename = cacheKey.replaceAll("\\W+", "");

        int maxLength = 242 - extensionName.length();
        if (filename.length() > maxLength) {
            // Names that are too long are replaced by their MD5 hex digest
            try {
                // The 16-byte digest prints as 32 hex characters, two per byte, with %02x keeping
                // leading zeros and formatting negative bytes as unsigned.
                MessageDigest messageDigest = MessageDigest.getInstance("MD5");

                byte[] digest = messageDigest.digest(filename.getBytes());

                StringBuilder hexString = new StringBuilder();

                for (byte b : digest) {
                    hexString.append(String.format("%02x", b));
                }

                filename = hexString.toString();
            } catch (NoSuchAlgorithmException e) {
                // Fall back to truncating the name
                filename = filename.substring(0, maxLength);
            }
        }

        // Every name starts with lottie_cache_, so temp and final files share one prefix in the
        // directory.
        return "lottie_cache_" + filename + extensionName;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original exception is thrown unchanged;
        // the RuntimeException return type is never produced but lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }
}

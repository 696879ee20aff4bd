/*
 * Groups static helpers used across the app with a set of abstract sheet, drag and font callbacks
 * that subclasses implement. applyAppConfig copies a server JSON object into the static AppConfig
 * fields. fetchUserInfo posts the current user to the API, and handleUserInfo turns a user JSON
 * into AppConfig.profile; refreshData starts the home screen's refresh spinner and then calls
 * fetchUserInfo. readAllBytes fills a deque of growing buffers that assembleBytes joins,
 * resolveThemeInterpolator checks easing strings with isFunctionCall and parseControlPoint, and
 * wrapPriority validates through isValidPriorityNode. showProgressDialog and dismissProgress share
 * the static progressDialog, which logout also uses.
 */
package app.setup;

import androidx.core.provider.FontRequest;

import android.animation.TimeInterpolator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import androidx.core.view.animation.PathInterpolatorCompat;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.emoji2.text.DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper;
import androidx.emoji2.text.DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API28;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import androidx.appcompat.view.ActionMode;
import androidx.core.graphics.PathParser;
import androidx.core.util.Preconditions;
import com.google.android.material.resources.MaterialAttributes;


import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.database.DatabaseException;
import com.google.firebase.platforminfo.LibraryVersion;
import com.google.firebase.database.snapshot.DeferredValueNode;
import com.google.firebase.database.snapshot.DoubleNode;
import com.google.firebase.database.snapshot.EmptyNode;
import com.google.firebase.database.snapshot.LongNode;
import com.google.firebase.database.snapshot.Node;
import com.google.firebase.database.snapshot.NodeUtilities;
import com.google.firebase.database.snapshot.StringNode;

import common.AppConfig;
import core.ConfirmListener;
import core.DialogClickListener;
import common.FileUploader;
import core.LogoutListener;
import core.ResultCallback;

import fragments.WalletFragment;

import homethree.HomeScreenThree;

import messaging.TopicSubscription;

import in.appsetup.application.theme2.activities.MainActivity;

import model.UserInfo;

import platforminfo.LibraryVersionFactory;

import requests.RequestHandler;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import util.IntEquality;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Pairs abstract callbacks for a draggable sheet (offsets, clamping, release, back handling,
 * coplanar sibling margins) and font loading with static helpers that read and write AppConfig.
 * Instances hold no fields. The static methods need no instance and share only progressDialog and
 * the AppConfig statics.
 */
public abstract class AppSetupHelper {

    public AppSetupHelper () { }

    public abstract Context getContext();

    public abstract void setBackground(Drawable background);

    /**
     * Like the other non-abstract hooks in this class, it returns a neutral value (0, false or
     * null) or does nothing unless a subclass overrides it.
     */
    public int getMaxWidth() {
        return 0;
    }

    public abstract int getMaxHeight();

    public boolean isExpanded() {
        return false;
    }

    public boolean isSwipeEnabled() {
        return false;
    }

    public abstract void setCollapsible(boolean collapsible);

    public abstract void setState(int state);

    public abstract void setIndicator(Drawable indicator);

    public abstract int getDisplayFlags();

    public abstract void setHideable(boolean hideable);

    public abstract void setFocusable(boolean focusable);

    public abstract void setTitle(CharSequence title);

    public abstract void dispatchOnSlide(int top);

    public abstract boolean shouldHide(View child, float yvel);

    public abstract boolean shouldSettle(float velocity);

    public abstract int calculatePeekHeight();

    public int getChildStateOffset(View child) {
        return 0;
    }

    public abstract int getExpandedOffset();

    public boolean canRestoreFocus() {
        return false;
    }

    public abstract boolean tryCaptureView(View child, int pointerId);

    public void onDragStart() { }

    public void onDragEnd() { }

    public abstract boolean isDragging();

    public abstract void onViewReleased(View releasedChild, float xvel, float yvel);

    public abstract boolean onKeyEvent(int keyCode, KeyEvent event);

    public boolean onBackKey(KeyEvent event) {
        return false;
    }

    public abstract void handleBackInvoked();

    public void onChildDetached(View child, int pointerIndex) { }

    public abstract float getScaleFor(int state);

    public abstract int getHiddenOffset();

    public abstract int getOuterEdge(View sheet);

    public abstract int getParentInnerEdge(CoordinatorLayout parent);

    public abstract boolean isReleasedCloseToInnerEdge(View releasedChild);

    public abstract boolean isSwipeSignificant(float xVelocity, float yVelocity);

    public void onEdgeDragStarted(int edgeFlags, int pointerId) { }

    public abstract void onFontRetrievalFailed(int reason);

    public abstract void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously);

    public abstract void onViewPositionChanged(View changedView, int left, int dx);

    public abstract int calculateInnerMargin(ViewGroup.MarginLayoutParams layoutParams);

    public abstract int clampViewPositionHorizontal(View child, int left);

    public abstract int clampViewPositionVertical(View child, int top);

    /**
     * Returning null here means no action mode is started unless a subclass overrides this method.
     */
    public ActionMode startActionMode(ActionMode.Callback callback) {
        return null;
    }

    public abstract int getCoplanarSiblingAdjacentMargin(ViewGroup.MarginLayoutParams coplanarSiblingLayoutParams);

    public abstract int getMinViewPositionHorizontal();

    public abstract void updateCoplanarSiblingBackProgress(ViewGroup.MarginLayoutParams coplanarSiblingLayoutParams, int leftMargin);

    public abstract int getMaxViewPositionHorizontal();

    public abstract void updateCoplanarSiblingLayoutParams(ViewGroup.MarginLayoutParams coplanarSiblingLayoutParams, int sheetLeft, int parentWidth);

    /**
     * A valid priority carries no priority of its own and is empty, a double, a string or a
     * deferred server value. A LongNode fails this check, so wrapPriority converts longs to
     * doubles before calling it.
     */
    public static boolean isValidPriorityNode (Node node) {
        return node.getPriority().isEmpty()
                && (node.isEmpty()
                || node instanceof DoubleNode
                || node instanceof StringNode
                || node instanceof DeferredValueNode);
    }

    /**
     * Values already wrapped by either wrapper come back unchanged, so repeated calls never nest.
     * Serializable values go into a MemoizingSupplier. Any other value is held by reference in a
     * NonSerializableMemoizingSupplier.
     */
    public static guava.Supplier toSerializable(guava.Supplier original) {
        // Both wrapper types are checked, so a supplier wrapped once comes back as it is on any
        // later call.
        if (original instanceof guava.NonSerializableMemoizingSupplier || original instanceof guava.MemoizingSupplier) {
            return original;
        }
        if (original instanceof Serializable) {
            return new guava.MemoizingSupplier(original);
        }
        // The delegate is set on the field directly, after the no-argument constructor.
        guava.NonSerializableMemoizingSupplier wrapper = new guava.NonSerializableMemoizingSupplier();
        wrapper.delegate = original;
        return wrapper;
    }

    /**
     * Names the days not in selectedDays, with 0 as Sunday through 6 as Saturday, and merges
     * consecutive ones into ranges. Values outside 0 to 6 are ignored. If all seven days are
     * selected, the result is an empty string.
     */
    public static String summarizeDays (ArrayList<Integer> selectedDays) {
        String[] days = {"Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"};
        ArrayList<Integer> remaining = new ArrayList<>();

        // Only the complement is built, in ascending order, which the run detection below relies
        // on.
        for (int i = 0; i < 7; i++) {
            if (!selectedDays.contains(i)) {
                remaining.add(i);
            }
        }

        ArrayList<String> ranges = new ArrayList<>();
        int n = remaining.size();
        // Example: selected [2] leaves 0,1,3,4,5,6. That gives the runs 0-1 and 3-6, so the result
        // is "Sun - Mon, Wed - Sat". Saturday and Sunday never merge across the week boundary.
        if (n > 0) {
            int rangeStart = remaining.get(0);
            int rangeEnd = remaining.get(0);

            for (int i = 1; i < n; i++) {
                // Comparing with rangeEnd + 1 unboxes the Integer, so the test is by value. A gap
                // closes the current run and starts a new one.
                if (remaining.get(i) == rangeEnd + 1) {
                    rangeEnd = remaining.get(i);
                } else {
                    if (rangeStart == rangeEnd) {
                        ranges.add(days[rangeStart]);
                    } else {
                        ranges.add(days[rangeStart] + " - " + days[rangeEnd]);
                    }
                    rangeStart = remaining.get(i);
                    rangeEnd = remaining.get(i);
                }
            }

            // The last run is never closed inside the loop, so it is added here. A run of one day
            // is shown as a single name with no dash.
            if (rangeStart == rangeEnd) {
                ranges.add(days[rangeStart]);
            } else {
                ranges.add(days[rangeStart] + " - " + days[rangeEnd]);
            }
        }

        return String.join(", ", ranges);
    }

    /**
     * True only when every bit of source is set in the event's source mask, not when just some
     * bits match.
     */
    public static boolean isFromSource(MotionEvent event, int source) {
        return (event.getSource() & source) == source;
    }

    /**
     * Example: "path(M0,0 L1,1)" with "path" matches. "path" with no parentheses, or
     * "cubic-bezier(0,0" with no closing bracket, does not.
     */
    public static boolean isFunctionCall(String tok, String functionName) {
        return tok.startsWith(functionName.concat("(")) && tok.endsWith(")");
    }

    /**
     * Joins the buffers filled by readAllBytes into one array of exactly totalLength bytes. All
     * buffers except the last must be full, because each one is copied from its start. If the
     * buffers hold fewer than totalLength bytes, ArrayDeque.remove throws NoSuchElementException.
     */
    public static byte[] assembleBytes(ArrayDeque<byte[]> buffers, int totalLength) {
        if (buffers.isEmpty()) {
            return new byte[0];
        }

        // When the whole input fit in the first buffer, that buffer is returned as it is and
        // nothing is copied.
        byte[] result = buffers.remove();
        if (result.length == totalLength) {
            return result;
        }

        // Example: buffers of 128 and 512 bytes with totalLength 300. copyOf widens the first
        // buffer to 300, then 172 bytes come from the second buffer at offset 128, and remaining
        // reaches 0.
        int remaining = totalLength - result.length;
        result = Arrays.copyOf(result, totalLength);
        // Buffers are removed as they are copied, so the deque is consumed by this call.
        while (remaining > 0) {
            byte[] nextBuffer = buffers.remove();
            int copyLength = Math.min(remaining, nextBuffer.length);
            int resultOffset = totalLength - remaining;
            System.arraycopy(nextBuffer, 0, result, resultOffset, copyLength);
            remaining -= copyLength;
        }

        return result;
    }

    /**
     * A null message is dropped without output, so callers can pass values that may be missing.
     */
    public static void logDebug (String tag, String message) {
        if (message != null) {
            Log.d(tag, message);
        }
    }

    /**
     * Turns the half-open span first until last into the closed range first to last - 1 with step
     * 1. When last is Integer.MIN_VALUE, last - 1 would overflow to MAX_VALUE, so the empty range
     * is returned instead.
     */
    public static ranges.IntRange untilRange (int first, int last) {
        if (last <= Integer.MIN_VALUE) {
            return ranges.IntRange.EMPTY;
        } else {
            return new ranges.IntRange(first, last - 1, 1);
        }
    }

    /**
     * Parses an API priority value with NodeUtilities. The empty node is used both as the fallback
     * and as the priority of the result.
     */
    public static Node wrapPriority(Object apiPriority) {
        EmptyNode pri = EmptyNode.empty;
        Node priorityNode = NodeUtilities.NodeFromJSON(apiPriority, pri);
        if (priorityNode instanceof LongNode) {
            // Integer priorities are accepted by storing them as doubles. For example, a priority
            // of 5 becomes DoubleNode 5.0, which then passes isValidPriorityNode.
            priorityNode = new DoubleNode((double) ((LongNode) priorityNode).value, pri);
        }

        // Booleans, maps, lists and nodes that carry their own priority end up here and throw
        // DatabaseException.
        if (!isValidPriorityNode(priorityNode)) {
            throw new DatabaseException("Node contains invalid priority: Must be a string, double, ServerValue, or null");
        } else {
            return priorityNode;
        }
    }

    /**
     * Returns the theme attribute's value only when it resolves to a decimal integer. A missing
     * attribute, or one of another type such as hex, dimension or reference, gives fallbackValue.
     */
    public static int resolveThemeInt(Context context, int attrResId, int fallbackValue) {
        TypedValue resolved = MaterialAttributes.resolve(context, attrResId);
        if (resolved != null && resolved.type == TypedValue.TYPE_INT_DEC) {
            return resolved.data;
        } else {
            return fallbackValue;
        }
    }

    /**
     * Reads the stream to its end in chunks of growing size, then joins them with assembleBytes.
     * Input is limited to Integer.MAX_VALUE - 8 bytes. The stream is not closed here.
     */
    public static byte[] readAllBytes(InputStream stream) throws IOException {
        ArrayDeque<byte[]> buffers = new ArrayDeque<>(20);
        // highestOneBit(0) is 0, so the first chunk is max(128, 0) = 128 bytes. With the growth
        // below, chunks are 128, 512, 2048, 8192, 16384 and so on.
        int bufferSize = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2));
        int totalRead = 0;
        // totalRead counts the bytes actually read. The last chunk may be only partly filled, and
        // assembleBytes copies only totalRead bytes.
        while (totalRead < Integer.MAX_VALUE - 8) {
            // The last chunk is cut so that the total can never pass the Integer.MAX_VALUE - 8
            // limit.
            int chunkSize = Math.min(bufferSize, Integer.MAX_VALUE - 8 - totalRead);
            byte[] result = new byte[chunkSize];
            buffers.add(result);
            int offset = 0;
            while (offset < chunkSize) {
                int read = stream.read(result, offset, chunkSize - offset);
                // End of stream: the buffers read so far hold exactly totalRead bytes, which
                // assembleBytes joins.
                if (read == -1) {
                    return assembleBytes(buffers, totalRead);
                }
                offset += read;
                totalRead += read;
            }
            // Grow the next buffer: fourfold while small, then twofold
            long grownSize = (long) bufferSize * (bufferSize < 4096 ? 4 : 2);
            if (grownSize > Integer.MAX_VALUE) {
                bufferSize = Integer.MAX_VALUE;
            } else if (grownSize < Integer.MIN_VALUE) {
                bufferSize = Integer.MIN_VALUE;
            } else {
                bufferSize = (int) grownSize;
            }
        }

        // At the size limit, one more byte means the input cannot fit, so the method throws
        // instead of truncating it.
        if (stream.read() != -1) {
            throw new OutOfMemoryError("input is too large to fit in a byte array");
        }
        return assembleBytes(buffers, Integer.MAX_VALUE - 8);
    }

    /**
     * Clears the "Session" preferences and signs out of FirebaseAuth on the device first. Then it
     * shows the progress dialog and posts to the signOut endpoint. LogoutListener receives the
     * response, so dismissing the dialog depends on that listener.
     */
    public static void logout(Context context) {
        SharedPreferences.Editor edit = context.getSharedPreferences("Session", 0).edit();
        edit.clear();
        edit.apply();
        FirebaseAuth auth = FirebaseAuth.getInstance();
        auth.signOut();
        showProgressDialog(context);

        // The URL comes from AppConfig.apiEndpoint, which applyAppConfig may have replaced.
        String url = AppConfig.apiEndpoint + "signOut";
        network.ApiClient.post(context, url, null, new LogoutListener(context));
    }

    /**
     * Each key is optional and sets only its own AppConfig field. If a present key has the wrong
     * type, JSONException stops parsing at that key, keeps the fields already assigned, and
     * records the error to Crashlytics. completion always receives true, even after a failure.
     */
    public static void applyAppConfig (JSONObject response, ResultCallback completion) {

        try {
            if (response.has("api_endpoint")) {
                AppConfig.apiEndpoint = response.getString("api_endpoint");
            }

            if (response.has("domain")) {
                AppConfig.domain = response.getString("domain");
            }

            if (response.has("identifier")) {
                AppConfig.identifier = response.getString("identifier");
            }

            if (response.has("app_code")) {
                String appId = response.getString("app_code");
            }

            if (response.has("share")) {
                AppConfig.share = response.getString("share");
            }

            if (response.has("up_land")) {
                AppConfig.upLand = response.getString("up_land");
            }

            // Only "theme1" to "theme3" map to 1 to 3. An unknown string leaves AppConfig.theme
            // unchanged, while a missing key resets it to 1.
            if (response.has("theme")) {
                String theme = response.getString("theme");
                if (theme.equals("theme1")) {
                    AppConfig.theme = 1;
                } else if (theme.equals("theme2")) {
                    AppConfig.theme = 2;
                } else if (theme.equals("theme3")) {
                    AppConfig.theme = 3;
                }
            } else {
                AppConfig.theme = 1;
            }

            // A missing key sets video to "NO", so a value from an earlier call does not remain.
            if (response.has("video")) {
                AppConfig.video = response.getString("video");
            } else {
                AppConfig.video = "NO";
            }

            if (response.has("app_name")) {
                String appName = response.getString("app_name");
                logDebug("AppSetup" + "_FirebaseData", "App Name: " + appName);
            }

            // URLs are appended. This method does not clear AppConfig.banners, so calling it twice
            // keeps the first set as well.
            if (response.has("banner")) {
                JSONArray bannerArray = response.getJSONArray("banner");
                for (int i = 0; i < bannerArray.length(); i++) {
                    String imageUrl = bannerArray.getString(i);
                    AppConfig.banners.add(imageUrl);
                }
            }

            if (response.has("deposit")) {
                JSONObject deposit = response.getJSONObject("deposit");
                if (deposit.has("method")) {
                    JSONArray methodArray = deposit.getJSONArray("method");
                    for (int i = 0; i < methodArray.length(); i++) {
                        JSONObject method = methodArray.getJSONObject(i);
                        String type = method.getString("type");
                        // A "upi" method must have "upi_id" and "image", and a "bank" method must
                        // have "bank_account" and "image". If either is missing, getString throws
                        // and parsing ends. Any other type is skipped.
                        if (type.equals("upi")) {
                            String upiId = method.getString("upi_id");
                            String imageUrl = method.getString("image");
                            JSONObject dataObj = new JSONObject();
                            dataObj.put("upi_id", upiId);
                            dataObj.put("image_url", imageUrl);
                            if (method.has("min_deposit")) {
                                int minDeposit = method.getInt("min_deposit");
                                dataObj.put("min_deposit", minDeposit);
                            }
                            // The UPI data is written to "deposit_method_upi.fj" under
                            // AppConfig.currentActivity, so an activity must be set before this
                            // runs. If several UPI entries exist, each one starts its own thread
                            // for the same file name.
                            FileUploader fileUploader = new FileUploader(AppConfig.currentActivity, "deposit_method_upi.fj");
                            String json = dataObj.toString();
                            // The background task starts only when the uploader has a file, and it
                            // runs off the calling thread.
                            if (json != null && fileUploader.file != null) {
                                new Thread(new tasks.BackgroundRunnable(8, fileUploader, json)).start(); // Use a background thread
                            }
                            logDebug("AppSetup" + "_FirebaseData", "UPI ID: " + upiId + ", Image URL: " + imageUrl);
                        } else if (type.equals("bank")) {
                            String bankAccount = method.getString("bank_account");
                            String imageUrl = method.getString("image");
                            logDebug("AppSetup" + "_FirebaseData", "Bank Account: " + bankAccount + ", Image URL: " + imageUrl);
                        }
                    }
                }
            }

            if (response.has("withdraw")) {
                JSONObject withdraw = response.getJSONObject("withdraw");
                // Both limits must be present. If only one is given, neither AppConfig value
                // changes.
                if (withdraw.has("min_withdraw") && withdraw.has("max_withdraw")) {
                    AppConfig.minWithdraw = withdraw.getInt("min_withdraw");
                    AppConfig.maxWithdraw = withdraw.getInt("max_withdraw");
                }
            }

            if (response.has("support")) {
                JSONObject support = response.getJSONObject("support");
                if (support.has("contact")) {
                    AppConfig.supportContact = support.getString("contact");
                }

                if (support.has("email")) {
                    AppConfig.supportEmail = support.getString("email");
                }

                if (support.has("whatsapp")) {
                    AppConfig.supportWhatsapp = support.getString("whatsapp");
                }
            }

            if (response.has("notice")) {
                JSONObject notice = response.getJSONObject("notice");
                // A notice without "bslider" or "tslider" clears that slider to an empty string
                // instead of keeping the old value.
                AppConfig.bottomSlider = notice.has("bslider") ? notice.getString("bslider") : "";
                AppConfig.topSlider = notice.has("tslider") ? notice.getString("tslider") : "";
            }

        } catch (JSONException e) {
            AppConfig.crashlytics.recordException(e);
            e.printStackTrace();
        } finally {
            // Runs after success or a caught JSONException. Other runtime exceptions still reach
            // completion, and then propagate.
            completion.onResult(true);
        }
    }

    /**
     * Parses one bezier control point. Float.parseFloat trims spaces, so "0.4, 0" splits into
     * usable parts. Values outside 0 to 1 inclusive throw IllegalArgumentException, and
     * non-numeric text throws NumberFormatException.
     */
    public static float parseControlPoint(String [] controlPoints, int index) {
        float value = Float.parseFloat(controlPoints[index]);
        if (value >= 0.0F && value <= 1.0F) {
            return value;
        } else {
            throw new IllegalArgumentException("Motion easing control point value must be between 0 and 1; instead got: " + value);
        }
    }

    /**
     * Resolves a motion easing theme attribute. If it is unset, the result is defaultInterpolator.
     * A "cubic-bezier(...)" or "path(...)" string is built into a PathInterpolator. Any other
     * string is loaded as an interpolator resource through its resourceId.
     */
    public static TimeInterpolator resolveThemeInterpolator(Context context, int attrResId, Interpolator defaultInterpolator) {
        TypedValue value = new TypedValue();
        // Resolving with resolveRefs true follows references, so an @interpolator resource arrives
        // as a string value that still has its resourceId.
        if (!context.getTheme().resolveAttribute(attrResId, value, true)) {
            return defaultInterpolator;
        }
        // Every attribute that resolves must be a string. A resolved integer or colour throws
        // instead of using the default.
        if (value.type != TypedValue.TYPE_STRING) {
            throw new IllegalArgumentException("Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes.");
        }
        String easing = String.valueOf(value.string);
        if (!isFunctionCall(easing, "cubic-bezier") && !isFunctionCall(easing, "path")) {
            return AnimationUtils.loadInterpolator(context, value.resourceId);
        }
        Interpolator interpolator;
        if (isFunctionCall(easing, "cubic-bezier")) {
            // Thirteen characters skip "cubic-bezier(", and the last character dropped is ")".
            // Example: "cubic-bezier(0.2,0,0,1)" splits into four parts, 0.2, 0, 0 and 1.
            String[] controlPoints = easing.substring(13, easing.length() - 1).split(",");
            if (controlPoints.length != 4) {
                throw new IllegalArgumentException("Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: "
                        + controlPoints.length);
            }
            interpolator = PathInterpolatorCompat.create(parseControlPoint(controlPoints, 0), parseControlPoint(controlPoints, 1),
                    parseControlPoint(controlPoints, 2), parseControlPoint(controlPoints, 3));
        } else {
            if (!isFunctionCall(easing, "path")) {
                throw new IllegalArgumentException("Invalid motion easing type: ".concat(easing));
            }
            // Five characters skip "path(". The remainder is SVG path data, which PathParser turns
            // into nodes.
            String pathData = easing.substring(5, easing.length() - 1);
            Path path = new Path();
            // If nodesToPath fails, the RuntimeException is wrapped with the path text so the bad
            // attribute can be found.
            PathParser.PathDataNode[] nodes = PathParser.createNodesFromPathData(pathData);
            if (nodes != null) {
                try {
                    PathParser.PathDataNode.nodesToPath(nodes, path);
                } catch (RuntimeException e) {
                    throw new RuntimeException("Error in parsing " + pathData, e);
                }
            } else {
                path = null;
            }
            interpolator = PathInterpolatorCompat.create(path);
        }
        return interpolator;
    }

    /**
     * Does nothing when no user is logged in, so the callback is never called in that case.
     * Otherwise it posts user_id and AppConfig.deviceToken to the userInfo endpoint, and
     * RequestHandler receives the response together with the callback.
     */
    public static void fetchUserInfo (Activity activity, ResultCallback callback) {
        if (AppConfig.currentUser != null) {
            JSONObject object = new JSONObject();
            try {
                object.put("user_id", AppConfig.currentUser.userId);
                object.put("mobile", null);
                object.put("device_token", AppConfig.deviceToken);
                logDebug("AppSetup", object.toString());

                String url = AppConfig.apiEndpoint + "userInfo";
                network.ApiClient.post(activity, url, object, new RequestHandler(13, activity, callback));

            } catch (JSONException e) {
                AppConfig.crashlytics.recordException(e);
                e.printStackTrace();
            }
        }
    }

    /**
     * An "active" value of "0" finishes the activity and never calls the callback. Otherwise every
     * listed key must be present, or JSONException reaches the caller before AppConfig.profile is
     * replaced.
     */
    public static void handleUserInfo(Activity activity, JSONObject res, ResultCallback callback) throws JSONException {
        if (res.getString("active").equals("0")) {
            activity.finish();
        } else {

            UserInfo userInfo = new UserInfo();

            logDebug("AppSetup", "User Info" + res.toString());

            // Every amount is kept as the server's string, so callers format or parse it
            // themselves.
            userInfo.id = res.getString("id");
            userInfo.name = res.getString("name");
            userInfo.mobile = res.getString("mobile");
            userInfo.userId = res.getString("userId");
            String userState = res.getString("active");
            userInfo.wallet = res.getString("wallet");
            userInfo.invested = res.getString("invested");
            userInfo.withdrawn = res.getString("withdrawn");
            res.getString("withdrawn");

            // withdrawMethod is parsed only when it is longer than 10 characters. Its "method"
            // value names the key that holds the details. Example: {"method":"upi","upi":"a@b"}
            // gives withdrawMethod "upi" and withdrawDetails "a@b".
            if (!res.getString("withdrawMethod").isEmpty() && !(res.getString("withdrawMethod").length() <= 10)) {
                JSONObject json = new JSONObject(res.getString("withdrawMethod"));
                String method = json.getString("method");
                userInfo.withdrawMethod = method;
                userInfo.withdrawDetails = json.getString(method);
            }

            // The profile is published before the callback runs, so the callback can read
            // AppConfig.profile.
            AppConfig.profile = userInfo;
            logDebug("AppSetup", "Wallet balance is: " + userInfo.wallet);
            callback.onResult(true);

            String userId = userInfo.userId;
            FirebaseCrashlytics crashlytics = AppConfig.crashlytics;
            CrashlyticsCore core = crashlytics.core;
            // The user id is handed to a task on Crashlytics' common worker only after the
            // callback has run. This step does not block the caller.
            core.crashlyticsWorkers.common.submit(new tasks.BackgroundRunnable(7, core, userId));
        }
    }

    /**
     * Builds the list of config URLs to try and starts RequestHandler.tryUrls at index 0, with
     * onLoaded receiving the outcome together with the callback.
     */
    public static void loadAppConfig(AppCompatActivity activity, ResultCallback callback) {
        logDebug("AppSetup", "Reading AppConfig");
        RequestHandler loader = new RequestHandler(activity);
        RequestHandler onLoaded = new RequestHandler(12, activity, callback);
        String lastWorkingUrl = activity.getSharedPreferences("AppConfigPrefs", 0).getString("LastWorkingUrl", null);
        ArrayList<String> orderedUrls = new ArrayList<>();
        ArrayList<String> urls = (ArrayList<String>) loader.urls;
        // Try the last URL that worked first, then the others in their order
        if (lastWorkingUrl != null && urls.contains(lastWorkingUrl)) {
            orderedUrls.add(lastWorkingUrl);
        }
        // Example: urls [A, B, C] with B last working gives [B, A, C]. A saved URL that is no
        // longer in the list is ignored, and the original order is kept.
        for (String url : urls) {
            if (!url.equals(lastWorkingUrl)) {
                orderedUrls.add(url);
            }
        }
        loader.tryUrls(orderedUrls, 0, onLoaded);
    }

    /**
     * Rounds half up to two places, then formats with grouping and exactly two decimals. Example:
     * 1234567.891 times 100 rounds to 123456789, which gives 1234567.89 and the output
     * "1,234,567.89". Separators follow the default locale of DecimalFormat.
     */
    public static String formatAmount(double amount) {
        double factor = Math.pow(10, 2);
        // The pattern built below is "#,##0.00". Rounding first with Math.round fixes the half-up
        // behaviour instead of DecimalFormat's default half-even.
        double rounded = Math.round(amount * factor) / factor;
        StringBuilder formatBuilder = new StringBuilder("#,##0");
        formatBuilder.append(".");
         for (int i = 0; i < 2; i++) {
            formatBuilder.append("0");
        }
        DecimalFormat formatter = new DecimalFormat(formatBuilder.toString());
        return formatter.format(rounded);
    }

    public static void refreshData() {
        // AppConfig.homeScreen must match the theme: themes 1 and 2 expect a WalletFragment and
        // any other theme a HomeScreenThree. A mismatch throws ClassCastException before any
        // request is sent.
        if (IntEquality.equal(AppConfig.theme, 1) || IntEquality.equal(AppConfig.theme, 2)) {
            ((WalletFragment) AppConfig.homeScreen).swipeRefresh.setRefreshing(true);
        } else {
            ((HomeScreenThree) AppConfig.homeScreen).swipeRefresh.setRefreshing(true);
        }

        // The spinner is turned on before the request. RefreshCallback gets the result, and
        // fetchUserInfo does nothing when no user is set.
        fetchUserInfo(AppConfig.currentActivity, new callbacks.RefreshCallback(12));
    }

    /**
     * type selects the style: 1 to 4 set a background and icon and animate the icon, 5 sets a
     * background and hides the icon, and any other value keeps the layout's defaults. duration is
     * passed to Toast.setDuration.
     */
    public static void showStatusToast(Context context, String message, int type, int duration) {
        Boolean drawAnimation = true;


        LayoutInflater inflater = LayoutInflater.from(context);
        View toastView = inflater.inflate(2131493026, null, false);
        int missingId = 2131296977;
        // The lookup goes through the helper below, which skips the inflated root, so these views
        // must be its descendants.
        ImageView imageView = (ImageView) findViewById(toastView, 2131296977);
        if (imageView != null) {
            LinearLayout _toast = (LinearLayout) toastView;
            TextView textView = (TextView) findViewById(toastView, 2131296979);
            if (textView != null) {
                textView.setText(message);

                // drawAnimation is always true here, so cases 1 to 4 always start their icon
                // animation.
                switch (type) {
                    case 1:
                        _toast.setBackgroundResource(2131165316);
                        imageView.setImageResource(2131165780);
                        if (drawAnimation.equals(true)) {
                            imageView.startAnimation(AnimationUtils.loadAnimation(context, 2130772022));
                        }
                        break;
                    case 2:
                        _toast.setBackgroundResource(2131165317);
                        imageView.setImageResource(2131165784);
                        if (drawAnimation.equals(true)) {
                            imageView.startAnimation(AnimationUtils.loadAnimation(context, 2130772023));
                        }
                        break;
                    case 3:
                        _toast.setBackgroundResource(2131165314);
                        imageView.setImageResource(2131165366);
                        if (drawAnimation.equals(true)) {
                            imageView.startAnimation(AnimationUtils.loadAnimation(context, 2130772023));
                        }
                        break;
                    case 4:
                        _toast.setBackgroundResource(2131165315);
                        imageView.setImageResource(2131165665);
                        if (drawAnimation.equals(true)) {
                            imageView.startAnimation(AnimationUtils.loadAnimation(context, 2130772022));
                        }
                        break;
                    // 8 is View.GONE, so the icon takes no space in this style.
                    case 5:
                        _toast.setBackgroundResource(2131165313);
                        imageView.setVisibility(8);
                        break;
                }

                // The inflated root is cast to LinearLayout, so the layout's root must be one.
                Toast toast = new Toast(context);
                toast.setDuration(duration);
                toast.setView(_toast);
                toast.show();
                return;
            }
            // Reached only when the text view is missing. A missing image view skips this line and
            // keeps the image view's id for the error.
            missingId = 2131296979;
        }
        // The error names the first required view that was not found.
        String resourceName = toastView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Searches the children of the root view only, not the root itself
    private static View findViewById(View rootView, int id) {
        if (rootView instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) rootView;
            int childCount = group.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View view = group.getChildAt(i).findViewById(id);
                if (view != null) {
                    return view;
                }
            }
        }
        return null;
    }

    /**
     * Picks the first content provider for the emoji font action that comes from a system app, and
     * builds a font request signed with that package's certificates. It returns null when no such
     * provider exists or its package cannot be read.
     */
    public static FontRequestEmojiCompatConfig createDefaultEmojiConfig (Context context) {
        DefaultEmojiCompatConfigHelper configHelper;
        // API 28 and later use the API 28 helper to read the signatures; older versions the base helper.
        if (Build.VERSION.SDK_INT >= 28) {
            configHelper = new DefaultEmojiCompatConfigHelper_API28(7);
        } else {
            configHelper = new DefaultEmojiCompatConfigHelper(7);
        }

        PackageManager packageManager = context.getPackageManager();
        // Without a package manager this fails at once with the given message instead of later.
        Preconditions.checkNotNull(packageManager, "Package manager required to locate emoji font provider");

        Intent emojiProviderIntent = new Intent("androidx.content.action.LOAD_EMOJI_FONT");
        // The order of the returned providers decides which system provider wins, because the loop
        // stops at the first match.
        List<ResolveInfo> resolveInfos = packageManager.queryIntentContentProviders(emojiProviderIntent, 0);
        ResolveInfo resolveInfo = null;
        for (ResolveInfo info : resolveInfos) {
            ProviderInfo providerInfo = info.providerInfo;
            if (providerInfo != null) {
                ApplicationInfo appInfo = providerInfo.applicationInfo;
                // Only system-flagged apps count, so a provider from a user-installed app is never
                // used.
                if (appInfo != null && (appInfo.flags & ApplicationInfo.FLAG_SYSTEM)
                        == ApplicationInfo.FLAG_SYSTEM) {
                    resolveInfo = info;
                    break;
                }
            }
        }

        FontRequest request = null;
        if (resolveInfo != null) {
            try {
                ProviderInfo providerInfo = resolveInfo.providerInfo;
                String authority = providerInfo.authority;
                String authorityPackage = providerInfo.packageName;
                // The helper chosen by SDK level reads the signatures. NameNotFoundException here
                // is logged with Log.wtf and leaves request null.
                Signature[] signatures = configHelper.getSigningSignatures(packageManager, authorityPackage);
                ArrayList<byte[]> signatureBytes = new ArrayList<>();
                for (Signature signature : signatures) {
                    signatureBytes.add(signature.toByteArray());
                }
                // All signatures form one set in the request instead of a separate set for each
                // signature.
                List<List<byte[]>> signatureSets = Collections.singletonList(signatureBytes);
                request = new FontRequest(authority, authorityPackage, "emojicompat-emoji-font", signatureSets);
            } catch (PackageManager.NameNotFoundException e) {
                Log.wtf("emoji2.text.DefaultEmojiConfig", e);
            }
        }

        FontRequestEmojiCompatConfig mineEmojiConfig = null;
        // With no request, null is returned, and the caller must handle the case where no emoji
        // config is available.
        if (request != null) {
            mineEmojiConfig = new FontRequestEmojiCompatConfig(new FontRequestEmojiCompatConfig.FontRequestMetadataLoader(context, request));
        }


        return mineEmojiConfig;
    }

    /**
     * Theme 2 and theme 3 choose their own MainActivity. Any other value, including 1 or one never
     * set, falls back to the theme1 activity.
     */
    public static Class getMainActivityClass() {
        Class mineIntent = in.appsetup.application.theme1.activities.MainActivity.class;
        if (IntEquality.equal(AppConfig.theme, 2)) {
            mineIntent = MainActivity.class;
        } else if (IntEquality.equal(AppConfig.theme, 3)) {
            mineIntent = in.appsetup.application.theme3.activities.MainActivity.class;
        }

        return mineIntent;
    }

    /**
     * Only one dialog is tracked: an existing one is cancelled and replaced. The new dialog cannot
     * be dismissed by touch or back, so it stays up until dismissProgress is called. Failures such
     * as a context that cannot show windows go to Crashlytics instead of being thrown.
     */
    public static void showProgressDialog(Context context) {
        try {
            if (progressDialog != null) {
                dismissProgress();
                progressDialog = null;
            }

            progressDialog = new Dialog(context);
            progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            progressDialog.setContentView(2131492940);
            progressDialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(context, 2131165354));
            // Both flags are needed: setCancelable(false) blocks back, and
            // setCanceledOnTouchOutside(false) blocks outside taps.
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(false);
            progressDialog.show();
        } catch (Exception e) {
            FirebaseCrashlytics crashlytics = AppConfig.crashlytics;
            crashlytics.recordException(e);
        }
    }

    /**
     * Cancels the dialog only if it is showing. The reference is kept, and showProgressDialog
     * replaces it later.
     */
    public static void dismissProgress() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.cancel();
            }

        } catch (Exception e) {
            FirebaseCrashlytics crashlytics = AppConfig.crashlytics;
            crashlytics.recordException(e);
        }
    }

    /**
     * Set by showProgressDialog and read by dismissProgress. Static, so one dialog is shared by
     * every caller and context.
     */
    public static Dialog progressDialog;

    public static volatile boolean enabled = true;

    /**
     * Builds a component that provides a LibraryVersion computed from Context. The Context
     * dependency is required, so it must be registered where the component is used, and the
     * factory receives sdkName and the extractor.
     */
    public static Component fromContext(String sdkName, TopicSubscription extractor) {
        Component.Builder builder = Component.builder(LibraryVersion.class);
        builder.type = 1;
        builder.add(Dependency.required(Context.class));
        builder.factory = new LibraryVersionFactory(11, sdkName, extractor);
        return builder.build();
    }

    /**
     * Unlike fromContext, this fixes the LibraryVersion when it is built and declares no
     * dependencies. The factory returns the captured instance.
     */
    public static Component create (String sdkName, String version) {
        LibraryVersion libraryVersion = new LibraryVersion(sdkName, version);
        Component.Builder builder = Component.builder(LibraryVersion.class);
        builder.type = 1;
        builder.factory = new lambdas.CapturedValueLambda(libraryVersion, 0);
        return builder.build();
    }

    /**
     * Starts a call to AppConfig.supportContact from AppConfig.currentActivity, so both must be
     * set. The ACTION_CALL intent dials directly instead of opening the dialer.
     */
    public static void dialSupport() {
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + AppConfig.supportContact));
        AppConfig.currentActivity.startActivity(intent);
    }

    /**
     * Shows a two-button dialog. Index 0 marks the positive button and index 1 the negative one
     * for the listener. cancelable controls whether back dismisses the dialog. The layout must
     * contain all four text views, or setText throws NullPointerException.
     */
    public static void showConfirmDialog (Context context, String title, String message, String positiveButtonText, String negativeButtonText, boolean cancelable, final ConfirmListener listener) {
        final Dialog dialog = new Dialog(context);
        dialog.setCancelable(cancelable);
        dialog.setContentView(2131493021);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView titleView = (TextView) dialog.findViewById(2131296999);
        TextView messageView = (TextView) dialog.findViewById(2131296996);
        TextView buttonPositiveView = (TextView) dialog.findViewById(2131296997);
        TextView buttonNegativeView = (TextView) dialog.findViewById(2131296998);
        titleView.setText(title);
        messageView.setText(message);

        buttonPositiveView.setText(positiveButtonText);
        buttonPositiveView.setOnClickListener(new DialogClickListener(dialog, listener, 0));
        // A null negative label hides that button, and the listener then only ever gets index 0.
        if (negativeButtonText != null) {
            buttonNegativeView.setText(negativeButtonText);
            buttonNegativeView.setOnClickListener(new DialogClickListener(dialog, listener, 1));
        } else {
            buttonNegativeView.setVisibility(View.GONE);
            // Width 0 with weight 4 lets the positive button take the row's free width. The height
            // of 38 is in pixels, because LayoutParams takes raw pixels.
            buttonPositiveView.setLayoutParams(new LinearLayout.LayoutParams(0, 38, 4.0F));
        }

        dialog.show();
    }
}

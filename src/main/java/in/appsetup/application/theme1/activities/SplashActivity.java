/*
 * Shows the launch screen and decides where to go next. onCreate records the start time, sets
 * AppConfig.database, logs a SHA digest of the signing certificate and starts the app config load.
 * It also starts whichever decorations the layout contains: a shimmer, a rotating ring, a flip-in
 * logo or a splash video. Navigation is gated by flags that listeners and callbacks set:
 * onTimerDone sets timerDone, while contentReady and permissionsGranted are set from outside this
 * class. tryProceed checks all three and uses navigationStarted so restoreSession runs at most
 * once. restoreSession then resolves the user session and starts messaging work or opens the login
 * screen. onDestroy stops every timer and animation it started.
 */
package in.appsetup.application.theme1.activities;

import tasks.TaskListener;

import com.facebook.shimmer.Shimmer;

import model.UserSession;

import com.google.firebase.database.FirebaseDatabase;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.FirebaseMessaging;

import common.AppConfig;
import common.BaseActivity;

import in.appsetup.application.R;

import java.security.MessageDigest;

import listeners.SplashRunnable;
import listeners.SplashVideoCompletionListener;
import listeners.SplashVideoErrorListener;
import listeners.SplashVideoPreparedListener;

import app.setup.AppSetupHelper;

import app.callbacks.CallbackDispatcher;
import app.callbacks.MultiCallback;

import auth.DefaultFirebaseUser;

import messaging.TopicSubscription;

import com.google.firebase.auth.FirebaseUser;

@SuppressLint({"CustomSplashScreen"})
public class SplashActivity extends BaseActivity {
    // Set from outside this class; tryProceed waits while it is false.
    public boolean contentReady;
    public static final int DEFAULT_DELAY = 0;
    // Minimum time a plain splash stays up, counted from startTimeMillis.
    public final long splashDelayMillis = 3000;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    // Set only just before restoreSession, so later timer or content events cannot start a second
    // navigation.
    public boolean navigationStarted = false;
    public boolean timerDone = false;
    public boolean permissionsGranted = false;
    public boolean usingVideo = false;
    public ShimmerFrameLayout shimmerLayout;
    public ImageView outerRing;
    public ObjectAnimator ringRotation;
    public VideoView splashVideo;
    public long startTimeMillis = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash);
        this.startTimeMillis = System.currentTimeMillis();
        // findViewByName returns null for ids the layout or build flavor lacks, so each decorated
        // view below is optional and null-checked.
        TextView textView = (TextView) findViewByName("version");
        if (textView != null) {
            textView.setText("Ver: 1.6");
        }
        // Assigned here so MainActivity.checkLoginState finds it already set.
        AppConfig.database = FirebaseDatabase.getInstance();
        String signatureHash = "";
        try {
            // The flag asks for signing certificates. signingInfo is read only on API 28 and
            // later; on older devices the hash stays empty.
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES);
            if (Build.VERSION.SDK_INT >= 28) {
                for (Signature signature : packageInfo.signingInfo.getApkContentsSigners()) {
                    MessageDigest messageDigest = MessageDigest.getInstance("SHA");
                    messageDigest.update(signature.toByteArray());
                    // Each pass overwrites the value, so with several signers only the last digest
                    // is kept. Base64 flag 0 is DEFAULT, which adds a trailing newline.
                    signatureHash = new String(Base64.encode(messageDigest.digest(), 0));
                }
            }
        } catch (Exception e) {
            // Any failure here is only recorded, and the log below then prints whatever hash was
            // computed so far.
            AppConfig.crashlytics.recordException(e);
        }
        AppSetupHelper.logDebug("AppSetup", "SplashActivity: ".concat(signatureHash));
        // The config load runs alongside the animations and the timer instead of before them.
        AppSetupHelper.loadAppConfig(this, new CallbackDispatcher(this, 6));
        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) findViewByName("shimmer_layout");
        this.shimmerLayout = shimmerFrameLayout;
        if (shimmerFrameLayout != null && shimmerFrameLayout.getVisibility() == 0) {
            // The shimmer runs a 3000 ms left-to-right sweep, with alpha going from 0.8 at the
            // base to 1.0 at the highlight.
            Shimmer shimmer = new Shimmer.AlphaHighlightBuilder().setDuration(3000L).setBaseAlpha(0.8f)
                    .setHighlightAlpha(1.0f).setDirection(Shimmer.Direction.LEFT_TO_RIGHT).build();
            this.shimmerLayout.setShimmer(shimmer);
            this.shimmerLayout.startShimmer();
        }
        ImageView imageView = (ImageView) findViewByName("outer");
        this.outerRing = imageView;
        if (imageView != null && imageView.getVisibility() == 0) {
            ObjectAnimator rotation = this.ringRotation = ObjectAnimator.ofFloat(this.outerRing, "rotation", 0.0f, 360.0f);
            rotation.setDuration(5000L);
            // -1 is ObjectAnimator.INFINITE, so the ring spins every 5000 ms until onDestroy
            // cancels it.
            rotation.setRepeatCount(-1);
            rotation.setInterpolator(new LinearInterpolator());
            rotation.start();
        }
        ImageView logoView = (ImageView) findViewByName("imageView");
        if (logoView != null && logoView.getVisibility() == 0) {
            int identifier = getResources().getIdentifier("logo_anim", "string", getPackageName());
            // Only a logo_anim string equal to curl, in any case, starts the flip. A missing
            // resource has id 0 and compares as an empty string, so the logo stays as laid out.
            if ("curl".equalsIgnoreCase(identifier != 0 ? getString(identifier) : "")) {
                logoView.setVisibility(0);
                logoView.setRotationY(90.0f);
                logoView.setAlpha(0.0f);
                logoView.animate().rotationY(0.0f).alpha(1.0f).setDuration(1500L).start();
            }
        }
        this.splashVideo = (VideoView) findViewByName("splashVideo");
        Handler handler = this.mainHandler;
        if (this.splashVideo != null && this.splashVideo.getVisibility() == 0) {
            int videoId = getResources().getIdentifier("patti_ff_splash", "raw", getPackageName());
            // A raw resource id of 0 means this build has no such video.
            if (videoId != 0) {
                this.usingVideo = true;
                this.splashVideo.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + videoId));
                this.splashVideo.setOnPreparedListener(new SplashVideoPreparedListener(this));
                this.splashVideo.setOnCompletionListener(new SplashVideoCompletionListener(this));
                this.splashVideo.setOnErrorListener(new SplashVideoErrorListener(this));
                // Video path: a SplashRunnable in mode 0 is posted after 5000 ms rather than 3000,
                // and the method returns so the plain timer below is never posted.
                handler.postDelayed(new SplashRunnable(this, 0), 5000L);
                return;
            }
            AppSetupHelper.logDebug("AppSetup", "patti_ff_splash.mp4 not found in this flavor. Using normal splash.");
            // 8 is View.GONE. The plain splash path below then runs.
            this.splashVideo.setVisibility(8);
        }
        this.usingVideo = false;
        handler.postDelayed(new SplashRunnable(this, 0), this.splashDelayMillis);
    }

    @Override
    public final void onDestroy() {
        // Removes any pending SplashRunnable so none fires after the activity is destroyed.
        this.mainHandler.removeCallbacksAndMessages(null);
        VideoView videoView = this.splashVideo;
        if (videoView != null) {
            videoView.stopPlayback();
        }
        ShimmerFrameLayout shimmerFrameLayout = this.shimmerLayout;
        if (shimmerFrameLayout != null) {
            shimmerFrameLayout.stopShimmer();
        }
        ObjectAnimator objectAnimator = this.ringRotation;
        if (objectAnimator != null) {
            objectAnimator.cancel();
        }
        super.onDestroy();
    }

    public final View findViewByName(String name) {
        // Resolves a view by its resource name at run time. 0 means the name does not exist in
        // this package.
        int identifier = getResources().getIdentifier(name, "id", getPackageName());
        if (identifier == 0) {
            return null;
        }
        return findViewById(identifier);
    }

    // currentUser is cleared first, so a session from an earlier run never survives. A signed-in
    // Firebase user takes precedence. Otherwise SESSION_ID and USER_ID must both be saved: for
    // example, a saved SESSION_ID with no USER_ID falls through to the login screen.
    public final void restoreSession() {
        AppConfig.currentUser = null;
        FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
        String sessionId = getSharedPreferences("Session", 0).getString("SESSION_ID", null);
        if (firebaseUser != null) {
            AppConfig.currentUser = new UserSession();
            // The cast requires the concrete DefaultFirebaseUser type for the uid.
            AppConfig.currentUser.userId = ((DefaultFirebaseUser) firebaseUser).userInfo.uid;
        } else {
            String userId = getSharedPreferences("Session", 0).getString("USER_ID", null);
            if (sessionId != null && userId != null) {
                AppConfig.currentUser = new UserSession();
                AppConfig.currentUser.userId = userId;
            }
        }
        UserSession session = AppConfig.currentUser;
        if (session != null && session.userId != null) {
            FirebaseMessaging messaging;
            synchronized (FirebaseMessaging.class) {
                messaging = FirebaseMessaging.getInstance(FirebaseApp.getInstance());
            }
            TopicSubscription continuation = new TopicSubscription(16);
            // Once the messaging topic subscriber task succeeds, TopicSubscription(16) continues
            // it, and TaskListener(15) receives the outcome.
            messaging.topicsSubscriberTask.onSuccessTask(continuation).addOnCompleteListener(new TaskListener(15));
            FirebaseMessaging tokenMessaging;
            synchronized (FirebaseMessaging.class) {
                tokenMessaging = FirebaseMessaging.getInstance(FirebaseApp.getInstance());
            }
            TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
            // The runnable runs on the messaging init executor and is given the completion source.
            // MultiCallback(this, 7) listens on that source's task.
            tokenMessaging.initExecutor.execute(new tasks.BackgroundRunnable(18, tokenMessaging, taskCompletionSource));
            taskCompletionSource.getTask().addOnCompleteListener(new MultiCallback(this, 7));
            // A user with an id launches no activity from this method.
            return;
        }
        launchActivity(new Intent(this, LoginActivity.class));
    }

    public final void onTimerDone() {
        // Makes repeated timer events harmless: only the first one sets the flag and calls
        // tryProceed.
        if (this.timerDone) {
            return;
        }
        this.timerDone = true;
        tryProceed();
    }

    public final void launchActivity(Intent intent) {
        // Extras from the launching intent are forwarded once, and clearing the intent stops a
        // second call from copying them again.
        if (getIntent() != null && getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
            setIntent(null);
        }
        startActivity(intent);
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        finish();
    }

    // Moves on once the timer and content are ready; a plain splash waits out the minimum delay first.
    public final void tryProceed() {
        if (this.navigationStarted) {
            return;
        }
        if (!this.timerDone) {
            return;
        }
        if (!this.contentReady) {
            return;
        }
        // If the timer and content are ready but permissionsGranted is still false, the splash
        // closes without opening another screen.
        if (!this.permissionsGranted) {
            finish();
            return;
        }
        // A video splash skips the minimum-delay check, because its own fallback timer already
        // covers the wait.
        if (this.usingVideo) {
            this.navigationStarted = true;
            restoreSession();
            return;
        }
        // Example: a plain splash that becomes ready 1200 ms after start has 3000 - 1200 = 1800 ms
        // remaining, so SplashRunnable in mode 1 is posted for 1800 ms. If it becomes ready at
        // 3500 ms, remaining is -500 and restoreSession runs at once.
        long elapsed = System.currentTimeMillis() - this.startTimeMillis;
        long remaining = this.splashDelayMillis - elapsed;
        if (remaining > 0) {
            this.mainHandler.postDelayed(new SplashRunnable(this, 1), remaining);
        } else {
            this.navigationStarted = true;
            restoreSession();
        }
    }
}

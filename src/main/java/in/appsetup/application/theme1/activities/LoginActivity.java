/*
 * Runs a two-step phone login. The send button asks the server for an OTP to the typed mobile
 * number. The verify button posts that number with the typed code and otpHash to be checked.
 * onCreate repeats the App Check provider setup from App, binds the inputs and attaches
 * LoginClickListener in mode 0 to send and mode 1 to verify. Both requests show a progress dialog
 * first and hand the reply to a numbered dispatcher, and the two dispatchers come from different
 * packages.
 */
package in.appsetup.application.theme1.activities;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.google.firebase.auth.FirebaseAuth;
import com.hbb20.CountryCodePicker;

import common.AppConfig;
import common.BaseActivity;

import in.appsetup.application.R;

import listeners.LoginClickListener;

import app.setup.AppSetupHelper;
import app.callbacks.CallbackDispatcher;
import com.google.firebase.FirebaseApp;

import network.ApiClient;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.firebase.appcheck.playintegrity.internal.PlayIntegrityAppCheckProvider;

import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck;

public class LoginActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Public and never assigned in this class, so it must be set from outside before verifyOtp
     * runs. While it is null, JSONObject.put removes the hash key, and the request carries only
     * mobile and otp.
     */
    public String otpHash;
    public EditText mobileInput;
    public EditText otpInput;
    public Button sendButton;
    public Button verifyButton;
    public TextView titleText;
    public ViewFlipper viewFlipper;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_login);
        // Repeats the App Check setup from App.onCreate. Keep FirebaseApp.initializeApp(this) ahead
        // of the FirebaseApp.getInstance() lookup.
        FirebaseApp.initializeApp(this);
        DefaultFirebaseAppCheck appCheck = FirebaseApp.getInstance().get(DefaultFirebaseAppCheck.class);
        boolean enabled = appCheck.firebaseApp.isDataCollectionDefaultEnabled();
        appCheck.appCheckProvider = appCheck.firebaseApp.get(PlayIntegrityAppCheckProvider.class);
        appCheck.tokenRefreshManager.isAutoRefreshEnabled = enabled;
        this.mobileInput = (EditText) findViewById(R.id.mobile_input);
        this.otpInput = (EditText) findViewById(R.id.otp_input);
        this.sendButton = (Button) findViewById(R.id.send_button);
        this.verifyButton = (Button) findViewById(R.id.verify_button);
        CountryCodePicker countryCodePicker = (CountryCodePicker) findViewById(R.id.ccp);
        FirebaseAuth.getInstance();
        this.viewFlipper = (ViewFlipper) findViewById(R.id.viewFlipper);
        // The mode number passed to the listener is the only difference between the send and
        // verify handlers.
        this.sendButton.setOnClickListener(new LoginClickListener(this, 0));
        this.verifyButton.setOnClickListener(new LoginClickListener(this, 1));
    }

    /**
     * Posts the mobile number exactly as typed to apiEndpoint + "sendOtp". The picker's country
     * code is not added, and empty input is sent as an empty string. app.callbacks.CallbackDispatcher
     * type 5 handles the reply.
     */
    public final void sendOtp() {
        AppSetupHelper.showProgressDialog(this);
        JSONObject request = new JSONObject();
        try {
            request.put("mobile", this.mobileInput.getText().toString());
            // The post sits inside the try, so if put throws, no request is sent.
            ApiClient.post(this, AppConfig.apiEndpoint + "sendOtp", request, new CallbackDispatcher(this, 5));
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Posts the mobile number, the typed OTP and the hash from sendOtp (otpHash) to
     * apiEndpoint + "verifyOtp". callbacks2.CallbackDispatcher type 5 handles the reply.
     */
    public final void verifyOtp() {
        AppSetupHelper.showProgressDialog(this);
        JSONObject request = new JSONObject();
        try {
            request.put("mobile", this.mobileInput.getText().toString());
            request.put("otp", this.otpInput.getText().toString());
            request.put("hash", this.otpHash);
            // apiEndpoint is used as a plain prefix joined with no separator, so it must already
            // end where the path name begins.
            ApiClient.post(this, AppConfig.apiEndpoint + "verifyOtp", request, new app.callbacks2.CallbackDispatcher(this, 5));
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }
}

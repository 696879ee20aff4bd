/*
 * Collects the name, mobile number and referral for a new account. onCreate prefills the mobile
 * field from the intent's mobile extra and attaches RegisterClickListener in mode 1 to
 * send_button. register() shows a progress dialog, builds the request from the three fields, and
 * posts it.
 */
package in.appsetup.application.theme1.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ViewFlipper;

import com.google.firebase.auth.FirebaseAuth;
import com.hbb20.CountryCodePicker;

import app.setup.AppSetupHelper;

import common.AppConfig;
import common.BaseActivity;

import in.appsetup.application.R;

import listeners.RegisterClickListener;

import network.ApiClient;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterActivity extends BaseActivity {
    public EditText mobileInput;
    /**
     * Null when the intent has no mobile extra. setText(null) then leaves the field empty.
     */
    public String mobileNumber;
    public EditText nameInput;
    public EditText referralInput;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_register);
        Intent intent = getIntent();
        if (intent != null) {
            this.mobileNumber = intent.getStringExtra("mobile");
        }
        this.nameInput = (EditText) findViewById(R.id.name_input);
        this.mobileInput = (EditText) findViewById(R.id.mobile_input);
        this.referralInput = (EditText) findViewById(R.id.referral_input);
        CountryCodePicker countryCodePicker = (CountryCodePicker) findViewById(R.id.ccp);
        FirebaseAuth.getInstance();
        ViewFlipper viewFlipper = (ViewFlipper) findViewById(R.id.viewFlipper);
        ((Button) findViewById(R.id.send_button)).setOnClickListener(new RegisterClickListener(this, 1));
        this.mobileInput.setText(this.mobileNumber);
    }

    /**
     * Posts name, mobile and referral to apiEndpoint + "register". callbacks2.CallbackDispatcher
     * type 6 handles the reply.
     */
    public final void register() {
        AppSetupHelper.showProgressDialog(this);
        JSONObject request = new JSONObject();
        try {
            // All three fields are sent as typed, empty strings included. Nothing here checks them
            // before posting.
            request.put("name", this.nameInput.getText().toString());
            request.put("mobile", this.mobileInput.getText().toString());
            request.put("referral", this.referralInput.getText().toString());
            ApiClient.post(this, AppConfig.apiEndpoint + "register", request, new app.callbacks2.CallbackDispatcher(this, 6));
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }
}

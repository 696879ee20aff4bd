/*
 * Shows the deposit screen. It binds the form and list views, wires the header and the submit
 * button to DepositClickListener in modes 0 and 1, and starts two loads in onCreate. FileUploader
 * reads deposit_method_upi.fj with CallbackDispatcher type 4 as its callback. A transactions
 * request of type Deposit is posted, with MultiCallback type 5 handling the reply. loadDeposits
 * turns a response's data array into history rows and switches between the list and the empty
 * placeholders.
 */
package in.appsetup.application.theme1.activities;

import adapters.HistoryAdapter;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.view.WindowCompat;

import app.callbacks2.CallbackDispatcher;

import common.AppConfig;
import common.BaseActivity;
import common.FileUploader;

import handlers.ItemActionHandler;

import in.appsetup.application.R;

import java.util.ArrayList;

import listeners.DepositBackCallback;
import listeners.DepositClickListener;

import models.WithdrawItem;

import network.ApiClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.callbacks.MultiCallback;

public class DepositActivity extends BaseActivity {
    public ImageView upiImage;
    public ArrayList deposits = new ArrayList();
    public EditText amountInput;
    public ImageView logoImage;
    public TextView titleText;
    public RecyclerView recyclerView;
    public String upiId;
    public EditText referenceInput;
    public Button submitButton;
    public int minDeposit;
    public TextView emptyText;
    public ImageView emptyImage;

    /**
     * Static and public so that a response handler can pass the activity in. The list is replaced
     * before parsing starts. If data or any key of an entry is missing, JSONException propagates:
     * deposits is left partly filled and the recycler view keeps its previous adapter.
     */
    public static void loadDeposits(DepositActivity depositActivity, JSONObject response) throws JSONException {
        depositActivity.deposits = new ArrayList();
        JSONArray data = response.getJSONArray("data");
        for (int i = 0; i < data.length(); i++) {
            JSONObject entry = data.getJSONObject(i);
            WithdrawItem withdrawItem = new WithdrawItem();
            withdrawItem.account = entry.getString("account");
            withdrawItem.amount = entry.getString("amount");
            // The method value is read only to require the key. It is not stored, but a missing
            // key still throws.
            entry.getString("method");
            withdrawItem.referenceId = entry.getString("reference_id");
            withdrawItem.type = entry.getString("type");
            withdrawItem.status = entry.getString("status");
            withdrawItem.time = entry.getString("time");
            depositActivity.deposits.add(withdrawItem);
        }
        // A fresh adapter wraps the new list on every call, so the view shows only rows from the
        // latest response.
        HistoryAdapter adapter = new HistoryAdapter(depositActivity.deposits, new ItemActionHandler(7), 1);
        depositActivity.recyclerView.setAdapter(adapter);
        // 8 is View.GONE and 0 is View.VISIBLE. With rows, the list shows and both placeholders
        // hide. With none, emptyText and emptyImage show.
        if (!depositActivity.deposits.isEmpty()) {
            depositActivity.emptyText.setVisibility(8);
            depositActivity.emptyImage.setVisibility(8);
            depositActivity.recyclerView.setVisibility(0);
        }
        if (depositActivity.deposits.isEmpty()) {
            depositActivity.emptyText.setVisibility(0);
            depositActivity.emptyImage.setVisibility(0);
            depositActivity.recyclerView.setVisibility(8);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        setContentView(R.layout.activity_deposit);
        this.upiImage = (ImageView) findViewById(R.id.back_icon);
        this.titleText = (TextView) findViewById(R.id.title_text);
        this.logoImage = (ImageView) findViewById(R.id.logo_image);
        this.amountInput = (EditText) findViewById(R.id.first_input);
        this.referenceInput = (EditText) findViewById(R.id.second_input);
        this.submitButton = (Button) findViewById(R.id.submit_button);
        this.emptyText = (TextView) findViewById(R.id.empty_text);
        this.emptyImage = (ImageView) findViewById(R.id.empty_image);
        this.recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        View header = findViewById(R.id.header);
        // 0 is View.VISIBLE, so a header that the layout hides gets no click listener.
        if (header.getVisibility() == 0) {
            header.setOnClickListener(new DepositClickListener(this, 0));
        }
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.submitButton.setOnClickListener(new DepositClickListener(this, 1));
        FileUploader fileUploader = new FileUploader(this, "deposit_method_upi.fj");
        try {
            // A JSONException from load is sent to Crashlytics and rethrown unchecked. That ends
            // onCreate, so the transactions request is never posted.
            fileUploader.load(new CallbackDispatcher(this, 4));
        } catch (JSONException e) {
            AppConfig.crashlytics.recordException(e);
            throw new RuntimeException(e);
        }
        JSONObject request = new JSONObject();
        // u_id comes from currentUser and user_id from profile. If either object is null, a
        // NullPointerException escapes, because only JSONException is caught. A JSONException is
        // only recorded, so the request may go out with fewer keys.
        try {
            request.put("u_id", AppConfig.currentUser.userId);
            request.put("user_id", AppConfig.profile.userId);
            request.put("type", "Deposit");
        } catch (JSONException e) {
            AppConfig.crashlytics.recordException(e);
            e.printStackTrace();
        }
        ApiClient.post(this, AppConfig.transactionsUrl(), request, new MultiCallback(this, 5));
        // Passing this activity as lifecycle owner ties the back callback to it, and the
        // dispatcher drops the callback when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new DepositBackCallback(this, 0));
    }
}

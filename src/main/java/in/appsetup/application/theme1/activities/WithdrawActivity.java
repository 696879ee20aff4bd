/*
 * Builds the withdraw screen: an amount field, a summary of the user's saved withdraw method and
 * details, and a list of past withdrawals. onCreate looks up AppConfig.profile.withdrawMethod in
 * AppConfig.methodKeys to choose a label, attaches WithdrawClickListener for back (0) and submit
 * (1), and posts a "Withdraw" request to the transactions URL through ApiClient with
 * CallbackDispatcher code 7. The static loadWithdrawals takes the activity and a response,
 * rebuilds the withdrawals list from its "data" array, sets a new HistoryAdapter, and switches
 * between the list and the empty placeholder. It uses views found in onCreate, so it must run
 * after onCreate.
 */
package in.appsetup.application.theme1.activities;

import listeners.WithdrawClickListener;
import listeners.WithdrawBackCallback;

import adapters.HistoryAdapter;

import common.BaseActivity;
import common.AppConfig;

import models.WithdrawItem;

import app.callbacks.CallbackDispatcher;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.view.WindowCompat;

import network.ApiClient;
import in.appsetup.application.R;

import java.util.ArrayList;

import handlers.ItemActionHandler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WithdrawActivity extends BaseActivity {
    public EditText amountField;
    public Button submitButton;
    public TextView emptyText,detailsText;
    public ImageView emptyImage;
    public RecyclerView recyclerView;
    public String selectedDetail; // Formatted details of the selected withdraw method
    /**
     * Raw list of WithdrawItem objects filled by loadWithdrawals, which replaces it with a new
     * list on each call.
     */
    public ArrayList withdrawals = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets content draw behind the system bars, so the layout itself must leave room for them.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        setContentView(R.layout.activity_withdraw);

        amountField = findViewById(R.id.amountField);
        submitButton = findViewById(R.id.submitButton);
        emptyText = findViewById(R.id.emptyText);
        detailsText = findViewById(R.id.detailsText);
        emptyImage = findViewById(R.id.emptyImage);
        recyclerView = findViewById(R.id.data);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));


        // After the search, i is the index of the selected method in methodKeys, and methodLabels
        // is read with the same index; an unlisted method (-1) shows its key instead.
        int i;
        for (i = 0; i < AppConfig.methodKeys.length; i++) {
            if (AppConfig.methodKeys[i].equals(AppConfig.profile.withdrawMethod)) {
                break; // Exit the loop once found

            }
        }
        // With no break the loop ends at i == length, for example 3 for three keys, and that value
        // is turned into -1.
        if (i == AppConfig.methodKeys.length) {
            i = -1; // Selected method is not listed
        }
        // Symbol and code are joined with no space between them, and both follow the localized
        // "amount" string after one space.
        amountField.setHint(getString(R.string.amount) + " " + AppConfig.currencySymbol + AppConfig.currencyCode);

        View backButton = findViewById(R.id.back);
        // The back listener is attached only when the layout shows the back view.
        if (backButton.getVisibility() == View.VISIBLE) {
            backButton.setOnClickListener(new WithdrawClickListener(this, 0));
        }
        // Show the details of the selected withdraw method
        if (AppConfig.profile.withdrawMethod.equals("account") ) {
            // The details string must be JSON with acc_no, acc_holder_name and ifsc_code; if a key
            // is missing, getString throws, and the exception is recorded and rethrown, ending
            // onCreate.
            try {
                JSONObject details = new JSONObject(AppConfig.profile.withdrawDetails);
                String accNo = details.getString("acc_no");
                String holderName = details.getString("acc_holder_name");
                String ifscCode = details.getString("ifsc_code");
                selectedDetail = AppConfig.methodLabels[i] + "\nAcc: " + accNo + "\nHolder Name: " + holderName + "\nIFSC: " + ifscCode;
                detailsText.setText(selectedDetail);
            } catch (JSONException e) {
                AppConfig.crashlytics.recordException(e);
                throw new RuntimeException(e);
            }

        } else {
            // For an unlisted method key such as "xyz", the text is "xyz: " followed by the raw
            // details string.
            selectedDetail = (i == -1 ? AppConfig.profile.withdrawMethod : AppConfig.methodLabels[i]) + ": " + AppConfig.profile.withdrawDetails;
            detailsText.setText(selectedDetail);
        }

        // Handle submit
        submitButton.setOnClickListener(new WithdrawClickListener(this, 1));
        // If a put fails, the exception is recorded and printed, and the request is still posted
        // with whichever fields were added.
        JSONObject request = new JSONObject();
        try {
            request.put("u_id", AppConfig.currentUser.userId);
            request.put("user_id", AppConfig.profile.userId);
            request.put("type", "Withdraw");
        } catch (JSONException e) {
            AppConfig.crashlytics.recordException(e);
            e.printStackTrace();
        }
        // One request is sent per onCreate; the reply goes to the dispatcher with code 7.
        ApiClient.post(this, AppConfig.transactionsUrl(), request, new CallbackDispatcher(this, 7));

        // Registering with this activity as lifecycle owner removes the callback when the activity
        // is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new WithdrawBackCallback(this, 1));
    }

    /**
     * Every element of "data" must hold all seven string keys. A missing key throws to the caller,
     * leaving withdrawals partly filled and the previous adapter in place.
     */
    public static void loadWithdrawals(WithdrawActivity activity, JSONObject response) throws JSONException {
        // A fresh list keeps repeated responses from appending duplicates to earlier results.
        activity.withdrawals = new ArrayList<>();
        JSONArray withdraws = response.getJSONArray("data");

        for (int i = 0; i < withdraws.length(); i++) {
            JSONObject transact = withdraws.getJSONObject(i);
            String account = transact.getString("account");
            String amount = transact.getString("amount");
            String method = transact.getString("method");
            String referenceId = transact.getString("reference_id");
            String type = transact.getString("type");
            String status = transact.getString("status");
            String time = transact.getString("time");
            WithdrawItem item = new WithdrawItem();
            item.setAccount(account);
            item.setAmount(amount);
            item.setReferenceId(referenceId);
            item.setType(type);
            item.setStatus(status);
            item.setTime(time);
            activity.withdrawals.add(item);

        }
        // A new adapter is built on every call with handler code 9 and mode 1.
        HistoryAdapter adapter =
                new HistoryAdapter(activity.withdrawals, new ItemActionHandler(9), 1);
        activity.recyclerView.setAdapter(adapter);
        // A non-empty list hides the placeholder; this check and the one below exclude each other,
        // so exactly one branch runs.
        if (!activity.withdrawals.isEmpty()) {
            activity.emptyText.setVisibility(View.GONE);
            activity.emptyImage.setVisibility(View.GONE);
            activity.recyclerView.setVisibility(View.VISIBLE);
        }
        // An empty "data" array ends here: the text and image are shown and the list hidden.
        if (activity.withdrawals.isEmpty()) {
            activity.emptyText.setVisibility(View.VISIBLE);
            activity.emptyImage.setVisibility(View.VISIBLE);
            activity.recyclerView.setVisibility(View.GONE);
        }

    }


}

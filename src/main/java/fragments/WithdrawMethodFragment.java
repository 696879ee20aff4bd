/*
 * Builds one radio button per entry of AppConfig.methodLabels and shows only the chosen method's
 * inputs. It preselects the profile's current method and posts the choice when save is clicked. A
 * button's position in the group indexes AppConfig.methodKeys, so the two arrays must line up
 * entry by entry. selectedMethod is written only by the check listener and read by save.
 */
package fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import app.callbacks2.CallbackDispatcher;
import app.setup.AppSetupHelper;

import common.AppConfig;

import in.appsetup.application.R;

import java.util.Arrays;

import network.ApiClient;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The withdraw-method form (the name is a recovery leftover): a method from AppConfig.methodKeys,
 * then bank account details or a UPI id, saved with "withdrawMethod". CallbackDispatcher case 11
 * stores the saved method in the profile.
 */
public class WithdrawMethodFragment extends Fragment {
    public Context hostContext;
    public String selectedMethod;
    public JSONObject accountDetails;
    public EditText upiIdInput, accNoInput, holderNameInput, ifscInput;
    public View accountFields;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_withdraw_method, container, false);
        hostContext = requireContext();
        accountFields = view.findViewById(R.id.account_fields);
        accNoInput = view.findViewById(R.id.acc_no_input);
        holderNameInput = view.findViewById(R.id.acc_holder_name_input);
        ifscInput = view.findViewById(R.id.ifsc_code_input);
        upiIdInput = view.findViewById(R.id.upi_id_input);
        RadioGroup methodGroup = view.findViewById(R.id.method_group);
        for (String label : AppConfig.methodLabels) {
            RadioButton button = new RadioButton(hostContext);
            button.setText(label);
            methodGroup.addView(button);
        }
        // Only the inputs of the chosen method are shown.
        methodGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // Maps the checked button to its key by its position. With labels {"Bank", "UPI"} and
            // keys {"account", "upi"}, checking the second button selects "upi".
            selectedMethod = AppConfig.methodKeys[group.indexOfChild(group.findViewById(checkedId))];
            // Every key other than "account" shows the UPI input instead.
            boolean account = selectedMethod.equals("account");
            accountFields.setVisibility(account ? View.VISIBLE : View.GONE);
            upiIdInput.setVisibility(account ? View.GONE : View.VISIBLE);
        });
        // indexOf gives -1 when the profile's method is null or unknown, and Math.max turns that
        // into 0, so the first method is checked. The listener is registered above, so this check
        // already sets selectedMethod and the visibility before any save.
        int current = Arrays.asList(AppConfig.methodKeys).indexOf(AppConfig.profile.withdrawMethod);
        ((RadioButton) methodGroup.getChildAt(Math.max(current, 0))).setChecked(true);
        view.findViewById(R.id.save_method_button).setOnClickListener(v -> save());
        return view;
    }

    /** Sends the method and its details: the account as JSON text, otherwise the UPI id. */
    public void save() {
        // The account object is always filled, even for UPI, but it is sent only when the method
        // is "account".
        accountDetails = new JSONObject();
        JSONObject request = new JSONObject();
        try {
            accountDetails.put("acc_no", accNoInput.getText().toString().trim());
            accountDetails.put("acc_holder_name", holderNameInput.getText().toString().trim());
            accountDetails.put("ifsc_code", ifscInput.getText().toString().trim());
            request.put("u_id", AppConfig.currentUser.userId);
            request.put("method", selectedMethod);
            // For "account" the details are the JSON text of the three fields, for example
            // {"acc_no":"123","acc_holder_name":"A","ifsc_code":"X1"}. For any other method they
            // are the trimmed UPI id.
            request.put("details", selectedMethod.equals("account") ? accountDetails.toString() : upiIdInput.getText().toString().trim());
        } catch (JSONException e) {
            // The request is still posted, with whichever keys were put before the failure.
            AppConfig.crashlytics.recordException(e);
        }
        // The dialog opens before the post; on a network error, ApiClient's default handler
        // dismisses it.
        AppSetupHelper.showProgressDialog(hostContext);
        ApiClient.post(hostContext, AppConfig.apiEndpoint + "withdrawMethod", request, new CallbackDispatcher(this, 11));
    }
}

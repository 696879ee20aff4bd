/*
 * Requests the signed-in user's transactions once the list view is inflated, then fills that same
 * RecyclerView from the JSON reply. onCreateView posts the request and returns the view at once.
 * showTransactions runs later as the reply listener, builds TransactionRequest objects and sets
 * the adapter.
 */
package fragments;

import adapters.RowAdapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.CallbackDispatcher;

import common.AppConfig;

import in.appsetup.application.R;

import java.util.ArrayList;
import java.util.List;

import models.TransactionRequest;

import network.ApiClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** All the user's deposit and withdraw requests; a rejected one shows its reason on click. */
public class TransactionsFragment extends Fragment {
    public Context context;
    public RecyclerView list;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated root is itself the RecyclerView, so the cast needs fragment_list's root to
        // be one.
        list = (RecyclerView) inflater.inflate(R.layout.fragment_list, container, false);
        context = requireContext();
        try {
            JSONObject body = new JSONObject().put("u_id", AppConfig.currentUser.userId)
                    .put("user_id", AppConfig.profile.userId).put("type", "");
            // Only a successful reply reaches showTransactions; a network error goes to
            // ApiClient's default handler and the list stays empty.
            ApiClient.post(context, AppConfig.transactionsUrl(), body, this::showTransactions);
        } catch (JSONException e) {
            // When building the body fails, nothing is sent.
            AppConfig.crashlytics.recordException(e);
        }
        return list;
    }

    public void showTransactions(String response) {
        try {
            // A reply without a "data" array throws here and ends in the catch, so no adapter is
            // set.
            JSONArray data = new JSONObject(response).getJSONArray("data");
            List<TransactionRequest> requests = new ArrayList<>();
            for (int i = 0; i < data.length(); i++) {
                JSONObject row = data.getJSONObject(i);
                TransactionRequest request = new TransactionRequest();
                request.requestType = row.getString("type");
                request.status = row.getString("status");
                // "reason" is optional and becomes an empty string when absent. The other four
                // keys are required, and one missing key drops the whole list through the catch.
                request.reason = row.optString("reason");
                request.amount = row.getString("amount");
                request.time = row.getString("time");
                requests.add(request);
            }
            list.setAdapter(new RowAdapter(requests, new CallbackDispatcher(this, 0), null));
        } catch (JSONException e) {
            AppConfig.crashlytics.recordException(e);
        }
    }
}

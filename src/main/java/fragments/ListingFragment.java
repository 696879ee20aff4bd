/*
 * Loads the user's listing totals from the "listing" endpoint when the view is created and on each
 * swipe-to-refresh. The reply goes to a CallbackDispatcher holding this fragment, and showData
 * turns its data array into text lines. hostContext is saved in onCreateView and reused by every
 * later load.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callbacks2.CallbackDispatcher;

import common.AppConfig;

import in.appsetup.application.R;

import network.ApiClient;

import org.json.JSONException;
import org.json.JSONObject;

/** The user's totals per request type ("listing"); replies reach CallbackDispatcher's default branch. */
public class ListingFragment extends Fragment {
    public SwipeRefreshLayout swipeRefresh;
    public Context hostContext;
    public RecyclerView list;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        swipeRefresh = (SwipeRefreshLayout) inflater.inflate(R.layout.fragment_listing, container, false);
        hostContext = requireContext();
        list = swipeRefresh.findViewById(R.id.listing_list);
        // Each pull calls load again and posts a fresh request.
        swipeRefresh.setOnRefreshListener(this::load);
        load();
        return swipeRefresh;
    }

    public void load() {
        try {
            JSONObject body = new JSONObject().put("u_id", AppConfig.currentUser.userId);
            ApiClient.post(hostContext, AppConfig.apiEndpoint + "listing", body, new CallbackDispatcher(this, 0));
        } catch (JSONException e) {
            AppConfig.crashlytics.recordException(e);
        }
    }

    /**
     * Example: a reply {"data":[{"type":"deposit","total":5}]} becomes the line "deposit  5", with
     * values in the JSON key iterator order. A missing "data" array throws JSONException to the
     * caller.
     */
    public static void showData(ListingFragment f, JSONObject json) throws JSONException {
        f.list.setAdapter(new RowAdapter(RowAdapter.lines(json.getJSONArray("data")), null, null));
    }
}

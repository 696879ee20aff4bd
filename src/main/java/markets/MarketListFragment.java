package markets;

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

import network.ApiClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The main markets ("markets" with type "main"). CallbackDispatcher's default branch hides the
 * progress, shows the closed-market image instead of actionView, and calls showItems.
 */
public class MarketListFragment extends Fragment {
    public View rootView;
    public boolean marketOpen = true;
    public View actionView;
    public Context context;
    /** The market type sent and the CallbackDispatcher type that handles the reply. */
    public String type = "main";
    /**
     * Both are read in onCreateView, so a subclass must set them before the view is created.
     */
    public int kind = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_markets, container, false);
        context = requireContext();
        actionView = rootView.findViewById(R.id.market_action);
        try {
            // If building the body throws, no request is sent.
            JSONObject body = new JSONObject().put("u_id", AppConfig.currentUser.userId).put("type", type);
            ApiClient.post(context, AppConfig.apiEndpoint + "markets", body, new CallbackDispatcher(this, kind));
        } catch (JSONException e) {
            AppConfig.crashlytics.recordException(e);
        }
        return rootView;
    }

    /** One row per market: name, open and close time, status. */
    public static void showItems(MarketListFragment f, JSONArray data) throws JSONException {
        List<String> lines = new ArrayList<>();
        for (int i = 0; i < data.length(); i++) {
            JSONObject market = data.getJSONObject(i);
            lines.add(market.getString("name") + "  " + market.getString("open_time") + " - "
                    + market.getString("close_time") + "  " + market.getString("status"));
        }
        ((RecyclerView) f.rootView.findViewById(R.id.market_list)).setAdapter(new RowAdapter(lines, null, null));
    }
}

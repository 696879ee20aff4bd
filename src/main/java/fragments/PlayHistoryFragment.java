/*
 * Posts the user id to "getPlayHistory" when the view is created and on each swipe refresh, and
 * the replies go to a MultiCallback holding this fragment. showHistory then fills the list from
 * the reply's data array and makes the list the visible view. historyList is typed View but must
 * be a RecyclerView for showHistory's cast.
 */
package fragments;

import adapters.RowAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callbacks.MultiCallback;

import common.AppConfig;

import in.appsetup.application.R;

import network.ApiClient;

import org.json.JSONException;
import org.json.JSONObject;

/** The user's plays ("getPlayHistory"); replies reach MultiCallback kind 10. */
public class PlayHistoryFragment extends Fragment {
    public SwipeRefreshLayout swipeRefreshLayout;
    public View historyList, emptyView, progressView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_play_history, container, false);
        swipeRefreshLayout = view.findViewById(R.id.history_refresh);
        historyList = view.findViewById(R.id.history_list);
        emptyView = view.findViewById(R.id.history_empty);
        progressView = view.findViewById(R.id.history_progress);
        // The refresh reuses load, so a pull and the first load send the same request.
        swipeRefreshLayout.setOnRefreshListener(this::load);
        load();
        return view;
    }

    public void load() {
        try {
            JSONObject body = new JSONObject().put("u_id", AppConfig.currentUser.userId);
            // requireContext throws IllegalStateException if the fragment is no longer attached
            // when a refresh runs.
            ApiClient.post(requireContext(), AppConfig.apiEndpoint + "getPlayHistory", body, new MultiCallback(this, 10));
        } catch (JSONException e) {
            AppConfig.crashlytics.recordException(e);
        }
    }

    /** Shows the reply's rows instead of the empty and progress views. */
    public static void showHistory(PlayHistoryFragment f, JSONObject json) throws JSONException {
        ((RecyclerView) f.historyList).setAdapter(new RowAdapter(RowAdapter.lines(json.getJSONArray("data")), null, null));
        // Visibility changes only after the adapter is set, and the placeholders are hidden even
        // when data is an empty array.
        f.historyList.setVisibility(View.VISIBLE);
        f.emptyView.setVisibility(View.GONE);
        f.progressView.setVisibility(View.GONE);
    }
}

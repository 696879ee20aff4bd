/*
 * Requests the markets for a day from the "games" endpoint and shows one row per market. Each row
 * is a GameData holding the market name and its game objects, and taps go to a MultiCallback built
 * with this fragment and kind. day and kind are public, so they can be set before the view is
 * created.
 */
package fragments;

import adapters.RowAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.MultiCallback;

import common.AppConfig;

import in.appsetup.application.R;

import java.util.ArrayList;
import java.util.List;

import models.GameData;

import network.ApiClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All markets with games ("games", day "all"). Tapping one goes to MultiCallback kind 11, which
 * opens GameListFragment.
 */
public class HomeFragment extends Fragment {
    /** The day sent and the MultiCallback kind that handles the tap. */
    public String day = "all";
    public int kind = 11;
    public RecyclerView list;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        list = (RecyclerView) inflater.inflate(R.layout.fragment_list, container, false);
        try {
            // AppConfig.currentUser must be set here, and only JSONException is caught.
            JSONObject body = new JSONObject().put("u_id", AppConfig.currentUser.userId).put("day", day);
            // The post returns at once, so the list stays empty until showMarkets runs with the
            // reply.
            ApiClient.post(requireContext(), AppConfig.apiEndpoint + "games", body, this::showMarkets);
        } catch (JSONException e) {
            AppConfig.crashlytics.recordException(e);
        }
        return list;
    }

    /** Lists the reply's markets, each a GameData. */
    public void showMarkets(String response) {
        try {
            // The reply must look like {"data":[{"market":...,"games":[{...}]}]}. A missing key
            // throws JSONException, which is recorded, and no adapter is set on that pass.
            JSONArray data = new JSONObject(response).getJSONArray("data");
            List<GameData> markets = new ArrayList<>();
            for (int i = 0; i < data.length(); i++) {
                GameData gameData = new GameData();
                gameData.market = data.getJSONObject(i).getString("market");
                gameData.games = new ArrayList<>();
                JSONArray games = data.getJSONObject(i).getJSONArray("games");
                for (int j = 0; j < games.length(); j++) {
                    gameData.games.add(games.getJSONObject(j));
                }
                markets.add(gameData);
            }
            list.setAdapter(new RowAdapter(markets, new MultiCallback(this, kind), null));
        } catch (JSONException e) {
            AppConfig.crashlytics.recordException(e);
        }
    }
}

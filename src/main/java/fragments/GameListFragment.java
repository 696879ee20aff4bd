/*
 * Lists each game of the chosen market as "name  xrate". A tap builds a Summary of ten digit items
 * with that game's limits, stores it in AppConfig.summary and swaps in ItemListFragment.
 * AppConfig.gameData must be set before the view is created.
 */
package fragments;

import adapters.RowAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import common.AppConfig;

import in.appsetup.application.R;

import java.util.ArrayList;
import java.util.List;

import models.ListItem;
import models.Summary;

import org.json.JSONObject;

/** The games of AppConfig.gameData; tapping one opens its numbers in ItemListFragment. */
public class GameListFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = (RecyclerView) inflater.inflate(R.layout.fragment_list, container, false);
        List<String> lines = new ArrayList<>();
        for (Object game : AppConfig.gameData.games) {
            // optString and optInt give "" and 0 for missing keys, so {"name":"A","rate":9} shows
            // "A  x9".
            lines.add(((JSONObject) game).optString("name") + "  x" + ((JSONObject) game).optInt("rate"));
        }
        // The rows are strings, so the tap looks the game up by position, which relies on lines
        // keeping the order of games.
        list.setAdapter(new RowAdapter(lines, (position, line) -> open((JSONObject) AppConfig.gameData.games.get(position)), null));
        return list;
    }

    /** Sets AppConfig.summary to the game's digits 0-9 and limits, then shows them. */
    public void open(JSONObject game) {
        Summary summary = new Summary();
        summary.items = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            summary.items.add(new ListItem(String.valueOf(i)));
        }
        // count is the list size, which is always 10 here.
        summary.count = summary.items.size();
        summary.minimum = game.optInt("minimum");
        summary.maximum = game.optInt("maximum");
        summary.rate = game.optInt("rate");
        AppConfig.summary = summary;
        // addToBackStack lets Back return to this game list.
        requireActivity().getSupportFragmentManager().beginTransaction()
                .addToBackStack(null)
                .replace(R.id.content_layout, new ItemListFragment())
                .commit();
    }
}

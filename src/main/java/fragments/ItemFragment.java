/*
 * Shows one item's label and its game's minimum, maximum and rate. Every field must be assigned
 * before onCreateView, since item is read without a null check.
 */
package fragments;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import in.appsetup.application.R;

import java.util.ArrayList;

import models.ListItem;

import org.json.JSONObject;

/** One number with its game's limits; CallbackDispatcher type 11 sets the fields. */
public class ItemFragment extends Fragment {
    public ArrayList entries;
    public JSONObject payload;
    public Handler handler;
    public int minimum, count, maximum, rate, position;
    public ListItem item;
    public boolean isLast;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // R.string.item_limits gets minimum, maximum and rate in that order, so its format
        // placeholders must match that order.
        View view = inflater.inflate(R.layout.fragment_item, container, false);
        ((TextView) view.findViewById(R.id.item_label)).setText(item.label);
        ((TextView) view.findViewById(R.id.item_limits)).setText(getString(R.string.item_limits, minimum, maximum, rate));
        return view;
    }
}

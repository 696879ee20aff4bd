/*
 * Shows AppConfig.summary.items in a RowAdapter. Row taps and remove buttons go to two different
 * CallbackDispatcher classes, each given this fragment. The list, adapter and action view are kept
 * in public fields that code holding the fragment can reach.
 */
package fragments;

import adapters.RowAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.CallbackDispatcher;

import common.AppConfig;

import in.appsetup.application.R;

import java.util.List;

/**
 * The numbers of AppConfig.summary. A row click opens ItemFragment in R.id.contentFrame
 * (CallbackDispatcher type 11); the remove button goes to app.callbacks2.CallbackDispatcher.
 */
public class ItemListFragment extends Fragment {
    public List items;
    public RecyclerView.Adapter adapter;
    public View actionView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_item_list, container, false);
        // items refers to the same list object as summary.items, so a change made through either
        // one reaches the adapter once it is notified.
        items = AppConfig.summary.items;
        adapter = new RowAdapter(items, new CallbackDispatcher(this, 11), new app.callbacks2.CallbackDispatcher(this, 0));
        ((RecyclerView) view.findViewById(R.id.item_list)).setAdapter(adapter);
        actionView = view.findViewById(R.id.item_action);
        return view;
    }
}

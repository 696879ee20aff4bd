/*
 * Shows rows of any kind as single text lines through String.valueOf, with optional click and
 * remove callbacks that both receive the bound position and row. The static lines() flattens a
 * JSON array of objects into such strings, and fragments pass either its output or model objects
 * whose toString gives the label.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.appsetup.application.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import listeners.ItemActionListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One line per row (the row's toString()). A row click goes to handler and the remove button,
 * shown only when remover is set, to remover; either may be null.
 */
public final class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List rows;
    public final ItemActionListener handler, remover;

    public RowAdapter(List rows, ItemActionListener handler, ItemActionListener remover) {
        this.rows = rows;
        this.handler = handler;
        this.remover = remover;
    }

    /** One line per JSON object: its values in key order. */
    public static List<String> lines(JSONArray data) throws JSONException {
        List<String> lines = new ArrayList<>();
        // Example: [{"a":1,"b":"x"}] becomes "1  x". Each value is appended with two spaces, in
        // the order the object's keys() iterator gives.
        for (int i = 0; i < data.length(); i++) {
            // getJSONObject throws JSONException if an element is not an object, so the whole call
            // fails and callers must catch it.
            JSONObject row = data.getJSONObject(i);
            StringBuilder line = new StringBuilder();
            for (Iterator<String> keys = row.keys(); keys.hasNext(); ) {
                line.append(row.get(keys.next())).append("  ");
            }
            // trim drops the trailing separator, and an empty object yields an empty line.
            lines.add(line.toString().trim());
        }
        return lines;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_line, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // String.valueOf below shows "null" for a null row instead of throwing.
        Object row = rows.get(position);
        ((TextView) holder.itemView.findViewById(R.id.row_text)).setText(String.valueOf(row));
        // With no handler no row listener is set, so rows do not react to taps.
        if (handler != null) {
            holder.itemView.setOnClickListener(v -> handler.onItemRemoved(position, row));
        }
        View remove = holder.itemView.findViewById(R.id.row_remove);
        // GONE hides the button and takes away its space. The listener below is set in every case,
        // but it can only be tapped while remover is non-null and the button is visible.
        remove.setVisibility(remover == null ? View.GONE : View.VISIBLE);
        remove.setOnClickListener(v -> remover.onItemRemoved(position, row));
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }
}

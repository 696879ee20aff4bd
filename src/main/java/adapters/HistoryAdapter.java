/*
 * Binds each WithdrawItem in items to an inflated item_history row, showing the amount after the
 * configured currency symbol, plus status, type, account, reference and time. A row tap goes to
 * the handler with its position and item. Holders are plain anonymous ViewHolders, so every bind
 * looks the views up again by id.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import common.AppConfig;

import in.appsetup.application.R;

import java.util.List;

import listeners.ItemActionListener;

import models.WithdrawItem;

/** Deposit or withdraw history rows (WithdrawItem); a row click goes to the handler. */
public final class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List items;
    public final ItemActionListener handler;

    public HistoryAdapter(List items, ItemActionListener handler, int mode) {
        this.items = items;
        this.handler = handler;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // items is a raw List, so an element that is not a WithdrawItem fails this cast with
        // ClassCastException.
        WithdrawItem item = (WithdrawItem) items.get(position);
        View view = holder.itemView;
        ((TextView) view.findViewById(R.id.history_amount)).setText(AppConfig.currencySymbol + " " + item.amount);
        ((TextView) view.findViewById(R.id.history_status)).setText(item.status);
        ((TextView) view.findViewById(R.id.history_type)).setText(item.type);
        ((TextView) view.findViewById(R.id.history_account)).setText(item.account);
        ((TextView) view.findViewById(R.id.history_reference)).setText("Ref: " + item.referenceId);
        ((TextView) view.findViewById(R.id.history_time)).setText(item.time);
        // The listener keeps the position from bind time, so a row that moves without being
        // rebound reports its old index.
        view.setOnClickListener(v -> handler.onItemRemoved(position, item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

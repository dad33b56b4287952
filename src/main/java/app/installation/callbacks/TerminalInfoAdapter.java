/*
 * RecyclerView adapter that shows one terminal row per TerminalInfo using
 * TerminalDetailsItemsBinding. Each bind switches the item to its installation section and fills
 * three text fields from that row's TerminalInfo.
 */
package app.installation.callbacks;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TerminalDetailsItemsBinding;
import app.activity.BaseViewHolder;

import com.pelnonor.base.BaseAdapter;
import com.pelnonor.viewers.mo.moterminalmanagement.installation.TerminalInfo;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TerminalInfoAdapter extends BaseAdapter {

    /**
     * Read live on every count and bind.
     */
    public List<TerminalInfo> terminals;

    public TerminalInfoAdapter(List<TerminalInfo> list) {
        this.terminals = list;
    }

    @Override
    public int getItemCount() {
        return terminals.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TerminalViewHolder h = (TerminalViewHolder) holder;
        // Both sections are set on every bind because recycled holders keep the visibility left by
        // their previous row.
        h.binding.installationLayout.setVisibility(View.VISIBLE);
        h.binding.norvaTroLayout.setVisibility(View.GONE);
        TerminalInfo t = terminals.get(position);
        // If any of the three values is the literal text "null", all three fields show "-"; for
        // example a status of "null" blanks the terminal id too, even when it is present.
        if (Intrinsics.areEqual(t.getTerminalId(), "null") ||
                Intrinsics.areEqual(t.getLastMonthSpends(), "null") ||
                Intrinsics.areEqual(t.getStatus(), "null")) {
            h.binding.terminalIdValue.setText("-");
            h.binding.createdDate.setText("-");
            h.binding.status.setText("-");
        } else {
            h.binding.terminalIdValue.setText(t.getTerminalId());
            h.binding.createdDate.setText(t.getLastMonthSpends());
            h.binding.status.setText(t.getStatus());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflated without attaching; RecyclerView adds the item view to the parent itself.
        TerminalDetailsItemsBinding binding = TerminalDetailsItemsBinding.inflate(inflater, parent, false);
        return new TerminalViewHolder(binding);
    }

    public final class TerminalViewHolder extends BaseViewHolder {
        public TerminalDetailsItemsBinding binding;

        public TerminalViewHolder(TerminalDetailsItemsBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}

/*
 * Feeds a RecyclerView with one row per TerminalInfo, showing its terminal id, created time, zonal
 * office and regional office. onCreateViewHolder inflates a TerminalDetailsItemsBinding and wraps
 * it in an InstallationHolder. onBindViewHolder reads terminals at the row's position and writes
 * that binding's views.
 */
package app.quarivex;

import app.activity.BaseViewHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnonor.base.BaseAdapter;
import com.pelnonor.viewers.mo.moterminalmanagement.installation.TerminalInfo;

import app.databinding.TerminalDetailsItemsBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class InstallationAdapter extends BaseAdapter {

    /**
     * Holds the caller's list by reference. It must be non-null because getItemCount and
     * onBindViewHolder read it without a check.
     */
    public List<TerminalInfo> terminals;

    public InstallationAdapter(List<TerminalInfo> terminalsList) {
        this.terminals = terminalsList;
    }

    public final class InstallationHolder extends BaseViewHolder {
        public TerminalDetailsItemsBinding binding;

        public InstallationHolder(TerminalDetailsItemsBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TerminalDetailsItemsBinding viewBinding = TerminalDetailsItemsBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false
        );
        return new InstallationHolder(viewBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        InstallationHolder holder = (InstallationHolder) viewHolder;

        // Visibility is the reverse of NorvaTroAdapter: this adapter shows
        // norvaTroLayout and hides installationLayout.
        holder.binding.installationLayout.setVisibility(View.GONE);
        holder.binding.norvaTroLayout.setVisibility(View.VISIBLE);

        TerminalInfo terminalInfo = terminals.get(position);
        // The test compares against the literal string "null". If any of the four fields holds
        // that string, every value view shows "-", while a real null value does not match and goes
        // to the else branch. For example, a zonal office of "null" blanks the whole row even when
        // the terminal id is present.
        if(Intrinsics.areEqual(terminalInfo.getTerminalId(),"null") || Intrinsics.areEqual(terminalInfo.getCreatedTime(),"null")
                ||Intrinsics.areEqual(terminalInfo.getZonalOfficeName(),"null") || Intrinsics.areEqual(terminalInfo.getRegionalOfficeName(), "null")){
            holder.binding.terminalIdLabel.setText("-");
            holder.binding.createdDate.setText("-");
            holder.binding.status.setText("-");
            holder.binding.zonalOffice.setText("-");
            holder.binding.regional.setText("-");
            holder.binding.createdDates.setText("-");
        }

        else {
            // This branch writes only four views. The status and createdDate views are set only in
            // the branch above.
            holder.binding.terminalIdLabel.setText(terminalInfo.getTerminalId());
            holder.binding.createdDates.setText(terminalInfo.getCreatedTime());
            holder.binding.zonalOffice.setText(terminalInfo.getZonalOfficeName());
            holder.binding.regional.setText(terminalInfo.getRegionalOfficeName());
        }

    }

    @Override
    public int getItemCount() {
        return terminals.size();
    }

}

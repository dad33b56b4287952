/*
 * Shows a list of statement responses in a RecyclerView as radio buttons, each labelled with its
 * statement type. onCreateViewHolder builds the row binding around the required periodSelector
 * button. onBindViewHolder sets the label and the checked state from selectedPosition and
 * selectedType, then attaches a new change listener that is given the adapter, the row position
 * and the item.
 */
package app.statements.period;

import app.activity.BaseViewHolder;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnonor.R;
import com.pelnonor.base.BaseAdapter;
import com.pelnonor.viewers.statements.statementrequest.StatementResponse;

import app.utils.ViewInflater;

import bindings.PeriodItemBinding;

import java.util.List;

import androidx.viewbinding.ViewBindings;

import app.brinetor.CheckedChangeListener;

import kotlin.jvm.internal.Intrinsics;

public final class PeriodAdapter extends BaseAdapter {

    public List<StatementResponse> items;
    public StatementSelectListener listener;
    /**
     * Index of the chosen row; the initial -1 matches no adapter position, since positions start
     * at 0.
     */
    public int selectedPosition = -1;
    public String selectedType = "";

    public final class PeriodViewHolder extends BaseViewHolder {

        public static final int viewType = 0;
        public PeriodItemBinding binding;

        public PeriodViewHolder(PeriodItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    public PeriodAdapter(List<StatementResponse> periods) {
        this.items = periods;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.item_period, parent, false);
        ConstraintLayout rootLayout = (ConstraintLayout) view;
        int id = R.id.periodSelector;
        AppCompatRadioButton periodSelector = (AppCompatRadioButton) ViewBindings.findChildViewById(view, id);
        // findChildViewById returns null when the layout has no child with this id; the resource
        // name goes into the message so the missing view can be identified.
        if (periodSelector == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        PeriodItemBinding binding = new PeriodItemBinding(rootLayout, rootLayout,
                periodSelector, 1);
        return new PeriodViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PeriodViewHolder holderRef = (PeriodViewHolder) holder;
        StatementResponse item = this.items.get(position);
        holderRef.binding.periodSelector.setText(item.getStatementType());
        // A recycled holder still carries the listener from its previous binding, so it is removed
        // first; otherwise the setChecked calls below would fire it with the old position and
        // item.
        holderRef.binding.periodSelector.setOnCheckedChangeListener(null);

        holderRef.binding.periodSelector.setChecked(position == selectedPosition);
        // The button text was just set to the item's statement type, so this compares selectedType
        // to that type. Either this or the position match checks the button: with selectedPosition
        // 2 and another row's type equal to selectedType, both rows show checked.
        if (Intrinsics.areEqual(selectedType, holderRef.binding.periodSelector.getText().toString())) {
            holderRef.binding.periodSelector.setChecked(true);
        }

        // Attached after the checked state is set, so the setChecked calls above never reach it.
        holderRef.binding.periodSelector.setOnCheckedChangeListener(new CheckedChangeListener(this, position, item));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}

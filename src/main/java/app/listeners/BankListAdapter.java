/*
 * Shows up to six bank payment options as a selectable list, with each row showing a logo when one
 * resolves and the bank's card name otherwise. The adapter holds the option list and a
 * LayoutListener. Each row's click goes to ClickHandler kind 0, which marks one option selected,
 * tells the listener and rebinds every row. Binding a selected row also reports its position to
 * the listener, so each rebind after a click reports the selection a second time.
 */
package app.listeners;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;


import app.drawables.ColorRes;
import com.pelnonor.R;
import app.drawables.DrawableIds;

import com.zenrovex.indiasdk.model.CCPayOptionDetail;

import java.util.ArrayList;
import java.util.List;

public class BankListAdapter
extends RecyclerView.Adapter {
    public LayoutListener listener;
    public List<CCPayOptionDetail> options;

    public BankListAdapter(ArrayList<CCPayOptionDetail> ccPayOptionDetails, LayoutListener layoutListener) {
        this.listener = layoutListener;
        this.options = ccPayOptionDetails;
        // Show at most six banks
        if (ccPayOptionDetails.size() >= 6) {
            // subList returns a view backed by the passed list, not a copy. With eight banks the
            // rows are the first six; with four, all four are kept.
            this.options = ccPayOptionDetails.subList(0, 6);
            return;
        }
        this.options = ccPayOptionDetails.subList(0, ccPayOptionDetails.size());
    }

    @Override
    public int getItemCount() {
        return this.options.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BankViewHolder holder = (BankViewHolder) viewHolder;
        CCPayOptionDetail ccPayOptionDetail = this.options.get(position);
        // A return of 0 means there is no logo resource, and the row falls back to showing the
        // text name.
        int drawableId = ccPayOptionDetail.getDrawable(holder.logo);
        if (drawableId == 0) {
            holder.logo.setVisibility(View.GONE);
            holder.name.setVisibility(View.VISIBLE);
            holder.name.setText(ccPayOptionDetail.getCardName());
        } else {
            Drawable drawable = holder.logo.getContext().getResources().getDrawable(drawableId);
            // The bounds are half the natural size: a 120×40 drawable gets bounds of 60×20. The
            // int cast truncates odd halves, so a width of 75 gives 37.
            drawable.setBounds(0, 0, (int) (drawable.getIntrinsicWidth() * 0.5), (int) (drawable.getIntrinsicHeight() * 0.5));
            holder.logo.setImageDrawable(drawable);
            holder.logo.setVisibility(View.VISIBLE);
            holder.name.setVisibility(View.GONE);
        }
        if (ccPayOptionDetail.isSelected()) {
            // The stroke is applied to the current GradientDrawable of the background set here, so
            // the selected background resource must resolve to a GradientDrawable or the cast
            // below throws.
            holder.container.setBackgroundResource(DrawableIds.cc_avenues_item_selected);
            ((GradientDrawable) holder.container.getBackground().getCurrent()).setStroke(holder.container.getContext().getResources().getDimensionPixelSize(R.dimen.cc_avenues_border_px), ColorRes.primaryColor);
            TextView nameView = holder.name;
            nameView.setTextColor(ContextCompat.getColor(nameView.getContext(), R.color.colorAccent));
            if (this.listener != null) {
                this.listener.onOptionSelected(holder.getAdapterPosition());
            }
        } else {
            holder.container.setBackgroundResource(DrawableIds.cc_avenues_item_deselected);
            TextView nameView = holder.name;
            nameView.setTextColor(ContextCompat.getColor(nameView.getContext(), R.color.cc_avenues_dark_gray));
        }
        // A new handler tied to this holder is attached on every bind. It reads the holder's
        // adapter position at tap time, not the position it was bound with.
        holder.container.setOnClickListener(new ClickHandler(holder, 0));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cc_avenues_item_bank, viewGroup, false);
        return new BankViewHolder(view);
    }

    public class BankViewHolder
    extends RecyclerView.ViewHolder {
        public final View container;
        public final ImageView logo;
        public final TextView name;

        public BankViewHolder(View view) {
            super(view);
            this.container = view;
            this.logo = (ImageView) view.findViewById(R.id.imgBankName);
            this.name = (TextView) view.findViewById(R.id.textView);
        }

        /**
         * Lets ClickHandler reach the outer adapter's options and listener from the holder alone.
         */
        final BankListAdapter adapter() {
            return BankListAdapter.this;
        }
    }

}

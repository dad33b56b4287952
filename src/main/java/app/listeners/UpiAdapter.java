/*
 * Shows payment-app options as a list of selectable icon rows. Each bind draws the row from the
 * option's selected flag. A selected row gets a highlighted background whose stroke and label use
 * ColorRes.highlightColor, and any other row gets the plain background and a gray label. bind
 * shows the icon of the installed app named by the option's package, or a built-in drawable for
 * the "Other UPI" entry. If that package is not installed, the row shows text only. Row taps go to
 * ClickHandler with kind 2 and the holder.
 */
package app.listeners;

import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.drawables.ColorRes;
import com.pelnonor.R;
import app.drawables.DrawableIds;

import com.zenrovex.indiasdk.model.CCPayOptionDetail;

import java.util.ArrayList;
import java.util.List;



public class UpiAdapter extends RecyclerView.Adapter<UpiAdapter.UpiViewHolder> {

    public List<CCPayOptionDetail> options;
    public LayoutListener listener;

    public UpiAdapter(ArrayList<CCPayOptionDetail> options, LayoutListener listener) {
        this.listener = listener;
        this.options = options;
        // subList over the whole range gives a view of the caller's list, not a copy.
        this.options = options.subList(0, options.size());
    }

    @Override
    public UpiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v = inflater.inflate(R.layout.cc_avenues_item_upi, parent, false);
        return new UpiViewHolder(v);
    }

    @Override
    public void onBindViewHolder(UpiViewHolder holder, int position) {

        CCPayOptionDetail option = options.get(position);

        holder.bind(option);

        if (option.isSelected()) {
            holder.itemRoot.setBackgroundResource(DrawableIds.cc_avenues_item_selected);
            // getCurrent returns the drawable the background is showing now; the cast needs the
            // selected background to resolve to a GradientDrawable.
            GradientDrawable shapeDrawable = (GradientDrawable) holder.itemRoot.getBackground().getCurrent();
            // The stroke width comes from a dimension resource in pixels, and its colour matches
            // the label's.
            shapeDrawable.setStroke(holder.itemRoot.getContext().getResources().getDimensionPixelSize(R.dimen.cc_avenues_border_px), ColorRes.highlightColor);
            holder.labelView.setTextColor(ColorRes.highlightColor);
        } else {
            holder.itemRoot.setBackgroundResource(DrawableIds.cc_avenues_item_deselected);
            holder.labelView.setTextColor(ContextCompat.getColor(holder.labelView.getContext(), R.color.cc_avenues_dark_gray));
        }

        // The listener is set again on each bind and replaces the one left by this recycled view's
        // previous binding.
        holder.itemRoot.setOnClickListener(new ClickHandler(holder, 2));

    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    public class UpiViewHolder extends RecyclerView.ViewHolder {

        public final TextView labelView;
        public final ImageView iconView;
        public final View itemRoot;

        public UpiViewHolder(View itemView) {
            super(itemView);
            this.itemRoot = itemView;
            iconView = itemView.findViewById(R.id.imgBankName);
            labelView = itemView.findViewById(R.id.textView);
        }

        final UpiAdapter adapter() {
            return UpiAdapter.this;
        }

        public void bind(CCPayOptionDetail option) {

            try {
                // The icon is forced to 120 by 120 raw pixels, not dp, so its size on screen
                // varies with density.
                LinearLayout.LayoutParams pp = new LinearLayout.LayoutParams(120, 120);
                iconView.setLayoutParams(pp);
                // getCardName must not be null here, or equals throws NullPointerException.
                if (!option.getCardName().equals("Other UPI")) {
                    PackageManager pm = iconView.getContext().getPackageManager();
                    // getApplicationIcon throws NameNotFoundException when no app with this
                    // package is installed; the catch below handles that case.
                    Drawable icon = pm.getApplicationIcon(option.getPackageName());
                    iconView.setImageDrawable(icon);
                    labelView.setVisibility(View.VISIBLE);
                    labelView.setText(option.getCardName());
                } else {
                    iconView.setImageDrawable(iconView.getContext().getResources().getDrawable(DrawableIds.cc_avenues_other_upi_upi));
                    labelView.setVisibility(View.GONE);
                    labelView.setText("");
                }
            } catch (PackageManager.NameNotFoundException e) {
                // Without the app, the icon is hidden and the row falls back to showing only the
                // option's name.
                iconView.setVisibility(View.GONE);
                labelView.setVisibility(View.VISIBLE);
                labelView.setText(option.getCardName());
            }
        }
    }
}

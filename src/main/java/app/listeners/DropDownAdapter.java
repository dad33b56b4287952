/*
 * Supplies strings to a spinner-style list, drawing both the closed view and each dropdown row
 * from one item layout. When there are several items, the last one is hidden.
 */
package app.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class DropDownAdapter
extends ArrayAdapter<String> {
    public final LayoutInflater inflater;
    public final int itemLayoutId;

    public DropDownAdapter(Context context, int itemLayoutId) {
        super(context, itemLayoutId);
        this.inflater = LayoutInflater.from(context);
        this.itemLayoutId = itemLayoutId;
    }

    // The last item is not counted when there is more than one
    @Override
    public int getCount() {
        // Five items give 4 rows, one item stays at 1, and an empty adapter stays at 0.
        int count = super.getCount();
        int n = count;
        if (count > 1) {
            n = count - 1;
        }
        return n;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on each call. The layout must hold a TextView with id
        // android.R.id.text1, or setText throws.
        View itemView = this.inflater.inflate(this.itemLayoutId, parent, false);
        TextView textView = (TextView) itemView.findViewById(android.R.id.text1);
        Object item = this.getItem(position);
        textView.setText((item == null ? "" : item).toString());
        return itemView;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        super.getView(position, view, viewGroup);
        // The closed view is built exactly like a dropdown row.
        view = this.getDropDownView(position, view, viewGroup);
        return view;
    }
}

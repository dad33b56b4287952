/*
 * Abstract RecyclerView.ViewHolder base that only passes the item view up to the superclass
 * constructor.
 */
package app.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}

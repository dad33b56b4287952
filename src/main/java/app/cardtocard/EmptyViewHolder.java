/*
 * A RecyclerView holder that keeps only its root view and binds no child views.
 */
package app.cardtocard;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class EmptyViewHolder extends RecyclerView.ViewHolder {
    public EmptyViewHolder(View view) {
        super(view);
    }
}

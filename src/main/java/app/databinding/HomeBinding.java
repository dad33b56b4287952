/*
 * Abstract binding for the home layout that keeps the icon, the recycler view, the title and
 * subtitle texts and an image view as final fields; it has no handler or bind helper.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HomeBinding extends ViewDataBinding {

    public final AppCompatImageView icon;

    public final RecyclerView recyclerView;

    public final AppCompatTextView titleText;

    public final ImageView imageView;

    public final AppCompatTextView subtitleText;

    public HomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                       AppCompatTextView headerText, AppCompatImageView icon, ImageView logoText,
                       RecyclerView recyclerView, ConstraintLayout constraint,
                       AppCompatTextView titleText, AppCompatTextView subtext) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        // The logoText parameter is an ImageView and lands in imageView, and subtext lands in
        // subtitleText; headerText and constraint are not stored.
        this.imageView = logoText;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtext;
    }
}

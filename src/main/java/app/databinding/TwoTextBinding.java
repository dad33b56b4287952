package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a layout with a title text and a subtitle text under it.
 */
public abstract class TwoTextBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    public TwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatTextView titleText, AppCompatTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}

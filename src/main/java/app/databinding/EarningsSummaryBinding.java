/*
 * Declares an abstract data-binding holder made only of text views for an earnings summary. The
 * constructor stores the views kept as fields and passes the root to ViewDataBinding. This class
 * has no listener field and no setter.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class EarningsSummaryBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAG = 0;

    public final androidx.appcompat.widget.AppCompatTextView titleView;

    public final androidx.appcompat.widget.AppCompatTextView subtitleView;

    public final androidx.appcompat.widget.AppCompatTextView valueView;

    public final androidx.appcompat.widget.AppCompatTextView footerView;

    public final androidx.appcompat.widget.AppCompatTextView captionView;

    public final androidx.appcompat.widget.AppCompatTextView hintView;

    public final androidx.appcompat.widget.AppCompatTextView statusView;

    /**
     * Every widget parameter has the same AppCompatTextView type, so position alone ties each
     * widget to its field. For example, swapping the titleView and subtitleView arguments compiles
     * but puts each view in the other's field.
     */
    public EarningsSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatTextView titleView, AppCompatTextView subtitleView, AppCompatTextView valueView,
                                     AppCompatTextView footerView, AppCompatTextView labelView, AppCompatTextView captionView, AppCompatTextView hintView,
                                     AppCompatTextView statusView, AppCompatTextView extraView
    ) {
        super(_bindingComponent, _root, _localFieldCount );
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.footerView = footerView;
        this.captionView = captionView;
        this.hintView = hintView;
        this.statusView = statusView;
    }
}

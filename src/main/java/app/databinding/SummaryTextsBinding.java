/*
 * Declares a data-binding base whose constructor accepts eight text views but passes only the
 * component, root and local field count to ViewDataBinding, keeping none of the views as fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryTextsBinding extends ViewDataBinding {

    public SummaryTextsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatTextView textView, AppCompatTextView textViewOne
            , AppCompatTextView textViewTwo, AppCompatTextView textViewThree
            , AppCompatTextView textViewFour, AppCompatTextView textViewfive
            , AppCompatTextView textViewSix, AppCompatTextView textViewSeven) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

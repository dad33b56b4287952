/*
 * Declares a data binding for a layout with a header container, its title and a RecyclerView, and
 * keeps those three as final fields for callers. The constructor forwards component, root and
 * field count to ViewDataBinding, and the back image and Space arguments are not stored.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerLayoutBinding2 extends androidx.databinding.ViewDataBinding {
    public static final int NONE;
    public final AppCompatTextView headerTitle;
    public final ConstraintLayout header;
    public final RecyclerView recyclerView;

    static {
        NONE = 0;
    }

    public RecyclerLayoutBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView back, androidx.appcompat.widget.AppCompatTextView headerTitle
        , androidx.constraintlayout.widget.ConstraintLayout header, androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.legacy.widget.Space space) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerTitle = headerTitle;
        this.header = header;
        this.recyclerView = recyclerView;
    }
}

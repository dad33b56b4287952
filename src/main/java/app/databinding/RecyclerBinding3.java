/*
 * Abstract subtype of RecyclerViewBinding that adds only a NONE constant of 0 and forwards its
 * constructor arguments, including the RecyclerView, unchanged to the parent.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding3 extends RecyclerViewBinding {
    public static final int NONE;

    static {
        NONE = 0;
    }

    public RecyclerBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount, recyclerView);
    }
}

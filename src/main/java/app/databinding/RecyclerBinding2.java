package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for a layout whose only exposed child is a single RecyclerView.
 */
public abstract class RecyclerBinding2 extends ViewDataBinding {

    public static final int rootIndex = 0;

    public final RecyclerView recyclerView;


    public RecyclerBinding2(
            Object component,
            View root,
            int rootIndex,
            RecyclerView recyclerView
    ) {
        super(component, root, rootIndex);
        this.recyclerView = recyclerView;
    }

}

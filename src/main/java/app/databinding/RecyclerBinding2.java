/*
 * Abstract binding that adds no fields of its own. It forwards the component, root, root index and
 * recycler view to RecyclerViewBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding2 extends RecyclerViewBinding {

    public static final int rootIndex = 0;


    public RecyclerBinding2(
            Object component,
            View root,
            int rootIndex,
            RecyclerView recyclerView
    ) {
        super(component, root, rootIndex, recyclerView);
    }

}

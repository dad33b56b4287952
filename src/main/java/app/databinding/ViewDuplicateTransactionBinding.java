/*
 * Abstract data-binding holder for a view with two images, a content layout and a list. The
 * constructor keeps those four views in public final fields. Subclasses implement setHandler for
 * the EmptyBindingCallback, which is kept in the public mHandler field.
 */
package app.databinding;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewDuplicateTransactionBinding extends ViewDataBinding {
        /**
         * Assigned once in the static block, so DEFAULT_VALUE is 0 from class initialization on.
         */
        public static final int DEFAULT_VALUE;

        static {
            DEFAULT_VALUE = 0;
        }

        public ViewDuplicateTransactionBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        ,androidx.appcompat.widget.AppCompatImageView firstImage
        ,androidx.appcompat.widget.AppCompatImageView secondImage
        ,androidx.appcompat.widget.LinearLayoutCompat contentLayout
        ,androidx.recyclerview.widget.RecyclerView recyclerView
        ,androidx.appcompat.widget.AppCompatTextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
                this.firstImage = firstImage;
                this.secondImage = secondImage;
                this.contentLayout = contentLayout;
                this.recyclerView = recyclerView;
        }

        public abstract void setHandler(@Nullable com.pelnonor.viewers.mo.dordalin.transaction.fragment.ViewDuplicateTransactionFragment.EmptyBindingCallback handler);

            public final androidx.appcompat.widget.AppCompatImageView firstImage;
            public final androidx.appcompat.widget.AppCompatImageView secondImage;
            public final androidx.appcompat.widget.LinearLayoutCompat contentLayout;
            public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Public and non-final, so it reads null until a subclass or caller assigns it.
     */
    public com.pelnonor.viewers.mo.dordalin.transaction.fragment.ViewDuplicateTransactionFragment.EmptyBindingCallback mHandler;
}

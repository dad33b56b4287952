/*
 * Abstract data-binding base for the landing layout. It keeps five of its eleven constructor views
 * in final fields: the type-writer view, a linear layout, two text views and a divider. A subclass
 * supplies setHandler, and the public mHandler field holds a listener of the matching type.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LandingBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;
    @NonNull
    public final com.pelnonor.utility.custom.TypeWriter typeWriterView;
    @NonNull
    public final android.widget.LinearLayout containerLayout;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView subtitleView;
    @NonNull
    public final android.view.View dividerView;
    public com.pelnonor.viewers.landing.LandingActivity.LandingBindingListener mHandler;

    public LandingBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView backgroundImageView, android.widget.FrameLayout loaderContainer
        , android.widget.FrameLayout loaderProgress, androidx.constraintlayout.widget.Guideline guideline
        , androidx.appcompat.widget.AppCompatImageView imageView, androidx.appcompat.widget.AppCompatImageView bottomBrandIcon
        , com.pelnonor.utility.custom.TypeWriter typeWriterView, android.widget.LinearLayout containerLayout
        , android.widget.TextView titleView, android.widget.TextView subtitleView
        , android.view.View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.typeWriterView = typeWriterView;
        this.containerLayout = containerLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.dividerView = dividerView;
    }

    public abstract void setHandler(@Nullable com.pelnonor.viewers.landing.LandingActivity.LandingBindingListener handler);

    @NonNull
    public static LandingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, no attaching and a null binding component rather than the
        // default one, so the caller has to place the returned root view itself.
        return ViewDataBinding.<LandingBinding>inflateInternal(inflater, com.pelnonor.R.layout.activity_landing, null, false, null);
    }
}

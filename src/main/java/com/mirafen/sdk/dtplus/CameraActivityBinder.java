/*
 * Exposes the camera view and the photo button of the activity_camera layout as final fields,
 * along with static inflate and bind entry points. The non-deprecated overloads fetch
 * DataBindingUtil's default component. They forward to deprecated overloads that pass
 * R.layout.activity_camera and that component to ViewDataBinding's internal helpers. A concrete
 * subclass locates the two views and hands them to the constructor.
 */
package com.mirafen.sdk.dtplus;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.camerakit.CameraKitView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public abstract class CameraActivityBinder extends ViewDataBinding {
    @NonNull
    public final CameraKitView cameraView;
    @NonNull
    public final FloatingActionButton fabClickPhoto;
    public CameraActivityBinder(Object _bindingComponent, View _root, int _localFieldCount,
            CameraKitView cameraView, FloatingActionButton fabClickPhoto) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cameraView = cameraView;
        this.fabClickPhoto = fabClickPhoto;
    }
    /**
     * Forwards to the four-argument overload; the parent and attachToRoot behave as they do in
     * LayoutInflater.inflate.
     */
    public static CameraActivityBinder inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Reading the mapper makes sure the holder class is initialized; the default component is null.
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, component);
    }

    /**
     * Forwards with no parent, which gives a detached root with no layout parameters from a
     * container.
     */
    public static CameraActivityBinder inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, component);
    }

    /**
     * The view passed in must be the root of an activity_camera tree, because the lookup is keyed
     * on that layout id.
     */
    public static CameraActivityBinder bind(@NonNull View view) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return bind(view, component);
    }
    @Deprecated
    public static CameraActivityBinder inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_camera with the given component and returns the
        // resulting binding, cast to this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_camera, root, attachToRoot, component);
    }
    @Deprecated
    public static CameraActivityBinder inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_camera, null, false, component);
    }
    @Deprecated
    public static CameraActivityBinder bind(@NonNull View view, @Nullable Object component) {
        // Calls ViewDataBinding's protected bind with the arguments in component, view, layout-id
        // order.
        return (CameraActivityBinder)bind(component, view, R.layout.activity_camera);
    }
}

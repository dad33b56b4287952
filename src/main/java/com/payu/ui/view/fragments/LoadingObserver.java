/*
 * When a true value arrives, it fires the event listener of the shared LoadingWidget instance if
 * both exist. False values do nothing.
 */
package com.payu.ui.view.fragments;

import com.payu.ui.model.widgets.LoadingWidget;

import callbacks.Callback;

public final class LoadingObserver<T> implements Callback {
    public static final LoadingObserver INSTANCE = new LoadingObserver();

    @Override
    public final void onChanged(Object o) {
        // Expects a non-null Boolean, since the value is cast and unboxed directly.
        if ((Boolean) o) {
            LoadingWidget loadingWidget = LoadingWidget.instance;
            if (loadingWidget != null) {
                LoadingWidget.Events.Listener listener = loadingWidget.listener;
                if (listener != null) {
                    listener.onEvent();
                }
            }
        }
    }
}

/*
 * Reads the composition context that was stored as a view tag, and implements FlagSource by
 * returning the result of a static accessor chain.
 */
package app.support;

import android.view.View;

import androidx.compose.runtime.CompositionContext;

import com.google.android.gms.internal.measurement.zzna;

import app.analytics.FlagHolder;
import app.analytics.FlagKeys;
import app.analytics.FlagSource;
import ids.ComposeIds;
import views.ViewExtension;

public final class ViewCompositionHelper implements FlagSource, ViewExtension {
    public static final ViewCompositionHelper INSTANCE = new ViewCompositionHelper();

    public ViewCompositionHelper(View view) {
    }

    public static final CompositionContext getCompositionContext(View view) {
        // Returns null when the tag is missing or holds another type, so callers never get a
        // wrongly typed context.
        Object tag = view.getTag(ComposeIds.androidx_compose_ui_view_composition_context);
        return tag instanceof CompositionContext ? (CompositionContext) tag : null;
    }

    @Override
    public Object get() {
        FlagHolder<Long> flag = FlagKeys.LONG_FLAG;
        return zzna.b.zza().b();
    }

    public ViewCompositionHelper() {
    }
}

/*
 * Two-argument click function that opens a URL from the fragment with a VIEW intent.
 */
package app.home.requests;

import android.content.Intent;
import android.net.Uri;

import com.pelnonor.viewers.home.HomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class OpenUrlCallback extends Lambda implements Function2 {

    public final HomeFragment fragment;

    public OpenUrlCallback(HomeFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object value, Object position) {
        String url = (String) value;
        ((Number) position).intValue();
        // An empty URL does nothing; any other string is parsed as it is, and if no app can handle
        // it, startActivity throws ActivityNotFoundException.
        if (url.length() > 0) {
            fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
        }
        return Unit.INSTANCE;
    }
}

/*
 * Static helpers: text describing a RecyclerView appended to a builder, URI parsing with
 * normalization, and an empty LiveData created for a home view model.
 */
package app.listeners;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnonor.viewers.home.HomeViewModel;

import java.util.Objects;

import java.net.URI;
import java.net.URISyntaxException;

public final class ViewUtils {

    public static String appendViewText(RecyclerView view, StringBuilder builder) {
        builder.append(" " + view + ", adapter:" + view.getAdapter() + ", layout:" + view.getLayoutManager() + ", context:" + view.getContext());
        return builder.toString();
    }

    public static URI parseUri(String value) throws URISyntaxException {
        URI uri = new URI(value);
        // normalize removes "." segments and resolves "..", e.g. "a/./b/../c" becomes "a/c"; bad
        // syntax throws URISyntaxException from the constructor.
        return uri.normalize();
    }

    public static MutableLiveData createLiveData(HomeViewModel model) {
        // A null model throws NullPointerException before any LiveData is created.
        Objects.requireNonNull(model);
        return new MutableLiveData<>();
    }
}

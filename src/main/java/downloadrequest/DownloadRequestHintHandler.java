/*
 * Puts the third element of a Triple selection, cast to String, into the fragment's nameInput and
 * clears the field when the selection is null; for example, ("a","b","c") sets "c".
 */
package downloadrequest;

import kotlin.Triple;
import com.pelnonor.viewers.statements.downloadrequest.DownloadRequestFragment;

public final class DownloadRequestHintHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final DownloadRequestFragment fragment;

    public DownloadRequestHintHandler(DownloadRequestFragment downloadRequestFragment) {
        super(1);
        this.fragment = downloadRequestFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Triple selection = (Triple) obj;
        this.fragment.binding.nameInput.setText(selection != null ? (String) selection.getThird() : null);
        return kotlin.Unit.INSTANCE;
    }
}

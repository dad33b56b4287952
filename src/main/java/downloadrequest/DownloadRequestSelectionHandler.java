package downloadrequest;

import android.view.View;
import kotlin.Triple;
import com.pelnonor.viewers.statements.downloadrequest.DownloadRequestFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import extensions.LifecycleExtensionsKt;

/**
 * Reacts to a chosen statement option: options "1" and "2" load their data, any other opens the
 * date range inputs.
 */
public final class DownloadRequestSelectionHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final DownloadRequestFragment fragment;

    public DownloadRequestSelectionHandler(DownloadRequestFragment downloadRequestFragment) {
        super(1);
        this.fragment = downloadRequestFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Triple selection = (Triple) obj;
        // The selection's third value is shown as text and its second is compared as the option id;
        // a new choice clears the earlier picked value.
        this.fragment.binding.amountInput.setText(selection != null ? (String) selection.getThird() : null);
        this.fragment.binding.nameInput.setText(null);
        if (!kotlin.jvm.internal.Intrinsics.areEqual(selection != null ? (String) selection.getSecond() : null, "1") && !kotlin.jvm.internal.Intrinsics.areEqual(selection != null ? (String) selection.getSecond() : null, "2")) {
            // any other option is a custom date range, prefilled with today
            this.fragment.binding.detailGroup.setVisibility(View.GONE);
            this.fragment.binding.groupContainer.setVisibility(View.VISIBLE);
            Calendar calendar = Calendar.getInstance();
            // Both dates use dd-MM-yyyy, for example 05-03-2024, and start as the same day.
            this.fragment.binding.codeInput.setText(new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(calendar.getTime()));
            this.fragment.binding.noteInput.setText(new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(calendar.getTime()));
        } else {
            DownloadRequestFragment downloadRequestFragment = this.fragment;
            // Only reached when the second value equals "1" or "2", so selection is not null here.
            String optionId = (String) selection.getSecond();
            downloadRequestFragment.showBaseLoader();
            // The loader shown here is hidden by DownloadRequestStateHandler when a state arrives.
            LifecycleExtensionsKt.observe(downloadRequestFragment, downloadRequestFragment.getViewModel().doCustomerGetMonthDetails(optionId), new DownloadRequestStateHandler(downloadRequestFragment));
        }
        return kotlin.Unit.INSTANCE;
    }
}

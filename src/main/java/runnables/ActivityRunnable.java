package runnables;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.pelnonor.R;
import com.pelnonor.viewers.cardbalance.recharge.DialogDismissOne;
import com.pelnonor.viewers.cardbalance.recharge.HdfcResponseActivity;
import com.zenrovex.indiasdk.PayDetailsFragment;
import com.zenrovex.indiasdk.WebViewActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.dialogs.CommonUtilsKt;
import kotlin.Pair;

/**
 * Once the payment's web view reached the merchant's redirect page, the page's HTML (the bank's
 * response as a table) is handed to the page's HTMLOUT bridge, whose processHTML reads it: kind 6
 * for the web view screen, 7 for the pay detail screen's inline web view. Kind 9 shares the HDFC
 * recharge receipt as an image (the receipt's share button).
 */
public final class ActivityRunnable implements Runnable {
    static final String READ_PAGE = "javascript:window.HTMLOUT.processHTML(document.documentElement.outerHTML);";

    public final Object target;
    public final int kind;

    public ActivityRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 6) {
            ((WebViewActivity) target).webView.loadUrl(READ_PAGE);
        } else if (kind == 7) {
            ((PayDetailsFragment) target).webView.loadUrl(READ_PAGE);
        } else if (kind == 9) {
            HdfcResponseActivity activity = (HdfcResponseActivity) target;
            Pair<String, Bitmap> image = CommonUtilsKt.saveViewAsImage(activity, activity.binding.contentLayout);
            activity.binding.submitButton.setVisibility(android.view.View.VISIBLE);
            if (image == null) {
                CommonUtilsKt.showInformationDialog(activity, activity.getString(R.string.something_went_wrong_try_again), DialogDismissOne.INSTANCE);
                return;
            }
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
            String imageUri = MediaStore.Images.Media.insertImage(activity.getContentResolver(), image.getSecond(), "img_" + timeStamp, null);
            if (imageUri != null) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("image/*");
                intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(imageUri));
                activity.startActivity(Intent.createChooser(intent, null));
            }
        }
    }
}

/*
 * Runs one of two actions on the receipt detail fragment, chosen by the action code. Code 0
 * captures the receipt layout as a bitmap, inserts it into the media store and opens a share
 * chooser. Any other code saves the layout as a file in the pictures folder, posts a download
 * notification and requests a media scan. Both paths set the title, share button and footer
 * visible and hide the loader. Both show a try-again dialog when the capture fails.
 */
package app.prirolin;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import android.view.View;
import androidx.fragment.app.FragmentActivity;

import com.pelnonor.R;
import com.pelnonor.viewers.prirolin.DismissDialogSeventh;
import com.pelnonor.viewers.prirolin.DismissDialogThirteenth;
import com.pelnonor.viewers.prirolin.PriroLinReceiptDetailFragment;
import com.pelnonor.viewers.prirolin.ReceiptDownloadResultHandler;

import app.dialogs.CommonUtilsKt;
import app.location.ReceiptNotifier;

import kotlin.Pair;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class ReceiptActionRunnable implements Runnable {
    /**
     * 0 selects sharing, and every other value selects saving.
     */
    public final int action;
    public final PriroLinReceiptDetailFragment receiptFragment;

    public ReceiptActionRunnable(PriroLinReceiptDetailFragment priroLinReceiptDetailFragment, int action) {
        this.action = action;
        this.receiptFragment = priroLinReceiptDetailFragment;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                // Share the receipt as an image
                PriroLinReceiptDetailFragment fragment = this.receiptFragment;
                // The second element of the returned pair is the Bitmap inserted below. A null
                // pair means the capture failed.
                Pair saveViewAsImage = CommonUtilsKt.saveViewAsImage(fragment.requireContext(), fragment.binding.receiptDetailLayout);
                // These steps run whether or not the capture succeeded, so the controls end up
                // visible and the loader hidden on both outcomes.
                fragment.binding.receiptTitleText.setVisibility(View.VISIBLE);
                fragment.binding.receiptShareButton.setVisibility(View.VISIBLE);
                fragment.binding.receiptFooterText.setVisibility(View.VISIBLE);
                fragment.hideBaseLoader();
                if (saveViewAsImage == null) {
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        // The dialog is shown only while the fragment still has an activity.
                        CommonUtilsKt.showInformationDialog(activity, fragment.getString(R.string.something_went_wrong_try_again), DismissDialogThirteenth.INSTANCE);
                    }
                } else {
                    // The timestamp, formatted in the device locale, gives a title of the form
                    // img_yyyyMMdd_HHmmss, which changes each second.
                    String format = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                    Context context = fragment.getContext();
                    // insertImage returns the new item's URI as a string, or null if the insert
                    // fails. On null, nothing is shared and no message is shown.
                    String imageUrl = MediaStore.Images.Media.insertImage(context != null ? context.getContentResolver() : null, (Bitmap) saveViewAsImage.getSecond(), "img_".concat(format), (String) null);
                    if (imageUrl != null) {
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("image/*");
                        intent.putExtra("android.intent.extra.STREAM", Uri.parse(imageUrl));
                        Context context2 = fragment.getContext();
                        if (context2 != null) {
                            // A null title leaves the chooser with the system's default title.
                            context2.startActivity(Intent.createChooser(intent, null));
                        }
                    }
                }
                return;
            }
            default: {
                // Save the receipt to the pictures folder
                PriroLinReceiptDetailFragment fragment = this.receiptFragment;
                // Returns the written file, or null when saving failed.
                File saveViewToPictures = CommonUtilsKt.saveViewToPictures(fragment.binding.receiptDetailLayout);
                fragment.binding.receiptTitleText.setVisibility(View.VISIBLE);
                fragment.binding.receiptShareButton.setVisibility(View.VISIBLE);
                fragment.binding.receiptFooterText.setVisibility(View.VISIBLE);
                fragment.hideBaseLoader();
                if (saveViewToPictures == null) {
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        CommonUtilsKt.showInformationDialog(activity, fragment.getString(R.string.something_went_wrong_try_again), DismissDialogSeventh.INSTANCE);
                    }
                } else {
                    // The notification gets the absolute file. The scan below gets the absolute
                    // path, so the new image is indexed, and ReceiptDownloadResultHandler takes
                    // its callback.
                    File shareFile = saveViewToPictures.getAbsoluteFile();
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        ReceiptNotifier.showReceiptNotification(activity, "Payment Receipt", "Receipt Downloaded Successfully", shareFile);
                    }
                    // requireActivity throws if the fragment has lost its activity, even though
                    // the notification above is skipped in that case.
                    CommonUtilsKt.scanFileAndNotify(fragment.requireActivity(), saveViewToPictures.getAbsolutePath(), new ReceiptDownloadResultHandler(fragment));
                }
                return;
            }
        }
    }
}

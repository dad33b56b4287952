/*
 * Turns a WebView's content into a PDF file and helps the user open it. downloadConvertedPdf runs
 * the WebView's print adapter through PdfPrinter and reports through PdfResultCallback.
 * openPdfFile shows a dialog whose Open button leads to fileChooser, which hands the file to a
 * viewer app through a FileProvider URI.
 */
package com.mirafen.sdk.dtplus.views.fragments.webview_documents;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.mirafen.sdk.dtplus.R;

import printing.PdfPrinter;

import java.io.File;

public class WebViewToPdfHelper {

    /**
     * Prints to ISO A4 at 600 by 600 dpi with no margins. The PdfPrinter callbacks are forwarded
     * to pdfResultCallback unchanged. If a NullPointerException or IllegalStateException is thrown
     * while setting up, neither callback runs.
     */
    public static void downloadConvertedPdf(Activity activity, WebView webView, File fileParentDirectory, String fileName, PdfResultCallback pdfResultCallback) {
        try {
            String printJobName = activity.getString(R.string.app_name) + " Document";
            PrintAttributes printAttributes = new PrintAttributes.Builder()
                    .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                    .setResolution(new PrintAttributes.Resolution("pdf", "pdf", 600, 600))
                    .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
                    .build();
            PrintDocumentAdapter adapter = webView.createPrintDocumentAdapter(printJobName);
            // START THE GENERATION PROCESS
            PdfPrinter pdfPrinter = new PdfPrinter(printAttributes);
            pdfPrinter.printToFile(adapter, fileParentDirectory, fileName, new PdfPrinter.PrintCallback() {
                @Override
                public void onSuccess(String filePath) {
                    pdfResultCallback.success(filePath);
                }

                @Override
                public void onFailure() {
                    pdfResultCallback.failure();
                }
            });
        } catch (NullPointerException | IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public static void fileChooser(Activity activity, String filePath) {
        try {
            File file = new File(filePath);
            // Choose a file manager to open file
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The authority must match a FileProvider declared in the manifest. The content URI,
            // together with the read grant flag, lets the chosen app read a file that is private
            // to this app.
            Uri uri = FileProvider.getUriForFile(activity, "com.innoctive.sdk.dtplus.fileprovider", file);
            intent.setDataAndType(uri, "application/pdf");
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivity(Intent.createChooser(intent, "Open File"));
        } catch (NullPointerException | ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static void openPdfFile(Activity activity, String alertTitle, String alertMsg, String filePath) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(alertTitle);
            builder.setMessage(alertMsg);
            // Open closes the dialog and then starts the app chooser for the file. Dismiss only
            // closes the dialog.
            builder.setPositiveButton(R.string.open, (dialogInterface, which) -> dismissDialogAndChooseFile(activity, filePath, dialogInterface, which));
            builder.setNegativeButton(R.string.dismiss, (dialog, which) -> dialog.dismiss());
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    public static void dismissDialogAndChooseFile(Activity activity, String filePath, DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        fileChooser(activity, filePath);
    }

    /**
     * success receives the saved file's path. failure gets no detail about the error.
     */
    public interface PdfResultCallback {
        void success(String filePath);

        void failure();
    }
}

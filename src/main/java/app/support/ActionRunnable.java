/*
 * Runs one of several UI actions chosen by an integer kind fixed at construction, with target
 * holding the object that branch casts and acts on. Kinds 3 and 4 evaluate JavaScript in a
 * WebViewActivity's web view and hand the result to a style callback. Kinds 5 and 6 render a
 * transaction view to a bitmap, save it to the media store and open a share chooser, or show an
 * error dialog when rendering fails. Kind 7 checks the device for root and then for emulator
 * traits before letting GlanceActivity continue. Each kind must be paired with a target of the
 * matching type, because every branch casts target directly.
 */
package app.support;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.zenrovex.indiasdk.WebViewActivity;
import com.pelnonor.viewers.cardbalance.TransactionDetailsFragment;
import downloadrequest.DismissDialogAction3;
import downloadrequest.DismissDialogAction3;
import com.pelnonor.viewers.mo.dordalin.transaction.fragment.ViewDuplicateTransactionFragment;
import com.pelnonor.viewers.splash.GlanceActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import app.databinding.TransactionDetailsBinding2;
import app.databinding.ViewDuplicateTransactionBinding;
import app.dialogs.CommonUtilsKt;
import com.scottyab.rootbeer.util.QLog;
import app.drawables.ViewportStyleCallback;
import app.drawables.ContentStyleCallback;
import com.scottyab.rootbeer.RootBeer;
import splash.EmulatorDismissAction;
import splash.RootDismissAction;


import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Scanner;

public final class ActionRunnable implements Runnable {
    /**
     * Fixed at construction; it picks which branch of run executes and so which type target must
     * have.
     */
    public final int kind;
    /**
     * The object acted on: a WebViewActivity for kind 3, a ViewportStyleCallback for 4, a
     * TransactionDetailsFragment for 5, a ViewDuplicateTransactionFragment for 6 and a
     * GlanceActivity for 7.
     */
    public final Object target;

    public ActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kinds 3 to 7 are the app's; the library runnables merged into this class (kinds 0, 1, 2,
        // 8, 9, 10 and the rest) stand in LibraryActionRunnable. Any other kind does nothing.
        switch (this.kind) {
            case 3: {
                WebViewActivity paymentActivity = (WebViewActivity) this.target;
                WebView webView = paymentActivity.webView;
                // The script result is delivered asynchronously to ContentStyleCallback;
                // evaluateJavascript must be called on the UI thread.
                webView.evaluateJavascript("javascript:window.frames[\"bottom_frame\"].document.getElementById(\"chksecmod\").style.display", new ContentStyleCallback(paymentActivity));
                return;
            }
            case 4: {
                ViewportStyleCallback callback = (ViewportStyleCallback) this.target;
                WebViewActivity webViewActivity = callback.webView;
                WebView inputWebView = webViewActivity.webView;
                // Reads the value of the first element with class input1 in frame 0 of the
                // activity reached through the callback, and passes a new ViewportStyleCallback
                // for that same activity to receive the result.
                inputWebView.evaluateJavascript("window.frames[0].document.getElementsByClassName('input1')[0].value;", new ViewportStyleCallback(webViewActivity));
                return;
            }
            case 5: {
                TransactionDetailsFragment fragment = (TransactionDetailsFragment) this.target;
                Context requireContext = fragment.requireContext();
                TransactionDetailsBinding2 rootBinding = fragment.binding;
                TransactionDetailsBinding2 checkedRootBinding = rootBinding;
                if (rootBinding == null) {
                    checkedRootBinding = null;
                }
                // Renders the root layout to an image. The Pair's second element is the Bitmap
                // saved below, and a null Pair is treated as failure.
                Pair image = CommonUtilsKt.saveViewAsImage(requireContext, checkedRootBinding.rootLayout);
                TransactionDetailsBinding2 shareBinding = fragment.binding;
                TransactionDetailsBinding2 checkedShareBinding = shareBinding;
                if (shareBinding == null) {
                    checkedShareBinding = null;
                }
                // These three views are made visible only after the capture call has returned, so
                // their state during capture is whatever it was before this runnable ran.
                checkedShareBinding.shareImage.setVisibility(View.VISIBLE);
                TransactionDetailsBinding2 logoBinding = fragment.binding;
                TransactionDetailsBinding2 checkedLogoBinding = logoBinding;
                if (logoBinding == null) {
                    checkedLogoBinding = null;
                }
                checkedLogoBinding.logoImage.setVisibility(View.VISIBLE);
                TransactionDetailsBinding2 actionBinding = fragment.binding;
                TransactionDetailsBinding2 checkedActionBinding = actionBinding;
                if (actionBinding == null) {
                    checkedActionBinding = null;
                }
                checkedActionBinding.actionButton.setVisibility(View.VISIBLE);
                // The loader is hidden whether or not capture succeeded.
                fragment.hideBaseLoader();
                if (image != null) {
                    // The title is img_ followed by a local timestamp with one-second resolution,
                    // so two shares within the same second get the same title.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
                    Date date = new Date();
                    String format = simpleDateFormat.format(date);
                    // insertImage writes the bitmap to the shared image collection and returns a
                    // content URI string, or null on failure. A null return ends the action with
                    // no dialog.
                    String insertImage = MediaStore.Images.Media.insertImage(fragment.getContext() != null ? fragment.getContext().getContentResolver() : null, (Bitmap) image.getSecond(), "img_" + format, (String) null);
                    if (insertImage != null) {
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("image/*");
                        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(insertImage));
                        if (fragment.getContext() != null) {
                            // A null title lets the system use its default chooser heading.
                            fragment.getContext().startActivity(Intent.createChooser(intent, (CharSequence) null));
                            return;
                        }
                        return;
                    }
                    return;
                }
                // Reached only when capture returned null. The error dialog is shown only if the
                // fragment is still attached to an activity.
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    CommonUtilsKt.showInformationDialog(activity, fragment.getString(com.pelnonor.R.string.something_went_wrong_try_again), DismissDialogAction3.INSTANCE);
                    return;
                }
                return;
            }
            case 6: {
                ViewDuplicateTransactionFragment viewDuplicateTransactionFragment = (ViewDuplicateTransactionFragment) this.target;
                // Capture needs the activity as its context, so a detached fragment skips capture
                // and takes the error path below with image still null.
                FragmentActivity activity = viewDuplicateTransactionFragment.getActivity();
                Pair image = null;
                if (activity != null) {
                    ViewDuplicateTransactionBinding viewDuplicateTransactionBinding = viewDuplicateTransactionFragment.binding;
                    ViewDuplicateTransactionBinding checkedBinding = viewDuplicateTransactionBinding;
                    if (viewDuplicateTransactionBinding == null) {
                        checkedBinding = null;
                    }
                    image = CommonUtilsKt.saveViewAsImage(activity, checkedBinding.recyclerView);
                }
                // As in kind 5, the loader is hidden before the outcome is checked.
                viewDuplicateTransactionFragment.hideBaseLoader();
                if (image == null) {
                    FragmentActivity errorActivity = viewDuplicateTransactionFragment.getActivity();
                    if (errorActivity != null) {
                        CommonUtilsKt.showInformationDialog(errorActivity, viewDuplicateTransactionFragment.getString(com.pelnonor.R.string.something_went_wrong_try_again), DismissDialogAction3.INSTANCE);
                    }
                    return;
                }
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
                Date date = new Date();
                String format = simpleDateFormat.format(date);
                Activity resolverActivity = viewDuplicateTransactionFragment.getActivity();
                String insertImage = MediaStore.Images.Media.insertImage(resolverActivity != null ? resolverActivity.getContentResolver() : null, image == null ? null : (Bitmap) image.getSecond(), "img_" + format, (String) null);
                if (insertImage != null) {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("image/*");
                    intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(insertImage));
                    // The activity is fetched again, and the chooser is not started if it is now
                    // null.
                    Activity shareActivity = viewDuplicateTransactionFragment.getActivity();
                    if (shareActivity != null) {
                        shareActivity.startActivity(Intent.createChooser(intent, (CharSequence) null));
                        return;
                    }
                    return;
                }
                return;
            }
            case 7: {
                GlanceActivity glanceActivity = (GlanceActivity) this.target;
                int initialValue = GlanceActivity.INITIAL_VALUE;
                // The RootBeer instance is created lazily and cached on the activity, so later
                // runs reuse it.
                if (glanceActivity.rootDetector == null) {
                    glanceActivity.rootDetector = new RootBeer(glanceActivity);
                }
                RootBeer rootDetector = glanceActivity.rootDetector;
                RootBeer checkedDetector = rootDetector;
                if (rootDetector == null) {
                    checkedDetector = null;
                }
                Objects.requireNonNull(checkedDetector);
                // Root checks: known paths, su binary, dangerous props, writable system mounts,
                // test-keys build, "which su", the native check and magisk.
                boolean rooted;
                // The labelled block sets rooted to false only when every check is negative. A
                // positive check falls through to the rooted = true at the end of the block.
                rootCheck: {
                    if (!checkedDetector.detectRootManagementApps()) {
                        if (!checkedDetector.detectPotentiallyDangerousApps() && !checkedDetector.checkForBinary("su")) {
                            // A property counts as dangerous when one getprop line contains both
                            // its key and its bracketed value. For example, a line reading
                            // [ro.secure]: [0] matches the second entry.
                            HashMap<String, String> dangerousProps = new HashMap<>();
                            dangerousProps.put("ro.debuggable", "1");
                            dangerousProps.put("ro.secure", "0");
                            String[] propLines;
                            try {
                                InputStream inputStream = Runtime.getRuntime().exec("getprop").getInputStream();
                                if (inputStream != null) {
                                    // The \A delimiter makes Scanner return the whole output as
                                    // one token, which is then split into lines. Empty output
                                    // throws NoSuchElementException, which is caught below and
                                    // treated as no lines.
                                    propLines = new Scanner(inputStream).useDelimiter("\\A").next().split("\n");
                                } else {
                                    propLines = null;
                                }
                            } catch (IOException | NoSuchElementException e) {
                                e.printStackTrace();
                                propLines = null;
                            }
                            boolean propsDetected;
                            if (propLines == null) {
                                propsDetected = false;
                            } else {
                                propsDetected = false;
                                for (String line : propLines) {
                                    for (String key : dangerousProps.keySet()) {
                                        // Each match is logged, and scanning continues after a
                                        // match, so every dangerous property present is reported.
                                        if (line.contains(key) && line.contains("[" + dangerousProps.get(key) + "]")) {
                                            QLog.v(key + " = " + "[" + dangerousProps.get(key) + "]" + " detected!");
                                            propsDetected = true;
                                        }
                                    }
                                }
                            }
                            if (!propsDetected) {
                                // RootBeer reads the mount table itself; a system path mounted rw counts as root.
                                boolean rwDetected = checkedDetector.checkForRWPaths();
                                if (!rwDetected) {
                                    String tags = Build.TAGS;
                                    // A build whose tags contain test-keys is counted as rooted.
                                    if (!(tags != null && tags.contains("test-keys"))) {
                                        Process process = null;
                                        boolean suFound;
                                        try {
                                            // which prints a path when su is on the PATH. Any
                                            // first line of output counts as found, and any
                                            // exception counts as not found.
                                            process = Runtime.getRuntime().exec(new String[]{"which", "su"});
                                            suFound = new BufferedReader(new InputStreamReader(process.getInputStream())).readLine() != null;
                                        } catch (Throwable e) {
                                            suFound = false;
                                        } finally {
                                            if (process != null) {
                                                // The child process is destroyed on every path,
                                                // including after an exception.
                                                process.destroy();
                                            }
                                        }
                                        if (!suFound) {
                                            // If the native library did not load, this check counts as negative rather than
                                            // failing (RootBeer logs it).
                                            boolean nativeDetected = checkedDetector.checkForRootNative();
                                            if (!nativeDetected && !checkedDetector.checkForMagiskBinary()) {
                                                rooted = false;
                                                break rootCheck;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    rooted = true;
                }
                // Emulator checks run only on a device that passed every root check, so a rooted
                // emulator gets the root message instead.
                if (!rooted) {
                    // Emulator checks: build properties and installed emulator packages.
                    String fingerprint = Build.FINGERPRINT;
                    boolean emulator;
                    // Any single matching build property sets emulator to true without the package
                    // checks running.
                    if (!kotlin.text.StringsKt.startsWith(fingerprint, "generic", false)
                            && !kotlin.text.StringsKt.startsWith(fingerprint, "unknown", false)) {
                        String model = Build.MODEL;
                        if (!kotlin.text.StringsKt.contains(model, "google_sdk", false)
                                && !kotlin.text.StringsKt.contains(model, "Emulator", false)
                                && !kotlin.text.StringsKt.contains(model, "Android SDK built for x86", false)
                                && !Intrinsics.areEqual(Build.BOARD, "QC_Reference_Phone")
                                && !kotlin.text.StringsKt.contains(Build.MANUFACTURER, "Genymotion", false)
                                && !kotlin.text.StringsKt.startsWith(Build.HOST, "Build", false)
                                && (!kotlin.text.StringsKt.startsWith(Build.BRAND, "generic", false)
                                || !kotlin.text.StringsKt.startsWith(Build.DEVICE, "generic", false))
                                && !Intrinsics.areEqual("google_sdk", Build.PRODUCT)) {
                            PackageManager packageManager = glanceActivity.getPackageManager();
                            boolean hasTools = false;
                            try {
                                // getPackageInfo throws NameNotFoundException when the package is
                                // absent, so reaching the next line means it is installed. The
                                // second package is checked only when the first is missing.
                                packageManager.getPackageInfo("com.microvirt.tools", 1);
                                hasTools = true;
                            } catch (PackageManager.NameNotFoundException e) {
                                // not installed
                            }
                            boolean microvirtInstalled;
                            if (!hasTools) {
                                PackageManager downloadPackageManager = glanceActivity.getPackageManager();
                                boolean hasDownload = false;
                                try {
                                    downloadPackageManager.getPackageInfo("com.microvirt.download", 1);
                                    hasDownload = true;
                                } catch (PackageManager.NameNotFoundException e) {
                                    // not installed
                                }
                                microvirtInstalled = hasDownload;
                            } else {
                                microvirtInstalled = true;
                            }
                            if (!microvirtInstalled) {
                                String sdkFingerprint = Build.FINGERPRINT;
                                // The last check requires all four conditions. For example, a
                                // fingerprint with the sdk_gphone_ prefix that does not end in
                                // :user/release-keys is not flagged.
                                emulator = kotlin.text.StringsKt.startsWith(sdkFingerprint, "google/sdk_gphone_", false)
                                        && kotlin.text.StringsKt.endsWith(sdkFingerprint, ":user/release-keys", false)
                                        && kotlin.text.StringsKt.startsWith(Build.PRODUCT, "sdk_gphone_", false)
                                        && kotlin.text.StringsKt.startsWith(Build.MODEL, "sdk_gphone_", false);
                            } else {
                                emulator = true;
                            }
                        } else {
                            emulator = true;
                        }
                    } else {
                        emulator = true;
                    }
                    // Both failure dialogs get a dismiss action bound to the activity.
                    // onDeviceVerified is reached only when no root or emulator check fired.
                    if (emulator) {
                        CommonUtilsKt.showInformationDialog(glanceActivity, glanceActivity.getString(com.pelnonor.R.string.emulator_detected_message), new EmulatorDismissAction(glanceActivity));
                    } else {
                        glanceActivity.onDeviceVerified();
                    }
                } else {
                    CommonUtilsKt.showInformationDialog(glanceActivity, glanceActivity.getString(com.pelnonor.R.string.device_rooted_message), new RootDismissAction(glanceActivity));
                }
                return;
            }
        }
    }
}

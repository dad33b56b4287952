/*
 * Reacts to the result of checking a scanned QR code. On failure it shows the message whose string
 * resource id arrives in the result. On success it inspects the scanned text: a UPI pay link
 * naming "@hpcl" is split into its parameters, and the parsed UpiData is paired with a flag. A
 * validation request is then launched in the HomeViewModel's coroutine scope, while the fragment
 * observes its LiveData through QrValidationResultHandler. Text that is not a UPI link gets an
 * "Invalid QR Code" dialog, and dismissing that dialog sends the scanner back.
 */
package app.prirolin;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.MutableLiveData;

import com.pelnonor.cloud.response.Response;
import com.pelnonor.viewers.home.HomeViewModel;
import com.pelnonor.viewers.prirolin.PriroLinScannerViewFragment;
import com.pelnonor.viewers.prirolin.model.UpiData;
import com.pelnonor.viewers.prirolin.model.ValidateQRCodeData;

import app.dialogs.CommonUtilsKt;
import app.home.requests.QrValidationCall;
import extensions.LifecycleExtensionsKt;
import app.location.Resource;
import app.state.UiState;
import app.state2.ResultStatus;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.List;
import java.util.Objects;

public final class QrCodeResultHandler extends Lambda<Unit> implements Function1<Resource, Unit> {

    /**
     * Raw text read from the QR code. A null value takes the same path as text that is not a UPI
     * link.
     */
    public final String qrCode;

    public final PriroLinScannerViewFragment fragment;

    public QrCodeResultHandler(String qrCode, PriroLinScannerViewFragment priroLinScannerViewFragment) {
        super(1);
        this.qrCode = qrCode;
        this.fragment = priroLinScannerViewFragment;
    }

    @Override
    public Unit invoke(Resource resource) {
        // A null resource, or any status other than FAILED or SUCCESS, falls through both branches
        // and returns without doing anything.
        ResultStatus resultStatus = resource != null ? resource.status : null;
        if (resultStatus == ResultStatus.FAILED) {
            // On failure the data holds a string resource id; a null id shows no dialog.
            Number message = (Integer) resource.data;
            if (message != null) {
                String string = this.fragment.getString(message.intValue());
                if (string != null) {
                    CommonUtilsKt.showInformationDialog(this.fragment.requireActivity(), string, DismissDialogHandler.INSTANCE);
                }
            }
        } else if (resultStatus == ResultStatus.SUCCESS) {
            String code = this.qrCode;
            // Text containing a pipe is matched first, case-sensitively, so it never reaches the
            // UPI checks. This branch only requires the fragment to be non-null.
            if (code != null && StringsKt.contains(code, "|", false)) {
                PriroLinScannerViewFragment scannerFragment = this.fragment;
                Objects.requireNonNull(scannerFragment);
            } else {
                String upiCode = this.qrCode;
                // The prefix test and the "@hpcl" test both ignore case. A UPI link without
                // "@hpcl" matches neither inner branch, so no action is taken for it.
                if (upiCode != null && StringsKt.contains(upiCode, "upi://pay?", true)) {
                    if (StringsKt.contains(this.qrCode, "@hpcl", true)) {
                        PriroLinScannerViewFragment resultFragment = this.fragment;
                        HomeViewModel viewModel = resultFragment.getViewModel();
                        String payUri = this.qrCode;
                        Objects.requireNonNull(viewModel);
                        UpiData upiData = new UpiData();
                        // Remove the pay prefix to leave the query of parameters separated by "&".
                        String query = StringsKt.replace(payUri, "upi://pay?", "", false);
                        // This is true on this path, because the same test guards this block.
                        boolean isHpcl = StringsKt.contains(payUri, "@hpcl", true);
                        // Copy each key=value parameter of the UPI link into the data object
                        for (String param : StringsKt.split(query, new String[]{"&"}, false, 0)) {
                            if (StringsKt.contains(param, "pa=", false)) {
                                upiData.setPa(StringsKt.substringAfter(param, "=", param));
                                // The merchant id is the part of the address before "@". It is set
                                // only when pa contains "@".
                                if (StringsKt.contains(upiData.getPa(), "@", false)) {
                                    String address = StringsKt.substringAfter(param, "pa=", param);
                                    upiData.setMerchantId(StringsKt.substringBefore(address, "@", address));
                                }
                            } else if (StringsKt.contains(param, "pn=", false)) {
                                upiData.setPn(StringsKt.substringAfter(param, "=", param));
                            } else if (StringsKt.contains(param, "productID=", false)) {
                                upiData.setProductId(StringsKt.substringAfter(param, "=", param));
                            } else if (StringsKt.contains(param, "am=", false)) {
                                upiData.setAm(StringsKt.substringAfter(param, "=", param));
                            } else if (StringsKt.contains(param, "fsmno=", false)) {
                                upiData.setFsmno(StringsKt.substringAfter(param, "=", param));
                            } else if (StringsKt.contains(param, "qrID=", false)) {
                                upiData.setQrID(StringsKt.substringAfter(param, "=", param));
                            } else if (StringsKt.contains(param, "transType=", false)) {
                                upiData.setTransType(StringsKt.substringAfter(param, "=", param));
                            } else if (StringsKt.contains(param, "transTypeName=", false)) {
                                upiData.setTransTypeName(StringsKt.substringAfter(param, "=", param));
                            } else if (StringsKt.contains(param, "productname=", false)) {
                                upiData.setProductName(StringsKt.substringAfter(param, "=", param));
                            } else if (StringsKt.contains(param, "terminalId=", false)) {
                                upiData.setTerminalId(StringsKt.substringAfter(param, "=", param));
                            }
                        }
                        // The pair carries the flag and the parsed data to both the request and
                        // the result handler.
                        Pair<Boolean, UpiData> pair = new Pair<>(isHpcl, upiData);
                        PriroLinScannerViewFragment scannerFragment = this.fragment;
                        upiData.getPa();
                        // Show the loader before the request starts.
                        scannerFragment.showBaseLoader();
                        HomeViewModel validationViewModel = scannerFragment.getViewModel();
                        Objects.requireNonNull(validationViewModel);
                        // A fresh LiveData for each scan ties this one request to its own
                        // observer.
                        MutableLiveData<UiState<Response<List<ValidateQRCodeData>>>> validationResult = new MutableLiveData<>();
                        // QrValidationCall runs in viewModelScope, so it is cancelled if the view
                        // model is cleared. It receives the LiveData to fill, the view model and
                        // the pair.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(validationViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new QrValidationCall(validationResult, validationViewModel, pair).invoke(continuation));
                        // The fragment observes the LiveData, and each result goes to
                        // QrValidationResultHandler together with the same pair.
                        LifecycleExtensionsKt.observe(scannerFragment, validationResult, new QrValidationResultHandler(scannerFragment, pair));
                    }
                } else {
                    // Any text that is not a UPI link ends here, null included. Dismissing this
                    // dialog calls the fragment's onBackPressed.
                    CommonUtilsKt.showInformationDialog(this.fragment.requireActivity(), "Invalid QR Code", new ScannerErrorDismissHandler(this.fragment));
                }
            }
        }
        return Unit.INSTANCE;
    }
}

package me.dm7.barcodescanner.zxing;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import me.dm7.barcodescanner.core.IViewFinder;

/**
 * Plain stand-in for the QR scanner view of the barcodescanner library (me.dm7.barcodescanner):
 * this program runs where there is no camera, so the view shows a dark frame (with the viewfinder
 * overlay that createViewFinderView gives, if it is a view) and nothing from a camera. It hands its
 * result handler a code only when something calls {@link #deliverScan(String)} (a test's own call),
 * once per registration, as the library does after a decode.
 */
public class ZXingScannerView extends FrameLayout {

    public interface ResultHandler {
        void handleResult(Result rawResult);
    }

    private ResultHandler resultHandler;
    private IViewFinder viewFinder;
    private boolean previewing;

    public ZXingScannerView(Context context) {
        super(context);
        setBackgroundColor(Color.DKGRAY);
    }

    /** The overlay laid over the preview; the library's own plain overlay is not part of the stand-in. */
    protected IViewFinder createViewFinderView(Context context) {
        return null;
    }

    public void setResultHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
    }

    /** Starts the "preview": there is no camera, so only the overlay is laid out. */
    public void startCamera() {
        if (viewFinder == null) {
            viewFinder = createViewFinderView(getContext());
            if (viewFinder instanceof View) {
                addView((View) viewFinder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
        }
        previewing = true;
    }

    public void stopCamera() {
        previewing = false;
    }

    /**
     * Hands the registered handler the text as a decoded QR code, as a camera frame would; the
     * handler is then cleared and the preview stops until the screen registers again. Returns
     * whether a handler took it.
     */
    public boolean deliverScan(String text) {
        ResultHandler handler = resultHandler;
        if (!previewing || handler == null) {
            return false;
        }
        resultHandler = null;
        previewing = false;
        handler.handleResult(new Result(text, null, null, BarcodeFormat.QR_CODE));
        return true;
    }
}

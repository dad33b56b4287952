/*
 * ZXing scanner view whose viewfinder overlay is a CodiViewFinderView with the viewfinder_mask
 * colour as its mask, a square frame, rounded border corners and a laser line.
 */
package com.pelnonor.viewers.prirolin;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.pelnonor.R;
import com.pelnonor.utility.CodiViewFinderView;

import java.util.LinkedHashMap;

import me.dm7.barcodescanner.core.IViewFinder;
import me.dm7.barcodescanner.zxing.ZXingScannerView;

public final class PriroLinScannerViewFragment$onStart$1 extends ZXingScannerView {
    final LinkedHashMap _$_findViewCache = new LinkedHashMap();

    public PriroLinScannerViewFragment$onStart$1(FragmentActivity requireActivity) {
        // The activity passed in serves as the view's Context.
        super(requireActivity);
    }

    @Override
    public IViewFinder createViewFinderView(Context context) {
        CodiViewFinderView codiViewFinderView = new CodiViewFinderView(context);
        codiViewFinderView.setMaskColor(getResources().getColor(R.color.viewfinder_mask));
        codiViewFinderView.setSquareViewFinder(true);
        codiViewFinderView.setBorderCornerRounded(true);
        codiViewFinderView.setLaserEnabled(true);
        codiViewFinderView.setupViewFinder();
        return codiViewFinderView;
    }
}

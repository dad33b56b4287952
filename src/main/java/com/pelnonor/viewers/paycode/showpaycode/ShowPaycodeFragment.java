/*
 * Shows a paycode. onCreate copies string arguments from the fragment's Bundle into the code,
 * date, amount and note fields, and onViewCreated relies on those fields being set. onViewCreated
 * binds the layout, writes each value to a text view with "-" for empty ones, and renders the code
 * as a QR bitmap. The bitmap is shown in the bound image view and then inserted into the
 * MediaStore images collection to produce shareUri, with a metadata-only insert as fallback. Views
 * found through _$_findCachedViewById stay in viewCache until onDestroyView clears it.
 */
package com.pelnonor.viewers.paycode.showpaycode;

import app.databinding.FragmentShowPaycodeBinding2;
import app.paycode.inject.PaycodeFragmentBase;
import app.location.FormatHelper;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.pelnonor.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ShowPaycodeFragment extends PaycodeFragmentBase {

    /**
     * Paycode text and QR content, filled from INTENT_DATA_3 in onCreate, or empty when that
     * argument is missing.
     */
    public String code = "";
    /**
     * Raw date from INTENT_DATA_2; it is reformatted only when written to dateText.
     */
    public String date = "";
    /**
     * Holds the amount already passed through the dynamic_amount format string, so onViewCreated
     * displays it as is.
     */
    public String amount = "";
    public String note = "";
    public FragmentShowPaycodeBinding2 binding;
    public Bitmap qrBitmap;
    /**
     * Stays null when insertImage fails and the fallback insert also returns null.
     */
    public Uri shareUri;
    /**
     * Views keyed by id, filled only by _$_findCachedViewById and emptied in onDestroyView.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap();

    public ShowPaycodeFragment() {
        super(R.layout.fragment_show_paycode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        String string = arguments != null ? arguments.getString("INTENT_DATA_1") : null;
        Bundle arguments2 = getArguments();
        String string2 = arguments2 != null ? arguments2.getString("INTENT_DATA_2") : null;
        // Missing arguments become empty strings, so the length checks in onViewCreated never meet
        // null.
        if (string2 == null) {
            string2 = "";
        }
        this.date = string2;
        Bundle arguments3 = getArguments();
        String string3 = arguments3 != null ? arguments3.getString("INTENT_DATA_3") : null;
        if (string3 == null) {
            string3 = "";
        }
        this.code = string3;
        Bundle arguments4 = getArguments();
        String string4 = arguments4 != null ? arguments4.getString("INTENT_DATA_4") : null;
        if (string4 == null) {
            // A missing amount is still formatted, with "0.00" substituted into dynamic_amount,
            // instead of staying empty.
            string4 = "0.00";
        }
        this.amount = getString(R.string.dynamic_amount, new Object[]{string4});
        Bundle arguments5 = getArguments();
        String string5 = arguments5 != null ? arguments5.getString("INTENT_DATA_5") : null;
        if (string5 == null) {
            string5 = "";
        }
        this.note = string5;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Attaches the generated binding to the view inflated from the constructor's layout; every
        // text, image and handler assignment below goes through it.
        FragmentShowPaycodeBinding2 binding = DataBindingUtil.bind(view);
        this.binding = binding;
        if (binding == null) {
            binding = null;
        }
        // Gives the layout a handler object whose fragment field points back to this instance.
        binding.setFragment(new ShowPaycodeFragmentHandler());
        FragmentShowPaycodeBinding2 fragmentShowPaycodeBinding = this.binding;
        FragmentShowPaycodeBinding2 fragmentShowPaycodeBinding2 = fragmentShowPaycodeBinding;
        if (fragmentShowPaycodeBinding == null) {
            fragmentShowPaycodeBinding2 = null;
        }
        TextView paycodeText = fragmentShowPaycodeBinding2.paycodeText;
        String code = this.code;
        // Shared placeholder for empty values; the note branch below reuses this variable and
        // overwrites it with the note only when the note is non-empty.
        String str2 = "-";
        if (code.length() == 0) {
            code = str2;
        }
        paycodeText.setText(code);
        FragmentShowPaycodeBinding2 fragmentShowPaycodeBinding3 = this.binding;
        FragmentShowPaycodeBinding2 fragmentShowPaycodeBinding4 = fragmentShowPaycodeBinding3;
        if (fragmentShowPaycodeBinding3 == null) {
            fragmentShowPaycodeBinding4 = null;
        }
        TextView dateText = fragmentShowPaycodeBinding4.dateText;
        // Reparses the date from the slash pattern into the dash pattern, keeping the time layout;
        // an empty result is shown as "-".
        String convertDateFormat = FormatHelper.DEFAULT.convertDateFormat(this.date, "dd/MM/yyyy hh:mm:ss", "dd-MM-yyyy hh:mm:ss");
        if (convertDateFormat.length() == 0) {
            convertDateFormat = str2;
        }
        dateText.setText(convertDateFormat);
        FragmentShowPaycodeBinding2 fragmentShowPaycodeBinding5 = this.binding;
        FragmentShowPaycodeBinding2 fragmentShowPaycodeBinding6 = fragmentShowPaycodeBinding5;
        if (fragmentShowPaycodeBinding5 == null) {
            fragmentShowPaycodeBinding6 = null;
        }
        TextView amountText = fragmentShowPaycodeBinding6.amountText;
        String amount = this.amount;
        if (amount.length() == 0) {
            amount = str2;
        }
        amountText.setText(amount);
        FragmentShowPaycodeBinding2 fragmentShowPaycodeBinding7 = this.binding;
        FragmentShowPaycodeBinding2 fragmentShowPaycodeBinding8 = fragmentShowPaycodeBinding7;
        if (fragmentShowPaycodeBinding7 == null) {
            fragmentShowPaycodeBinding8 = null;
        }
        TextView noteText = fragmentShowPaycodeBinding8.noteText;
        String note = this.note;
        if (note.length() != 0) {
            str2 = note;
        }
        noteText.setText(str2);
        // The QR encodes the raw code, not the displayed text, so an empty code reaches the
        // encoder even though the screen shows "-".
        String qrContent = this.code;
        BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
        BitMatrix bitMatrix;
        try {
            // Requests a 200 by 200 QR matrix with no hints; ZXing rejects empty contents with
            // IllegalArgumentException, which the second catch wraps in a WriterException and
            // rethrows out of onViewCreated.
            bitMatrix = new MultiFormatWriter().encode(qrContent, BarcodeFormat.QR_CODE, 200, 200, null);
        } catch (WriterException e) {
            throw sneakyThrow(e);
        } catch (Exception e2) {
            throw sneakyThrow(new WriterException(e2));
        }
        int width = bitMatrix.getWidth();
        int height = bitMatrix.getHeight();
        // Row-major buffer with one int per module: a 200 by 200 matrix needs 40,000 entries.
        int[] pixels = new int[(width * height)];
        // Black for set modules, white for the rest.
        for (int y = 0; y < height; y++) {
            // Offset of row y in the flat array; for width 200, row 3 starts at index 600.
            int rowStart = y * width;
            for (int x = 0; x < width; x++) {
                pixels[rowStart + x] = bitMatrix.get(x, y) ? -16777216 : -1;
            }
        }
        Bitmap createBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Stride equals width, so each row lands right after the previous one with no padding.
        createBitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        this.qrBitmap = createBitmap;
        // Showing the image and inserting it share one try, so a failure in either step switches
        // to the metadata-only insert below.
        try {
            FragmentShowPaycodeBinding2 fragmentShowPaycodeBinding9 = this.binding;
            if (fragmentShowPaycodeBinding9 == null) {
                fragmentShowPaycodeBinding9 = null;
            }
            fragmentShowPaycodeBinding9.qrImage.setImageBitmap(createBitmap);
            ContentResolver contentResolver = requireActivity().getContentResolver();
            Bitmap bitmap = this.qrBitmap;
            if (bitmap == null) {
                bitmap = null;
            }
            // Stores the bitmap under a time-stamped title with the code as description; the
            // returned Uri string is parsed into shareUri.
            this.shareUri = Uri.parse(MediaStore.Images.Media.insertImage(contentResolver, bitmap, "Share_image-" + System.currentTimeMillis(), qrContent));
        } catch (Exception unused) {
            // The fallback row carries only title, description and _data values; no bitmap bytes
            // are written to it.
            ContentValues contentValues = new ContentValues();
            contentValues.put("title", new StringBuilder("Share_image-").append(System.currentTimeMillis()).toString());
            contentValues.put("description", "From QR Code");
            contentValues.put("_data", qrContent);
            Uri insert = requireActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            // A null insert result leaves shareUri as it was.
            if (insert != null) {
                this.shareUri = insert;
            }
        }
    }

    /**
     * Run from onDestroyView so that lookups after the view is recreated search the new hierarchy
     * instead of returning views from the old one.
     */
    public void _$_clearFindViewByIdCache() {
        this.viewCache.clear();
    }

    /**
     * Returns the cached view for an id, otherwise searches the current root view and caches only
     * a hit. It returns null when the fragment has no view or the id is absent, and misses are not
     * cached, so a later call searches again.
     */
    public View _$_findCachedViewById(int i) {
        View view;
        Map<Integer, View> map = this.viewCache;
        View view2 = map.get(Integer.valueOf(i));
        if (view2 == null) {
            View view3 = getView();
            if (view3 == null) {
                return null;
            }
            view = view3.findViewById(i);
            if (view == null) {
                return null;
            }
            map.put(Integer.valueOf(i), view);
        } else {
            view = view2;
        }
        return view;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the erased type T is unchecked, so the original throwable leaves unchanged.
        // The RuntimeException return type lets callers write throw sneakyThrow(e), so the
        // compiler treats the path as ending.
        throw (T) thrown;
    }

    /**
     * The binding's handler: its back and share clicks reach this fragment.
     */
    public final class ShowPaycodeFragmentHandler {
        /**
         * Captured outer instance, giving whatever holds the handler a route to this fragment.
         */
        public final ShowPaycodeFragment fragment = ShowPaycodeFragment.this;
    }
}

/*
 * Rejects any edit whose resulting text does not match the pattern built from the two digit
 * limits.
 */
package com.mirafen.sdk.dtplus.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/** Lets a number have at most digitsBeforeZero digits before the point and digitsAfterZero after. */
public class DecimalDigitsInputFilter implements InputFilter {

    private final Pattern pattern;

    public DecimalDigitsInputFilter(int digitsBeforeZero, int digitsAfterZero) {
        pattern = Pattern.compile("[0-9]{0," + digitsBeforeZero + "}+((\\.[0-9]{0," + digitsAfterZero
                + "})?)||(\\.)?");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Builds the text as it would be after the edit: dest before dstart, then the inserted
        // source slice, then dest after dend.
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        // With limits 5 and 2, typing "5" after "12.34" gives "12.345", which fails to match, so
        // "" is returned and the keystroke is dropped; null keeps an edit as typed.
        return pattern.matcher(result).matches() ? null : "";
    }
}

/*
 * Draws the edit text's border from one of two drawables, swapping to the red one whenever an
 * error is set. Each constructor loads both drawables, turns off the box background and sets the
 * error text colour. updateBorder then runs after every drawable-state change and every setError
 * call, so the border follows focus and error changes.
 */
package com.zenrovex.indiasdk.custom;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputLayout;

import com.pelnonor.R;
import app.drawables.DrawableIds;

public class CustomTextInputLayout extends TextInputLayout {
    public Drawable borderDrawable;
    public Drawable errorBorderDrawable;
    public CustomTextInputLayout(@NonNull Context context) {
        super(context);
        borderDrawable= getResources().getDrawable(DrawableIds.cc_avenues_border1);
        errorBorderDrawable= getResources().getDrawable(DrawableIds.cc_avenues_border_red);
        setBoxBackgroundMode(TextInputLayout.BOX_BACKGROUND_NONE);
        setErrorTextColor(ColorStateList.valueOf(context.getResources().getColor(R.color.cc_avenues_error_red)));
    }

    public CustomTextInputLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        borderDrawable= getResources().getDrawable(DrawableIds.cc_avenues_border1);
        errorBorderDrawable= getResources().getDrawable(DrawableIds.cc_avenues_border_red);
        setBoxBackgroundMode(TextInputLayout.BOX_BACKGROUND_NONE);
        setErrorTextColor(ColorStateList.valueOf(context.getResources().getColor(R.color.cc_avenues_error_red)));
    }

    public CustomTextInputLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        borderDrawable= getResources().getDrawable(DrawableIds.cc_avenues_border1);
        errorBorderDrawable= getResources().getDrawable(DrawableIds.cc_avenues_border_red);
        setBoxBackgroundMode(TextInputLayout.BOX_BACKGROUND_NONE);
        setErrorTextColor(ColorStateList.valueOf(context.getResources().getColor(R.color.cc_avenues_error_red)));
    }

    /**
     * Does nothing until an EditText is attached. A null or empty error counts as no error, so
     * setError(null) and setError("") both restore the normal border.
     */
    public final void updateBorder() {
        EditText editText = getEditText();
        if (editText != null) {
            if (TextUtils.isEmpty(getError())) {
                editText.setBackground(borderDrawable);
            } else {
                editText.setBackground(errorBorderDrawable);
            }
            Drawable background = editText.getBackground();
            if (background != null) {
                // Clearing the colour filter makes the border draw in its own colours rather than
                // under any tint set on the background.
                background.clearColorFilter();
            }
        }
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        updateBorder();
    }

    @Override
    public void setError(@Nullable CharSequence error) {
        super.setError(error);
        updateBorder();
    }
}

/*
 * Draws the scanner overlay from one framing rectangle, which is recomputed whenever the view
 * changes size or the scanner calls setupViewFinder. onDraw reads only that rectangle, the three
 * paints and the corner and laser flags. The setters only store values and do not redraw: a new
 * square setting takes effect at the next size change or setupViewFinder, and the corner, laser
 * and mask changes show at the next draw.
 */
package com.pelnonor.utility;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import me.dm7.barcodescanner.core.IViewFinder;

/**
 * Viewfinder overlay of the QR scanner: a mask around a framing rectangle (square if asked), a
 * white border with rounded corners if asked, and a red laser line across its middle if enabled.
 */
public class CodiViewFinderView extends View implements IViewFinder {

    private final Paint maskPaint = new Paint();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint laserPaint = new Paint();
    private boolean squareViewFinder;
    private boolean borderCornerRounded;
    private boolean laserEnabled;
    private Rect framingRect;

    public CodiViewFinderView(Context context) {
        super(context);
        // Default mask paint; setMaskColor replaces this color, and onDraw uses it for all four
        // mask strips.
        maskPaint.setColor(0x60000000);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        // The 6px stroke is centered on the frame edge, so half of it falls inside the framing
        // rectangle.
        borderPaint.setStrokeWidth(6f);
        laserPaint.setColor(Color.RED);
        laserPaint.setStyle(Paint.Style.FILL);
    }

    public void setMaskColor(int maskColor) {
        maskPaint.setColor(maskColor);
    }

    public void setSquareViewFinder(boolean squareViewFinder) {
        this.squareViewFinder = squareViewFinder;
    }

    public void setBorderCornerRounded(boolean borderCornerRounded) {
        this.borderCornerRounded = borderCornerRounded;
    }

    public void setLaserEnabled(boolean laserEnabled) {
        this.laserEnabled = laserEnabled;
    }

    @Override
    public void setupViewFinder() {
        // Uses the view's current size. Before the first layout both are 0, so framingRect stays
        // null and nothing is drawn.
        updateFramingRect(getWidth(), getHeight());
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateFramingRect(w, h);
    }

    private void updateFramingRect(int width, int height) {
        // A zero or negative size clears the rectangle, so onDraw returns before drawing anything.
        if (width <= 0 || height <= 0) {
            framingRect = null;
            return;
        }
        // Frame is three quarters of each side, centered. For a 1080x1920 view: frameWidth 810,
        // frameHeight 1440, left 135, top 240. When square, min(810, 1440) = 810, so the frame is
        // 810x810 at top (1920-810)/2 = 555.
        int frameWidth = width * 3 / 4;
        int frameHeight = squareViewFinder ? Math.min(frameWidth, height * 3 / 4) : height * 3 / 4;
        if (squareViewFinder) {
            frameWidth = frameHeight;
        }
        int left = (width - frameWidth) / 2;
        int top = (height - frameHeight) / 2;
        framingRect = new Rect(left, top, left + frameWidth, top + frameHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Rect frame = framingRect;
        if (frame == null) {
            return;
        }
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        // Four strips mask everything outside the frame. The side and bottom strips start at
        // right+1 and bottom+1, so columns left..right and rows top..bottom, edges included, stay
        // unmasked.
        canvas.drawRect(0, 0, width, frame.top, maskPaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, maskPaint);
        canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1, maskPaint);
        canvas.drawRect(0, frame.bottom + 1, width, height, maskPaint);
        if (borderCornerRounded) {
            canvas.drawRoundRect(frame.left, frame.top, frame.right, frame.bottom, 24f, 24f, borderPaint);
        } else {
            canvas.drawRect(frame, borderPaint);
        }
        if (laserEnabled) {
            // For top 240 and height 1440, middle is 960, and the laser fills rows 959 to 961,
            // inset 2px on the left and 1px on the right.
            int middle = frame.height() / 2 + frame.top;
            canvas.drawRect(frame.left + 2, middle - 1, frame.right - 1, middle + 2, laserPaint);
        }
    }
}

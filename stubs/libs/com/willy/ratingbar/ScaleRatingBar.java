package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The library's star bar whose stars scale when chosen; here the plain bar of BaseRatingBar.
 */
public class ScaleRatingBar extends BaseRatingBar {

    public ScaleRatingBar(Context context) {
        super(context);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

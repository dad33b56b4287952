package com.pelnonor.utility.custom;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view that types its text one character at a time, as the landing screen's welcome line.
 */
public class TypeWriter extends AppCompatTextView {
    private CharSequence text = "";
    private int index;
    private long characterDelay = 150L;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable characterAdder = new Runnable() {
        @Override
        public void run() {
            setText(text.subSequence(0, index++));
            if (index <= text.length()) {
                handler.postDelayed(characterAdder, characterDelay);
            }
        }
    };

    public TypeWriter(Context context) {
        super(context);
    }

    public TypeWriter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Starts typing the text from its first character; a running animation is replaced.
     */
    public void animateText(CharSequence text) {
        this.text = text;
        index = 0;
        setText("");
        handler.removeCallbacks(characterAdder);
        handler.postDelayed(characterAdder, characterDelay);
    }

    public void setCharacterDelay(long millis) {
        characterDelay = millis;
    }
}

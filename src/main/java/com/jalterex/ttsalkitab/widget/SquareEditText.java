/*
 * Keeps all three AppCompatEditText constructors, so the view can be inflated from XML or built in
 * code. Only measuring differs.
 */
package com.jalterex.ttsalkitab.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/**
 * An EditText as tall as it is wide.
 */
public class SquareEditText extends AppCompatEditText {

    public SquareEditText(Context context) {
        super(context);
    }

    public SquareEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the width spec as the height spec gives the height the same mode and size; an
        // exact width of 48 pixels yields a height of 48.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}

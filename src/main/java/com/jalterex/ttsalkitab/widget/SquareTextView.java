/*
 * Keeps all three AppCompatTextView constructors, so the view can be inflated from XML or built in
 * code. Only measuring differs.
 */
package com.jalterex.ttsalkitab.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * A TextView as tall as it is wide.
 */
public class SquareTextView extends AppCompatTextView {

    public SquareTextView(Context context) {
        super(context);
    }

    public SquareTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the width spec as the height spec gives the height the same mode and size; an
        // exact width of 48 pixels yields a height of 48.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}

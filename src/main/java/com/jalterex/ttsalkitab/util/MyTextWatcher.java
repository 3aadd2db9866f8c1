/*
 * After an edit leaves a cell non-empty, moves focus to the next enabled SquareEditText, or else
 * to the one after it.
 */
package com.jalterex.ttsalkitab.util;

import android.text.Editable;
import android.text.TextWatcher;

import com.jalterex.ttsalkitab.widget.SquareEditText;

public class MyTextWatcher implements TextWatcher {

    private SquareEditText nextItem;
    private SquareEditText itemAfterNext;

    public MyTextWatcher(SquareEditText nextItem, SquareEditText itemAfterNext) {
        this.nextItem = nextItem;
        this.itemAfterNext = itemAfterNext;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Clearing a cell changes nothing; if neither target is non-null and enabled, focus stays
        // where it is.
        if (editable.length() != 0) {
            if (nextItem != null && nextItem.isEnabled()) {
                nextItem.requestFocus();
            } else if (itemAfterNext != null && itemAfterNext.isEnabled()) {
                itemAfterNext.requestFocus();
            }
        }
    }
}

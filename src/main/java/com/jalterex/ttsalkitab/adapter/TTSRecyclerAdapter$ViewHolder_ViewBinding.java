/*
 * Connects a TTSRecyclerAdapter.ViewHolder to the views of its inflated row. The constructor looks
 * up the order and word views by id and stores them on the holder, and unbind sets those fields
 * back to null so the holder no longer refers to them.
 */
package com.jalterex.ttsalkitab.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalterex.ttsalkitab.R;
import com.jalterex.ttsalkitab.widget.SquareTextView;

public class TTSRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TTSRecyclerAdapter.ViewHolder target;

  @UiThread
  public TTSRecyclerAdapter$ViewHolder_ViewBinding(TTSRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.tvWord = Utils.findRequiredViewAsType(source, R.id.tv_word, "field 'tvWord'", SquareTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TTSRecyclerAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrder = null;
    target.tvWord = null;
  }
}

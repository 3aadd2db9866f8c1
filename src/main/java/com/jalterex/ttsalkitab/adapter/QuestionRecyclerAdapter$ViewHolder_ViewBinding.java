/*
 * ButterKnife binding for QuestionRecyclerAdapter.ViewHolder: the constructor looks up tv_number
 * and tv_question in the item view and assigns them to the holder's fields, throwing if either is
 * missing or not a TextView. unbind nulls both fields.
 */
package com.jalterex.ttsalkitab.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalterex.ttsalkitab.R;

public class QuestionRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private QuestionRecyclerAdapter.ViewHolder target;

  @UiThread
  public QuestionRecyclerAdapter$ViewHolder_ViewBinding(QuestionRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the holder reachable so its fields can be cleared after this.target is
    // nulled.
    QuestionRecyclerAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNumber = null;
    target.tvQuestion = null;
  }
}

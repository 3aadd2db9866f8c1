/*
 * ButterKnife binding for ActLanding: the constructor finds the required b_select_stage view under
 * the source and attaches a debouncing click listener that forwards to target.onViewClicked.
 * unbind detaches that listener and drops both references.
 */
package com.jalterex.ttsalkitab.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalterex.ttsalkitab.R;

public class ActLanding_ViewBinding implements Unbinder {
  private ActLanding target;

  private View bSelectStage;

  @UiThread
  public ActLanding_ViewBinding(ActLanding target) {
    // Uses the window's decor view as the root for the view lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActLanding_ViewBinding(final ActLanding target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent; the description string names the bound method in that error.
    view = Utils.findRequiredView(source, R.id.b_select_stage, "method 'onViewClicked'");
    bSelectStage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    bSelectStage.setOnClickListener(null);
    bSelectStage = null;
  }
}

/*
 * Binds the toolbar of an ActFrame to its mToolbar field and clears it again on unbind. The
 * one-argument constructor searches the activity's whole window decor view. The two-argument one
 * searches any given root view. unbind may run only once.
 */
package com.jalterex.ttsalkitab.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalterex.ttsalkitab.R;

public class ActFrame_ViewBinding implements Unbinder {
  private ActFrame target;

  @UiThread
  public ActFrame_ViewBinding(ActFrame target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActFrame_ViewBinding(ActFrame target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActFrame target = this.target;
    // A second unbind finds target already null and throws, so a binding cannot be cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
  }
}

/*
 * Binds and releases FragmentSelectStage's pager: the constructor finds vp_stage in the inflated
 * view and assigns it to mViewPager, and unbind clears it again.
 */
package com.jalterex.ttsalkitab.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalterex.ttsalkitab.R;

public class FragmentSelectStage_ViewBinding implements Unbinder {
  private FragmentSelectStage target;

  @UiThread
  public FragmentSelectStage_ViewBinding(FragmentSelectStage target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_stage, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentSelectStage target = this.target;
    // target was nulled by the first call, so unbinding twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
  }
}

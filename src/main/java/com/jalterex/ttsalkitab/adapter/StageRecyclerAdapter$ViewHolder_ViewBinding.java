/*
 * ButterKnife binding for StageRecyclerAdapter.ViewHolder: the constructor finds iv_stage,
 * tv_locked and tv_stage_name in the item view and assigns them to the holder, throwing if any is
 * missing or of the wrong view type. unbind nulls all three fields.
 */
package com.jalterex.ttsalkitab.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalterex.ttsalkitab.R;

public class StageRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StageRecyclerAdapter.ViewHolder target;

  @UiThread
  public StageRecyclerAdapter$ViewHolder_ViewBinding(StageRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivStage = Utils.findRequiredViewAsType(source, R.id.iv_stage, "field 'ivStage'", ImageView.class);
    target.tvLocked = Utils.findRequiredViewAsType(source, R.id.tv_locked, "field 'tvLocked'", TextView.class);
    target.tvStageName = Utils.findRequiredViewAsType(source, R.id.tv_stage_name, "field 'tvStageName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the holder reachable so its fields can be cleared after this.target is
    // nulled.
    StageRecyclerAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws, since target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStage = null;
    target.tvLocked = null;
    target.tvStageName = null;
  }
}

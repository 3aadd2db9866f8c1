/*
 * Links FragmentPlayTTS's four annotated view fields to views in an inflated layout and nulls them
 * again on unbind. An instance can be unbound only once.
 */
package com.jalterex.ttsalkitab.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalterex.ttsalkitab.R;

public class FragmentPlayTTS_ViewBinding implements Unbinder {
    private FragmentPlayTTS target;

    @UiThread
    public FragmentPlayTTS_ViewBinding(FragmentPlayTTS target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or has the wrong type, and the message names the
        // field.
        target.rvTts = Utils.findRequiredViewAsType(source, R.id.rv_tts, "field 'rvTts'", RecyclerView.class);
        target.rvQuestion = Utils.findRequiredViewAsType(source, R.id.rv_question, "field 'rvQuestion'", RecyclerView.class);
        target.ivLife1 = Utils.findRequiredViewAsType(source, R.id.iv_life_1, "field 'ivLife1'", ImageView.class);
        target.ivLife2 = Utils.findRequiredViewAsType(source, R.id.iv_life_2, "field 'ivLife2'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FragmentPlayTTS target = this.target;
        // A second unbind fails, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the reference first ensures a repeated call hits the check above.
        this.target = null;

        target.rvTts = null;
        target.rvQuestion = null;
        target.ivLife1 = null;
        target.ivLife2 = null;
    }
}

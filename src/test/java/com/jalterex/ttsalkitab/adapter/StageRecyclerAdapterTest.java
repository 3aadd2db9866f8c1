/*
 * Checks that StageRecyclerAdapter, filled from Stage.getList() and laid out in a real
 * RecyclerView, numbers its rows from one. It also checks that the locked label is hidden on the
 * first row and shown on the second.
 */
package com.jalterex.ttsalkitab.adapter;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jalterex.ttsalkitab.R;
import com.jalterex.ttsalkitab.activity.ActLanding;
import com.jalterex.ttsalkitab.model.Stage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StageRecyclerAdapterTest {

    @Test
    public void numbersFromOneAndLabelsOnlyLockedStages() {
        // The RecyclerView needs a Context; a fully set-up ActLanding supplies one.
        RecyclerView list = new RecyclerView(Robolectric.buildActivity(ActLanding.class).setup().get());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        StageRecyclerAdapter adapter = new StageRecyclerAdapter();
        list.setAdapter(adapter);
        // The list must hold at least two stages, or the position-1 lookup below returns null.
        adapter.addObjects(Stage.getList());
        // Without an exact measure and layout pass the RecyclerView binds no rows, so the
        // view-holder lookups would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);

        View first = list.findViewHolderForAdapterPosition(0).itemView;
        View second = list.findViewHolderForAdapterPosition(1).itemView;
        // Position 0 shows "1" and position 1 shows "2", so each label is its adapter position
        // plus one.
        assertEquals("1", ((TextView) first.findViewById(R.id.tv_stage_name)).getText().toString());
        assertEquals("2", ((TextView) second.findViewById(R.id.tv_stage_name)).getText().toString());
        // The first stage is expected unlocked and the second locked.
        assertEquals(View.GONE, first.findViewById(R.id.tv_locked).getVisibility());
        assertEquals(View.VISIBLE, second.findViewById(R.id.tv_locked).getVisibility());
    }
}

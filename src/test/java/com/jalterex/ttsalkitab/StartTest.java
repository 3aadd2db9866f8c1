/*
 * Checks under Robolectric that the app starts with its TTSAlkitab application and a built Hawk
 * store. It then clicks the stage-selection button on the landing screen and checks that this
 * starts ActFrame with the select-stage page extra. Finally, ActFrame built from that same intent
 * must show FragmentSelectStage in its content frame.
 */
package com.jalterex.ttsalkitab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.jalterex.ttsalkitab.activity.ActFrame;
import com.jalterex.ttsalkitab.activity.ActLanding;
import com.jalterex.ttsalkitab.fragment.FragmentSelectStage;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void landingOpensStageSelection() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof TTSAlkitab);
        // The test never initialises Hawk itself, so this passes only if application startup has
        // already built it.
        assertTrue(Hawk.isBuilt());
        ActLanding landing = Robolectric.buildActivity(ActLanding.class).setup().get();

        landing.findViewById(R.id.b_select_stage).performClick();

        // The shadow records started intents instead of launching them; this returns null if the
        // click started nothing.
        Intent intent = shadowOf(landing).getNextStartedActivity();
        assertEquals(ActFrame.class.getName(), intent.getComponent().getClassName());
        // A missing page extra yields the -1 default rather than the select-stage value.
        assertEquals(Const.Page.SELECT_STAGE, intent.getIntExtra(Const.Extra.PAGE, -1));
        // Reusing the captured intent gives ActFrame exactly the extras the landing screen sent.
        ActFrame frame = Robolectric.buildActivity(ActFrame.class, intent).setup().get();
        assertTrue(frame.getSupportFragmentManager().findFragmentById(R.id.frame_content)
                instanceof FragmentSelectStage);
    }
}

/*
 * Robolectric tests of the stage-selection pager. They check which lock and completed icons each
 * stage shows and how up moves back through the screens. They also check how a locked stage opens
 * through its dialog and how a finished stage is reset when played again. Starting state is
 * written into Hawk before a Player opens the activity.
 */
package com.jalterex.ttsalkitab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.jalterex.ttsalkitab.fragment.FragmentPlayTTS;
import com.jalterex.ttsalkitab.fragment.FragmentSelectStage;
import com.jalterex.ttsalkitab.model.Stage;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SelectStageTest {

    /**
     * Returns the drawable resource id Robolectric recorded for the lock image, so icons can be
     * compared by resource.
     */
    private static int lockIcon(View page) {
        ImageView locked = page.findViewById(R.id.iv_locked);
        return shadowOf(locked.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void pagerShowsTheTenStagesAndUpGoesBack() {
        // Stage 2 is marked completed but never unlocked, so its page shows the completed mark
        // together with the closed lock.
        Hawk.put(Const.Key.STAGE_COMPLETED(2), true);
        Player player = new Player();

        assertEquals("PILIH STAGE", player.title());
        assertEquals(10, ((ViewPager) player.frame.findViewById(R.id.vp_stage)).getAdapter().getCount());
        View one = player.stagePage(1);
        assertEquals(R.drawable.ic_unlock, lockIcon(one));
        assertEquals(View.GONE, one.findViewById(R.id.iv_completed).getVisibility());
        View two = player.stagePage(2);
        assertEquals(R.drawable.ic_lock, lockIcon(two));
        assertEquals(View.VISIBLE, two.findViewById(R.id.iv_completed).getVisibility());

        // From a stage, up returns to the pager without ending the activity; a second up finishes
        // it.
        player.tapStage(1);
        assertTrue(player.fragment() instanceof FragmentPlayTTS);
        player.up();
        assertTrue(player.fragment() instanceof FragmentSelectStage);
        assertFalse(player.frame.isFinishing());
        player.up();
        assertTrue(player.frame.isFinishing());
    }

    @Test
    public void lockedStageOpensOnlyAfterTheVideo() {
        Player player = new Player();

        // Stage 3 is locked, so tapping it shows a dialog. Its negative button closes it, stays on
        // the pager and stores no unlock key.
        player.tapStage(3);
        assertTrue(player.dialog().isShowing());
        player.click(R.id.b_negative);
        assertFalse(player.dialog().isShowing());
        assertTrue(player.fragment() instanceof FragmentSelectStage);
        assertFalse(Hawk.contains(Const.Key.STAGE_UNLOCKED(3)));

        // The positive button on stage 2's dialog stores its unlock key and opens the stage titled
        // STAGE 2. Back on the pager, its page then shows the open lock.
        player.tapStage(2);
        player.click(R.id.b_positive);
        assertTrue(Hawk.<Boolean>get(Const.Key.STAGE_UNLOCKED(2)));
        assertTrue(player.fragment() instanceof FragmentPlayTTS);
        assertEquals("STAGE 2", player.title());
        player.up();
        assertEquals(R.drawable.ic_unlock, lockIcon(player.stagePage(2)));
    }

    @Test
    public void replayingAFinishedStageOpensItEmpty() {
        // A first session solves question 1 and leaves, then the finished flag is written
        // directly. A new Player tapping stage 1 gets a dialog instead of the game. Its positive
        // button opens the stage with empty boxes, sets the finished flag back to false and
        // removes the ANSWERED key.
        Player first = new Player();
        first.tapStage(1);
        first.solve(Stage.ONE(), 1);
        first.up();
        Hawk.put(Const.Key.STAGE_FINISHED(1), true);
        Player player = new Player();

        player.tapStage(1);
        assertTrue(player.fragment() instanceof FragmentSelectStage);
        player.click(R.id.b_positive);

        assertTrue(player.fragment() instanceof FragmentPlayTTS);
        assertEquals("", player.letter(1));
        assertFalse(Hawk.<Boolean>get(Const.Key.STAGE_FINISHED(1)));
        assertFalse(Hawk.contains(Const.Key.ANSWERED(1)));
    }
}

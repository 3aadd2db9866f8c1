/*
 * Robolectric tests that play Stage 1 through the Player helper. They cover opening it from stage
 * selection, filling answers in the answer dialog, losing lives and earning them back, finishing,
 * and leaving and returning. Expected letters and box indexes come from Stage.ONE, so changing
 * that stage's data means changing these tests. Each test expects Hawk to hold no progress for
 * stage 1 when it starts.
 */
package com.jalterex.ttsalkitab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jalterex.ttsalkitab.fragment.FragmentPlayTTS;
import com.jalterex.ttsalkitab.fragment.FragmentSelectStage;
import com.jalterex.ttsalkitab.model.Stage;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PlayTest {

    /**
     * Used only to look up titles, answers and start boxes.
     */
    private final Stage stage = Stage.ONE();

    private Player playStageOne() {
        Player player = new Player();
        player.tapStage(1);
        return player;
    }

    @Test
    public void openStageShowsGridAndQuestions() {
        Player player = playStageOne();

        assertEquals("STAGE 1", player.title());
        RecyclerView grid = player.frame.findViewById(R.id.rv_tts);
        RecyclerView questions = player.frame.findViewById(R.id.rv_question);
        // 100 boxes for the 10 by 10 grid, and one row per question.
        assertEquals(100, grid.getAdapter().getItemCount());
        assertEquals(10, questions.getAdapter().getItemCount());
        // Box 1 starts question 1 and shows its number. Box 11 lies inside ararat, so it has no
        // number but takes input. Box 0 lies on no answer and is disabled.
        assertEquals("1", Player.text(player.box(1), R.id.tv_order));
        assertEquals("", Player.text(player.box(11), R.id.tv_order));
        assertTrue(player.box(11).findViewById(R.id.tv_word).isEnabled());
        assertFalse(player.box(0).findViewById(R.id.tv_word).isEnabled());
        View first = questions.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("1.", Player.text(first, R.id.tv_number));
        assertEquals(stage.getQuestions().get(0).getTitle(), Player.text(first, R.id.tv_question));
        // After binding the first question twice, its number must still read "1.", so repeated
        // binds leave the number text unchanged.
        for (int bind = 0; bind < 2; bind++) {
            questions.getAdapter().notifyItemChanged(0);
            Player.idle();
        }
        first = questions.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("1.", Player.text(first, R.id.tv_number));
    }

    @Test
    public void answerFillsTheGridWithItsLetters() {
        Player player = playStageOne();
        // Solving ararat writes its second letter, uppercased, into box 11 and marks that box
        // activated.
        player.solve(stage, 1);
        assertEquals("R", player.letter(11));
        assertTrue(player.box(11).findViewById(R.id.tv_word).isActivated());

        // Box 21 is ararat's third letter and adam's first. adam's dialog therefore opens with
        // field 0 already holding A and locked. adam has four letters, so field 4 is hidden.
        player.tapBox(21);
        assertTrue(player.dialog().isShowing());
        assertEquals(stage.getQuestions().get(1).getTitle(), Player.text(player.dialog().getWindow().getDecorView(), R.id.tv_question));
        assertEquals("A", player.field(0).getText().toString());
        assertFalse(player.field(0).isEnabled());
        assertEquals(View.INVISIBLE, player.field(4).getVisibility());
        // Typing one letter moves focus to the next field. Clear wipes typed letters but keeps the
        // locked A.
        player.field(1).setText("d");
        assertTrue(player.field(2).hasFocus());
        player.click(R.id.b_clear);
        assertEquals("", player.field(1).getText().toString());
        assertEquals("A", player.field(0).getText().toString());

        // A right answer closes the dialog and writes all four letters. Afterwards neither solved
        // start box, 21 or 1, opens a dialog.
        player.answer("adam");
        assertFalse(player.dialog().isShowing());
        assertEquals("ADAM", player.letter(21) + player.letter(22) + player.letter(23) + player.letter(24));
        player.tapBox(21);
        assertFalse(player.dialog().isShowing());
        player.tapBox(1);
        assertFalse(player.dialog().isShowing());
    }

    @Test
    public void wrongAnswersCostLivesThenTheVideoOffersAnotherTry() {
        Player player = playStageOne();
        View life1 = player.frame.findViewById(R.id.iv_life_1);
        View life2 = player.frame.findViewById(R.id.iv_life_2);

        // Submitting empty fields counts as wrong: it shows a toast and hides the first life icon.
        // A second wrong answer hides the second icon and writes nothing into box 1.
        player.tapBox(1);
        player.click(R.id.b_submit);
        assertEquals("Jawaban anda salah!", ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, life1.getVisibility());
        player.tapBox(1);
        player.answer("ararut");
        assertEquals(View.INVISIBLE, life2.getVisibility());
        assertEquals("", player.letter(1));
        // With both lives gone, the third wrong answer brings up the try-again dialog, which is
        // now the latest one. Its button restores both lives.
        player.tapBox(1);
        player.answer("ararut");
        assertTrue(player.dialog().isShowing());
        player.click(R.id.b_try_again);
        assertEquals(View.VISIBLE, life1.getVisibility());
        assertEquals(View.VISIBLE, life2.getVisibility());

        // Three more empty submits use up the lives again. The exit button of the dialog that
        // follows returns to stage selection.
        for (int i = 0; i < 3; i++) {
            player.tapBox(1);
            player.click(R.id.b_submit);
        }
        player.click(R.id.b_exit);
        assertTrue(player.fragment() instanceof FragmentSelectStage);
    }

    @Test
    public void tenthRightAnswerFinishesTheStage() {
        Player player = playStageOne();
        // After nine answers the finished flag is not yet stored. The tenth stores it and shows a
        // dialog. Its Close button stores the completed flag and returns to the pager, where stage
        // 1 shows its completed mark.
        for (int number = 1; number <= 9; number++) {
            player.solve(stage, number);
        }
        assertFalse(Hawk.contains(Const.Key.STAGE_FINISHED(1)));
        player.solve(stage, 10);

        assertTrue(Hawk.<Boolean>get(Const.Key.STAGE_FINISHED(1)));
        assertTrue(player.dialog().isShowing());
        player.click(R.id.b_close);
        assertTrue(Hawk.<Boolean>get(Const.Key.STAGE_COMPLETED(1)));
        assertTrue(player.fragment() instanceof FragmentSelectStage);
        assertEquals(View.VISIBLE, player.stagePage(1).findViewById(R.id.iv_completed).getVisibility());
    }

    @Test
    public void leavingKeepsTheBoxesAndTheCount() {
        Player player = playStageOne();
        // Questions 1 and 4 are solved, then up leaves and the stage is opened again. Box 1 still
        // holds ararat's A and box 3 siprus's S. Solving only the other eight finishes the stage,
        // which shows the answered count was kept too.
        player.solve(stage, 1);
        player.solve(stage, 4);
        player.up();
        player.tapStage(1);

        assertTrue(player.fragment() instanceof FragmentPlayTTS);
        assertEquals("A", player.letter(1));
        assertEquals("S", player.letter(3));
        for (int number = 2; number <= 10; number++) {
            if (number != 4) {
                player.solve(stage, number);
            }
        }
        assertTrue(Hawk.<Boolean>get(Const.Key.STAGE_FINISHED(1)));
    }
}

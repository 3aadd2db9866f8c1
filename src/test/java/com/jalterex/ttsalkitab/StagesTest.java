/*
 * Plays all ten stages with one Player in list order, unlocking each locked one through its dialog
 * and answering every question. Before each answer it checks that exactly the fields whose boxes
 * already show a letter are locked, and that they hold the right letter. After the tenth answer it
 * checks the finished flag. It then checks that each answer still reads correctly in the grid,
 * which fails if crossing answers disagree on a shared box.
 */
package com.jalterex.ttsalkitab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jalterex.ttsalkitab.model.Question;
import com.jalterex.ttsalkitab.model.Stage;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StagesTest {

    /**
     * Grid index of the 0-based letter, using the same step as Stage.getBoxes. For ararat in Stage
     * ONE, letter 2 is box 1 + 2 * 10 = 21.
     */
    private static int box(Stage stage, Question question, int letter) {
        return question.getStartId() + letter * (question.isMenurun() ? stage.getColumn() : 1);
    }

    @Test
    public void everyStageCanBePlayedThrough() {
        Player player = new Player();
        // The list is built once before the loop, so each stage's unlocked flag is the one Hawk
        // held when the test began.
        for (Stage stage : Stage.getList()) {
            player.tapStage(stage.getId());
            if (!stage.isUnlocked()) {
                player.click(R.id.b_positive);
            }
            for (int number = 1; number <= 10; number++) {
                Question question = stage.getQuestions().get(number - 1);
                String answer = stage.getAnswers().get(number - 1);
                player.tapBox(question.getStartId());
                String where = "stage " + stage.getId() + " question " + number;
                assertTrue(where, player.dialog().isShowing());
                for (int i = 0; i < answer.length(); i++) {
                    boolean solved = !player.letter(box(stage, question, i)).isEmpty();
                    assertEquals(where + " letter " + (i + 1), solved, !player.field(i).isEnabled());
                    if (solved) {
                        assertEquals(where, answer.substring(i, i + 1).toUpperCase(),
                                player.field(i).getText().toString());
                    }
                }
                // Player.answer skips the locked fields checked above, then submits.
                player.answer(answer);
            }
            assertTrue(Hawk.<Boolean>get(Const.Key.STAGE_FINISHED(stage.getId())));
            // No answer has overwritten another's letters.
            for (int number = 1; number <= 10; number++) {
                Question question = stage.getQuestions().get(number - 1);
                String answer = stage.getAnswers().get(number - 1);
                for (int i = 0; i < answer.length(); i++) {
                    assertEquals(answer.substring(i, i + 1).toUpperCase(),
                            player.letter(box(stage, question, i)));
                }
            }
            // Closes the dialog shown on finishing, returning to the pager for the next stage.
            player.click(R.id.b_close);
        }
    }
}

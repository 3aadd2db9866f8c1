/*
 * Each Player builds a new ActFrame from an intent asking for the stage-selection page. It then
 * reaches views by id, either in the activity or in the most recent dialog. Each action that
 * triggers work ends with idle, so queued main-looper tasks have run before a test asserts. Box
 * ids are adapter positions in the 100-box grid, and field indexes count the answer's letters from
 * 0.
 */
package com.jalterex.ttsalkitab;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalterex.ttsalkitab.activity.ActFrame;
import com.jalterex.ttsalkitab.model.Question;
import com.jalterex.ttsalkitab.model.Stage;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Drives the game as a player would: ActFrame opened on stage selection, taps, typing, up.
 */
class Player {
    /**
     * Field ids in letter order, so field(i) is the input for letter i. Ten entries cover answers
     * of up to ten letters.
     */
    private static final int[] FIELDS = {R.id.field_1, R.id.field_2, R.id.field_3, R.id.field_4,
            R.id.field_5, R.id.field_6, R.id.field_7, R.id.field_8, R.id.field_9, R.id.field_10};

    final ActFrame frame;

    Player() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActFrame.class)
                .putExtra(Const.Extra.PAGE, Const.Page.SELECT_STAGE);
        frame = Robolectric.buildActivity(ActFrame.class, intent).setup().get();
    }

    /**
     * Runs all tasks queued on the main looper, such as fragment changes and dialog updates.
     * Without it, asserts could see the state from before the action.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    Fragment fragment() {
        return frame.getSupportFragmentManager().findFragmentById(R.id.frame_content);
    }

    String title() {
        return frame.getSupportActionBar().getTitle().toString();
    }

    /**
     * A ViewPager keeps only pages near the current one as children, and not in position order. So
     * this first jumps to the stage without animation, then picks the child whose name reads
     * "Stage n".
     */
    View stagePage(int number) {
        ViewPager pager = frame.findViewById(R.id.vp_stage);
        pager.setCurrentItem(number - 1, false);
        idle();
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (text(page, R.id.tv_stage_name).equals("Stage " + number)) {
                return page;
            }
        }
        throw new AssertionError("no page for stage " + number);
    }

    void tapStage(int number) {
        stagePage(number).findViewById(R.id.iv_stage).performClick();
        idle();
    }

    void up() {
        shadowOf(frame).clickMenuItem(android.R.id.home);
        idle();
    }

    /**
     * Robolectric's most recently created dialog, which may already be dismissed; tests check
     * isShowing for that.
     */
    Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    void click(int id) {
        dialog().findViewById(id).performClick();
        idle();
    }

    EditText field(int index) {
        return dialog().findViewById(FIELDS[index]);
    }

    /**
     * findViewHolderForAdapterPosition returns null for positions that are not laid out, so this
     * needs the box to be on screen.
     */
    View box(int id) {
        RecyclerView grid = frame.findViewById(R.id.rv_tts);
        return grid.findViewHolderForAdapterPosition(id).itemView;
    }

    String letter(int id) {
        return text(box(id), R.id.tv_word);
    }

    void tapBox(int id) {
        box(id).performClick();
        idle();
    }

    /** Types the answer's letters into the fields still free and submits it. */
    void answer(String answer) {
        for (int i = 0; i < answer.length(); i++) {
            // Letter i goes to field i. Disabled fields are skipped and keep the letter a crossing
            // answer put there.
            if (field(i).isEnabled()) {
                field(i).setText(answer.substring(i, i + 1));
            }
        }
        click(R.id.b_submit);
    }

    /** Opens the question from its start box and gives its right answer. */
    void solve(Stage stage, int number) {
        // number counts from 1 like the question labels, while the lists count from 0. Tapping the
        // start box opens that question's dialog.
        Question question = stage.getQuestions().get(number - 1);
        tapBox(question.getStartId());
        answer(stage.getAnswers().get(number - 1));
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}

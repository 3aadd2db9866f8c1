/*
 * Feeds a crossword grid to a RecyclerView, where each Box in the list is one cell.
 * onBindViewHolder draws each cell as answered, wall or open. Callers fill the grid with
 * addObjects, and updateObjects writes a solved answer's letters into cells, using the stage's
 * questions and answers to find the start cell and the direction. A list position is the cell id,
 * so setObject, getObject and updateObjects all index objects directly.
 */
package com.jalterex.ttsalkitab.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalterex.ttsalkitab.R;
import com.jalterex.ttsalkitab.model.Box;
import com.jalterex.ttsalkitab.model.Question;
import com.jalterex.ttsalkitab.model.Stage;
import com.jalterex.ttsalkitab.widget.SquareTextView;

import java.util.ArrayList;
import java.util.List;

public class TTSRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The index in this list is the cell id. addObjects appends, so a new grid needs clearObjects
     * first or its ids shift.
     */
    private List<Box> objects = new ArrayList<>();
    private Stage stage;

    public TTSRecyclerAdapter(Stage stage) {
        this.stage = stage;
    }

    public void addObjects(List<Box> list) {
        objects.addAll(list);
        notifyDataSetChanged();
    }

    public List<Box> getObjects() {
        return objects;
    }

    public void clearObjects() {
        objects.clear();
        notifyDataSetChanged();
    }

    /**
     * answerId counts from 1, so answerId 3 reads questions.get(2) and answers.get(2). A fresh
     * Stage is taken from the factory whose id matches the adapter's stage.
     */
    public void updateObjects(int answerId, boolean getMisalan) {
        Stage stage = null;
        if(this.stage.getId() == Stage.ONE().getId()) {
            stage = Stage.ONE();
        } else if(this.stage.getId() == Stage.TWO().getId()) {
            stage = Stage.TWO();
        } else if(this.stage.getId() == Stage.THREE().getId()) {
            stage = Stage.THREE();
        } else if(this.stage.getId() == Stage.FOUR().getId()) {
            stage = Stage.FOUR();
        } else if(this.stage.getId() == Stage.FIVE().getId()) {
            stage = Stage.FIVE();
        } else if(this.stage.getId() == Stage.SIX().getId()) {
            stage = Stage.SIX();
        } else if(this.stage.getId() == Stage.SEVEN().getId()) {
            stage = Stage.SEVEN();
        } else if(this.stage.getId() == Stage.EIGHT().getId()) {
            stage = Stage.EIGHT();
        } else if(this.stage.getId() == Stage.NINE().getId()) {
            stage = Stage.NINE();
        } else if(this.stage.getId() == Stage.TEN().getId()) {
            stage = Stage.TEN();
        }
        List<Question> questions = stage.getQuestions();
        Question question = questions.get(answerId-1);
        String answer = stage.getAnswers().get(answerId-1);
        // Horizontal answers fill consecutive cells. For example, start 12 with "abc" writes A, B
        // and C into cells 12, 13 and 14.
        if(!question.isMenurun()) {
            for (int i = 0; i < answer.length(); i++) {
                setObject(question.getStartId() + i, answer.substring(i, i + 1).toUpperCase());
                // The first letter lands on the start cell itself, so a start cell flagged as
                // middle loses that flag once it is filled.
                if(i == 0 && question.isMiddle() && objects.get(question.getStartId()).isAnswered()){
                    objects.get(question.getStartId()).setMiddle(false);
                }
            }
        } else {
            // vertical answers step one grid row (10 boxes) per letter
            for (int i = 0; i < answer.length(); i++) {
                // For example, start 12 in a stage with column 10 writes the letters into cells
                // 12, 22 and 32.
                setObject(question.getStartId() + i * stage.getColumn(), answer.substring(i, i + 1).toUpperCase());
                if(i == 0 && question.isMiddle() && objects.get(question.getStartId()).isAnswered()){
                    objects.get(question.getStartId()).setMiddle(false);
                }
            }
        }

        // The whole grid is refreshed, not only the cells that changed.
        notifyItemRangeChanged(0, objects.size());
    }

    /**
     * Each written cell is also marked answered, which is the state onBindViewHolder checks first.
     * id must be a valid index into objects.
     */
    public void setObject(int id, String value) {
        objects.get(id).setValue(value);
        objects.get(id).setAnswered(true);
    }

    public Box getObject(int id) {
        return objects.get(id);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_tts, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Box itemModel = getObject(position);
        if (itemModel != null) {
            // item views
            ViewHolder itemHolder = (ViewHolder) holder;
            // The answered state is checked before the wall state. An answered cell is activated
            // and enabled, a wall is neither, and an open cell is enabled but not activated.
            if(itemModel.isAnswered()) {
                itemHolder.tvWord.setActivated(true);
                itemHolder.tvWord.setEnabled(true);
            } else if(itemModel.isWall()) {
                itemHolder.tvWord.setActivated(false);
                itemHolder.tvWord.setEnabled(false);
            } else {
                itemHolder.tvWord.setActivated(false);
                itemHolder.tvWord.setEnabled(true);
            }

            // An order of 0 means the cell has no clue number, so the label stays blank.
            itemHolder.tvOrder.setText(itemModel.getOrder()!=0?String.valueOf(itemModel.getOrder()):"");
            itemHolder.tvWord.setText(itemModel.getValue()==null?"":itemModel.getValue());
        }
    }

    @Override
    public int getItemCount() {
        return objects.size();
    }

    /**
     * Holds a row's clue-number label and its letter cell. ButterKnife fills both fields in the
     * constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_order)
        TextView tvOrder;
        @BindView(R.id.tv_word)
        SquareTextView tvWord;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

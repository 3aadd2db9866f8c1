/*
 * Recycler adapter listing Question rows, each showing a numbered label and the question title.
 * addObjects appends and clearObjects empties the list, each followed by a full refresh.
 * onBindViewHolder compares each item's number with the item before it to choose between "N." and
 * "NA.".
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
import com.jalterex.ttsalkitab.model.Question;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class QuestionRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Owned by the adapter; addObjects copies the given elements in and does not keep the caller's
     * list.
     */
    private List<Question> objects = new ArrayList<>();
    private int currentNumber;

    public void addObjects(List<Question> objects) {
        this.objects.addAll(objects);
        notifyDataSetChanged();
    }

    public void clearObjects() {
        this.objects.clear();
        notifyDataSetChanged();
    }

    /**
     * Throws for a position outside the list.
     */
    public Question getObject(int position) {
        return objects.get(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.recycler_item_question, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Question item = getObject(position);

        // A null item leaves the recycled row showing whatever it last displayed.
        if (item != null) {
            // The cast holds because onCreateViewHolder only returns this ViewHolder.
            ViewHolder vh = (ViewHolder) holder;

            // A number equal to the one of the item above it gets an "A" suffix
            if (position > 0 && getObject(position - 1).getNumber() == item.getNumber()) {
                // Numbers 4 then 4 in a row show "4." and then "4A.", whatever the bind order.
                vh.tvNumber.setText(String.valueOf(item.getNumber()) + "A.");
            } else {
                vh.tvNumber.setText(String.valueOf(item.getNumber()) + ".");
            }
            vh.tvQuestion.setText(item.getTitle());
            // Kept as the most recently bound number; the suffix above reads the list instead.
            setCurrentNumber(item.getNumber());
        }
    }

    @Override
    public int getItemCount() {
        return objects.size();
    }

    /**
     * Depends on bind order during scrolling, not on a fixed row.
     */
    public int getCurrentNumber() {
        return currentNumber;
    }

    public void setCurrentNumber(int currentNumber) {
        this.currentNumber = currentNumber;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.tv_question)
        TextView tvQuestion;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

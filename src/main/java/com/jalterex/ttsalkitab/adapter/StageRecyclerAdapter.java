/*
 * Recycler adapter listing Stage rows, each with a stage image, a locked label and a number label.
 * addObjects appends and clearObjects empties the list, each followed by a full refresh.
 * onBindViewHolder sets the locked label's visibility from isUnlocked and the number from the row
 * position.
 */
package com.jalterex.ttsalkitab.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalterex.ttsalkitab.R;
import com.jalterex.ttsalkitab.model.Stage;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"SameParameterValue", "unused"})
public class StageRecyclerAdapter extends RecyclerView.Adapter<StageRecyclerAdapter.ViewHolder> {

    // Owned by the adapter; addObjects copies the given elements in and does not keep the caller's
    // list.
    private List<Stage> objects = new ArrayList<>();

    public void addObjects(List<Stage> objects) {
        this.objects.addAll(objects);
        notifyDataSetChanged();
    }

    // Throws for a position outside the list.
    public Stage getItem(int position) {
        return objects.get(position);
    }

    public void clearObjects() {
        this.objects.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return objects.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with false gives the row parent-based layout params without attaching
        // it; RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.recycler_item_stage, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Stage item = getItem(position);

        // A null item leaves the recycled row showing its previous label and visibility.
        if (item != null) {
            // The locked label shows only on a stage that is still locked.
            if (item.isUnlocked()) {
                holder.tvLocked.setVisibility(View.GONE);
            } else {
                holder.tvLocked.setVisibility(View.VISIBLE);
            }

            // Counts from 1, like the pager and the titles, so the first row reads "1".
            holder.tvStageName.setText(String.valueOf(position + 1));
        }
    }

    // Its fields are filled by ButterKnife from the item view when the holder is created.
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_stage)
        ImageView ivStage;
        @BindView(R.id.tv_locked)
        TextView tvLocked;
        @BindView(R.id.tv_stage_name)
        TextView tvStageName;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

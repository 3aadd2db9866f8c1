/*
 * ViewPager adapter that builds one page per Stage, showing a completed badge, a lock icon and a
 * "Stage N" label, and reports taps on the stage image to a StageListener with the page position.
 * Completion is read from Hawk under Const.Key.STAGE_COMPLETED(stage id) each time a page is
 * built, while lock state comes from the Stage object itself. setObject replaces one stage and
 * refreshes, and getItemPosition makes the pager rebuild its pages so the new state shows.
 */
package com.jalterex.ttsalkitab.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalterex.ttsalkitab.Const;
import com.jalterex.ttsalkitab.R;
import com.jalterex.ttsalkitab.listener.StageListener;
import com.jalterex.ttsalkitab.model.Stage;
import com.jalterex.ttsalkitab.widget.SquareImageView;
import com.orhanobut.hawk.Hawk;

import java.util.List;

public class StagePagerAdapter extends PagerAdapter {

    private StageListener listener;
    /**
     * Held by reference, so setObject writes into the caller's list.
     */
    private List<Stage> stages;
    private Context context;

    public StagePagerAdapter(Context context, List<Stage> stages, StageListener listener) {
        this.stages = stages;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        LayoutInflater inflater = (LayoutInflater) container.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so the layout params on the XML root are not applied.
        View view = inflater.inflate(R.layout.pager_item_stage, null);
        SquareImageView ivStage = view.findViewById(R.id.iv_stage);
        ImageView ivCompleted = view.findViewById(R.id.iv_completed);
        ImageView ivLocked = view.findViewById(R.id.iv_locked);
        TextView tvStageName = view.findViewById(R.id.tv_stage_name);

        ivStage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener a tap does nothing.
                if (listener != null) {
                    // The position is fixed when the page is built; it stays right because every
                    // change rebuilds the pages.
                    listener.onSelectStage(position);
                }
            }
        });

        Stage stage = stages.get(position);
        // A null stage leaves the page with the layout's default views, still clickable.
        if (stage != null) {
            // Defaults to false when the key is absent; stage id 2 reads "stage_completed/2".
            boolean stageFinished = Hawk.get(Const.Key.STAGE_COMPLETED(stage.getId()), false);
            if (stageFinished) {
                ivCompleted.setVisibility(View.VISIBLE);
            } else {
                ivCompleted.setVisibility(View.GONE);
            }

            if (stage.isUnlocked()) {
                ivLocked.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_unlock));
            } else {
                ivLocked.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_lock));
            }

            // Numbered from the position, not the stage id: position 0 reads "Stage 1".
            tvStageName.setText("Stage " + String.valueOf(position + 1));
        }


        // The same view is returned as the page key, which isViewFromObject and destroyItem depend
        // on.
        container.addView(view, 0);

        return view;
    }

    public Stage getObject(int position) {
        return stages.get(position);
    }

    public void setObject(int position, Stage stage) {
        stages.set(position, stage);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return stages.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view that instantiateItem returned as this page's key.
        container.removeView((View) object);
    }

    // Pages are rebuilt on every notifyDataSetChanged
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity match works because each page's key is its own view.
        return view == object;
    }
}

/*
 * Wires item taps for one RecyclerView. addTo registers the attach hook. setOnItemClickListener
 * can be called later to swap the receiver, because the shared listener looks it up at each click.
 */
package com.jalterex.ttsalkitab.util;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Reports a tap on an item of a RecyclerView with the item's adapter position.
 */
public class ItemClickSupport {

    private final RecyclerView mRecyclerView;
    private OnItemClickListener mOnItemClickListener;

    private final View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (mOnItemClickListener != null) {
                // The position is read at click time, so it follows items that have moved. During
                // a pending adapter update it can be RecyclerView.NO_POSITION, and it is passed on
                // unchanged.
                int position = mRecyclerView.getChildViewHolder(view).getAdapterPosition();
                mOnItemClickListener.onItemClicked(mRecyclerView, position, view);
            }
        }
    };

    private ItemClickSupport(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        // Each child gets the shared listener when attached and loses it when detached, so the
        // adapter need not set clicks in its bind code.
        mRecyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                view.setOnClickListener(mOnClickListener);
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                view.setOnClickListener(null);
            }
        });
    }

    public static ItemClickSupport addTo(RecyclerView view) {
        return new ItemClickSupport(view);
    }

    public ItemClickSupport setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
        return this;
    }

    public interface OnItemClickListener {
        void onItemClicked(RecyclerView recyclerView, int position, View view);
    }
}

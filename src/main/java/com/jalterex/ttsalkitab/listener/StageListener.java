/*
 * Callback by which a stage page reports its selected position.
 */
package com.jalterex.ttsalkitab.listener;

public interface StageListener {
    void onSelectStage(int position);
}

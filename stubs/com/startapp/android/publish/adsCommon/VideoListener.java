// Stand-in for the StartApp ad SDK's rewarded-video listener, which is an ad service and is not
// rebuilt here.
package com.startapp.android.publish.adsCommon;

public interface VideoListener {
    void onVideoCompleted();
}

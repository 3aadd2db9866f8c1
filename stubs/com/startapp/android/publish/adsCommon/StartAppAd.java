// Stand-in for the StartApp ad SDK's ad, which is an ad service and is not rebuilt here: every load
// succeeds, and showing the ad plays no video but reports the video as watched to the end.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class StartAppAd extends Ad {

    public enum AdMode {
        REWARDED_VIDEO
    }

    private VideoListener videoListener;

    public StartAppAd(Context context) {
    }

    public void setVideoListener(VideoListener videoListener) {
        this.videoListener = videoListener;
    }

    public void loadAd(AdMode adMode, AdEventListener listener) {
        listener.onReceiveAd(this);
    }

    public void showAd() {
        if (videoListener != null) {
            videoListener.onVideoCompleted();
        }
    }
}

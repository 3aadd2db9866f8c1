// Stand-in for the StartApp ad SDK's ad, which is an ad service and is not rebuilt here.
package com.startapp.android.publish.adsCommon;

public class Ad {
}

/*
 * Landing screen: starts the StartApp SDK, shows the landing layout and binds its click handler.
 * Tapping b_select_stage opens ActFrame on the stage-selection page through
 * BaseActivity.navigateToPage.
 */
package com.jalterex.ttsalkitab.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalterex.ttsalkitab.Const;
import com.jalterex.ttsalkitab.R;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class ActLanding extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StartAppSDK.init(this, Const.STARTAPP_APP_ID, true);
        setContentView(R.layout.activity_landing);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.b_select_stage)
    public void onViewClicked(View view) {
        // Only b_select_stage is routed here; any other id falls through and does nothing.
        switch (view.getId()) {
            case R.id.b_select_stage:
                navigateToPage(Const.Page.SELECT_STAGE);
                break;
        }
    }
}

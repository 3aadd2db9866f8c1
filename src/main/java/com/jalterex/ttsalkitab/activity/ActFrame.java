/*
 * Hosts one content fragment chosen by the page extra. onCreate reads Const.Extra.PAGE from the
 * launching intent and, for SELECT_STAGE, places FragmentSelectStage into frame_content. The
 * toolbar's home button goes through BaseActivity.closePage, which pops the fragment back stack
 * before it finishes the activity. A stageFinished flag is kept here for other code to set and
 * read.
 */
package com.jalterex.ttsalkitab.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalterex.ttsalkitab.Const;
import com.jalterex.ttsalkitab.R;
import com.jalterex.ttsalkitab.fragment.FragmentSelectStage;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class ActFrame extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    private int mPage;
    private boolean stageFinished;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StartAppSDK.init(this, Const.STARTAPP_APP_ID, true);
        setContentView(R.layout.activity_frame);
        // Binding must follow setContentView so mToolbar is found before initToolbar uses it.
        ButterKnife.bind(this);
        initToolbar();

        // With no extras mPage keeps its default 0, which equals SELECT_STAGE, so the stage list
        // still loads.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mPage = extras.getInt(Const.Extra.PAGE);
        }

        // Any other page value leaves frame_content empty.
        if (mPage == Const.Page.SELECT_STAGE) {
            // The replace is not added to the back stack, so a home tap finishes this activity
            // instead of popping the fragment.
            mFragmentManager.beginTransaction()
                    .replace(R.id.frame_content, FragmentSelectStage.newInstance())
                    .commit();
        }
    }

    private void initToolbar() {
        setSupportActionBar(mToolbar);
        // Drops the toolbar's default content insets so its content starts at the edge.
        mToolbar.setContentInsetsAbsolute(0, 0);
        adjustHomeToolbar(true);
    }

    public void setStageFinished(boolean stageFinished) {
        this.stageFinished = stageFinished;
    }

    public boolean isStageFinished() {
        return this.stageFinished;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                closePage();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}

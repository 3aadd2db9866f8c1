/*
 * Shows the stage list in a ViewPager and handles each page's selection, which arrives through
 * StageListener. onCreate builds the adapter and one reusable alert dialog, and onCreateView binds
 * the view and attaches the adapter. onSelectStage acts on the stage's finished and unlocked
 * flags: it either opens play directly, prompts to replay, or prompts to watch a rewarded video
 * via showDialogAlert and showAds. Stage state is persisted with Hawk under keys built from the
 * stage id, and the adapter is refreshed with setObject so the page shows the change. onResume
 * marks the last chosen stage finished when the host ActFrame reports it.
 */
package com.jalterex.ttsalkitab.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.MaterialDialog;
import com.jalterex.ttsalkitab.Const;
import com.jalterex.ttsalkitab.R;
import com.jalterex.ttsalkitab.activity.ActFrame;
import com.jalterex.ttsalkitab.adapter.StagePagerAdapter;
import com.jalterex.ttsalkitab.listener.StageListener;
import com.jalterex.ttsalkitab.model.Stage;
import com.orhanobut.hawk.Hawk;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.VideoListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class FragmentSelectStage extends BaseFragment implements StageListener {

    @BindView(R.id.vp_stage)
    ViewPager mViewPager;

    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView, which also clears
     * mViewPager.
     */
    private Unbinder unbinder;

    public static FragmentSelectStage newInstance() {
        return new FragmentSelectStage();
    }

    private StagePagerAdapter mAdapter;

    /**
     * Stored by onSelectStage so the video callback and onResume can update the same adapter page
     * after that method has returned.
     */
    private int selectedPosition;
    private Stage selectedStage;
    /**
     * One dialog serves every prompt; showDialogAlert rewrites its text and button listeners on
     * each use.
     */
    private MaterialDialog mDialogAlert;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because the adapter is created here rather than in onCreateView, it survives view
        // recreation and is simply reattached to each new pager.
        mAdapter = new StagePagerAdapter(getContext(), Stage.getList(), this);

        mDialogAlert = new MaterialDialog.Builder(getContext())
                .customView(R.layout.dialog_alert, false)
                .build();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_select_stage, container, false);
        unbinder = ButterKnife.bind(this, view);
        ((ActFrame) getActivity()).getSupportActionBar().setTitle("PILIH STAGE");

        mViewPager.setAdapter(mAdapter);

        return view;
    }

    private void showAds() {
        final StartAppAd rewardedVideo = new StartAppAd(getContext());
        // The stage is unlocked only in onVideoCompleted; if loading fails, onFailedToReceiveAd
        // shows a toast and nothing changes.
        rewardedVideo.setVideoListener(new VideoListener() {
            @Override
            public void onVideoCompleted() {
                if (selectedStage != null) {
                    selectedStage.setUnlocked(true);
                    // Persists the unlock for this stage id, then setObject refreshes that page in
                    // the pager.
                    Hawk.put(Const.Key.STAGE_UNLOCKED(selectedStage.getId()), true);
                    mAdapter.setObject(selectedPosition, selectedStage);

                    // commitAllowingStateLoss does not throw if the activity's state was already
                    // saved, which a callback arriving after the video can meet.
                    mFragmentManager.beginTransaction()
                            .replace(R.id.frame_content, FragmentPlayTTS.newInstance(selectedPosition + 1))
                            .addToBackStack(null)
                            .commitAllowingStateLoss();
                }
            }
        });
        rewardedVideo.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new AdEventListener() {
            @Override
            public void onReceiveAd(Ad ad) {
                // The video is shown only once loading has succeeded.
                rewardedVideo.showAd();
            }

            @Override
            public void onFailedToReceiveAd(Ad ad) {
                shortToast("Silahkan coba lagi");
            }
        });
    }

    @Override
    public void onSelectStage(final int position) {
        selectedStage = mAdapter.getObject(position);
        selectedPosition = position;

        if (selectedStage != null) {
            // Finished is tested before unlocked, so a finished stage always gets the replay
            // prompt even though it is also unlocked.
            if (selectedStage.isFinished()) {
                showDialogAlert("Anda ingin mengulang stage ini?", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mDialogAlert.dismiss();
                        // Replay clears the finished flag in memory and storage and deletes the
                        // stage's saved BOXES and ANSWERED entries, so play starts from an empty
                        // grid.
                        selectedStage.setFinished(false);
                        Hawk.put(Const.Key.STAGE_FINISHED(selectedStage.getId()), false);
                        Hawk.delete(Const.Key.BOXES(selectedStage.getId()));
                        Hawk.delete(Const.Key.ANSWERED(selectedStage.getId()));

                        mAdapter.setObject(position, selectedStage);
                        mFragmentManager.beginTransaction()
                                .replace(R.id.frame_content, FragmentPlayTTS.newInstance(position + 1))
                                .addToBackStack(null)
                                .commit();
                    }
                });
            } else if (selectedStage.isUnlocked()) {
                mFragmentManager.beginTransaction()
                        .replace(R.id.frame_content, FragmentPlayTTS.newInstance(position + 1))
                        .addToBackStack(null)
                        .commit();
            } else {
                showDialogAlert("Anda harus menonton video untuk dapat membuka stage ini? Apakah anda bersedia?", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mDialogAlert.dismiss();
                        showAds();
                    }
                });
            }
        }
    }

    /**
     * The positive button runs the caller's listener, which must dismiss the dialog itself; the
     * negative button only dismisses. If the dialog is already showing, the call just rewrites its
     * content.
     */
    private void showDialogAlert(String message, View.OnClickListener listener) {
        ((TextView) mDialogAlert.findViewById(R.id.tv_title))
                .setText(message);

        mDialogAlert.findViewById(R.id.b_positive)
                .setOnClickListener(listener);

        mDialogAlert.findViewById(R.id.b_negative)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mDialogAlert.dismiss();
                    }
                });

        if (mDialogAlert != null && !mDialogAlert.isShowing()) {
            mDialogAlert.show();
        }
    }

    @Override
    public void onResume() {
        // Reads and immediately clears the host's finished flag so it is applied once, to
        // selectedStage, the stage last opened from this screen.
        if (((ActFrame) getActivity()).isStageFinished()) {
            ((ActFrame) getActivity()).setStageFinished(false);
            if (selectedStage != null) {
                selectedStage.setFinished(true);
                mAdapter.setObject(selectedPosition, selectedStage);
            }
        }
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls mViewPager through the generated binding; a second unbind would throw.
        unbinder.unbind();
    }
}

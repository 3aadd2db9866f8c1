/*
 * Runs one crossword stage: a grid of boxes and a list of questions are shown in two
 * RecyclerViews, and tapping a box with a nonzero order opens a dialog of ten single-letter fields
 * for that word's answer. onCreate resolves the stage, reads the stored solved count, and builds
 * both adapters and all three dialogs. onCreateView then attaches the adapters to the inflated
 * views. The fields order, life and count link the dialogs: a correct answer raises count toward
 * completion, while wrong answers spend lives and then lead to a rewarded video before a retry.
 * onDestroy writes the adapter's boxes and the count to Hawk, and onCreate reads the count back.
 */
package com.jalterex.ttsalkitab.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.MaterialDialog;
import com.jalterex.ttsalkitab.Const;
import com.jalterex.ttsalkitab.R;
import com.jalterex.ttsalkitab.activity.ActFrame;
import com.jalterex.ttsalkitab.adapter.QuestionRecyclerAdapter;
import com.jalterex.ttsalkitab.adapter.TTSRecyclerAdapter;
import com.jalterex.ttsalkitab.model.Box;
import com.jalterex.ttsalkitab.model.Question;
import com.jalterex.ttsalkitab.model.Stage;
import com.jalterex.ttsalkitab.util.ItemClickSupport;
import com.jalterex.ttsalkitab.util.MyTextWatcher;
import com.jalterex.ttsalkitab.widget.SquareEditText;
import com.orhanobut.hawk.Hawk;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.VideoListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

/**
 * Grid taps reach onItemClicked through ItemClickSupport. The AdEventListener methods of this
 * class are empty because showAds passes its own anonymous listener.
 */
public class FragmentPlayTTS extends BaseFragment implements ItemClickSupport.OnItemClickListener, AdEventListener {
    @BindView(R.id.rv_tts)
    RecyclerView rvTts;
    @BindView(R.id.rv_question)
    RecyclerView rvQuestion;
    @BindView(R.id.iv_life_1)
    ImageView ivLife1;
    @BindView(R.id.iv_life_2)
    ImageView ivLife2;

    /**
     * Bundle key under which newInstance stores the stage number and onCreate reads it back.
     */
    private static final String ARG_STAGE_INDEX = "arg_stage_index";

    /**
     * The stage number is 1-based, so onCreate subtracts one before indexing Stage.getList().
     */
    private int stageIndex;
    private Stage stage;
    private TTSRecyclerAdapter ttsRecyclerAdapter;
    private QuestionRecyclerAdapter questionRecyclerAdapter;
    private MaterialDialog mDialogAnswer, mDialogAlert, mDialogSuccess;
    private TextView tvQuestion;

    /**
     * 1-based number of the word currently open in the answer dialog. showAnswerDialog sets it,
     * and both initAnswer and the submit handler read it.
     */
    private int order = 1;
    /**
     * Wrong answers still allowed before an ad is required. Each of the two values above zero maps
     * to one heart icon.
     */
    private int life = 2;
    /**
     * Number of words solved in this stage. Reaching exactly 10 marks the stage finished.
     */
    private int count = 0;

    /**
     * Ten fields cap an answer at ten letters. watchers is kept in parallel so each field's
     * previous watcher can be removed before a new one is added.
     */
    private SquareEditText[] field = new SquareEditText[10];
    private MyTextWatcher[] watchers = new MyTextWatcher[10];

    private Unbinder unbinder;

    /**
     * Entry point that carries the 1-based stage number in the arguments, so it survives fragment
     * recreation.
     */
    public static FragmentPlayTTS newInstance(int stageIndex) {
        FragmentPlayTTS fragment = new FragmentPlayTTS();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_STAGE_INDEX, stageIndex);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            stageIndex = bundle.getInt(ARG_STAGE_INDEX);
        }
        // This needs a stage number of at least 1 from the arguments. Without a bundle, stageIndex
        // stays 0 and get(-1) throws.
        stage = Stage.getList().get(stageIndex - 1);
        // The count defaults to 0 when nothing was saved for this stage id.
        count = Hawk.get(Const.Key.ANSWERED(stage.getId()), 0);
        questionRecyclerAdapter = new QuestionRecyclerAdapter();
        questionRecyclerAdapter.addObjects(stage.getQuestions());
        ttsRecyclerAdapter = new TTSRecyclerAdapter(stage);
        ttsRecyclerAdapter.addObjects(stage.getBoxes());
        // The dialog is built once, before any view exists. Its child views are looked up once
        // here and reused for every question opened later.
        mDialogAnswer = new MaterialDialog.Builder(getContext())
                .customView(R.layout.dialog_input_answer, false)
                .build();
        tvQuestion = (TextView) mDialogAnswer.findViewById(R.id.tv_question);
        field[0] = (SquareEditText) mDialogAnswer.findViewById(R.id.field_1);
        field[1] = (SquareEditText) mDialogAnswer.findViewById(R.id.field_2);
        field[2] = (SquareEditText) mDialogAnswer.findViewById(R.id.field_3);
        field[3] = (SquareEditText) mDialogAnswer.findViewById(R.id.field_4);
        field[4] = (SquareEditText) mDialogAnswer.findViewById(R.id.field_5);
        field[5] = (SquareEditText) mDialogAnswer.findViewById(R.id.field_6);
        field[6] = (SquareEditText) mDialogAnswer.findViewById(R.id.field_7);
        field[7] = (SquareEditText) mDialogAnswer.findViewById(R.id.field_8);
        field[8] = (SquareEditText) mDialogAnswer.findViewById(R.id.field_9);
        field[9] = (SquareEditText) mDialogAnswer.findViewById(R.id.field_10);
        Button submit = (Button) mDialogAnswer.findViewById(R.id.b_submit);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty fields add nothing to the string, so "b", "", "c" give "bc". The result is
                // lowercased and compared exactly, so a stored answer matches only if it is
                // lowercase.
                String typed = field[0].getText().toString()
                        .concat(field[1].getText().toString())
                        .concat(field[2].getText().toString())
                        .concat(field[3].getText().toString())
                        .concat(field[4].getText().toString())
                        .concat(field[5].getText().toString())
                        .concat(field[6].getText().toString())
                        .concat(field[7].getText().toString())
                        .concat(field[8].getText().toString())
                        .concat(field[9].getText().toString()).toLowerCase();
                // Answers are indexed by order - 1, the same as the questions list.
                if (typed.equals(stage.getAnswers().get(order - 1))) {
                    // Hands the solved order to the grid adapter so that word's boxes update.
                    ttsRecyclerAdapter.updateObjects(order, false);
                    count++;
                    // Only the step from 9 to 10 triggers completion. count keeps growing on later
                    // correct answers, so the success dialog is not reached again.
                    if (count == 10) {
                        Hawk.put(Const.Key.STAGE_FINISHED(stage.getId()), true);
                        if (mDialogSuccess != null && !mDialogSuccess.isShowing()) {
                            mDialogSuccess.show();
                        }
                    }
                } else {
                    // Trace with life = 2: the first wrong answer gives 1 and hides ivLife1, the
                    // second gives 0 and hides ivLife2, and the third goes to showAds.
                    if (life > 0) {
                        shortToast("Jawaban anda salah!");
                        life--;
                        if (life == 1) {
                            ivLife1.setVisibility(View.INVISIBLE);
                        } else if (life == 0) {
                            ivLife2.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        // life stays 0 here. It is reset only by the try-again button, which
                        // appears after a completed video.
                        showAds();
                    }
                }
                // The dialog closes after every submit, whether the answer was right or wrong.
                mDialogAnswer.dismiss();
            }
        });
        Button clear = (Button) mDialogAnswer.findViewById(R.id.b_clear);
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rebuilds the fields for the current order, which also restores the locked
                // letters from crossing words.
                initAnswer();
            }
        });
        mDialogAlert = new MaterialDialog.Builder(getContext())
                .customView(R.layout.dialog_try_again, false)
                .build();
        // The dialog cannot be cancelled, so the user must choose either to try again or to exit.
        mDialogAlert.setCancelable(false);
        Button again = (Button) mDialogAlert.findViewById(R.id.b_try_again);
        Button exit = (Button) mDialogAlert.findViewById(R.id.b_exit);
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialogAlert.dismiss();
                // Restores both lives and their icons so the player can answer again.
                life = 2;
                ivLife1.setVisibility(View.VISIBLE);
                ivLife2.setVisibility(View.VISIBLE);
            }
        });
        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialogAlert.dismiss();
                closeFragment();
            }
        });
        mDialogSuccess = new MaterialDialog.Builder(getContext())
                .customView(R.layout.dialog_success, false)
                .build();
        Button close = (Button) mDialogSuccess.findViewById(R.id.b_close);
        // Records completion in the activity and in Hawk under STAGE_COMPLETED, separate from the
        // STAGE_FINISHED flag written by submit.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((ActFrame) getActivity()).setStageFinished(true);
                Hawk.put(Const.Key.STAGE_COMPLETED(stage.getId()), true);
                mDialogSuccess.dismiss();
                closeFragment();
            }
        });
    }

    /**
     * Loads a rewarded video and shows it once it arrives. The try-again dialog is offered only
     * from onVideoCompleted.
     */
    private void showAds() {
        final StartAppAd rewardedVideo = new StartAppAd(getContext());
        rewardedVideo.setVideoListener(new VideoListener() {
            @Override
            public void onVideoCompleted() {
                // The isShowing guard prevents showing a dialog that is already open.
                if (mDialogAlert != null && !mDialogAlert.isShowing()) {
                    mDialogAlert.show();
                }
            }
        });
        rewardedVideo.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new AdEventListener() {
            @Override
            public void onReceiveAd(Ad ad) {
                // Showing from onReceiveAd ensures showAd runs only after loading succeeded.
                rewardedVideo.showAd();
            }

            @Override
            public void onFailedToReceiveAd(Ad ad) {
                // On a load failure only a toast appears. A later wrong answer starts a new
                // attempt, since life is still 0.
                shortToast("Silahkan coba lagi");
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_play_tts, container, false);
        // Binds rvTts, rvQuestion and the two heart icons. The matching unbinder is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        ((ActFrame) getActivity()).getSupportActionBar().setTitle("STAGE " + stageIndex);
        // The grid spans stage.getColumn() columns, so the box positions used in adjustText depend
        // on that width.
        if (rvTts.getLayoutManager() == null) {
            rvTts.setLayoutManager(new GridLayoutManager(getContext(), stage.getColumn()));
        }
        if (rvTts.getAdapter() == null) {
            rvTts.setAdapter(ttsRecyclerAdapter);
        }
        rvTts.setNestedScrollingEnabled(false);
        if (rvQuestion.getLayoutManager() == null) {
            rvQuestion.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        }
        if (rvQuestion.getAdapter() == null) {
            rvQuestion.setAdapter(questionRecyclerAdapter);
        }
        rvQuestion.setNestedScrollingEnabled(false);
        // Grid taps are routed to onItemClicked.
        ItemClickSupport.addTo(rvTts).setOnItemClickListener(this);
        return view;
    }

    @Override
    public void onItemClicked(RecyclerView recyclerView, int position, View view) {
        Box box = ttsRecyclerAdapter.getObject(position);
        // The condition reduces to order != 0 && (!answered || middle). Boxes with order 0 never
        // open the dialog, and an answered box opens it only when isMiddle is true.
        if (box != null && ((box.getOrder() != 0 && !box.isAnswered())
                || (box.getOrder() != 0 && box.isAnswered() && box.isMiddle()))) {
            showAnswerDialog(box.getOrder(), false);
        }
    }

    private void showAnswerDialog(int order, boolean completed) {
        // order must be set before initAnswer, because initAnswer picks its prefill branch and the
        // answer length from this.order.
        tvQuestion.setText(stage.getQuestions().get(order - 1).getTitle());
        this.order = order;
        initAnswer();
        if (mDialogAnswer != null && !mDialogAnswer.isShowing()) {
            mDialogAnswer.show();
        }
    }

    /**
     * Resets all ten fields, prefills and locks letters shared with crossing words, focuses the
     * first editable field, and hides the fields beyond the answer's length.
     */
    private void initAnswer() {
        for (int index = 0; index < 10; index++) {
            // Field 8 has only one field after it and field 9 has none, so index + 1 and index + 2
            // are passed only where they stay inside the 10-element array. The watcher from the
            // previous call is removed first, so each field keeps a single one.
            field[index].removeTextChangedListener(watchers[index]);
            if (index == 8) {
                field[index].addTextChangedListener(watchers[index] = new MyTextWatcher(field[index + 1], null));
            } else if (index == 9) {
                field[index].addTextChangedListener(watchers[index] = new MyTextWatcher(null, null));
            } else {
                field[index].addTextChangedListener(watchers[index] = new MyTextWatcher(field[index + 1], field[index + 2]));
            }
            // Every field is made visible, enabled and empty again, so state left from the
            // previous word cannot carry over.
            field[index].setVisibility(View.VISIBLE);
            field[index].setEnabled(true);
            field[index].setText("");
        }
        // Prefill letters shared with crossing words: adjustText(answer field, box position)
        if (stage.getId() == Stage.ONE().getId()) {
            // Each branch lists only the crossing positions for that word. An order without a
            // branch, such as 10 in stage one, gets no prefill.
            if (order == 1) {
                adjustText(2, 21);
                adjustText(5, 51);
            } else if (order == 2) {
                adjustText(0, 21);
                adjustText(2, 23);
            } else if (order == 3) {
                adjustText(0, 51);
                adjustText(2, 53);
                adjustText(4, 55);
            } else if (order == 4) {
                adjustText(2, 5);
                adjustText(4, 7);
            } else if (order == 5) {
                adjustText(0, 23);
                adjustText(3, 53);
                adjustText(4, 63);
            } else if (order == 6) {
                adjustText(0, 63);
                adjustText(2, 65);
            } else if (order == 7) {
                adjustText(0, 5);
                adjustText(2, 25);
                adjustText(5, 55);
                adjustText(6, 65);
            } else if (order == 8) {
                adjustText(0, 25);
                adjustText(2, 27);
            } else if (order == 9) {
                adjustText(0, 7);
                adjustText(2, 27);
            }
        } else if (stage.getId() == Stage.TWO().getId()) {
            if (order == 1) {
                adjustText(0, 0);
                adjustText(1, 1);
                adjustText(6, 6);
            } else if (order == 2) {
                adjustText(0, 60);
                adjustText(1, 61);
                adjustText(2, 62);
                adjustText(5, 65);
            } else if (order == 3) {
                adjustText(0, 1);
                adjustText(3, 31);
            } else if (order == 4) {
                adjustText(0, 31);
                adjustText(1, 32);
                adjustText(5, 36);
                adjustText(8, 39);
            } else if (order == 5) {
                adjustText(0, 61);
            } else if (order == 6) {
                adjustText(0, 32);
                adjustText(3, 62);
            } else if (order == 7) {
                adjustText(0, 6);
                adjustText(3, 36);
            } else if (order == 8) {
                adjustText(1, 65);
                adjustText(3, 85);
            } else if (order == 9) {
                adjustText(1, 85);
            } else if (order == 10) {
                adjustText(1, 39);
            }
        } else if (stage.getId() == Stage.THREE().getId()) {
            if (order == 1) {
                adjustText(1, 1);
                adjustText(6, 6);
            } else if (order == 2) {
                adjustText(1, 21);
            } else if (order == 3) {
                adjustText(1, 51);
                adjustText(4, 54);
            } else if (order == 4) {
                adjustText(0, 1);
                adjustText(2, 21);
                adjustText(5, 51);
            } else if (order == 5) {
                adjustText(2, 54);
                adjustText(5, 84);
            } else if (order == 6) {
                adjustText(0, 84);
                adjustText(3, 87);
            } else if (order == 7) {
                adjustText(0, 6);
                adjustText(2, 26);
            } else if (order == 8) {
                adjustText(0, 26);
                adjustText(2, 28);
            } else if (order == 9) {
                adjustText(2, 87);
            } else if (order == 10) {
                adjustText(0, 28);
            }
        } else if (stage.getId() == Stage.FOUR().getId()) {
            if (order == 1) {
                adjustText(1, 10);
                adjustText(7, 70);
            } else if (order == 2) {
                adjustText(0, 10);
                adjustText(4, 14);
                adjustText(6, 16);
                adjustText(8, 18);
            } else if (order == 3) {
                adjustText(0, 70);
                adjustText(2, 72);
            } else if (order == 4) {
                adjustText(2, 34);
            } else if (order == 5) {
                adjustText(1, 72);
            } else if (order == 6) {
                adjustText(1, 14);
                adjustText(3, 34);
            } else if (order == 7) {
                adjustText(1, 16);
                adjustText(6, 66);
            } else if (order == 8) {
                adjustText(0, 66);
                adjustText(1, 67);
                adjustText(2, 68);
            } else if (order == 9) {
                adjustText(0, 18);
                adjustText(5, 68);
            } else if (order == 10) {
                adjustText(0, 67);
            }
        } else if (stage.getId() == Stage.FIVE().getId()) {
            if (order == 1) {
                adjustText(3, 3);
            } else if (order == 2) {
                adjustText(3, 13);
            } else if (order == 3) {
                adjustText(6, 90);
            } else if (order == 4) {
                adjustText(0, 90);
            } else if (order == 5) {
                adjustText(0, 3);
                adjustText(1, 13);
                adjustText(3, 33);
            } else if (order == 6) {
                adjustText(1, 33);
                adjustText(3, 35);
            } else if (order == 7) {
                adjustText(2, 65);
                adjustText(5, 68);
            } else if (order == 8) {
                adjustText(1, 35);
                adjustText(4, 65);
            } else if (order == 9) {
                adjustText(2, 68);
            }
        } else if (stage.getId() == Stage.SIX().getId()) {
            if (order == 1) {
                adjustText(1, 1);
                adjustText(5, 5);
            } else if (order == 2) {
                adjustText(1, 41);
                adjustText(5, 45);
            } else if (order == 3) {
                adjustText(0, 1);
                adjustText(4, 41);
                adjustText(7, 71);
            } else if (order == 4) {
                adjustText(0, 71);
                adjustText(4, 75);
            } else if (order == 5) {
                adjustText(0, 5);
                adjustText(4, 45);
            } else if (order == 6) {
                adjustText(1, 65);
                adjustText(3, 67);
                adjustText(5, 69);
            } else if (order == 7) {
                adjustText(2, 95);
            } else if (order == 8) {
                adjustText(0, 65);
                adjustText(1, 75);
                adjustText(3, 95);
            } else if (order == 9) {
                adjustText(3, 67);
            } else if (order == 10) {
                adjustText(2, 69);
            }
        } else if (stage.getId() == Stage.SEVEN().getId()) {
            if (order == 1) {
                adjustText(1, 1);
                adjustText(6, 6);
            } else if (order == 2) {
                adjustText(1, 31);
            } else if (order == 3) {
                adjustText(4, 90);
            } else if (order == 4) {
                adjustText(0, 90);
                adjustText(4, 94);
            } else if (order == 5) {
                adjustText(0, 1);
                adjustText(3, 31);
            } else if (order == 6) {
                adjustText(0, 34);
                adjustText(3, 64);
                adjustText(6, 94);
            } else if (order == 7) {
                adjustText(1, 64);
            } else if (order == 8) {
                adjustText(0, 6);
                adjustText(1, 16);
            } else if (order == 9) {
                adjustText(0, 16);
                adjustText(3, 19);
            } else if (order == 10) {
                adjustText(0, 19);
            }
        } else if (stage.getId() == Stage.EIGHT().getId()) {
            if (order == 1) {
                adjustText(1, 1);
                adjustText(6, 6);
            } else if (order == 2) {
                adjustText(1, 41);
                adjustText(4, 44);
            } else if (order == 3) {
                adjustText(0, 1);
                adjustText(2, 21);
                adjustText(4, 41);
            } else if (order == 4) {
                adjustText(0, 21);
            } else if (order == 5) {
                adjustText(1, 82);
                adjustText(3, 84);
            } else if (order == 6) {
                adjustText(2, 82);
            } else if (order == 7) {
                adjustText(0, 44);
                adjustText(4, 84);
            } else if (order == 8) {
                adjustText(0, 6);
                adjustText(6, 66);
            } else if (order == 9) {
                adjustText(0, 66);
                adjustText(3, 69);
            } else if (order == 10) {
                adjustText(5, 69);
            }
        } else if (stage.getId() == Stage.NINE().getId()) {
            if (order == 1) {
                adjustText(1, 1);
            } else if (order == 2) {
                adjustText(1, 31);
                adjustText(2, 32);
                adjustText(4, 34);
                adjustText(7, 37);
            } else if (order == 3) {
                adjustText(0, 1);
                adjustText(3, 31);
            } else if (order == 4) {
                adjustText(1, 32);
                adjustText(7, 92);
            } else if (order == 5) {
                adjustText(0, 92);
                adjustText(5, 97);
            } else if (order == 6) {
                adjustText(1, 34);
                adjustText(4, 64);
            } else if (order == 7) {
                adjustText(0, 64);
                adjustText(3, 67);
                adjustText(5, 69);
            } else if (order == 8) {
                adjustText(2, 37);
            } else if (order == 9) {
                adjustText(0, 67);
                adjustText(3, 97);
            } else if (order == 10) {
                adjustText(5, 69);
            }
        } else if (stage.getId() == Stage.TEN().getId()) {
            if (order == 1) {
                adjustText(1, 11);
                adjustText(3, 13);
            } else if (order == 2) {
                adjustText(1, 11);
                adjustText(4, 41);
            } else if (order == 3) {
                adjustText(0, 41);
                adjustText(2, 43);
                adjustText(7, 48);
            } else if (order == 4) {
                adjustText(2, 73);
            } else if (order == 5) {
                adjustText(1, 13);
            } else if (order == 6) {
                adjustText(0, 43);
                adjustText(3, 73);
            } else if (order == 7) {
                adjustText(5, 98);
            } else if (order == 8) {
                adjustText(2, 28);
            } else if (order == 9) {
                adjustText(2, 68);
            } else if (order == 10) {
                adjustText(1, 28);
                adjustText(3, 48);
                adjustText(5, 68);
                adjustText(8, 98);
            }
        }
        // Focuses the first field that adjustText left enabled. If every field is locked, none
        // receives focus.
        for (int index = 0; index < 10; index++) {
            if (field[index].isEnabled()) {
                field[index].requestFocus();
                break;
            }
        }
        // Hide the fields beyond the answer's length
        for (int index = stage.getAnswers().get(order - 1).length(); index < 10; index++) {
            field[index].setVisibility(View.INVISIBLE);
        }
    }

    /**
     * boxId is a box position in the grid adapter. With a 10-column grid, the down word starting
     * at box 1 has its letter 3 at box 31 (3 × 10 + 1).
     */
    private void adjustText(int index, int boxId) {
        // A box with a null value yields an empty field.
        field[index].setText(ttsRecyclerAdapter.getObject(boxId).getValue() == null ? "" : ttsRecyclerAdapter.getObject(boxId).getValue());
        // A field is locked only when the crossing box already has a letter. An empty crossing box
        // leaves the field editable.
        field[index].setEnabled(TextUtils.isEmpty(field[index].getText().toString()));
    }

    @Override
    public void onDestroy() {
        // Saves the adapter's boxes and the solved count under this stage id, so the count read in
        // onCreate continues from here.
        Hawk.put(Const.Key.BOXES(stage.getId()), ttsRecyclerAdapter.getObjects());
        Hawk.put(Const.Key.ANSWERED(stage.getId()), count);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views. The adapters and dialogs created in onCreate outlive the view.
        unbinder.unbind();
    }

    /**
     * Intentionally empty; showAds handles its own load results.
     */
    @Override
    public void onReceiveAd(Ad ad) {

    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {

    }
}

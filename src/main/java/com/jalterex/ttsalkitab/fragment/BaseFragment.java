/*
 * Shared base for the app's fragments. onCreate stores the activity's support FragmentManager and
 * a Handler that the later helpers rely on, so subclasses that override onCreate must call super.
 * The toast and dialog helpers first check isAdded and do nothing while the fragment is detached.
 * Toasts are posted through the Handler and check again for an activity when they run. One
 * progress dialog at a time is tracked in mMaterialDialog, and the keyboard and navigation helpers
 * work through getActivity.
 */
package com.jalterex.ttsalkitab.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.jalterex.ttsalkitab.R;

public class BaseFragment extends Fragment {
    protected MaterialDialog mMaterialDialog;
    protected FragmentManager mFragmentManager;
    /**
     * Created in onCreate with the no-argument constructor, so it is tied to the looper of the
     * thread that runs onCreate, and posted toasts run there.
     */
    protected Handler mHandler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFragmentManager = getActivity().getSupportFragmentManager();
        mHandler = new Handler();
    }

    protected void closeActivity() {
        getActivity().finish();
    }

    protected void closeFragment() {
        if (isAdded()) {
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }

    protected void longToast(final String text) {
        if (isAdded()) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    // The fragment may have detached between the post and the run, so the activity
                    // is checked again here.
                    if (getActivity() != null) {
                        Toast.makeText(getActivity(), text, Toast.LENGTH_LONG).show();
                    }
                }
            });
        }
    }

    protected void shortToast(final String text) {
        if (isAdded()) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() != null) {
                        Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    protected void showProgressDialog() {
        if (isAdded()) {
            // Each call replaces mMaterialDialog, so closeProgressDialog can only dismiss the
            // dialog shown most recently.
            mMaterialDialog = new MaterialDialog.Builder(getActivity())
                    .content(getString(R.string.msg_please_wait))
                    .progress(true, 0)
                    .cancelable(false)
                    .show();
        }
    }

    protected void showProgressDialog(String message) {
        if (isAdded()) {
            mMaterialDialog = new MaterialDialog.Builder(getActivity())
                    .content(message)
                    .progress(true, 0)
                    .cancelable(false)
                    .show();
        }
    }

    protected void closeProgressDialog() {
        if (isAdded()) {
            if (mMaterialDialog != null && mMaterialDialog.isShowing()) {
                mMaterialDialog.dismiss();
                // Clearing the reference makes a repeated close call do nothing.
                mMaterialDialog = null;
            }
        }
    }

    protected void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The decor view's window token is used, so the keyboard hides no matter which view has
        // focus.
        imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
    }

    protected void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The current focus is used here, while forceShowKeyboard takes an explicit view and uses
        // SHOW_FORCED.
        imm.showSoftInput(getActivity().getCurrentFocus(), 0);
    }

    protected void forceShowKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }


    public void navigateTo(Activity activity) {
        // Only the class of the given activity is used; the instance just names the screen to
        // start.
        startActivity(new Intent(getActivity(), activity.getClass()));
    }

    public void navigateToClearTask(Activity activity) {
        Intent intent = new Intent(getActivity(), activity.getClass());
        // Together these flags start the target as the root of a fresh task, so pressing back does
        // not return to earlier screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

}

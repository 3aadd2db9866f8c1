/*
 * Base for the app's activities. onCreate caches the support fragment manager and a Handler, which
 * closePage and the toast helpers rely on, so subclasses must call super.onCreate before using
 * them. On top of that come helpers for closing pages, keyboard control, toasts, a blocking
 * progress dialog, and navigation, including navigateToPage, which starts ActFrame with the page
 * id as an extra.
 */
package com.jalterex.ttsalkitab.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.jalterex.ttsalkitab.Const;
import com.jalterex.ttsalkitab.R;

@SuppressWarnings("unused")
public class BaseActivity extends AppCompatActivity {

    protected FragmentManager mFragmentManager;
    protected Handler mHandler;
    protected MaterialDialog mMaterialDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFragmentManager = getSupportFragmentManager();
        // Created in onCreate on the UI thread, so toasts posted through it show on that thread
        // even when requested from a worker thread.
        mHandler = new Handler();
    }

    /* Close Activity */
    protected void closeActivity() {
        finish();
    }

    protected void closeFragment() {
        getSupportFragmentManager().popBackStack();
    }

    protected void closePage() {
        // One or more back-stack entries means a fragment is popped; zero, as after ActFrame's
        // first replace, finishes the activity.
        if (mFragmentManager.getBackStackEntryCount() > 0)
            closeFragment();
        else
            closeActivity();
    }

    /* Fast Tools */
    protected void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager)
                getSystemService(Activity.INPUT_METHOD_SERVICE);
        // Takes the decor view's window token, so the keyboard hides whichever view holds focus.
        inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    protected void showKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager)
                getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(getCurrentFocus(), 0);
    }

    protected void shortToast(final String text) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getApplicationContext(), text, Toast.LENGTH_SHORT).show();
            }
        });
    }

    protected void longToast(final String text) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getApplicationContext(), text, Toast.LENGTH_LONG).show();
            }
        });
    }

    protected void showProgressDialog() {
        // Indeterminate and not cancelable by the user, so it stays until closeProgressDialog
        // runs; the reference is kept for that call.
        mMaterialDialog = new MaterialDialog.Builder(this)
                .content(getString(R.string.msg_please_wait))
                .progress(true, 0)
                .cancelable(false)
                .show();
    }

    protected void closeProgressDialog() {
        // Does nothing when no dialog exists or it is already hidden; otherwise dismisses it and
        // clears the reference.
        if (mMaterialDialog != null && mMaterialDialog.isShowing()) {
            mMaterialDialog.dismiss();
            mMaterialDialog = null;
        }
    }

    /* Navigation Method */
    public void navigateTo(Activity activity) {
        // Only the class of the given activity is used to build the intent.
        Intent intent = new Intent(this, activity.getClass());
        startActivity(intent);
    }

    public void navigateToPage(int page) {
        Intent intent = new Intent(this, ActFrame.class);
        intent.putExtra(Const.Extra.PAGE, page);
        startActivity(intent);
    }

    public void navigateToClearTask(Activity activity) {
        Intent intent = new Intent(this, activity.getClass());
        // Clears the current task so the started activity becomes its only one and back does not
        // return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /* Misc Method */
    public void adjustHomeToolbar(boolean enabled) {
        // The action bar is null until a toolbar is set; ActFrame calls this after
        // setSupportActionBar.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(enabled);
            getSupportActionBar().setHomeButtonEnabled(enabled);
        }
    }
}

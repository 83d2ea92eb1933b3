/*
 * Base host activity for fragment screens that passes the Fragmentation calls (back handling,
 * animators, extra transactions, posting) to one SupportActivityDelegate. It also rescales
 * resources to a fixed design size, makes the status bar transparent on creation, and adds toast,
 * browser and soft-keyboard helpers.
 */
package com.bramenia.tvcat.base;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.DeviceUtils;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.Nullable;

import androidx.appcompat.app.AppCompatActivity;

import me.yokeyword.fragmentation.ExtraTransaction;
import me.yokeyword.fragmentation.ISupportActivity;
import me.yokeyword.fragmentation.SupportActivityDelegate;
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public abstract class BaseActivity extends AppCompatActivity implements ISupportActivity
{
    /**
     * Each ISupportActivity method below forwards to this one delegate, built with this activity
     * as its owner when the field is initialized.
     */
    private final SupportActivityDelegate DELEGATE = new SupportActivityDelegate(this);

    /**
     * The resource-id overloads look up the text through the application context and then call the
     * String versions.
     */
    public void showLongToast(int stringRes) {
        showLongToast(getApplicationContext().getString(stringRes));
    }

    public void showShortToast(int stringRes) {
        showShortToast(getApplicationContext().getString(stringRes));
    }

    public void showLongToast(String msg) {
        Toast.makeText(getApplicationContext(),msg,Toast.LENGTH_LONG).show();
    }

    public void showShortToast(String msg) {
        Toast.makeText(getApplicationContext(),msg,Toast.LENGTH_SHORT).show();
    }

    @Override
    public ExtraTransaction extraTransaction() {
        return this.DELEGATE.extraTransaction();
    }

    @Override
    public FragmentAnimator getFragmentAnimator() {
        return this.DELEGATE.getFragmentAnimator();
    }

    /**
     * On tablets, AdaptScreenUtils scales the density so the screen counts as 360 units wide; on
     * other devices, so it counts as 780 units tall.
     */
    @Override
    public Resources getResources() {
        if (DeviceUtils.isTablet()) {
            return AdaptScreenUtils.adaptWidth(super.getResources(), 360);
        }
        return AdaptScreenUtils.adaptHeight(super.getResources(), 780);
    }

    @Override
    public SupportActivityDelegate getSupportDelegate() {
        return this.DELEGATE;
    }

    @Override
    public void onBackPressed() {
        // The system back press goes to the delegate so that fragments in the stack can handle it
        // first.
        this.DELEGATE.onBackPressed();
    }

    @Override
    public void onBackPressedSupport() {
        this.DELEGATE.onBackPressedSupport();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        this.DELEGATE.onCreate(savedInstanceState);
        // The status bar is made transparent with light icons (light mode off) before
        // super.onCreate runs.
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        BarUtils.setStatusBarLightMode(this, false);
        super.onCreate(savedInstanceState);
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return this.DELEGATE.onCreateFragmentAnimator();
    }

    public void openUrlInBrowser(String url) {
        // startActivity throws ActivityNotFoundException if no installed app can view the parsed
        // uri.
        Uri uri = Uri.parse(url);
        Intent it = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(it);
    }

    @Override
    public void post(Runnable runnable) {
        this.DELEGATE.post(runnable);
    }

    @Override
    public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
        this.DELEGATE.setFragmentAnimator(fragmentAnimator);
    }

    public void toggleSoftInput() {

        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Show flags 0 and hide flag HIDE_NOT_ALWAYS: the keyboard opens if it is hidden and
        // closes if it is shown.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }
}

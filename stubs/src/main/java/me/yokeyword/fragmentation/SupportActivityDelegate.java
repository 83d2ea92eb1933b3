// Stand-in for Fragmentation (me.yokeyword.fragmentation), not served: root loading and back-press dispatch for the activity.
package me.yokeyword.fragmentation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportActivityDelegate {
    private final ISupportActivity support;
    private final FragmentActivity activity;
    private FragmentAnimator animator;

    public SupportActivityDelegate(ISupportActivity support) {
        this.support = support;
        this.activity = (FragmentActivity) support;
    }

    public void onCreate(Bundle savedInstanceState) {
        animator = support.onCreateFragmentAnimator();
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        SupportFragmentDelegate.add(activity.getSupportFragmentManager(), containerId, null, toFragment, true);
    }

    /** Asks the fragment the user sees, then its parents; if none takes the back press, onBackPressedSupport. */
    public void onBackPressed() {
        for (Fragment f = SupportHelper.active(activity.getSupportFragmentManager()); f != null; f = f.getParentFragment()) {
            if (f instanceof ISupportFragment && ((ISupportFragment) f).onBackPressedSupport()) return;
        }
        support.onBackPressedSupport();
    }

    public void onBackPressedSupport() {
        FragmentManager fm = activity.getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 1) {
            fm.popBackStack();
        } else {
            activity.finish();
        }
    }

    public ExtraTransaction extraTransaction() {
        return new ExtraTransaction(to -> SupportHelper.getTopFragment(activity.getSupportFragmentManager()).getSupportDelegate().start(to));
    }

    public FragmentAnimator getFragmentAnimator() {
        return animator;
    }

    public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
        animator = fragmentAnimator;
    }

    public FragmentAnimator onCreateFragmentAnimator() {
        // This stub defaults to the horizontal slide, while the library's activity delegate
        // defaults to DefaultVerticalAnimator.
        return new DefaultHorizontalAnimator();
    }

    public void post(Runnable runnable) {
        SupportFragmentDelegate.postMain(runnable, 0);
    }
}

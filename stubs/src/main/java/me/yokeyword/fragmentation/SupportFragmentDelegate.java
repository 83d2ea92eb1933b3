// Stand-in for Fragmentation (me.yokeyword.fragmentation), not served: the fragment stack on androidx FragmentManager (start hides the top, pop shows it again) and the visibility callbacks.
package me.yokeyword.fragmentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportFragmentDelegate {
    private final ISupportFragment support;
    private final Fragment fragment;
    private FragmentActivity activity;
    private FragmentAnimator animator;
    private boolean visible, lazyDone, shownBefore;
    private int enterState; // 0 waiting, 1 enter animation running, 2 onEnterAnimationEnd sent
    private Bundle savedState, newBundle;
    private ISupportFragment resultTo;
    private Runnable pendingResult;

    public SupportFragmentDelegate(ISupportFragment support) {
        this.support = support;
        this.fragment = (Fragment) support;
    }

    static void postMain(Runnable runnable, long delay) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delay);
    }

    /** Queues adding to on top of container, hiding hide (the former top); tag and back stack name are the class name. */
    static void add(FragmentManager fm, int container, Fragment hide, ISupportFragment to, boolean addToBackStack) {
        Fragment f = (Fragment) to;
        String tag = f.getClass().getName();
        FragmentTransaction ft = fm.beginTransaction().setReorderingAllowed(true);
        if (hide != null) ft.hide(hide);
        ft.add(container, f, tag);
        if (addToBackStack) ft.addToBackStack(tag);
        to.getSupportDelegate().resultTo = (ISupportFragment) hide;
        ft.commitAllowingStateLoss();
    }

    /** Runs a back stack change now, or once the fragment is started again if the state is already saved. */
    private void whenStateNotSaved(Runnable change) {
        if (!fragment.getParentFragmentManager().isStateSaved()) {
            change.run();
            return;
        }
        fragment.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner owner, @NonNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_START) {
                    owner.getLifecycle().removeObserver(this);
                    change.run();
                }
            }
        });
    }

    public void start(ISupportFragment toFragment) {
        start(toFragment, ISupportFragment.STANDARD);
    }

    public void start(ISupportFragment toFragment, int launchMode) {
        FragmentManager fm = fragment.getParentFragmentManager();
        ISupportFragment top = SupportHelper.top(fm, fragment.getId(), null);
        ISupportFragment old = launchMode == ISupportFragment.SINGLETASK ? SupportHelper.findFragment(fm, toFragment.getClass())
                : launchMode == ISupportFragment.SINGLETOP && top != null && top.getClass() == toFragment.getClass() ? top : null;
        if (old == null) {
            add(fm, fragment.getId(), (Fragment) top, toFragment, true);
            return;
        }
        if (launchMode == ISupportFragment.SINGLETASK) fm.popBackStack(old.getClass().getName(), 0);
        Bundle args = new Bundle(), extra = toFragment.getSupportDelegate().newBundle;
        if (((Fragment) toFragment).getArguments() != null) args.putAll(((Fragment) toFragment).getArguments());
        if (extra != null) args.putAll(extra);
        postMain(() -> old.onNewBundle(args), 0);
    }

    public void startWithPop(ISupportFragment toFragment) {
        whenStateNotSaved(() -> {
            FragmentManager fm = fragment.getParentFragmentManager();
            Fragment pre = (Fragment) SupportHelper.top(fm, fragment.getId(), fragment);
            fm.popBackStack(fragment.getTag(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
            add(fm, fragment.getId(), pre, toFragment, true);
        });
    }

    public void pop() {
        whenStateNotSaved(() -> fragment.getParentFragmentManager().popBackStack());
    }

    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        FragmentTransaction ft = fragment.getChildFragmentManager().beginTransaction().setReorderingAllowed(true);
        for (int i = 0; i < toFragments.length; i++) {
            Fragment f = (Fragment) toFragments[i];
            ft.add(containerId, f, f.getClass().getName());
            if (i != showPosition) ft.hide(f);
        }
        ft.commitAllowingStateLoss();
    }

    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        FragmentTransaction ft = fragment.getChildFragmentManager().beginTransaction().setReorderingAllowed(true);
        if (hideFragment != showFragment) ft.hide((Fragment) hideFragment);
        ft.show((Fragment) showFragment).commitAllowingStateLoss();
    }

    public ExtraTransaction extraTransaction() {
        return new ExtraTransaction(this::start);
    }

    public void hideSoftInput() {
        View view = fragment.getView();
        if (view != null) ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void showSoftInput(View view) {
        view.requestFocus();
        view.postDelayed(() -> ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT), 200);
    }

    public void onAttach(Activity activity) {
        // Any FragmentActivity is accepted here, whereas the library throws when the activity does
        // not implement ISupportActivity; this stub instead falls back to an animator without
        // animation.
        this.activity = (FragmentActivity) activity;
    }

    public FragmentActivity getActivity() {
        return activity;
    }

    public void onCreate(Bundle savedInstanceState) {
        animator = support.onCreateFragmentAnimator();
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        savedState = savedInstanceState;
        postMain(() -> {
            if (enterState == 0) enterEnd();
        }, 0);
    }

    private void enterEnd() {
        enterState = 2;
        support.onEnterAnimationEnd(savedState);
    }

    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        boolean pop = enter ? shownBefore : fragment.isRemoving();
        shownBefore |= enter;
        Animation animation = animator == null ? null : animator.create(enter, pop);
        if (animation != null && enter && enterState == 0) {
            enterState = 1;
            postMain(this::enterEnd, animation.getDuration());
        }
        return animation;
    }

    private boolean canBeVisible() {
        Fragment parent = fragment.getParentFragment();
        return !fragment.isHidden() && fragment.getUserVisibleHint()
                && (!(parent instanceof ISupportFragment) || ((ISupportFragment) parent).isSupportVisible());
    }

    /** Sends onSupportVisible/Invisible (onLazyInitView before the first visible) and passes it on to the shown children. */
    private void dispatchVisible(boolean show) {
        visible = show;
        if (show) {
            if (!lazyDone) {
                lazyDone = true;
                support.onLazyInitView(savedState);
            }
            support.onSupportVisible();
        } else {
            support.onSupportInvisible();
        }
        for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
            if (!(child instanceof ISupportFragment) || child.isHidden() || !child.getUserVisibleHint()) continue;
            SupportFragmentDelegate d = ((ISupportFragment) child).getSupportDelegate();
            if (show ? !d.visible && child.isResumed() : d.visible) d.dispatchVisible(show);
        }
    }

    public void onResume() {
        if (!visible && canBeVisible()) dispatchVisible(true);
    }

    public void onPause() {
        if (visible) dispatchVisible(false);
    }

    public void onHiddenChanged(boolean hidden) {
        if (hidden ? visible : !visible && fragment.isResumed() && canBeVisible()) dispatchVisible(!hidden);
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (fragment.isResumed() && (isVisibleToUser ? !visible && canBeVisible() : visible)) dispatchVisible(isVisibleToUser);
    }

    public boolean isSupportVisible() {
        return visible;
    }

    /**
     * Unlike the library, the animator is not saved either, so after recreation onCreate takes it
     * from onCreateFragmentAnimator again.
     */
    public void onSaveInstanceState(Bundle outState) {
        // The FragmentManager saves the stack and the hidden flags itself.
    }

    public void onDestroyView() {
        lazyDone = false;
    }

    public void onDestroy() {
        if (pendingResult != null && resultTo != null) postMain(pendingResult, 0);
    }

    public void setFragmentResult(int resultCode, Bundle bundle) {
        // The result always goes to the fragment hidden when this one was added, with request code
        // 0; the library delivers only to a fragment that used startForResult, with that request
        // code.
        pendingResult = () -> resultTo.onFragmentResult(0, resultCode, bundle);
    }

    public void putNewBundle(Bundle newBundle) {
        this.newBundle = newBundle;
    }

    // Default hooks: the fragment forwards here when it does not override them.
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
    }

    public void onLazyInitView(Bundle savedInstanceState) {
    }

    public void onSupportVisible() {
    }

    public void onSupportInvisible() {
    }

    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    public void onNewBundle(Bundle args) {
    }

    public boolean onBackPressedSupport() {
        return false;
    }

    public FragmentAnimator onCreateFragmentAnimator() {
        return activity instanceof ISupportActivity ? ((ISupportActivity) activity).getFragmentAnimator() : new FragmentAnimator();
    }

    public FragmentAnimator getFragmentAnimator() {
        return animator;
    }

    public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
        animator = fragmentAnimator;
    }

    public void post(Runnable runnable) {
        postMain(runnable, 0);
    }
}

/*
 * Base screen fragment that builds its root view from the subclass's setLayout and hands it to
 * onBindView. It forwards each lifecycle and navigation call to a SupportFragmentDelegate, which
 * keeps the Fragmentation stack, visibility and animations in step. It also implements IBaseView
 * by switching a LoadSir wrapper between loading, empty, error and content states. mActivity is
 * set in onAttach, so toasts, the network check and toggleSoftInput work only after the fragment
 * is attached. mLoadService is set in setLoadSir, and until then every state method does nothing.
 */
package com.bramenia.tvcat.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.bramenia.tvcat.base.loadsir.EmptyBlackCallback;
import com.bramenia.tvcat.base.loadsir.EmptyCallback;
import com.bramenia.tvcat.base.loadsir.LoadingBlackCallback;
import com.bramenia.tvcat.base.loadsir.LoadingCallback;
import com.bramenia.tvcat.base.loadsir.NetErrorBlackCallback;
import com.bramenia.tvcat.base.loadsir.NetErrorCallback;
import com.bramenia.tvcat.base.loadsir.ServerErrorBlackCallback;
import com.bramenia.tvcat.base.loadsir.ServerErrorCallback;
import com.bramenia.tvcat.utils.NetworkUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import me.yokeyword.fragmentation.ExtraTransaction;
import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragmentDelegate;
import me.yokeyword.fragmentation.SupportHelper;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import com.trello.rxlifecycle4.components.support.RxFragment;

public abstract class BaseFragment extends RxFragment implements IBaseView, ISupportFragment
{
    /**
     * Null until onAttach copies the host activity from the delegate.
     */
    protected FragmentActivity mActivity;
    private final SupportFragmentDelegate DELEGATE = new SupportFragmentDelegate(this);
    protected View mRootView;
    /**
     * Stays null until setLoadSir is called, so each show method first checks it for null.
     */
    private LoadService mLoadService;

    public void showLongToast(int stringRes) {
        showLongToast(mActivity.getApplicationContext().getString(stringRes));
    }

    public void showShortToast(int stringRes) {
        showShortToast(mActivity.getApplicationContext().getString(stringRes));
    }

    /**
     * Pushes a fragment through the delegate; the overload at 182 passes a Fragmentation launch
     * mode as well.
     */
    public void start(ISupportFragment toFragment) {
        this.DELEGATE.start(toFragment);
    }

    public void showLongToast(String msg) {
        Toast.makeText(mActivity.getApplicationContext(), msg, Toast.LENGTH_LONG).show();
    }

    public void showShortToast(String msg) {
        Toast.makeText(mActivity.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public void start(final ISupportFragment toFragment, int launchMode) {
        this.DELEGATE.start(toFragment, launchMode);
    }

    /**
     * Must return either a layout id as Integer or a ready View. It is called up to three times in
     * onCreateView, so a View-returning version should return the same instance each time.
     */
    public abstract Object setLayout();

    @Override
    public ExtraTransaction extraTransaction() {
        return this.DELEGATE.extraTransaction();
    }

    /**
     * Searches this fragment's child manager, while findFragment searches the parent manager,
     * where this fragment's siblings live.
     */
    public <T extends ISupportFragment> T findChildFragment(Class<T> cls) {
        return SupportHelper.findFragment(getChildFragmentManager(), cls);
    }

    public <T extends ISupportFragment> T findFragment(Class<T> cls) {
        return SupportHelper.findFragment(getParentFragmentManager(), cls);
    }

    public abstract void onBindView(@Nullable Bundle savedInstanceState, @NonNull View view);

    @Override
    public FragmentAnimator getFragmentAnimator() {
        return this.DELEGATE.getFragmentAnimator();
    }

    public ISupportFragment getPreFragment() {
        return SupportHelper.getPreFragment(this);
    }

    /**
     * Throws ClassCastException if the host activity does not extend BaseActivity.
     */
    public final BaseActivity getRobotActivity() {
        return (BaseActivity) this.mActivity;
    }

    @Override
    public SupportFragmentDelegate getSupportDelegate() {
        return this.DELEGATE;
    }

    public ISupportFragment getTopChildFragment() {
        return SupportHelper.getTopFragment(getChildFragmentManager());
    }

    public ISupportFragment getTopFragment() {
        return SupportHelper.getTopFragment(getParentFragmentManager());
    }

    public void hideKeyboard(View view) {
        // Uses the given view's window token, so the view must be attached to a window.
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void hideSoftInput() {
        this.DELEGATE.hideSoftInput();
    }

    @Override
    public final boolean isSupportVisible()
    {
        return DELEGATE.isSupportVisible();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Creation-side callbacks call super first and then the delegate; onDestroy and
        // onDestroyView below do the reverse.
        super.onActivityCreated(savedInstanceState);
        this.DELEGATE.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is cast to Activity, so attaching to a context that is not an Activity
        // throws ClassCastException.
        DELEGATE.onAttach((Activity) context);
        mActivity = DELEGATE.getActivity();
    }

    @Override
    public boolean onBackPressedSupport() {
        return this.DELEGATE.onBackPressedSupport();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.DELEGATE.onCreate(savedInstanceState);
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        return this.DELEGATE.onCreateAnimation(transit, enter, nextAnim);
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return this.DELEGATE.onCreateFragmentAnimator();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Example: a layout id returned as Integer is inflated into container with attachToRoot
        // false, a View is used as it is, and any other type, such as a String, throws.
        if (setLayout() instanceof Integer) {
            mRootView = inflater.inflate((Integer) setLayout(), container, false);
        } else if (setLayout() instanceof View) {
            mRootView = (View) setLayout();
        } else {
            throw new ClassCastException("type of setLayout() must be int or View");
        }

        // onBindView receives the finished root before it is returned, so subclasses can look up
        // child views and call setLoadSir there.
        onBindView(savedInstanceState, mRootView);
        return mRootView;

    }

    @Override
    public void onDestroy() {
        // The delegate tears down before the fragment's own onDestroy.
        this.DELEGATE.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        this.DELEGATE.onDestroyView();
        super.onDestroyView();
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        this.DELEGATE.onEnterAnimationEnd(savedInstanceState);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        this.DELEGATE.onFragmentResult(requestCode, resultCode, data);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.DELEGATE.onHiddenChanged(hidden);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        this.DELEGATE.onLazyInitView(savedInstanceState);
    }

    @Override
    public void onNewBundle(Bundle args) {
        this.DELEGATE.onNewBundle(args);
    }

    @Override
    public void onPause() {
        super.onPause();
        this.DELEGATE.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.DELEGATE.onResume();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        this.DELEGATE.onSaveInstanceState(outState);
    }

    @Override
    public void onSupportInvisible() {
        this.DELEGATE.onSupportInvisible();
    }

    @Override
    public void onSupportVisible() {
        this.DELEGATE.onSupportVisible();
    }

    public void openUrlInBrowser(String url) {
        Uri uri = Uri.parse(url);
        Intent it = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(it);
    }

    public void pop() {
        this.DELEGATE.pop();
    }

    @Override
    public void post(Runnable runnable) {
        this.DELEGATE.post(runnable);
    }

    @Override
    public void putNewBundle(Bundle newBundle) {
        this.DELEGATE.putNewBundle(newBundle);
    }

    @Override
    public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
        this.DELEGATE.setFragmentAnimator(fragmentAnimator);
    }

    @Override
    public void setFragmentResult(int resultCode, Bundle bundle) {
        this.DELEGATE.setFragmentResult(resultCode, bundle);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.DELEGATE.setUserVisibleHint(isVisibleToUser);
    }

    public abstract void onRetryBtnClick();

    public void setLoadSir(View view) {
        // Wraps the view with the default LoadSir setup; a click on a state view calls
        // onRetryBtnClick.
        mLoadService = LoadSir.getDefault().register(view, v -> onRetryBtnClick());
    }

    @Override
    public void showBlackEmpty() {
        if (mLoadService != null) {
            mLoadService.showCallback(EmptyBlackCallback.class);
        }
    }

    @Override
    public void showBlackFailure() {
        if (mLoadService != null) {
            mLoadService.showCallback(ServerErrorBlackCallback.class);
        }
    }

    @Override
    public void showBlackLoading() {
        if (mLoadService != null) {
            mLoadService.showCallback(LoadingBlackCallback.class);
        }
    }

    @Override
    public void showBlackNetError() {
        if (mLoadService != null) {
            // If the device reports a network, the failure is shown as a server error instead; the
            // net-error view appears only when there is no network.
            if (NetworkUtils.isNetworkAvailable(mActivity)) {
                mLoadService.showCallback(ServerErrorBlackCallback.class);
            } else {
                mLoadService.showCallback(NetErrorBlackCallback.class);
            }
        }
    }

    @Override
    public void showContent() {
        if (mLoadService != null) {
            mLoadService.showSuccess();
        }
    }

    @Override
    public void showEmpty() {
        if (mLoadService != null) {
            mLoadService.showCallback(EmptyCallback.class);
        }
    }

    @Override
    public void showFailure() {
        if (mLoadService != null) {
            mLoadService.showCallback(ServerErrorCallback.class);
        }
    }

    @Override
    public void showLoading() {
        if (mLoadService != null) {
            mLoadService.showCallback(LoadingCallback.class);
        }
    }

    @Override
    public void showNetError() {
        if (mLoadService != null) {
            // Same choice as showBlackNetError, but with the normal rather than the black state
            // views.
            if (NetworkUtils.isNetworkAvailable(mActivity)) {
                mLoadService.showCallback(ServerErrorCallback.class);
            } else {
                mLoadService.showCallback(NetErrorCallback.class);
            }
        }
    }

    public void showSoftInput(final View view) {
        this.DELEGATE.showSoftInput(view);
    }

    public void startWithPop(ISupportFragment toFragment) {
        // Starts the new fragment and pops this one through the delegate, so this fragment does
        // not stay in the stack.
        this.DELEGATE.startWithPop(toFragment);
    }

    public void toggleSoftInput() {
        // Uses the host activity's input method service, so it needs onAttach to have run.
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(mActivity.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }
}

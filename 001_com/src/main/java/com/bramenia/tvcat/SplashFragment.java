/*
 * Shows the splash screen and routes to the first real screen. Binding the view triggers a runtime
 * permission request, which adds POST_NOTIFICATIONS on API 33 and up. Whether the permissions are
 * granted or denied, control moves to goMainActivity. On the first launch that method copies and
 * initializes three jar loaders, then starts a 5-second countdown that drives the seek bar and
 * both labels. When the countdown finishes, or the user taps the time label, the fragment replaces
 * itself with startWithPop. The target is DownLoadListFragment if the "download_ui" argument
 * equals "download_ui", otherwise BottomFragment.
 */
package com.bramenia.tvcat;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.BarUtils;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.AppUtils;
import com.bramenia.tvcat.base.ProxyFragment;
import com.bramenia.tvcat.ui.bottom.BottomFragment;
import com.bramenia.tvcat.ui.home.video.DownLoadListFragment;
import com.bramenia.tvcat.utils.CommonConfig;
import com.bramenia.tvcat.utils.TimeTimer;
import com.bramenia.tvcat.utils.UComicJarLoader;
import com.bramenia.tvcat.utils.UShortPlayJarLoader;
import com.bramenia.tvcat.utils.UVideoJarLoader;
import com.xw.repo.BubbleSeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import me.yokeyword.fragmentation.anim.DefaultNoAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SplashFragment extends ProxyFragment {
    private static String TAG = "SplashFragment";
    private BubbleSeekBar load_progress;
    private TextView tv_load;
    private TextView tv_time;
    private boolean isVisible = true;
    /**
     * The countdown is created once, on the first goMainActivity call, and reused on later calls.
     */
    private TimeTimer timeTimer;
    /**
     * A separate 8-second timer. It is created by timeoutGoMain and, when it finishes, always goes
     * to BottomFragment.
     */
    private TimeTimer mTimeOutTimeTimer;

    private void checkPermissions() {

        String[] PERMISSIONS_TIRM = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        String[] PERMISSIONS_TIRM_API_33 = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.POST_NOTIFICATIONS};

        String[] permissions = null;
        // TIRAMISU is API 33. POST_NOTIFICATIONS is a runtime permission only from that level on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = PERMISSIONS_TIRM_API_33;
        } else {
            permissions = PERMISSIONS_TIRM;
        }
        // The anonymous callback can capture only an effectively final variable, and permissions
        // is reassigned above, so this copy is needed.
        String[] finalPermissions = permissions;
        PermissionUtils.permission(permissions).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onDenied(@NonNull List<String> deniedForever, @NonNull List<String> denied) {
                //有权限永久拒绝或拒绝
                LogUtils.eTag(TAG, "onDenied:  " + GsonUtils.toJson(deniedForever));
                // A denial does not block startup. The app continues with whatever permissions it
                // has.
                goMainActivity();
            }

            @Override
            public void onGranted(@NonNull List<String> granted) {
                // A toast is shown when fewer permissions were granted than requested, for example
                // 3 of 4 on API 33. Navigation still proceeds either way.
                if (granted.size() != finalPermissions.length) {
                    ToastUtils.showShort("权限申请不够哦，去设置权限设置那把我打开哟");
                }
                goMainActivity();
            }
        }).request();
    }

    private void goMainActivity() {
        // Runs only while the first-launch flag is set. Each loader copies its jar from assets
        // before its initialize call, and the flag is cleared afterwards so later launches skip
        // this block.
        if (CommonConfig.isFirstLauncher()) {
            UVideoJarLoader.INSTANCE.copyJarFromAssets(mActivity);
            UVideoJarLoader.INSTANCE.initialize(mActivity);
            UShortPlayJarLoader.INSTANCE.copyJarFromAssets(mActivity);
            UShortPlayJarLoader.INSTANCE.initialize(mActivity);
            UComicJarLoader.INSTANCE.copyJarFromAssets(mActivity);
            UComicJarLoader.INSTANCE.initialize(mActivity);
            CommonConfig.setIsFirstLauncher(false);
        }

        if (timeTimer == null) {
            timeTimer = new TimeTimer(5000, 1) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Progress is elapsed time in seconds, 0 to 5. For example, with 3200 ms
                    // remaining the progress is 1.8 and tv_load reads "3.2s…". tv_time uses
                    // integer division, so it shows "3s | 跳过".
                    load_progress.setProgress((float) ((5000 - millisUntilFinished) / 1000.0));
                    tv_load.setText(String.format("%.1f", millisUntilFinished / 1000.0) + "s后进入APP...");
                    tv_time.setText(millisUntilFinished / 1000 + "s | 跳过");
                }

                @Override
                public void onFinish() {
                    // The destination depends on the argument stored by newInstance. A null or any
                    // other value leads to BottomFragment.
                    startWithPop("download_ui".equals(getArguments().getString("download_ui")) ? DownLoadListFragment.newInstance("download_ui") : BottomFragment.newInstance());
                }

            };
        }
        // Cancelling before starting means a repeated goMainActivity call restarts the countdown
        // instead of running a second one.
        timeTimer.cancel();
        timeTimer.start();
    }

    private void goToAppSettings() {
        ToastUtils.showShort("请在应用程序设置中授予所需权限");
        AppUtils.launchAppDetailsSettings(mActivity, 111);
    }

    /**
     * Stores the flag under "download_ui". That same key is read back when choosing the
     * destination.
     */
    public static SplashFragment newInstance(String flag) {
        SplashFragment fragment = new SplashFragment();
        Bundle bundle = new Bundle();
        bundle.putString("download_ui", flag);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void showSplash() {
        checkPermissions();
    }

    private void stopTimeout() {
        if (null != mTimeOutTimeTimer) {
            mTimeOutTimeTimer.cancel();
            mTimeOutTimeTimer.cancel();
        }
    }

    private void timeoutGoMain() {
        if (mTimeOutTimeTimer == null) {
            // Eight seconds with ticks every 1000 ms. The ticks do nothing; only onFinish matters.
            mTimeOutTimeTimer = new TimeTimer(8000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    startWithPop(BottomFragment.newInstance());
                }
            };
        }
        // Like the countdown, a repeated call restarts this timer from 8 seconds.
        mTimeOutTimeTimer.cancel();
        mTimeOutTimeTimer.start();
    }

    @Override
    public boolean onBackPressedSupport() {
        // Returning true consumes the back press, so back does not leave the splash.
        return true;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View contentView) {
        load_progress = contentView.findViewById(R.id.load_progress);
        tv_load = contentView.findViewById(R.id.tv_load);
        tv_time = contentView.findViewById(R.id.tv_time);
        isVisible = true;
        tv_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The countdown is cancelled before leaving so that its onFinish cannot start a
                // second navigation after this fragment is popped.
                if (timeTimer != null) timeTimer.cancel();
                startWithPop("download_ui".equals(getArguments().getString("download_ui")) ? DownLoadListFragment.newInstance("download_ui") : BottomFragment.newInstance());
            }
        });
        // The view references are assigned first, because the permission flow ends in the
        // countdown, whose ticks write to these views.
        showSplash();
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_splash;
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        // DefaultNoAnimator turns off transition animations for this fragment.
        return new DefaultNoAnimator();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here stops ticks from updating views of a destroyed fragment and stops
        // onFinish from navigating away from it.
        if (timeTimer != null) {
            timeTimer.cancel();
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Light status-bar mode is turned back on once another fragment covers the splash. It
        // stays off while the splash is visible.
        BarUtils.setStatusBarLightMode(mActivity, true);
        isVisible = false;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        BarUtils.setStatusBarLightMode(mActivity, false);
    }
}

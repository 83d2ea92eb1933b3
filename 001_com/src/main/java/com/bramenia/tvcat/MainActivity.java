/*
 * Hosts the app's fragments and starts the download service. On a fresh launch it waits 100 ms,
 * then loads SplashFragment as the root fragment and passes along the intent's "download_ui"
 * extra. In the same onCreate it starts DownloadService unless the service is already listed as
 * running. Later screens are reached from the splash, which replaces itself inside
 * R.id.layout_delegate_container.
 */
package com.bramenia.tvcat;

import com.blankj.utilcode.util.ThreadUtils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.bramenia.tvcat.base.BaseActivity;
import com.bramenia.tvcat.ui.service.DownloadService;

import androidx.annotation.Nullable;

import me.yokeyword.fragmentation.SupportHelper;

public class MainActivity extends BaseActivity {

    /**
     * Compares the class name of each running service entry with the requested class. It returns
     * true on the first match and false when none match.
     */
    private boolean isServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The root fragment is loaded 100 ms later on the UI thread. The runnable checks again
        // that the activity is neither finishing nor destroyed, because that can change during the
        // delay.
        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                // The root is loaded only on a fresh start. On recreation the fragment manager
                // restores the existing stack, and the findFragment check also prevents a second
                // splash from being stacked.
                if (savedInstanceState == null
                        && !isFinishing() && !isDestroyed()) {
                    final SplashFragment firstFragment = SupportHelper.findFragment(getSupportFragmentManager(), SplashFragment.class);
                    if (firstFragment == null) {
                        // downUI stays "" when there is no intent, and it becomes null when the
                        // extra is absent. SplashFragment compares it with "download_ui".equals,
                        // so both cases take the default screen.
                        String downUI = "";
                        final Intent intent = getIntent();
                        if (intent != null) {
                            downUI = intent.getStringExtra("download_ui");
                        }
                        getSupportDelegate().loadRootFragment(R.id.layout_delegate_container, SplashFragment.newInstance(downUI));
                    }
                }
            }
        }, 100);
        // The service is started only when no running entry for DownloadService was found.
        if (isServiceRunning(DownloadService.class) == false) {
            Intent intent = new Intent(this, DownloadService.class);
            startService(intent);
        }
    }
}

/*
 * Drives the app under Robolectric from its launcher activity through AppHarness, which clears the
 * databases whenever a new Application starts a test. The first test checks the bottom bar's
 * labels, the home category tabs loaded from the stub server, tab switching by clicks, and back
 * handling. The second test taps the splash's countdown view and expects the bottom tabs right
 * away.
 */
package com.bramenia.tvcat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.bramenia.tvcat.ui.bottom.BottomFragment;
import com.bramenia.tvcat.ui.home.SourceFragment;
import com.bramenia.tvcat.ui.home.shortplay.ShortFragment;
import com.bramenia.tvcat.ui.home.video.VideoFragment;
import com.bramenia.tvcat.ui.user.UserFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** Splash -> bottom tabs, tab switching, back goes home, double back exits. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startsToTabsAndSwitchesThem() {
        // launchToTabs idles 5.2 s of looper time and waits for BottomFragment, so the splash must
        // already be gone here.
        MainActivity activity = AppHarness.launchToTabs();
        assertNull(AppHarness.find(activity, SplashFragment.class));
        BottomFragment bottom = AppHarness.find(activity, BottomFragment.class);
        ViewGroup bar = bottom.getView().findViewById(R.id.bottom_bar);
        // texts keeps only visible, non-empty TextViews in layout order, so any extra visible
        // label in the bar breaks this equality.
        assertEquals(Arrays.asList("首页", "短剧", "漫画", "我的"), AppHarness.texts(bar));
        // The home shows the category tabs of the first video source of the stub server.
        AppHarness.waitFor(() -> AppHarness.texts(activity.getWindow().getDecorView()).contains("电视剧"), 10000);
        // The wait above searches the whole window; this check looks only at VideoFragment's view
        // and uses containsAll, so extra categories may appear.
        List<String> home = AppHarness.texts(AppHarness.find(activity, VideoFragment.class).getView());
        assertTrue(home.toString(), home.containsAll(Arrays.asList("推荐", "电视剧", "电影", "综艺", "动漫", "纪录片")));

        // Entry i must be the fragment behind bar child i, because the loop clicks child i and
        // expects only tabs[i] to be shown.
        Class<?>[] tabs = {VideoFragment.class, ShortFragment.class, SourceFragment.class, UserFragment.class};
        // Clicking from the last tab down to the first leaves each tab in turn and ends on the
        // home tab.
        for (int i = tabs.length - 1; i >= 0; i--) {
            bar.getChildAt(i).performClick();
            // 300 ms of looper time lets the hide/show transaction run before the check.
            AppHarness.idle(java.time.Duration.ofMillis(300));
            for (int j = 0; j < tabs.length; j++) {
                Fragment f = AppHarness.find(activity, tabs[j].asSubclass(Fragment.class));
                assertNotNull(tabs[j].getSimpleName(), f);
                // Exactly one fragment is visible: for i = 2 only SourceFragment passes i == j,
                // and the other three must report isHidden.
                assertEquals(tabs[j].getSimpleName() + " shown on tab " + i, i == j, !f.isHidden());
            }
        }

        // Back on another tab goes home; on the home tab a second back within 2 s exits.
        bar.getChildAt(3).performClick();
        AppHarness.idle(java.time.Duration.ofMillis(300));
        // Child 3 (UserFragment) is shown, so this back switches to the home tab instead of
        // finishing.
        activity.onBackPressed();
        AppHarness.idle(java.time.Duration.ofMillis(300));
        assertFalse(AppHarness.find(activity, VideoFragment.class).isHidden());
        assertTrue(AppHarness.find(activity, UserFragment.class).isHidden());
        assertFalse(activity.isFinishing());
        // The first back on the home tab only arms the exit.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        // No looper time passes between the two presses, so this one lands inside the 2 s window
        // and finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void skipLeavesTheSplashAtOnce() {
        // launch idles 200 ms and runs one task after granting permissions, so the splash shows
        // its first tick without counting down.
        MainActivity activity = AppHarness.launch();
        SplashFragment splash = AppHarness.find(activity, SplashFragment.class);
        View skip = splash.getView().findViewById(R.id.tv_time);
        assertTrue(AppHarness.texts(splash.getView()).toString(), AppHarness.texts(splash.getView()).contains("5s | 跳过"));
        skip.performClick();
        // Only 50 ms is idled, far short of the countdown, so a BottomFragment here comes from the
        // skip and not the timer.
        AppHarness.idle(java.time.Duration.ofMillis(50));
        assertNotNull(AppHarness.find(activity, BottomFragment.class));
        assertNull(AppHarness.find(activity, SplashFragment.class));
    }
}

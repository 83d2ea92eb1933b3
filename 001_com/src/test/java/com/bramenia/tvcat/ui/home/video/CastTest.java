/*
 * Drives the app under Robolectric from the Home grid into a video's player, taps its cast button
 * and checks the device search page against the device named by the cast.device system property.
 * tapCast walks the screens in a fixed order (grid, player page, filled episode line, cast
 * button), and each step waits for the one before it to appear. settled lets queued work and the
 * TV's replies reach the screen before a label is read. Each test sets the property before
 * launching the app, and noTv clears it afterwards.
 */
package com.bramenia.tvcat.ui.home.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bramenia.tvcat.AppHarness;
import com.bramenia.tvcat.MainActivity;
import com.bramenia.tvcat.R;
import com.bramenia.tvcat.utils.CastDeviceManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/** From a video's player to a TV (the cast stand-in, named by -Dcast.device) and its controls. */
@RunWith(RobolectricTestRunner.class)
public class CastTest {
    /**
     * Runs after each test, whether it passed or failed, so the property one test sets never
     * reaches the next one.
     */
    @After
    public void noTv() {
        System.clearProperty("cast.device");
    }

    /**
     * Searches the view tree depth-first for the first grid RecyclerView that has already bound
     * its first item. A grid that is still empty or not laid out is skipped, so callers can poll
     * this until the Home data arrives; it returns null while there is no such grid.
     */
    private static RecyclerView grid(View v) {
        if (v instanceof RecyclerView && v.getId() == R.id.recyclerView_gridview && ((RecyclerView) v).findViewHolderForAdapterPosition(0) != null) return (RecyclerView) v;
        // The instanceof check in the loop condition ends the loop at once for leaf views, which
        // have no children to search.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView r = grid(((ViewGroup) v).getChildAt(i));
            if (r != null) return r;
        }
        return null;
    }

    /** Opens the first video of the Home tab and taps the player's cast button: the device search page. */
    private static CastFragment tapCast(MainActivity a) {
        // The grid fills asynchronously, so it is polled for up to 20 s instead of being looked up
        // once.
        AppHarness.waitFor(() -> grid(a.getWindow().getDecorView()) != null, 20000);
        grid(a.getWindow().getDecorView()).findViewHolderForAdapterPosition(0).itemView.performClick();
        AppHarness.waitFor(() -> AppHarness.find(a, PlayV2Fragment.class) != null, 15000);
        View play = AppHarness.find(a, PlayV2Fragment.class).getView();
        // The cast button is tapped only after the player page has filled its episode line, so the
        // video's data is loaded before casting begins.
        AppHarness.waitFor(() -> ((TextView) play.findViewById(R.id.tv_episode_line)).getText().length() > 0, 20000);
        // The cast button lives inside the player view, so it is looked up under videoPlayer
        // rather than from the page root.
        play.findViewById(R.id.videoPlayer).findViewById(R.id.iv_cast).performClick();
        AppHarness.waitFor(() -> AppHarness.find(a, CastFragment.class) != null, 15000);
        return AppHarness.find(a, CastFragment.class);
    }

    /** Lets the TV's answers to the last queries reach the screen. */
    private static String settled(TextView t) throws InterruptedException {
        // Runs the main looper for 1 s and sleeps 200 ms of real time so background replies can be
        // posted. A zero-length idle then drains what they posted before the text is read.
        AppHarness.idle(Duration.ofMillis(1000));
        Thread.sleep(200);
        AppHarness.idle(Duration.ZERO);
        return t.getText().toString();
    }

    @Test
    public void castsEpisodeOneAndPausesIt() throws Exception {
        // The name set here is what the search is expected to list as its single entry.
        System.setProperty("cast.device", "客厅电视");
        MainActivity a = AppHarness.launchToTabs();
        RecyclerView devices = tapCast(a).getView().findViewById(R.id.recyclerView_devices);
        AppHarness.waitFor(() -> devices.findViewHolderForAdapterPosition(0) != null, 15000);
        assertEquals(List.of("客厅电视"), AppHarness.texts(devices));
        devices.findViewHolderForAdapterPosition(0).itemView.performClick();

        AppHarness.waitFor(() -> AppHarness.find(a, CastDevicesFragment.class) != null, 15000);
        View page = AppHarness.find(a, CastDevicesFragment.class).getView();
        String title = ((TextView) AppHarness.find(a, PlayV2Fragment.class).getView().findViewById(R.id.tv_title)).getText().toString();
        assertEquals("客厅电视", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        // The channel line is the player's title, two spaces and the zero-padded first-episode
        // label, so casting starts at episode one.
        assertEquals(title + "  第01集", ((TextView) page.findViewById(R.id.tv_channel_title)).getText().toString());
        assertTrue(CastDeviceManager.getInstance().isCastCurrentChannel(title));
        // The TV reports the playlist's length (4 + 4 + 2 s) and a position that moves while it plays.
        TextView position = page.findViewById(R.id.tv_position);
        // Only the total after the slash is checked, because the elapsed part in front of it
        // changes while the video plays.
        AppHarness.waitFor(() -> position.getText().toString().endsWith("/00:00:10"), 10000);
        String before = settled(position);
        // Playback is proven by waiting for the text to differ from the settled snapshot.
        AppHarness.waitFor(() -> !before.contentEquals(position.getText()), 15000);

        // Tapping the play-state layout pauses the TV; the label then switches to offer play (播放).
        page.findViewById(R.id.layout_play_state).performClick();
        AppHarness.waitFor(() -> "播放".contentEquals(((TextView) page.findViewById(R.id.tv_play_state)).getText()), 15000);
        String paused = settled(position);
        // Two seconds of idle time followed by the same settled text shows that the position
        // stopped moving after the pause.
        AppHarness.idle(Duration.ofSeconds(2));
        assertEquals(paused, settled(position));

        // Closing the cast page ends the cast, so the manager no longer reports this title as the
        // channel being cast.
        page.findViewById(R.id.iv_close).performClick();
        AppHarness.idle(Duration.ofMillis(300));
        assertFalse(CastDeviceManager.getInstance().isCastCurrentChannel(title));
    }

    @Test
    public void searchEndsWithoutDevice() {
        // An empty name means no device is offered, so the search should find nothing.
        System.setProperty("cast.device", "");
        View page = tapCast(AppHarness.launchToTabs()).getView();
        // Idles 11 s so the search can end. The page then shows an empty device list, the search
        // layout and icon visible, and the hint icon gone.
        AppHarness.idle(Duration.ofSeconds(11));
        assertEquals(0, ((RecyclerView) page.findViewById(R.id.recyclerView_devices)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, page.findViewById(R.id.layout_search).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.iv_search).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.iv_search_hint).getVisibility());
    }
}

/*
 * Drives the player page under Robolectric from a Home item: switching episodes, history and
 * favourites stored through CommonConfig, the source and episode popups, a recommendation, and
 * playback speed in fullscreen. launch clears history and favourites so counts start from zero,
 * and openHomeItem returns only once the first episode is playing; both are public static.
 * Playback is checked by reading the player's private fields mUrl, mCurrentState and mPosition
 * through reflection in field. popup treats the decor view's last child as the open popup and
 * fails if it is not one.
 */
package com.bramenia.tvcat.ui.home.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bramenia.eprendre.base.utils.Channel;
import com.bramenia.eprendre.base.utils.ChannelStreamTitle;
import com.bramenia.tvcat.AppHarness;
import com.bramenia.tvcat.MainActivity;
import com.bramenia.tvcat.R;
import com.bramenia.tvcat.ui.view.BrameniaPlayer;
import com.bramenia.tvcat.utils.CommonConfig;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.BasePopupView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

/** A Home item opens the player page; episodes, sources, popups, favourite and history. */
@RunWith(RobolectricTestRunner.class)
public class PlayV2FragmentTest {

    @Test
    public void homeItemToEpisode2WithFavouriteAndHistory() {
        MainActivity activity = launch();
        PlayV2Fragment play = openHomeItem(activity, 0);
        View root = play.getView();
        View player = root.findViewById(R.id.videoPlayer);
        RecyclerView episodes = root.findViewById(R.id.recyclerView_episode);
        String title = text(root, R.id.tv_title);

        // Tapping episode index 1 must play its URL and show the title with 第02集, one more than
        // the zero-based index.
        tap(episodes, 1);
        waitPlaying(player, episode(episodes, 1));
        assertEquals(title + "  第02集", text(player, R.id.title));
        // The newest history entry, at index 0, records the title, the zero-based episode 1 and
        // its label 02.
        Channel history = CommonConfig.getHistoryChannels().get(0);
        assertEquals(title, history.getTitle());
        assertEquals(1, history.getHistoryEpisode());
        assertEquals("02", history.getHistoryEpisodeIntro());

        // The first tap adds a single favourite that keeps the current episode; the second tap
        // removes it again.
        root.findViewById(R.id.layout_favior).performClick();
        List<Channel> favourites = CommonConfig.getFaviorChannels();
        assertEquals(1, favourites.size());
        assertEquals(title, favourites.get(0).getTitle());
        assertEquals(1, favourites.get(0).getHistoryEpisode());
        root.findViewById(R.id.layout_favior).performClick();
        assertTrue(CommonConfig.getFaviorChannels().isEmpty());

        // A recommendation opens its own player page in place of this one.
        RecyclerView recommend = root.findViewById(R.id.recyclerView_recommend);
        // Index 1 is opened, so more than one item is needed. Its title is read from the adapter
        // first so the new page can be compared with it.
        AppHarness.waitFor(() -> recommend.getAdapter().getItemCount() > 1, 10000);
        String other = ((Channel) ((BaseQuickAdapter<?, ?>) recommend.getAdapter()).getItem(1)).getTitle();
        tap(recommend, 1);
        // Waits for a different PlayV2Fragment instance, since a new page replaces the old one.
        AppHarness.waitFor(() -> AppHarness.find(activity, PlayV2Fragment.class) != play
                && AppHarness.find(activity, PlayV2Fragment.class) != null, 15000);
        assertEquals(other, text(AppHarness.find(activity, PlayV2Fragment.class).getView(), R.id.tv_title));
    }

    @Test
    public void popupChoicesTakeEffect() {
        MainActivity activity = launch();
        View root = openHomeItem(activity, 0).getView();
        View player = root.findViewById(R.id.videoPlayer);
        RecyclerView episodes = root.findViewById(R.id.recyclerView_episode);
        // The same title on the other sources joins the source list; the label keeps the playing one.
        AppHarness.waitFor(() -> text(root, R.id.tv_episode_line).endsWith("（ 6 ）"), 10000);
        assertEquals("如意接口（ 6 ）", text(root, R.id.tv_episode_line));

        root.findViewById(R.id.tv_episode_line).performClick();
        RecyclerView sources = popup(activity).findViewById(R.id.recyclerView_episode);
        // Selects the source by its title in the popup's data rather than by a fixed index.
        tap(sources, ((BaseQuickAdapter<?, ?>) sources.getAdapter()).getData().stream()
                .map(t -> ((ChannelStreamTitle) t).getTitle()).collect(Collectors.toList()).indexOf("闪电接口"));
        // Switching the source replaces the episode list with that source's URLs.
        assertTrue(episode(episodes, 0).startsWith("https://shandianzy.cc/"));
        waitPlaying(player, episode(episodes, 0));
        assertEquals("闪电接口（ 6 ）", text(root, R.id.tv_episode_line));

        // Paused at some point in, another episode from the popup starts from its beginning.
        AppHarness.idle(Duration.ofMillis(4000));
        // After 4 s of idle time, the start button pauses playback at a position of at least 3000
        // ms.
        player.findViewById(R.id.start).performClick();
        assertTrue((long) field(player, "mPosition") >= 3000);
        root.findViewById(R.id.tv_video_count).performClick();
        // Picks index 2 from the episode popup. History then records episode 2, and playback
        // restarts below 1000 ms.
        tap(popup(activity).findViewById(R.id.recyclerView_episode), 2);
        waitPlaying(player, episode(episodes, 2));
        assertTrue((long) field(player, "mPosition") < 1000);
        assertEquals(2, CommonConfig.getHistoryChannels().get(0).getHistoryEpisode());

        // A speed picked in fullscreen holds after a tap on the video.
        AppHarness.idle(Duration.ofMillis(300));
        ((BrameniaPlayer) player).getFullscreenButton().performClick();
        // The fullscreen player is a separate view tagged gsy_fullscreen under the content view,
        // so its own fields are read rather than those of player.
        View full = activity.findViewById(android.R.id.content).findViewWithTag("gsy_fullscreen");
        full.findViewById(R.id.tv_speed_play).performClick();
        // Picks index 3 of the speed popup.
        tap(popup(activity).findViewById(R.id.recyclerView_speed), 3);
        long down = SystemClock.uptimeMillis();
        // The touch lands three quarters across at mid-height; a down and an up 50 ms apart make a
        // single tap.
        float x = full.getWidth() * 3 / 4f, y = full.getHeight() / 2f;
        full.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        full.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
        long start = (long) field(full, "mPosition");
        AppHarness.idle(Duration.ofMillis(3900));
        // Gaining more than 4000 ms of position in 3900 ms of time is only possible above normal
        // speed, which shows the chosen speed survived the tap.
        assertTrue((long) field(full, "mPosition") - start > 4000);
    }

    /** Starts the app with no watch history or favourites left by an earlier test (the database outlives a test). */
    public static MainActivity launch() {
        MainActivity activity = AppHarness.launchToTabs();
        // Removes every stored entry by passing the current lists back to the remove calls.
        CommonConfig.removeMoreHistoryChannel(CommonConfig.getHistoryChannels());
        CommonConfig.removeMoreFavoriteChannel(CommonConfig.getFaviorChannels());
        return activity;
    }

    /** Taps item i of the first Home grid and waits until the player page plays its first episode. */
    public static PlayV2Fragment openHomeItem(MainActivity activity, int i) {
        // Waits for both the fragment and a grid with items, since either can appear first.
        AppHarness.waitFor(() -> AppHarness.find(activity, VideoItemFragment.class) != null
                && grid(AppHarness.find(activity, VideoItemFragment.class).getView()) != null, 20000);
        tap(grid(AppHarness.find(activity, VideoItemFragment.class).getView()), i);
        AppHarness.waitFor(() -> AppHarness.find(activity, PlayV2Fragment.class) != null, 15000);
        PlayV2Fragment play = AppHarness.find(activity, PlayV2Fragment.class);
        RecyclerView episodes = play.getView().findViewById(R.id.recyclerView_episode);
        AppHarness.waitFor(() -> episodes.getAdapter().getItemCount() > 0, 10000);
        // Returns only once the first episode's URL is playing.
        waitPlaying(play.getView().findViewById(R.id.videoPlayer), episode(episodes, 0));
        return play;
    }

    private static RecyclerView grid(View v) {
        // Matches the first grid whose adapter has any items, without requiring a bound view
        // holder; returns null while there is none.
        if (v instanceof RecyclerView && v.getId() == R.id.recyclerView_gridview && ((RecyclerView) v).getAdapter().getItemCount() > 0) {
            return (RecyclerView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView r = grid(((ViewGroup) v).getChildAt(i));
            if (r != null) return r;
        }
        return null;
    }

    private static BasePopupView popup(MainActivity activity) {
        // Gives the popup 100 ms to attach before the decor view's last child is checked.
        AppHarness.idle(Duration.ofMillis(100));
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View top = decor.getChildAt(decor.getChildCount() - 1);
        assertTrue(top instanceof BasePopupView);
        return (BasePopupView) top;
    }

    private static void tap(RecyclerView list, int i) {
        list.findViewHolderForAdapterPosition(i).itemView.performClick();
        AppHarness.idle(Duration.ofMillis(50));
    }

    private static String episode(RecyclerView episodes, int i) {
        return ((Channel) ((BaseQuickAdapter<?, ?>) episodes.getAdapter()).getItem(i)).getPlayUrl();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Waits until the player stand-in plays the url (it has read its playlist from the stub server). */
    private static void waitPlaying(View player, String url) {
        // Both conditions must hold: the URL has to match so that an earlier episode's state 2
        // does not count.
        AppHarness.waitFor(() -> url.equals(field(player, "mUrl")) && (int) field(player, "mCurrentState") == 2, 10000);
    }

    private static Object field(Object o, String name) {
        // Walks up the class chain because the fields may be declared in a superclass of the
        // view's own class.
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                java.lang.reflect.Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(o);
            } catch (NoSuchFieldException e) {
                // declared higher up
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        // Thrown when no class in the chain declares the name.
        throw new IllegalArgumentException(name);
    }
}

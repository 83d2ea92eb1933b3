/*
 * Walks the short-play tab from app start: the playing feed, a favourite set from it, the list
 * page, the favourites page, the episode player with its episode popup, and back to the feed. The
 * page that plays is found through GSYVideoManager's current player, whose parent view carries the
 * page's view holder as its tag, and url reads the player's private mUrl by reflection. Steps
 * depend on order: the favourite added from the feed is the row the favourites page opens.
 */
package com.bramenia.tvcat.ui.home.shortplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bramenia.eprendre.base.utils.Channel;
import com.bramenia.tvcat.AppHarness;
import com.bramenia.tvcat.MainActivity;
import com.bramenia.tvcat.R;
import com.bramenia.tvcat.ui.bottom.BottomFragment;
import com.bramenia.tvcat.ui.home.shortplay.adapter.Tiktok3Adapter;
import com.bramenia.tvcat.ui.home.shortplay.adapter.TiktokEpisodeAdapter;
import com.bramenia.tvcat.utils.CommonConfig;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.time.Duration;

/**
 * A fixed screen size so the pager and its pages lay out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class ShortPlayTabTest {
    /**
     * Tab -> feed plays -> heart; list page shows rows; favourites page lists it -> its episode player -> 选集 popup
     * switches the episode; the feed's episode bar opens the player and, back, the feed plays again.
     */
    @Test
    public void favouriteFromFeedThenSwitchEpisode() throws Exception {
        MainActivity activity = AppHarness.launchToTabs();
        ((ViewGroup) AppHarness.find(activity, BottomFragment.class).requireView().findViewById(R.id.bottom_bar)).getChildAt(1).performClick();
        // The feed counts as playing once the manager's current player sits in a Tiktok3Adapter
        // page.
        AppHarness.waitFor(() -> playing() instanceof Tiktok3Adapter.ViewHolder, 20000);
        Tiktok3Adapter.ViewHolder feed = (Tiktok3Adapter.ViewHolder) playing();
        String title = ((TextView) feed.itemView.findViewById(R.id.tv_title)).getText().toString();
        feed.mFaviorImageView.performClick();
        // The heart stores the channel, and the test expects it first in the stored favourites.
        assertEquals(title, CommonConfig.getFaviorSPChannels().get(0).getTitle());

        SmartTabLayout tabs = AppHarness.find(activity, ShortFragment.class).requireView().findViewById(R.id.viewpagertab);
        // Tab 1 is the list page, whose rows include 全30集.
        tabs.getTabAt(1).performClick();
        View rows = AppHarness.find(activity, ShortListFragment.class).requireView();
        AppHarness.waitFor(() -> AppHarness.texts(rows).contains("全30集"), 10000);
        // Tab 0 is the favourites page, which must list the title hearted above.
        tabs.getTabAt(0).performClick();
        RecyclerView favs = AppHarness.find(activity, ShortPlayFaviorFragment.class).requireView().findViewById(R.id.recyclerView_item);
        AppHarness.waitFor(() -> AppHarness.texts(favs).contains(title), 15000);
        // Tapping the favourite opens its episode player.
        favs.findViewHolderForAdapterPosition(0).itemView.performClick();

        AppHarness.waitFor(() -> playing() instanceof TiktokEpisodeAdapter.ViewHolder, 10000);
        TiktokEpisodeAdapter.ViewHolder ep = (TiktokEpisodeAdapter.ViewHolder) playing();
        // The episode popup is looked up through the window's decor view until item 1 is bound.
        ep.mLayoutEpisode.performClick();
        View decor = activity.getWindow().getDecorView();
        AppHarness.waitFor(() -> decor.findViewById(R.id.recyclerView_episode) != null
                && ((RecyclerView) decor.findViewById(R.id.recyclerView_episode)).findViewHolderForAdapterPosition(1) != null, 15000);
        RecyclerView list = decor.findViewById(R.id.recyclerView_episode);
        // The second episode's URL must differ from the one playing, so the switch below can be
        // seen.
        String second = ((Channel) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getItem(1)).getPlayUrl();
        assertNotEquals(second, url(ep.mShortPlayer));
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The switch is done once the manager's current player holds the second URL.
        AppHarness.waitFor(() -> second.equals(url(GSYVideoManager.instance().listener())), 15000);

        activity.onBackPressed();
        // Tab 2 brings the feed back, and the wait needs the same holder object, not just the same
        // type.
        tabs.getTabAt(2).performClick();
        AppHarness.waitFor(() -> playing() == feed, 15000);
        // The feed's episode bar opens the player; back again must leave the feed playing.
        feed.mLayoutEpisode.performClick();
        AppHarness.waitFor(() -> playing() instanceof TiktokEpisodeAdapter.ViewHolder, 15000);
        activity.onBackPressed();
        AppHarness.waitFor(() -> playing() == feed, 15000);
    }

    /** The view holder of the page whose player plays now. */
    private static Object playing() {
        // Returns null when the manager has no current player.
        GSYBaseVideoPlayer player = GSYVideoManager.instance().listener();
        return player == null ? null : ((View) player.getParent()).getTag();
    }

    private static String url(GSYBaseVideoPlayer player) {
        try {
            // Reflection on the private field, so renaming mUrl in the library makes this throw
            // IllegalStateException.
            Field f = GSYBaseVideoPlayer.class.getDeclaredField("mUrl");
            f.setAccessible(true);
            return (String) f.get(player);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

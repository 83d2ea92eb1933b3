/*
 * Checks the video home under Robolectric from launch: the category tab titles, the first
 * recommend row, paging through a category with load-more until it ends, opening a video from an
 * appended row, and the load-state view when the source fails, answers empty and then recovers.
 * Responses come from StubServer, whose FAIL set makes chosen hosts or paths fail. The second test
 * clears that set in finally so the host never stays failing. page waits for the pager adapter to
 * build page i before reaching into its refresh layout.
 */
package com.bramenia.tvcat.ui.home.video;

import static com.bramenia.tvcat.AppHarness.find;
import static com.bramenia.tvcat.AppHarness.idle;
import static com.bramenia.tvcat.AppHarness.texts;
import static com.bramenia.tvcat.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bramenia.eprendre.base.utils.UIEnums;
import com.bramenia.stub.StubServer;
import com.bramenia.tvcat.AppHarness;
import com.bramenia.tvcat.MainActivity;
import com.bramenia.tvcat.R;
import com.bramenia.tvcat.ui.home.adapter.FragmentItemPagerAdapter;
import com.bramenia.tvcat.ui.home.video.adapter.VideoHomeUIAdapter;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/** The video home from the app's start: category tabs, recommend rows, a category's pages, opening a video. */
@RunWith(RobolectricTestRunner.class)
public class VideoHomeTest {

    /** The SmartRefreshLayout of the home's page i, once the pager has made it. */
    private static SmartRefreshLayout page(VideoFragment home, int i) {
        ViewPager pager = home.getView().findViewById(R.id.viewpager);
        // The pager builds its pages lazily, so getPage(i) is polled until it is non-null.
        waitFor(() -> pager.getAdapter() != null && ((FragmentItemPagerAdapter) pager.getAdapter()).getPage(i) != null, 15000);
        return ((FragmentItemPagerAdapter) pager.getAdapter()).getPage(i).getView().findViewById(R.id.smartRefreshLayout);
    }

    @Test
    public void rowsPagesAndOpeningAVideo() {
        MainActivity a = AppHarness.launchToTabs();
        VideoFragment home = find(a, VideoFragment.class);
        waitFor(() -> texts(home.getView()).contains("热播精选"), 20000);
        List<String> shown = texts(home.getView());
        // Entries 1 to 6 of the collected texts are the six tab titles; entry 0 is other text
        // before them.
        assertEquals(Arrays.asList("推荐", "电视剧", "电影", "综艺", "动漫", "纪录片"), shown.subList(1, 7));
        // The first item of the stub's 国产剧 (t=13) under the source's first title row.
        assertEquals("长安往事", shown.get(shown.indexOf("热播精选") + 2));

        ((SmartTabLayout) home.getView().findViewById(R.id.viewpagertab)).getTabAt(1).performClick();
        SmartRefreshLayout tv = page(home, 1);
        RecyclerView rows = tv.findViewById(R.id.recyclerView_item);
        waitFor(() -> rows.getAdapter().getItemCount() > 0, 20000);
        // n is the row count after the first page, and each load-more must add exactly one row to
        // it.
        int n = rows.getAdapter().getItemCount();
        // Two pages of 国产剧 (30 items): each load-more appends one row, then the list is at its end.
        for (int i = 1; i <= 2; i++) {
            assertTrue(tv.autoLoadMore());
            // An effectively final copy for the lambda, e.g. n + 1 after the first load and n + 2
            // after the second.
            int count = n + i;
            waitFor(() -> rows.getAdapter().getItemCount() == count, 15000);
            idle(Duration.ofMillis(1000));
        }
        // A third load-more is refused once the list has reached its end.
        assertFalse(tv.autoLoadMore());
        // The last appended row, at index n + 1, is a staggered grid.
        assertEquals(UIEnums.STAGGERDGRIDVIEW1.getType(), ((VideoHomeUIAdapter) rows.getAdapter()).getData().get(n + 1).getType());
        // Scrolls first so that row's view holder is bound before it is looked up.
        rows.scrollToPosition(n + 1);
        idle(Duration.ofMillis(100));
        RecyclerView second = rows.findViewHolderForAdapterPosition(n + 1).itemView.findViewById(R.id.recyclerView_gridview);
        assertEquals("山河风云", texts(second).get(0));
        // The second page starts with a different item and does not repeat the first page's first
        // title.
        assertFalse(texts(second).contains("长安往事"));

        second.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor(() -> find(a, PlayV2Fragment.class) != null, 10000);
        // The player page receives the tapped item's title in its arguments under the key title.
        assertEquals("山河风云", find(a, PlayV2Fragment.class).getArguments().getString("title"));
    }

    @Test
    public void failedOrEmptySourceShowsTheLoadStateAndRetryLoads() {
        // Failing the whole host makes the first load fail, so the frame shows the server_error
        // text.
        StubServer.FAIL.add("www.ryzyw.com");
        try {
            MainActivity a = AppHarness.launchToTabs();
            // The load-state view sits in the refresh layout's parent, and child 1 of that frame
            // is tapped as the retry.
            ViewGroup frame = (ViewGroup) page(find(a, VideoFragment.class), 0).getParent();
            waitFor(() -> texts(frame).contains(a.getString(R.string.server_error)), 20000);
            // The host answers again, but every list with HTTP 500: nothing to show.
            StubServer.FAIL.clear();
            StubServer.FAIL.add("/api.php/provide/vod");
            frame.getChildAt(1).performClick();
            // The retry now ends with the empty-content text instead of the error text.
            waitFor(() -> texts(frame).contains("暂无内容"), 15000);
            StubServer.FAIL.clear();
            // With nothing failing any more, a retry loads the rows again.
            frame.getChildAt(1).performClick();
            waitFor(() -> texts(frame).contains("热播精选"), 15000);
        } finally {
            StubServer.FAIL.clear();
        }
    }
}

/*
 * Tests search through the real UI against the stub server. openFromHome reaches the search screen
 * from the home bar, search fills the field and taps the button, and results waits for an exact
 * item count in the result list. StubServer.FAIL makes the listed hosts drop connections and is
 * cleared in finally, so later searches see every source again. The search history kept by
 * CommonConfig is compared with the tag layout, and the tests read and clear it through the
 * screen.
 */
package com.bramenia.tvcat.ui.home;

import static com.bramenia.tvcat.AppHarness.find;
import static com.bramenia.tvcat.AppHarness.idle;
import static com.bramenia.tvcat.AppHarness.texts;
import static com.bramenia.tvcat.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.bramenia.eprendre.base.utils.Channel;
import com.bramenia.stub.StubServer;
import com.bramenia.tvcat.AppHarness;
import com.bramenia.tvcat.MainActivity;
import com.bramenia.tvcat.R;
import com.bramenia.tvcat.ui.bottom.BottomFragment;
import com.bramenia.tvcat.ui.home.shortplay.ShortFragment;
import com.bramenia.tvcat.ui.home.shortplay.ShortPlayEpisodeFragment;
import com.bramenia.tvcat.ui.home.video.PlayV2Fragment;
import com.bramenia.tvcat.ui.home.video.VideoFragment;
import com.bramenia.tvcat.ui.home.video.adapter.GridView2VideoAdapter;
import com.bramenia.tvcat.utils.CommonConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Search from the app's start: video search from the Home tab's search bar with its history, short-play search from its tab. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    /**
     * Activity of the running test, kept in a field so the helpers' lambdas can look up fragments
     * after launch.
     */
    private MainActivity a;

    /** Launches the app and taps the Home tab's search bar once the home rows are shown. */
    private View openFromHome() {
        a = AppHarness.launchToTabs();
        VideoFragment home = find(a, VideoFragment.class);
        // The search bar is tapped only once the home rows are shown, that is, after the home load
        // has put content on screen.
        waitFor(() -> texts(home.getView()).contains("热播精选"), 20000);
        home.getView().findViewById(R.id.layout_search).performClick();
        waitFor(() -> find(a, SearchFragment.class) != null, 15000);
        // The returned root is what the other helpers search by id.
        return find(a, SearchFragment.class).getView();
    }

    /**
     * Sets the query before clicking, because the button's visibility follows the field's content,
     * as the empty-field test shows.
     */
    private static void search(View s, String word) {
        ((EditText) s.findViewById(R.id.tv_search_title)).setText(word);
        s.findViewById(R.id.tv_search).performClick();
    }

    /**
     * The wait needs an exact count, so a list that grows past count keeps waiting until the
     * timeout; the returned list is the adapter's own, which later answers can still change.
     */
    private static List<Channel> results(View s, int count) {
        RecyclerView list = s.findViewById(R.id.recyclerView_search_result);
        waitFor(() -> list.getAdapter().getItemCount() == count, 15000);
        return ((GridView2VideoAdapter) list.getAdapter()).getData();
    }

    @Test
    public void videoSearchMergesSourcesKeepsHistoryAndOpensAResult() throws Exception {
        View s = openFromHome();
        // 暴风资源, the one source with both 台湾剧 and 港台动漫, drops its connections.
        StubServer.FAIL.add("bfzyapi.com");
        // The try/finally keeps the failing host from leaking into the later searches of this
        // test.
        try {
            search(s, "故事");
            results(s, 8);
            // Sources answer at different times; after the pause the count is checked again so
            // that late answers are merged and not appended.
            Thread.sleep(1000); // the other sources answer too: the list stays merged by title
            Map<String, String> source = new HashMap<>();
            // Keyed by title, so a title returned twice would collapse into one key; with the
            // count of 8, the key set shows each title listed once.
            for (Channel c : results(s, 8)) source.put(c.getTitle(), c.getSourceName());
            assertEquals(Set.of("台北故事", "九份故事", "花莲故事", "垦丁故事", "麦兜故事", "老夫子故事", "小猪故事", "金刚故事"), source.keySet());
            // These two checks fix which source each of the two titles is credited to once the
            // failing source is left out.
            assertEquals("喵派对资源", source.get("麦兜故事"));
            assertNotEquals("喵派对资源", source.get("台北故事"));
        } finally {
            StubServer.FAIL.clear();
        }
        search(s, "长安往事");
        assertEquals("长安往事", results(s, 1).get(0).getTitle());
        ViewGroup tags = s.findViewById(R.id.flowlayout_tag);
        List<String> history = texts(tags);
        // The tags on screen must match the stored history in both content and order.
        assertEquals(history, CommonConfig.getHistoryChannelTitles());
        // The two searches of this test are the newest entries, oldest first: 故事 (story) before
        // 长安往事.
        assertEquals(List.of("故事", "长安往事"), history.subList(history.size() - 2, history.size()));

        // Tapping a tag puts its word back in the field and searches again, which again returns
        // the 8 merged results.
        tags.getChildAt(history.indexOf("故事")).performClick();
        assertEquals("故事", ((EditText) s.findViewById(R.id.tv_search_title)).getText().toString());
        Channel first = results(s, 8).get(0);

        // Deleting the history empties the tags, hides their layout and clears the stored list at
        // once.
        s.findViewById(R.id.iv_delete).performClick();
        assertEquals(0, tags.getChildCount());
        assertEquals(View.GONE, s.findViewById(R.id.layout_tag).getVisibility());
        assertTrue(CommonConfig.getHistoryChannelTitles().isEmpty());

        ((RecyclerView) s.findViewById(R.id.recyclerView_search_result)).findViewHolderForAdapterPosition(0).itemView.performClick();
        // The player's title argument must match the first result of the repeated search.
        waitFor(() -> find(a, PlayV2Fragment.class) != null, 10000);
        assertEquals(first.getTitle(), find(a, PlayV2Fragment.class).getArguments().getString("title"));
    }

    @Test
    public void noMatchShowsEmptyAndAnEmptyFieldHidesTheButton() {
        View s = openFromHome();
        search(s, "没有这部");
        // No match shows the empty-state text, and the adapter then holds zero items.
        waitFor(() -> texts(s).contains("暂无内容"), 15000);
        assertTrue(results(s, 0).isEmpty());
        // After the clear, the button turns INVISIBLE, so it keeps its space, and the hot-search
        // layout replaces the result list.
        s.findViewById(R.id.iv_clear).performClick();
        assertEquals(View.INVISIBLE, s.findViewById(R.id.tv_search).getVisibility());
        assertEquals(View.GONE, s.findViewById(R.id.recyclerView_search_result).getVisibility());
        assertEquals(View.VISIBLE, s.findViewById(R.id.layout_search_hot).getVisibility());
    }

    @Test
    public void shortPlaySearchFromItsTabOpensTheEpisodes() {
        a = AppHarness.launchToTabs();
        ((ViewGroup) find(a, BottomFragment.class).getView().findViewById(R.id.bottom_bar)).getChildAt(1).performClick();
        // Child 1 of the bar is the short-play tab; the idle lets the switch run so
        // ShortFragment's view exists.
        idle(Duration.ofMillis(300));
        find(a, ShortFragment.class).getView().findViewById(R.id.iv_search).performClick();
        waitFor(() -> find(a, SearchFragment.class) != null, 15000);
        View s = find(a, SearchFragment.class).getView();
        search(s, "逆袭");
        // Exactly five results, all starting with the query word.
        List<Channel> found = results(s, 5);
        assertTrue(found.stream().allMatch(c -> c.getTitle().startsWith("逆袭")));
        ((RecyclerView) s.findViewById(R.id.recyclerView_search_result)).findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor(() -> find(a, ShortPlayEpisodeFragment.class) != null, 10000);
        // Opening a short-play result replaces the search screen, so SearchFragment is no longer
        // added.
        assertNull(find(a, SearchFragment.class));
    }
}

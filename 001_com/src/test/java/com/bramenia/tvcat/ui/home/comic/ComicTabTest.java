/*
 * Tests the comic tab from app start through its screens: home feed, detail with catalogue,
 * reader, history, favourites and search. tab() reaches the feed, openComic opens an item of the
 * feed's grid row, read opens a chapter, takes its title and backs out, and row waits until a
 * position is bound. Reading and favouriting write state that the history and favourites screens
 * show later in the same test. One helper uses reflection and step-by-step looper control to leave
 * a detail while its load result is still queued.
 */
package com.bramenia.tvcat.ui.home.comic;

import static com.bramenia.tvcat.AppHarness.find;
import static com.bramenia.tvcat.AppHarness.texts;
import static com.bramenia.tvcat.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bramenia.tvcat.AppHarness;
import com.bramenia.tvcat.MainActivity;
import com.bramenia.tvcat.R;
import com.bramenia.tvcat.ui.bottom.BottomFragment;
import com.bramenia.tvcat.ui.home.SearchFragment;
import com.bramenia.tvcat.ui.home.SourceFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.Future;

/** The comic tab from the app's start: home rows, detail, catalogue, reader, history, favourites, search. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class ComicTabTest {
    /**
     * Activity of the running test, set by tab() or openComic's caller and read by the helpers.
     */
    private MainActivity a;

    /** Launches the app, taps the 漫画 bottom tab and waits for the recommend rows. */
    private RecyclerView tab() {
        a = AppHarness.launchToTabs();
        ((ViewGroup) find(a, BottomFragment.class).getView().findViewById(R.id.bottom_bar)).getChildAt(2).performClick();
        waitFor(() -> find(a, ComicItemFragment.class) != null, 10000);
        RecyclerView rows = find(a, ComicItemFragment.class).getView().findViewById(R.id.recyclerView_item);
        // More than three rows ensures row 2, the grid row openComic uses, exists.
        waitFor(() -> rows.getAdapter().getItemCount() > 3, 15000);
        return rows;
    }

    /**
     * Waits until position i is bound; a position that never binds makes the wait throw after 10
     * s.
     */
    private static View row(RecyclerView rv, int i) {
        waitFor(() -> rv.findViewHolderForAdapterPosition(i) != null, 10000);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    private static String text(Fragment f, int id) {
        return ((TextView) f.getView().findViewById(id)).getText().toString();
    }

    /** Taps item i of the first grid row of the home feed and waits for the detail's catalogue. */
    private ComicCatalogFragment openComic(RecyclerView rows, int i) {
        // Row 2 of the feed holds a nested grid; item i of that grid is tapped.
        row((RecyclerView) row(rows, 2).findViewById(R.id.recyclerView_gridview), i).performClick();
        waitFor(() -> find(a, ComicCatalogFragment.class) != null, 15000);
        return find(a, ComicCatalogFragment.class);
    }

    /**
     * Taps item i and leaves its detail once the detail's load has handed on its result but before
     * the main thread shows it: the result then finds the screen gone.
     */
    private void leaveTheDetailAsItLoads(RecyclerView rows, int i) throws Exception {
        row((RecyclerView) row(rows, 2).findViewById(R.id.recyclerView_gridview), i).performClick();
        // Runs main-looper tasks one at a time, at most 1000, and stops once the detail is
        // resumed; a full idle would also show the load's result.
        for (int n = 0; n < 1000 && (find(a, ComicDetailFragment.class) == null || !find(a, ComicDetailFragment.class).isResumed()); n++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        ComicDetailFragment d = find(a, ComicDetailFragment.class);
        // Reads the private load task by reflection, so renaming that field makes this test fail
        // with NoSuchFieldException.
        Field task = ComicDetailFragment.class.getDeclaredField("mComicDetailInfoTask");
        task.setAccessible(true);
        Future<?> load = (Future<?>) task.get(d);
        // Waits on the wall clock for up to 15 s without running the main looper, so the result is
        // handed on but stays queued.
        for (long end = System.currentTimeMillis() + 15000; !load.isDone() && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
        }
        // executePendingTransactions removes the detail at once; the following 500 ms idle then
        // delivers the queued result to a screen that is gone.
        d.getView().findViewById(R.id.iv_back).performClick();
        d.getParentFragmentManager().executePendingTransactions();
        AppHarness.idle(Duration.ofMillis(500));
        assertNull(find(a, ComicDetailFragment.class));
    }

    /** Taps the view, waits for the reader's pages and returns the chapter title it shows. */
    private String read(View tap) {
        tap.performClick();
        waitFor(() -> find(a, ComicPlayFragment.class) != null, 15000);
        ComicPlayFragment p = find(a, ComicPlayFragment.class);
        // The chapter title is read only after the reader's page list has items.
        waitFor(() -> ((RecyclerView) p.getView().findViewById(R.id.recyclerView)).getAdapter().getItemCount() > 0, 15000);
        String title = text(p, R.id.tv_title);
        back(p);
        return title;
    }

    private void back(Fragment f) {
        f.getView().findViewById(R.id.iv_back).performClick();
        // 500 ms lets the pop transaction and its animations run.
        AppHarness.idle(Duration.ofMillis(500));
    }

    @Test
    public void readChapterTwoThenFindItInHistory() throws Exception {
        RecyclerView rows = tab();
        // The same item is opened again after the abandoned load, so the rest of the test runs
        // after that late result was delivered.
        leaveTheDetailAsItLoads(rows, 0);
        ComicCatalogFragment c = openComic(rows, 0);
        RecyclerView chapters = c.getView().findViewById(R.id.recyclerView);
        // The chapter count n appears in the history progress, e.g. 2/n.
        int n = chapters.getAdapter().getItemCount();
        String title = text(find(a, ComicDetailFragment.class), R.id.tv_title);
        // In the default order row 1 is the second chapter, so the reader shows 第2话.
        assertEquals("第2话", read(row(chapters, 1)));
        // Leaving the detail returns to the comic tab, whose history button is on SourceFragment.
        back(find(a, ComicDetailFragment.class));
        find(a, SourceFragment.class).getView().findViewById(R.id.layout_history).performClick();
        waitFor(() -> find(a, ComicHistoryFragment.class) != null, 10000);
        AppHarness.idle(Duration.ofMillis(300));
        String shown = String.join("|", texts(find(a, ComicHistoryFragment.class).getView()));
        // Texts are joined with "|", so the title, the reading line and the progress must be
        // adjacent in that order.
        assertTrue(shown, shown.contains(title + "|阅读至  第2话|进度  2/" + n));
    }

    /** Reversed, the tapped row is the chapter opened, marked, resumed and kept in the favourite. */
    @Test
    public void reverseOrderOpensAndMarksTheTappedChapter() {
        ComicCatalogFragment c = openComic(tab(), 1);
        RecyclerView chapters = c.getView().findViewById(R.id.recyclerView);
        int n = chapters.getAdapter().getItemCount();
        // Reverses the catalogue, so row 1 becomes chapter n-1; with n = 30, row 0 is 第30话 and row
        // 1 is 第29话.
        c.getView().findViewById(R.id.layout_xu).performClick();
        String chapter = "第" + (n - 1) + "话";
        assertEquals(chapter, read(row(chapters, 1)));
        // Reading the chapter sets the continue button to that same chapter.
        assertEquals("继续阅读 " + chapter, text(c, R.id.tvRead));
        // The tapped row carries the location marker.
        assertEquals(View.VISIBLE, row(chapters, 1).findViewById(R.id.iv_location).getVisibility());
        // The continue button opens the chapter last read, not the first.
        assertEquals(chapter, read(c.getView().findViewById(R.id.layout_read)));
        // Favouriting happens after reading, so the favourite stores the progress n-1 of n.
        c.getView().findViewById(R.id.layout_favour).performClick();
        back(find(a, ComicDetailFragment.class));
        find(a, SourceFragment.class).getView().findViewById(R.id.layout_favour).performClick();
        waitFor(() -> find(a, ComicFavourFragment.class) != null, 10000);
        ComicFavourFragment f = find(a, ComicFavourFragment.class);
        AppHarness.idle(Duration.ofMillis(300));
        assertTrue(texts(f.getView()).contains("进度  " + (n - 1) + "/" + n));
        // Edit mode, select the first row, delete, then confirm in the dialog found by its OK
        // text.
        f.getView().findViewById(R.id.tv_edit).performClick();
        row(f.getView().findViewById(R.id.recyclerView_history), 0).performClick();
        f.getView().findViewById(R.id.tv_delete).performClick();
        ArrayList<View> ok = new ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText(ok, "OK", View.FIND_VIEWS_WITH_TEXT);
        ok.get(0).performClick();
        AppHarness.idle(Duration.ofMillis(300));
        // Deleting the only favourite shows the empty layout.
        assertEquals(View.VISIBLE, f.getView().findViewById(R.id.layout_empty).getVisibility());
    }

    /**
     * Types the word and taps the button of the search screen.
     */
    private static void search(SearchFragment s, String word) {
        ((TextView) s.getView().findViewById(R.id.tv_search_title)).setText(word);
        s.getView().findViewById(R.id.tv_search).performClick();
    }

    @Test
    public void searchFromTheTabOpensAResult() {
        tab();
        find(a, SourceFragment.class).getView().findViewById(R.id.iv_search).performClick();
        waitFor(() -> find(a, SearchFragment.class) != null, 10000);
        SearchFragment s = find(a, SearchFragment.class);
        RecyclerView results = s.getView().findViewById(R.id.recyclerView_search_result);
        // Each search clears the list the previous one left: after none found, after one found.
        search(s, "没有这部");
        // The empty state must appear before the next search starts.
        waitFor(() -> texts(s.getView()).contains("暂无内容"), 15000);
        search(s, "斗破觉醒");
        waitFor(() -> results.getAdapter().getItemCount() == 1, 15000);
        search(s, "斗破");
        // The broader word must give more than one result, and the first row's title must start
        // with it.
        waitFor(() -> results.getAdapter().getItemCount() > 1, 15000);
        String title = ((TextView) row(results, 0).findViewById(R.id.tv_title)).getText().toString();
        assertTrue(title, title.startsWith("斗破"));
        row(results, 0).performClick();
        waitFor(() -> find(a, ComicCatalogFragment.class) != null, 15000);
        // The detail's title must equal the tapped result's title.
        assertEquals(title, text(find(a, ComicDetailFragment.class), R.id.tv_title));
    }
}

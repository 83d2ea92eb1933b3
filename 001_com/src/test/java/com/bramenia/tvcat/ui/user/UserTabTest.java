/*
 * Drives the user tab in Robolectric. Each test launches MainActivity, builds history by opening
 * and leaving home items in the player, or writes favourites straight into CommonConfig. It then
 * switches to the user tab, opens the history or favourites page and uses edit, row taps, select
 * all and delete with its confirm dialog. Every helper tap idles the main looper for a fixed time
 * so fragment changes and dialogs settle before anything is read. Checks compare the adapter's
 * titles, the delete label and what CommonConfig stores.
 */
package com.bramenia.tvcat.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bramenia.eprendre.base.utils.Channel;
import com.bramenia.tvcat.AppHarness;
import com.bramenia.tvcat.MainActivity;
import com.bramenia.tvcat.R;
import com.bramenia.tvcat.ui.bottom.BottomFragment;
import com.bramenia.tvcat.ui.home.video.PlayV2Fragment;
import com.bramenia.tvcat.ui.home.video.PlayV2FragmentTest;
import com.bramenia.tvcat.utils.CommonConfig;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The user tab's history strip, video history and favourites with edit, select all and delete. */
@RunWith(RobolectricTestRunner.class)
public class UserTabTest {

    @Test
    public void watchTwoVideosThenDeleteOneFromHistory() {
        MainActivity activity = PlayV2FragmentTest.launch();
        // Each title goes in at index 0, so the list ends newest first: opening item 0 and then
        // item 1 gives [title of 1, title of 0], the order the history strip and page are expected
        // to show.
        List<String> watched = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            PlayV2Fragment play = PlayV2FragmentTest.openHomeItem(activity, i);
            watched.add(0, ((TextView) play.getView().findViewById(R.id.tv_title)).getText().toString());
            // Leaving the player through its back button before the next item is opened, with a
            // short idle, lets each visit finish before the next one starts.
            click(play.getView().findViewById(R.id.iv_back));
            AppHarness.idle(Duration.ofMillis(300));
        }
        userTab(activity);
        UserFragment user = AppHarness.find(activity, UserFragment.class);
        assertEquals(watched, titles(user.getView().findViewById(R.id.recyclerView_history)));

        click(user.getView().findViewById(R.id.layout_history));
        View page = open(activity, VideoHistoryFragment.class);
        RecyclerView list = page.findViewById(R.id.recyclerView_history);
        assertEquals(watched, titles(list));
        click(page.findViewById(R.id.tv_edit));
        // Edit mode is on, so tapping row 1 (the older video) selects it, and the delete label
        // shows a count of 1.
        click(list.findViewHolderForAdapterPosition(1).itemView);
        assertEquals("删除(1)", text(page, R.id.tv_delete));
        deleteAndConfirm(activity, page);

        // Only the newest title is left, both in the list and in CommonConfig's history, and
        // leaving delete turns the edit label back to 编辑.
        assertEquals(watched.subList(0, 1), titles(list));
        assertEquals(1, CommonConfig.getHistoryChannels().size());
        assertEquals(watched.get(0), CommonConfig.getHistoryChannels().get(0).getTitle());
        assertEquals("编辑", text(page, R.id.tv_edit));
        // Back on the user tab, the strip is read from the same fragment instance and must already
        // show the deletion.
        activity.onBackPressed();
        AppHarness.idle(Duration.ofMillis(300));
        assertEquals(watched.subList(0, 1), titles(user.getView().findViewById(R.id.recyclerView_history)));
    }

    @Test
    public void selectAllOnFavourites() throws InterruptedException {
        MainActivity activity = PlayV2FragmentTest.launch();
        for (int i = 1; i <= 3; i++) {
            // Three favourites, T1 to T3 with ids 1 to 3. The later tap on position 2 unselects
            // T1, so the page must list them newest first: T3, T2, T1.
            Channel channel = new Channel();
            channel.setId(i);
            channel.setTitle("T" + i);
            CommonConfig.setFaviorChannels(channel);
            AppHarness.idle(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        userTab(activity);
        click(AppHarness.find(activity, UserFragment.class).getView().findViewById(R.id.layout_favoir));
        View page = open(activity, VideoFaviorFragment.class);
        RecyclerView list = page.findViewById(R.id.recyclerView_history);
        assertEquals(3, list.getAdapter().getItemCount());
        View checkAll = page.findViewById(R.id.layout_check_all);

        click(page.findViewById(R.id.tv_edit));
        // Check all toggles: the first tap selects all three rows and shows the pressed icon, and
        // the second clears them.
        click(checkAll);
        assertEquals("删除(3)", text(page, R.id.tv_delete));
        assertEquals(R.drawable.ic_check_pressed, icon(page));
        click(checkAll);
        assertEquals("删除", text(page, R.id.tv_delete));
        assertEquals(R.drawable.ic_check_normal, icon(page));

        // Select all, keep one row, delete the other two: the next edit starts with nothing selected.
        click(checkAll);
        // After select all, tapping position 2 unselects T1, leaving 2 selected, so the delete
        // removes T3 and T2.
        click(list.findViewHolderForAdapterPosition(2).itemView);
        assertEquals("删除(2)", text(page, R.id.tv_delete));
        deleteAndConfirm(activity, page);
        assertEquals(1, CommonConfig.getFaviorChannels().size());
        assertEquals(List.of("T1"), titles(list));
        // Entering edit again must start with nothing selected: normal icon and a bare 删除 label.
        click(page.findViewById(R.id.tv_edit));
        assertEquals(R.drawable.ic_check_normal, icon(page));
        assertEquals("删除", text(page, R.id.tv_delete));
    }

    private static void click(View view) {
        view.performClick();
        AppHarness.idle(Duration.ofMillis(50));
    }

    private static void userTab(MainActivity activity) {
        ViewGroup bar = AppHarness.find(activity, BottomFragment.class).getView().findViewById(R.id.bottom_bar);
        // The fourth child of the bottom bar is taken as the user tab.
        bar.getChildAt(3).performClick();
        AppHarness.idle(Duration.ofMillis(300));
    }

    /**
     * Idles first so the fragment transaction started by the preceding click has run before the
     * fragment is looked up.
     */
    private static View open(MainActivity activity, Class<? extends androidx.fragment.app.Fragment> type) {
        AppHarness.idle(Duration.ofMillis(300));
        return AppHarness.find(activity, type).getView();
    }

    /** Taps delete and the confirm dialog's OK. */
    private static void deleteAndConfirm(MainActivity activity, View page) {
        click(page.findViewById(R.id.tv_delete));
        AppHarness.idle(Duration.ofMillis(100));
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        ArrayList<View> ok = new ArrayList<>();
        // Searches the last child of the activity's decor view for views showing the platform OK
        // text. If none is found, get(0) throws and the test fails.
        decor.getChildAt(decor.getChildCount() - 1).findViewsWithText(ok, activity.getText(android.R.string.ok), View.FIND_VIEWS_WITH_TEXT);
        ok.get(0).performClick();
        AppHarness.idle(Duration.ofMillis(300));
    }

    private static List<String> titles(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // Reads the adapter's data rather than visible rows, so titles of off-screen rows count
        // too. Every item must be a Channel.
        for (Object item : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            out.add(((Channel) item).getTitle());
        }
        return out;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static int icon(View page) {
        // Uses the Robolectric shadow to get the resource id the check-all drawable was made from,
        // so it can be compared with ic_check_pressed or ic_check_normal.
        return shadowOf(((ImageView) page.findViewById(R.id.iv_check_all)).getDrawable()).getCreatedFromResId();
    }
}

/*
 * Exercises downloading under Robolectric, from start to finish. Episodes picked on the player's
 * download screen go through DownloadService into the m3u8 downloader, whose progress lands in a
 * downloading table, a done table and a notification. openDownload launches the app, builds the
 * service from the start intent MainActivity issued, and opens the download screen of the first TV
 * series. The helpers then read rows and files keyed by each episode's playlist URL, and
 * StubServer's FAIL and HOLD sets make a chosen segment fail or stall. tearDown empties those
 * sets, destroys the service and clears every table, because that state outlives a single test.
 */
package com.bramenia.tvcat.ui.home.video;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bramenia.eprendre.base.utils.Channel;
import com.bramenia.eprendre.base.utils.ChannelEnums;
import com.bramenia.stub.StubServer;
import com.bramenia.tvcat.AppHarness;
import com.bramenia.tvcat.MainActivity;
import com.bramenia.tvcat.R;
import com.bramenia.tvcat.download.M3U8Downloader;
import com.bramenia.tvcat.download.M3U8Library;
import com.bramenia.tvcat.download.db.M3U8dbManager;
import com.bramenia.tvcat.download.db.table.M3u8DoneInfo;
import com.bramenia.tvcat.download.db.table.M3u8DownloadingInfo;
import com.bramenia.tvcat.ui.bottom.BottomFragment;
import com.bramenia.tvcat.ui.service.DownloadService;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.io.File;
import java.net.URI;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Pick episodes -> DownloadService -> m3u8 engine -> list, pause/resume/delete -> offline play. */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
    /**
     * Built in openDownload from the intent MainActivity started, replaced by a fresh service in
     * the resume test, and destroyed in tearDown.
     */
    private ServiceController<DownloadService> service;
    /**
     * The current test's activity, kept for the notification manager and for finding the delete
     * popup.
     */
    private MainActivity a;

    @After
    public void tearDown() {
        // Emptying the stub's sets keeps a held or failing path from affecting the next test.
        StubServer.FAIL.clear();
        StubServer.HOLD.clear();
        // Null when a test failed before openDownload built the service.
        if (service != null) service.destroy();
        // Rows left in the tables would let done() and downing() see results from an earlier test.
        db().clearAllTables();
    }

    private static M3U8dbManager db() {
        return M3U8dbManager.getInstance(M3U8Library.getContext());
    }

    /** Home -> first series -> the player's download button; the service MainActivity asked for is started. */
    private DownLoadFragment openDownload() {
        a = AppHarness.launchToTabs();
        // Robolectric records started services but does not run them, so the test takes the next
        // started-service intent and builds DownloadService from it.
        service = Robolectric.buildService(DownloadService.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).create();
        AppHarness.waitFor(() -> series(AppHarness.find(a, VideoItemFragment.class).getView()) != null, 20000);
        RecyclerView grid = series(AppHarness.find(a, VideoItemFragment.class).getView());
        List<?> items = ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData();
        // The loop has no bound of its own: the wait above ensures a grid holding a TV item, so
        // the loop stops at the first one. If the list had none, get(i) would throw.
        for (int i = 0; ; i++) {
            if (((Channel) items.get(i)).getChannelType() == ChannelEnums.TV.getType()) {
                grid.findViewHolderForAdapterPosition(i).itemView.performClick();
                break;
            }
        }
        AppHarness.idle(Duration.ofMillis(500));
        View play = AppHarness.find(a, PlayV2Fragment.class).getView();
        // Waits for the episode line so the player page has its episode data before the download
        // button is tapped.
        AppHarness.waitFor(() -> ((TextView) play.findViewById(R.id.tv_episode_line)).getText().length() > 0, 20000);
        play.findViewById(R.id.layout_download).performClick();
        AppHarness.idle(Duration.ofMillis(500));
        return AppHarness.find(a, DownLoadFragment.class);
    }

    /**
     * Matches the first Home grid whose adapter data holds at least one TV-type Channel, so the
     * item opened is a series with episodes to download. Returns null if no such grid exists yet,
     * which lets openDownload poll it.
     */
    private static RecyclerView series(View v) {
        if (v instanceof RecyclerView && v.getId() == R.id.recyclerView_gridview && ((RecyclerView) v).getAdapter() instanceof BaseQuickAdapter
                && ((BaseQuickAdapter<?, ?>) ((RecyclerView) v).getAdapter()).getData().stream().anyMatch(c -> ((Channel) c).getChannelType() == ChannelEnums.TV.getType())) {
            return (RecyclerView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView r = series(((ViewGroup) v).getChildAt(i));
            if (r != null) return r;
        }
        return null;
    }

    /** The playlist URL of episode i of the download screen. */
    private static String url(DownLoadFragment d, int i) {
        RecyclerView eps = d.getView().findViewById(R.id.recyclerView_episode);
        // This URL keys both the database rows, through getTaskId, and the download directory.
        return ((Channel) ((BaseQuickAdapter<?, ?>) eps.getAdapter()).getItem(i)).getPlayUrl();
    }

    /** Taps episode i of the download screen. */
    private static void pick(DownLoadFragment d, int i) {
        ((RecyclerView) d.getView().findViewById(R.id.recyclerView_episode)).findViewHolderForAdapterPosition(i).itemView.performClick();
        AppHarness.idle(Duration.ofMillis(100));
    }

    /**
     * Resolves a file name against the playlist URL and keeps only the path, which is the form the
     * HOLD and FAIL entries are given in. For a URL ending in /index.m3u8, seg1.ts gives the same
     * directory path ending in /seg1.ts.
     */
    private static String path(String url, String file) {
        return URI.create(url).resolve(file).getPath();
    }

    private static byte[] served(String url) throws Exception {
        // Fetches what the stub server serves, so stored files are compared with their source
        // instead of with fixed bytes.
        return new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().bytes();
    }

    private static File dir(String url) {
        // The parent of the local playlist, which also holds the segment files.
        return new File(M3U8Downloader.getInstance().getM3U8Path(url)).getParentFile();
    }

    private static List<M3u8DownloadingInfo> downing(String url) {
        // Rows are looked up by the task id the downloader derives from the URL. An empty list
        // means there is no row.
        return db().downingDao().getById(M3U8Downloader.getTaskId(url));
    }

    private static List<M3u8DoneInfo> done(String url) {
        return db().doneDao().getById(M3U8Downloader.getTaskId(url));
    }

    private static void tap(RecyclerView list, int i) {
        // Clicks the row's layout_parent child rather than the item view itself.
        list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.layout_parent).performClick();
        AppHarness.idle(Duration.ofMillis(100));
    }

    /** Taps the confirm button of the delete popup. */
    private void confirm() {
        // Finds the popup's confirm button by its text OK anywhere under the decor view and clicks
        // the first match.
        java.util.ArrayList<View> ok = new java.util.ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText(ok, "OK", View.FIND_VIEWS_WITH_TEXT);
        ok.get(0).performClick();
    }

    @Test
    public void downloadsEpisodesThatPlayOffline() throws Exception {
        DownLoadFragment d = openDownload();
        // Both episode 0 and episode 1 are picked, so two tasks must finish side by side.
        String url = url(d, 0), next = url(d, 1);
        pick(d, 0);
        pick(d, 1);
        // The rows are written before the service hears of the success (on the main thread) and stops its foreground.
        AppHarness.waitFor(() -> !done(url).isEmpty() && !done(next).isEmpty() && shadowOf(service.get()).isForegroundStopped(), 15000);
        // A finished task leaves no row in the downloading table.
        assertTrue(downing(url).isEmpty());
        // The three served segments seg0 to seg2 are stored as 0.ts to 2.ts, and each must equal
        // the served bytes.
        for (int i = 0; i < 3; i++) {
            assertArrayEquals(served(url.replace("index.m3u8", "seg" + i + ".ts")), Files.readAllBytes(new File(dir(url), i + ".ts").toPath()));
        }
        // The local playlist is the served one with every segN.ts reference rewritten to N.ts (for
        // example seg2.ts becomes 2.ts), so it points at the local files.
        assertEquals(new String(served(url)).replaceAll("seg(\\d)\\.ts", "$1.ts"), new String(Files.readAllBytes(new File(dir(url), "index.m3u8").toPath())));
        NotificationManager nm = (NotificationManager) a.getSystemService(Context.NOTIFICATION_SERVICE);
        // The first notification's text must end with (100%) once both tasks are done.
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        assertTrue(n.extras.getCharSequence(Notification.EXTRA_TEXT).toString().endsWith("(100%)"));

        // The notification's tap opens the app on the download list (downloading tab) after the splash;
        // the finished series lists its episodes, the first plays from its local playlist.
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        MainActivity b = AppHarness.launch(tap);
        // Idles past the splash so the list fragment exists before it is looked up.
        AppHarness.idle(Duration.ofMillis(5300));
        DownLoadListFragment list = AppHarness.find(b, DownLoadListFragment.class);
        // Page index 1 is the downloading tab, the one the notification intent opens.
        assertEquals(1, ((ViewPager) list.getView().findViewById(R.id.viewPager)).getCurrentItem());
        ((SmartTabLayout) list.getView().findViewById(R.id.viewpagertab)).getTabAt(0).performClick();
        AppHarness.idle(Duration.ofMillis(300));
        RecyclerView finished = AppHarness.find(b, DownLoadFinishFragment.class).getView().findViewById(R.id.recyclerView_down);
        finished.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppHarness.idle(Duration.ofMillis(300));
        RecyclerView episodes = AppHarness.find(b, DownLoadSingleListFragment.class).getView().findViewById(R.id.recyclerView_download);
        // Two episodes of this series were downloaded, so it lists exactly two.
        assertEquals(2, episodes.getAdapter().getItemCount());
        episodes.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Playing stores the episode's duration in its done row, and 10000 ms matches the 10 s
        // playlist.
        AppHarness.waitFor(() -> done(url).get(0).getWatchDuration() == 10000, 10000);
        // After 3 s of playing, going back stores a watch position of exactly 3000 ms.
        AppHarness.idle(Duration.ofMillis(3000));
        b.onBackPressed();
        AppHarness.idle(Duration.ofMillis(300));
        assertEquals(3000, done(url).get(0).getWatchPosition());
        // Played again, the episode goes on from there.
        episodes.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppHarness.idle(Duration.ofMillis(3000));
        b.onBackPressed();
        AppHarness.idle(Duration.ofMillis(300));
        assertTrue(done(url).get(0).getWatchPosition() > 3000);
        // Two more back presses leave the episode list and the download list, ending on the bottom
        // tabs.
        b.onBackPressed();
        AppHarness.idle(Duration.ofMillis(300));
        b.onBackPressed();
        AppHarness.idle(Duration.ofMillis(300));
        assertNotNull(AppHarness.find(b, BottomFragment.class));
    }

    @Test
    public void pausesResumesAndDeletes() throws Exception {
        DownLoadFragment d = openDownload();
        String first = url(d, 1), second = url(d, 2);
        // Holding seg1 of both episodes keeps both tasks mid-download, so they can be paused and
        // deleted while they run.
        StubServer.HOLD.add(path(first, "seg1.ts"));
        StubServer.HOLD.add(path(second, "seg1.ts"));
        pick(d, 1);
        pick(d, 2);
        // Both downloading rows must reach state 2 while seg1 is held before the list is opened.
        AppHarness.waitFor(() -> downing(first).get(0).getTaskState() == 2 && downing(second).get(0).getTaskState() == 2, 10000);
        // layout_look opens the download list page.
        d.getView().findViewById(R.id.layout_look).performClick();
        AppHarness.idle(Duration.ofMillis(300));
        DownLoadListFragment list = AppHarness.find(a, DownLoadListFragment.class);
        ((SmartTabLayout) list.getView().findViewById(R.id.viewpagertab)).getTabAt(1).performClick();
        AppHarness.idle(Duration.ofMillis(300));
        View downloading = AppHarness.find(a, DownLoadingFragment.class).getView();
        RecyclerView rows = downloading.findViewById(R.id.recyclerView_down);

        // Tapping a running row changes its stored state to 5, and the row shows 已暂停.
        tap(rows, 0);
        assertEquals(5, downing(first).get(0).getTaskState());
        assertTrue(AppHarness.texts(rows.getChildAt(0)).contains("已暂停"));
        // Releases the held segment, then sleeps 600 ms of real time before the second tap resumes
        // the task.
        StubServer.HOLD.remove(path(first, "seg1.ts"));
        Thread.sleep(600);
        tap(rows, 0);
        AppHarness.waitFor(() -> !done(first).isEmpty(), 10000);
        // The resumed task fetches seg1 and stores it as 1.ts with the served bytes.
        assertArrayEquals(served(first.replace("index.m3u8", "seg1.ts")), Files.readAllBytes(new File(dir(first), "1.ts").toPath()));

        // Delete asks first, then stops the running task and removes its files and row.
        list.getView().findViewById(R.id.tv_edit).performClick();
        // With the first task finished, only the second one remains in the downloading list.
        AppHarness.waitFor(() -> rows.getAdapter().getItemCount() == 1, 15000);
        // In edit mode this tap selects the row for deletion.
        tap(rows, 0);
        downloading.findViewById(R.id.tv_delete).performClick();
        // Nothing is removed until the popup is confirmed.
        assertFalse(downing(second).isEmpty());
        confirm();
        // Both the row and the episode's directory must be gone.
        AppHarness.waitFor(() -> downing(second).isEmpty() && !dir(second).exists(), 15000);

        // The finished page deletes whole series.
        ((SmartTabLayout) list.getView().findViewById(R.id.viewpagertab)).getTabAt(0).performClick();
        AppHarness.idle(Duration.ofMillis(300));
        View finished = AppHarness.find(a, DownLoadFinishFragment.class).getView();
        // Edit mode, selecting the series row, delete and confirm must remove the series' done
        // rows and its directory.
        list.getView().findViewById(R.id.tv_edit).performClick();
        AppHarness.idle(Duration.ofMillis(100));
        ((RecyclerView) finished.findViewById(R.id.recyclerView_down)).findViewHolderForAdapterPosition(0).itemView.performClick();
        finished.findViewById(R.id.tv_delete).performClick();
        confirm();
        AppHarness.waitFor(() -> done(first).isEmpty() && !dir(first).exists(), 15000);
    }

    @Test
    public void aSegmentTheServerFailsEndsInErrorAndResumesAtTheNextStart() throws Exception {
        DownLoadFragment d = openDownload();
        String url = url(d, 3);
        // Only seg1 of this episode answers with a failure, so the task fails partway through.
        StubServer.FAIL.add(path(url, "seg1.ts"));
        pick(d, 3);
        // The state is stored before the service hears of the error (on the main thread) and takes its notification away.
        NotificationManager nm = (NotificationManager) a.getSystemService(Context.NOTIFICATION_SERVICE);
        AppHarness.waitFor(() -> downing(url).get(0).getTaskState() == 4 && shadowOf(nm).getAllNotifications().isEmpty(), 10000);
        // A failed task writes no done row and no file for the failing segment.
        assertTrue(done(url).isEmpty());
        assertFalse(new File(dir(url), "1.ts").exists());

        // Next start: a new service resumes the unfinished task.
        StubServer.FAIL.clear();
        // A new service created without a start intent acts as the next app start. Creating it
        // must pick up the errored task and finish it now that nothing fails.
        service.destroy();
        service = Robolectric.buildService(DownloadService.class).create();
        AppHarness.waitFor(() -> !done(url).isEmpty(), 10000);
        assertTrue(downing(url).isEmpty());
    }
}

/*
 * Runs the video and short-play jar loaders and single sources against the stub server. The
 * loaders are singletons: copyJarFromAssets and then initialize must run before getAllSources, and
 * setCurrentIndex picks the source that later home calls use. Loader calls answer through
 * callbacks, so await blocks until the first answer and can check that it came on the main thread.
 * The loader search helper waits for one answer per source and keeps the last. Single sources are
 * called through runBlocking on their suspend search. One test empties the loaders' source lists
 * and puts them back in a finally block so later tests see the real sources.
 */
package com.bramenia.tvcat.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import com.bramenia.eprendre.base.sources.UVideo;
import com.bramenia.eprendre.base.utils.Channel;
import com.bramenia.eprendre.base.utils.ChannelStreamTitle;
import com.bramenia.eprendre.base.utils.MacChannel;
import com.bramenia.eprendre.base.utils.UIInfo;
import com.bramenia.eprendre.base.utils.UITitleInfo;
import com.bramenia.eprendre.base.utils.VideoCategoryHomeMenu;
import com.bramenia.eprendre.base.utils.VideoPage;
import com.bramenia.eprendre.ushortplay.RuYiSPZY;
import com.bramenia.eprendre.uvideo.IKunZY;
import com.bramenia.eprendre.uvideo.RuYiZY;
import com.bramenia.eprendre.uvideo.ShanDianZY;
import com.bramenia.tvcat.AppHarness;
import com.bramenia.tvcat.net.bean.Result;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** The plug-in jars through their loaders against the stub server (stubs/server/data/stub.tsv). */
@RunWith(RobolectricTestRunner.class)
public class PluginsTest {
    private static final Gson GSON = new Gson();

    @Test
    public void loadersGiveTheSourcesAndTheirAnswers() {
        Application app = RuntimeEnvironment.getApplication();
        AppHarness.startServer();
        // The jar is copied out of assets into filesDir/jars before initialize loads the sources
        // from it; the length check proves the copy landed.
        UVideoJarLoader video = UVideoJarLoader.INSTANCE;
        video.copyJarFromAssets(app);
        video.initialize(app);
        assertTrue(new File(app.getFilesDir(), "jars/uvideo.jar").length() > 0);
        assertEquals(List.of("如意资源", "喵派对资源", "极速资源", "ikun资源", "暴风资源", "闪电资源"), names(video.getAllSources()));
        video.setCurrentIndex(0);
        // Passes false, so the thread the home-category callback runs on is not checked.
        List<VideoCategoryHomeMenu> tabs = this.<Result<List<VideoCategoryHomeMenu>>>await(false, cb -> video.getHomeCategory(cb::accept)).getData();
        assertEquals(List.of("推荐", "电视剧", "电影", "综艺", "动漫", "纪录片"), tabs.stream().map(VideoCategoryHomeMenu::getTitle).toList());

        // Only rows of type 100 or 101 are kept, and their data is the section title. Grid rows
        // hold a JSON array of Channel, so rows.get(1) is the grid under the first title.
        List<UIInfo> rows = this.<Result<List<UIInfo>>>await(true, cb -> video.getHomeRecommendUI("", -1, cb::accept)).getData();
        assertEquals(List.of("热播精选", "必追韩剧", "推荐电影", "动画片", "爆笑综艺", "动漫专区", "日漫精品"),
                rows.stream().filter(r -> r.getType() == 100 || r.getType() == 101).map(UIInfo::getData).toList());
        assertEquals(List.of("长安往事", "繁花往事", "山河往事", "明月往事", "锦绣往事", "星河往事"), titles(GSON.fromJson(rows.get(1).getData(), Channel[].class)));
        assertEquals(9, GSON.fromJson(rows.get(4).getData(), Channel[].class).length);

        // TV lists t=13: 30 items, 20 a page.
        VideoPage page1 = this.<Result<VideoPage>>await(true, cb -> video.getAllDataList(1, 0, cb::accept)).getData();
        VideoPage page2 = this.<Result<VideoPage>>await(true, cb -> video.getAllDataList(2, 0, cb::accept)).getData();
        assertEquals(List.of(20, 2, 30, "长安往事", 10, "山河风云", "星河传"), List.of(page1.getList().size(), page1.getTotalPage(), page1.getSize(),
                page1.getList().get(0).getTitle(), page2.getList().size(), page2.getList().get(0).getTitle(), page2.getList().get(9).getTitle()));

        // "长安": 5 dramas and 2 伦理片 on each of the six sites; merged, one entry a title.
        assertEquals(30, search(video, "长安", false, 6).getFirst().size());
        Pair<List<Channel>, Integer> merged = search(video, "长安", true, 6);
        assertEquals(List.of("长安往事", "长安之恋", "长安人家", "长安风云", "长安传"), titles(merged.getFirst().toArray(new Channel[0])));
        assertEquals(1, (int) merged.getSecond());
        // A word no source knows still yields six answers, and the last is an empty list with 0.
        assertEquals(new Pair<>(List.of(), 0), search(video, "无此片名", true, 6));

        // Detail is fetched by id and source name. Its first stream group has 24 episodes, with
        // names cleaned to "01".
        Channel detail = this.<Result<Channel>>await(true, cb -> video.getChannelDetailInfo("10001", "如意资源", cb::accept)).getData();
        ChannelStreamTitle stream = detail.getSources().get(0);
        assertEquals(List.of("长安往事", "如意接口", 24, "01", "https://www.ryzyw.com/m3u8/10001/1/index.m3u8"), List.of(detail.getTitle(),
                stream.getTitle(), stream.getStreams().size(), stream.getStreams().get(0).getTitle(), stream.getStreams().get(0).getPlayUrl()));
        List<Channel> related = this.<Result<List<Channel>>>await(true, cb -> video.getRecommendList(4, 15, cb::accept)).getData();
        assertEquals(List.of("首尔日记", "春日日记", "恋爱日记", "秘密日记"), titles(related.toArray(new Channel[0])));

        UShortPlayJarLoader shorts = UShortPlayJarLoader.INSTANCE;
        shorts.copyJarFromAssets(app);
        shorts.initialize(app);
        assertEquals(List.of("喵派对短剧", "如意短剧"), names(shorts.getAllSources()));
        shorts.setCurrentIndex(0);
        assertEquals(6, this.<Result<List<VideoCategoryHomeMenu>>>await(false, cb -> shorts.getHomeCategory(cb::accept)).getData().size());
        // Eight rows (t=46..50, 43..45), each a grid and an ad.
        List<UIInfo> feed = this.<Result<List<UIInfo>>>await(true, cb -> shorts.getHomeRecommendUI("", -1, cb::accept)).getData();
        // Eight rows, each a grid plus an ad, make 16 entries, and the final pair has types 202
        // and 1000.
        assertEquals(16, feed.size());
        assertEquals(List.of(202, 1000), List.of(feed.get(14).getType(), feed.get(15).getType()));
        // Feed data is decoded twice: the entry is a UITitleInfo JSON whose own data is a JSON
        // array of Channel.
        String row = GSON.fromJson(feed.get(0).getData(), UITitleInfo.class).getData();
        assertEquals("逆袭归来", GSON.fromJson(row, Channel[].class)[0].getTitle());
        VideoPage list = this.<Result<VideoPage>>await(true, cb -> shorts.getAllDataList(1, cb::accept)).getData();
        assertEquals(List.of(20, "逆袭归来"), List.of(list.getList().size(), list.getList().get(0).getTitle()));
        List<Object> got = new ArrayList<>();
        // Calls the loader directly rather than through the helper and expects two answers. The
        // second carries 10 titles, 5 from each short-play source, with repeats because merge is
        // false.
        shorts.search("逆袭", 1, false, got::add);
        AppHarness.waitFor(() -> got.size() == 2, 20000);
        List<Channel> found = ((Result<Pair<List<Channel>, Integer>>) got.get(1)).getData().getFirst();
        // Both short-play sources search their short plays.
        assertEquals(List.of("逆袭归来", "逆袭觉醒", "逆袭传说", "逆袭崛起", "逆袭下山", "逆袭归来", "逆袭觉醒", "逆袭传说", "逆袭崛起", "逆袭下山"),
                titles(found.toArray(new Channel[0])));
        Channel episode = this.<Result<Channel>>await(true, cb -> shorts.getChannelDetailInfo(String.valueOf(found.get(0).getId()), "如意短剧", cb::accept)).getData();
        assertEquals(List.of("逆袭归来", 30), List.of(episode.getTitle(), episode.getSources().get(0).getStreams().size()));

        // The favourite and history stores find the channel again by its own fields, and the
        // history copy keeps the episode set to 3.
        CommonConfig.setFaviorChannels(detail);
        detail.setHistoryEpisode(3);
        CommonConfig.setHistoryChannels(detail);
        assertEquals("长安往事", CommonConfig.getFaviorChannel(detail).getTitle());
        assertEquals(3, CommonConfig.getHistoryChannel(detail).getHistoryEpisode());
    }

    @Test
    public void playUrlKeepsTheSourcesLabelAndCleansEpisodeNames() {
        // vod_play_from names two groups split by $$$. Only the rym3u8 group is kept, giving one
        // source. Its episodes are split on #, each as name$url. The entry "bad" has no $ and is
        // dropped, and the names are cleaned: 第01集 becomes 01, 第2期 becomes 2, and 3.5 becomes 35.
        MacChannel mac = GSON.fromJson("{\"vod_id\":7,\"type_id\":13,\"type_id_1\":2,\"type_name\":\"国产剧\",\"vod_name\":\"A\",\"vod_pic\":\"\","
                + "\"vod_blurb\":\"\",\"vod_sub\":\"\",\"vod_total\":3,\"vod_year\":\"\",\"vod_class\":\"\",\"vod_director\":\"\",\"vod_actor\":\"\","
                + "\"vod_duration\":\"\",\"vod_remarks\":\"\",\"vod_area\":\"\",\"vod_play_from\":\"other$$$rym3u8\","
                + "\"vod_play_url\":\"第1集$o1$$$第01集$u1#第2期$u2#3.5$u3#bad\"}", MacChannel.class);
        Channel c = new Channel().createChannel(mac, "如意资源", "rym3u8", "如意接口", 8, 0);
        assertEquals(1, c.getSources().size());
        ChannelStreamTitle s = c.getSources().get(0);
        assertEquals(List.of("如意接口", "01", "2", "35"), Stream.concat(Stream.of(s.getTitle()), s.getStreams().stream().map(Channel::getTitle)).toList());
        assertEquals(List.of("u1", "u2", "u3"), s.getStreams().stream().map(Channel::getPlayUrl).toList());
        assertEquals(3, c.getLatestOrder());
    }

    @Test
    public void categoryWordsDropItems() throws Exception {
        AppHarness.startServer();
        // The stub serves 7 "长安" (2 伦理片), 3 "花絮" (福利), 5 "逆袭" (短剧), 3 "夜曲" on ikun (里番动漫).
        assertEquals(List.of("长安往事", "长安之恋", "长安人家", "长安风云", "长安传"), titles(search(RuYiZY.INSTANCE, "长安").getList().toArray(new Channel[0])));
        // On the video source, the 福利 and 短剧 items are filtered out, and on ikun the 里番动漫 items
        // are. The short-play source keeps its 5 短剧.
        assertEquals(List.of(0, 0, 0, 5), Stream.of(search(RuYiZY.INSTANCE, "花絮"), search(RuYiZY.INSTANCE, "逆袭"),
                search(IKunZY.INSTANCE, "夜曲"), search(RuYiSPZY.INSTANCE, "逆袭")).map(p -> p.getList().size()).toList());
        // Each item is typed by its own category: 4 日剧 (TV) and 4 日韩动漫 (cartoon).
        assertEquals(List.of(0, 0, 0, 0, 3, 3, 3, 3), search(ShanDianZY.INSTANCE, "物语").getList().stream().map(Channel::getChannelType).toList());
    }

    @Test
    public void searchWithNoSourceFailsAtOnce() {
        // The $tvcat suffix is how Kotlin names accessors of internal members. The real lists are
        // saved here so the finally block can put them back.
        List<UVideo> sources = UVideoJarLoader.INSTANCE.getMSources$tvcat(), shortSources = UShortPlayJarLoader.INSTANCE.getMSources$tvcat();
        UVideoJarLoader.INSTANCE.setMSources$tvcat(List.of());
        UShortPlayJarLoader.INSTANCE.setMSources$tvcat(List.of());
        try {
            for (boolean merge : new boolean[]{false, true}) {
                // With no source, every search variant, merged or not, answers once with code 400,
                // and the wait does not run to its timeout.
                assertEquals(400, this.<Result<?>>await(true, cb -> UVideoJarLoader.INSTANCE.search("长安", 1, merge, cb::accept)).getCode());
                assertEquals(400, this.<Result<?>>await(true, cb -> UShortPlayJarLoader.INSTANCE.search("长安", 1, merge, cb::accept)).getCode());
            }
            assertEquals(400, this.<Result<?>>await(true, cb -> UVideoJarLoader.INSTANCE.search("长安", 1, cb::accept)).getCode());
        } finally {
            UVideoJarLoader.INSTANCE.setMSources$tvcat(sources);
            UShortPlayJarLoader.INSTANCE.setMSources$tvcat(shortSources);
        }
    }

    /** Starts a loader call and waits for its callback; checks whether it came on the main thread. */
    private <T> T await(boolean onMain, Consumer<Consumer<T>> call) {
        AtomicReference<T> got = new AtomicReference<>();
        AtomicBoolean main = new AtomicBoolean();
        call.accept(r -> {
            main.set(Looper.myLooper() == Looper.getMainLooper());
            got.set(r);
        });
        AppHarness.waitFor(() -> got.get() != null, 20000);
        if (onMain) assertTrue("callback off the main thread", main.get());
        return got.get();
    }

    /** The last of the answers the loader gives, one per source. */
    @SuppressWarnings("unchecked")
    private static Pair<List<Channel>, Integer> search(UVideoJarLoader loader, String word, boolean merge, int sources) {
        // Every callback is collected, and the helper waits until exactly one answer per source
        // has arrived before reading the last of them.
        List<Object> got = new ArrayList<>();
        loader.search(word, 1, merge, got::add);
        AppHarness.waitFor(() -> got.size() == sources, 20000);
        return ((Result<Pair<List<Channel>, Integer>>) got.get(sources - 1)).getData();
    }

    private static VideoPage search(UVideo source, String word) throws InterruptedException {
        // Calls the source's suspend search directly with runBlocking, bypassing the loader and
        // its callbacks, and returns that source's raw page.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> source.search(word, 1, c));
    }

    private static List<String> names(List<UVideo> sources) {
        return sources.stream().map(UVideo::getName).toList();
    }

    private static List<String> titles(Channel[] channels) {
        return Stream.of(channels).map(Channel::getTitle).collect(Collectors.toList());
    }
}

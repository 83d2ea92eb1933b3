/*
 * Downloads one HLS task on its own thread. parse fetches the playlist and follows a variant entry
 * to the nested playlist. It gathers every segment, key and map URI and rewrites those lines to
 * local names. run saves each missing file into the task dir and reports progress to
 * M3U8DownloaderPro, which stops it by returning false, then writes the rewritten playlist. cancel
 * sets a volatile flag and cancels the OkHttp call in flight, and the whole run holds the task's
 * monitor so that a delete waits for it.
 */
package com.bramenia.tvcat.download;

import com.bramenia.tvcat.download.bean.M3U8Task;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;

/**
 * Runs one task: reads the playlist (a master playlist is followed to its first variant), saves
 * every segment, key and init file in the task dir as 0.ts, 1.ts, ... (files a paused run already
 * finished are kept), then writes index.m3u8 over the local files.
 */
class M3U8DownloadWorker extends Thread {
    /**
     * One client is shared by every worker, so all workers share its connection pool.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    /**
     * Captures the quoted URI attribute of a KEY or MAP tag; group 1 is the text between the
     * quotes.
     */
    private static final Pattern URI_ATTR = Pattern.compile("URI=\"([^\"]*)\"");
    final M3U8Task task;
    private final M3U8DownloaderPro mPro;
    /**
     * Both fields are volatile because cancel runs on a different thread from the worker.
     */
    private volatile boolean mCancelled;
    private volatile Call mCall;

    M3U8DownloadWorker(M3U8DownloaderPro pro, M3U8Task task) {
        mPro = pro;
        this.task = task;
    }

    /**
     * Sets the flag before cancelling the current call, so a call that get creates after this
     * point is cancelled there as well.
     */
    void cancel() {
        mCancelled = true;
        Call call = mCall;
        if (call != null) {
            call.cancel();
        }
    }

    @Override
    public void run() {
        // one worker per task at a time: a resumed task waits here for its paused worker to stop
        synchronized (task) {
            try {
                List<String> lines = new ArrayList<>();
                List<HttpUrl> files = new ArrayList<>();
                parse(HttpUrl.get(task.getUrl()), lines, files);
                // Without this check an empty list would write an empty playlist and report
                // success.
                if (files.isEmpty()) {
                    throw new IOException("no segments in " + task.getUrl());
                }
                File dir = M3U8Downloader.getInstance().getTaskDir(task.getUrl());
                if (!dir.isDirectory() && !dir.mkdirs()) {
                    throw new IOException("cannot create " + dir);
                }
                // False means the engine no longer holds this worker as the running one for the
                // URL, so the thread ends without changing any state.
                if (!mPro.onStartDownload(this, files.size())) {
                    return;
                }
                long total = 0;
                long fetched = 0;
                long begin = System.currentTimeMillis();
                for (int i = 0; i < files.size(); i++) {
                    File file = new File(dir, name(i, files.get(i)));
                    // Files kept from an earlier run are skipped and count toward total but not
                    // toward fetched, so they do not inflate the speed.
                    if (!file.exists()) {
                        fetch(files.get(i), file);
                        fetched += file.length();
                    }
                    total += file.length();
                    // Bytes per second over newly fetched bytes only: 3,000,000 bytes in 1,500 ms
                    // give 2,000,000. Math.max keeps the divisor at least 1 in the first
                    // millisecond.
                    long speed = fetched * 1000 / Math.max(1, System.currentTimeMillis() - begin);
                    if (!mPro.onDownloading(this, total, file.length(), files.size(), i + 1, files.get(i).toString(),
                            speed)) {
                        return;
                    }
                }
                File playlist = new File(M3U8Downloader.getInstance().getM3U8Path(task.getUrl()));
                // The playlist is written to .tmp and then renamed, so index.m3u8 appears only
                // when it is complete.
                File tmp = new File(playlist.getPath() + ".tmp");
                try (BufferedSink sink = Okio.buffer(Okio.sink(tmp))) {
                    for (String line : lines) {
                        sink.writeUtf8(line).writeUtf8("\n");
                    }
                }
                if (!tmp.renameTo(playlist)) {
                    throw new IOException("cannot write " + playlist);
                }
                mPro.onSuccess(this);
            } catch (Exception e) {
                mPro.onError(this, e);
            }
        }
    }

    /**
     * Collects the files to fetch and the playlist lines with their URIs replaced by local names.
     */
    private void parse(HttpUrl url, List<String> lines, List<HttpUrl> files) throws IOException {
        String text;
        try (Response response = get(url)) {
            // relative URIs resolve against the address after redirects
            url = response.request().url();
            text = response.body().string();
        }
        if (!text.startsWith("#EXTM3U")) {
            throw new IOException("not an m3u8 playlist: " + url);
        }
        // Set by a STREAM-INF tag. The next URI line is then a nested playlist, not a segment.
        boolean variant = false;
        for (String line : text.split("\n")) {
            line = line.trim();
            if (line.isEmpty()) {
                continue;
            }
            Matcher matcher = URI_ATTR.matcher(line);
            if (line.startsWith("#EXT-X-STREAM-INF")) {
                variant = true;
            } else if (!line.startsWith("#")) {
                if (variant) {
                    // Only the first variant is followed. Lines gathered from the master are
                    // dropped, the nested playlist fills both lists, and the rest of the master is
                    // never read.
                    lines.clear();
                    parse(url.resolve(line), lines, files);
                    return;
                }
                line = add(url.resolve(line), files);
            } else if ((line.startsWith("#EXT-X-KEY") || line.startsWith("#EXT-X-MAP")) && matcher.find()) {
                line = line.substring(0, matcher.start(1)) + add(url.resolve(matcher.group(1)), files)
                        + line.substring(matcher.end(1));
            }
            lines.add(line);
        }
    }

    /**
     * The name's index is the entry's position in files, which is also the order run downloads in,
     * so the playlist names match the saved files.
     */
    private static String add(HttpUrl url, List<HttpUrl> files) {
        files.add(url);
        return name(files.size() - 1, url);
    }

    /**
     * The index plus the extension of the last path segment. At index 3, seg-7.ts gives 3.ts, and
     * a segment with no dot, or the empty last segment of a URL that ends in a slash, also gives
     * 3.ts.
     */
    private static String name(int index, HttpUrl url) {
        String last = url.pathSegments().get(url.pathSize() - 1);
        int dot = last.lastIndexOf('.');
        return index + (dot >= 0 ? last.substring(dot) : ".ts");
    }

    private void fetch(HttpUrl url, File file) throws IOException {
        // Streams into .tmp and then renames, so a file cut off by a pause is never taken as
        // finished by the exists check on resume.
        File tmp = new File(file.getPath() + ".tmp");
        try (Response response = get(url); BufferedSink sink = Okio.buffer(Okio.sink(tmp))) {
            sink.writeAll(response.body().source());
        }
        if (!tmp.renameTo(file)) {
            throw new IOException("cannot write " + file);
        }
    }

    private Response get(HttpUrl url) throws IOException {
        Call call = CLIENT.newCall(new Request.Builder().url(url).build());
        // The call is published before the flag is checked, so either cancel sees this call or the
        // flag is already set when it is checked next.
        mCall = call;
        if (mCancelled) {
            call.cancel();
        }
        Response response = call.execute();
        if (!response.isSuccessful()) {
            // Closes a failed response here because the caller's try-with-resources never receives
            // it.
            response.close();
            throw new IOException("HTTP " + response.code() + " " + url);
        }
        return response;
    }
}

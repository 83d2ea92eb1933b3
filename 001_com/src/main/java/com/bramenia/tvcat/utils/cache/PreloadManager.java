/*
 * Keeps one task per video URL; each task reads up to PRELOAD_BYTES of the stream on a single
 * daemon thread, so tasks run one at a time. A task that reaches the limit or the end of the
 * stream is not run again. mStarted gates new tasks: pausePreload clears it and cancels tasks on
 * one side of a position, and resumePreload sets it and restarts tasks on the other side. Every
 * instance method is synchronized, so the map and the flag change under one lock.
 */
package com.bramenia.tvcat.utils.cache;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Fetches the start of the videos next to the one playing on a background thread. While the pager
 * scrolls the fetching pauses; it resumes for the pages ahead in the scroll direction.
 */
public class PreloadManager {
    /**
     * 512 KB, which is 64 full reads of the 8192-byte buffer.
     */
    private static final int PRELOAD_BYTES = 512 * 1024;
    private static PreloadManager sInstance;
    /**
     * A daemon thread does not keep the process alive on its own.
     */
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "preload");
        thread.setDaemon(true);
        return thread;
    });
    /**
     * Keyed by URL, so adding the same URL again is ignored even when the position differs.
     */
    private final Map<String, Task> mTasks = new LinkedHashMap<>();
    private boolean mStarted = true;

    /**
     * The context is not used; one manager serves the whole process.
     */
    public static synchronized PreloadManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PreloadManager();
        }
        return sInstance;
    }

    public synchronized void addPreloadTask(String url, int position) {
        if (mTasks.containsKey(url)) {
            return;
        }
        Task task = new Task(url, position);
        mTasks.put(url, task);
        if (mStarted) {
            task.start();
        }
    }

    public synchronized void removePreloadTask(String url) {
        Task task = mTasks.remove(url);
        if (task != null) {
            task.cancel();
        }
    }

    /**
     * Stops the tasks at and behind position in the scroll direction.
     */
    public synchronized void pausePreload(int position, boolean isReverseScroll) {
        mStarted = false;
        for (Task task : mTasks.values()) {
            // Scrolling forward from position 5 stops tasks at 5 and below; scrolling in reverse
            // stops those at 5 and above.
            if (isReverseScroll ? task.position >= position : task.position <= position) {
                task.cancel();
            }
        }
    }

    /**
     * Starts the tasks ahead of position in the scroll direction.
     */
    public synchronized void resumePreload(int position, boolean isReverseScroll) {
        mStarted = true;
        for (Task task : mTasks.values()) {
            // Forward from 5 restarts tasks above 5, and reverse restarts those below 5, so the
            // task at the position itself stays stopped either way.
            if (isReverseScroll ? task.position < position : task.position > position) {
                task.start();
            }
        }
    }

    public synchronized void removeAllPreloadTask() {
        for (Task task : mTasks.values()) {
            task.cancel();
        }
        // Emptying the map lets the same URLs be added again as new tasks; mStarted keeps its
        // value.
        mTasks.clear();
    }

    private final class Task implements Runnable {
        private final String url;
        private final int position;
        private Future<?> future;
        /**
         * Volatile because run sets it on the executor thread while start reads it under the
         * manager's lock.
         */
        private volatile boolean done;

        Task(String url, int position) {
            this.url = url;
            this.position = position;
        }

        void start() {
            // A queued or running future blocks a second submit. A cancelled future counts as
            // done, so calling start after cancel submits the task again.
            if (!done && (future == null || future.isDone())) {
                future = mExecutor.submit(this);
            }
        }

        void cancel() {
            if (future != null) {
                // cancel(true) drops a queued task and interrupts a running one, and the read loop
                // checks for that interrupt between reads.
                future.cancel(true);
            }
        }

        @Override
        public void run() {
            byte[] buffer = new byte[8192];
            try (InputStream in = new URL(url).openStream()) {
                int total = 0;
                // The bytes read are thrown away and only total grows; the loop stops at 512 KB or
                // at the end of the stream.
                for (int n; total < PRELOAD_BYTES && (n = in.read(buffer)) != -1; total += n) {
                    // An interrupt returns here with done still false, so a later start fetches
                    // again from the beginning.
                    if (Thread.currentThread().isInterrupted()) {
                        return;
                    }
                }
                // Set only after a full fetch, so a cancelled task or one that failed on I/O stays
                // eligible to run again.
                done = true;
            } catch (IOException ignored) {
                // tried again on the next resume
            }
        }
    }
}

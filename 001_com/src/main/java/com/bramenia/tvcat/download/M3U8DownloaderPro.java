/*
 * Coordinates downloads under the instance monitor. download registers a task and either starts a
 * worker or queues the URL; pause and forget drop a worker from mRunning and cancel it. Each
 * worker reports back through the package-private callbacks, which first check that the reporting
 * worker is still the registered one. Every start, pause, error or finish changes the slot count,
 * and startNext fills free slots from the head of mPending. Deletion runs on a new thread and
 * takes the task's monitor, so it waits for a stopped worker to leave run before removing the dir
 * and rows.
 */
package com.bramenia.tvcat.download;

import com.blankj.utilcode.util.FileUtils;
import com.bramenia.tvcat.download.bean.M3U8Task;
import com.bramenia.tvcat.download.bean.M3U8TaskState;
import com.bramenia.tvcat.download.db.M3U8dbManager;
import com.bramenia.tvcat.download.db.dao.DoneDao;
import com.bramenia.tvcat.download.db.dao.DowningDao;
import com.bramenia.tvcat.download.db.table.M3u8DoneInfo;
import com.bramenia.tvcat.download.db.table.M3u8DownloadingInfo;
import com.bramenia.tvcat.download.server.DownLoadTaskEvent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * The m3u8 download engine. Tasks are keyed by playlist URL. At most
 * M3U8DownloaderConfig.getDownloadCount() tasks run at once and the others wait in order. Each
 * change is written to the task's t_m3u8_downing row, posted as a DownLoadTaskEvent and passed
 * to the row listener (addTaskListener) and the listener given to download; a finished task moves
 * to t_m3u8_done.
 */
public class M3U8DownloaderPro {
    private static final M3U8DownloaderPro INSTANCE = new M3U8DownloaderPro();
    /**
     * Live tasks by URL. A URL stays here while paused or after an error, and leaves on success or
     * delete.
     */
    private final Map<String, M3U8Task> mTasks = new HashMap<>();
    /**
     * The worker registered for each running URL. Comparing a worker with this map by identity
     * decides whether its report counts.
     */
    private final Map<String, M3U8DownloadWorker> mRunning = new HashMap<>();
    /**
     * FIFO queue of URLs waiting for a slot. download and startNext keep a URL from being both
     * here and in mRunning.
     */
    private final LinkedList<String> mPending = new LinkedList<>();
    private final Map<String, OnTaskDownloadListener> mListeners = new HashMap<>();
    /**
     * The listener passed to the latest download call for each URL. It is kept apart from
     * mListeners so both listeners get callbacks.
     */
    private final Map<String, OnTaskDownloadListener> mStartListeners = new HashMap<>();
    // URLs whose download_listen was posted
    private final Set<String> mListened = new HashSet<>();

    public static M3U8DownloaderPro getInstance() {
        return INSTANCE;
    }

    /**
     * Replaces any earlier listener for the URL. It survives pause and error and is dropped on
     * success or delete.
     */
    public synchronized void addTaskListener(String url, OnTaskDownloadListener listener) {
        mListeners.put(url, listener);
    }

    /**
     * Starts or resumes a task; a task that is already running or waiting only takes the new
     * listener.
     */
    public synchronized void download(int channelId, String url, String taskName, String poster, int channelType,
                                      int sort, OnTaskDownloadListener listener) {
        M3U8Task task = mTasks.get(url);
        if (task == null) {
            task = new M3U8Task(url);
            // A task new to this process takes its saved progress and size from its row. With
            // several rows the last one wins, and with none the task starts at zero.
            for (M3u8DownloadingInfo info : db().downingDao().getById(M3U8Downloader.getTaskId(url))) {
                task.setProgress(info.getTaskSize());
                task.setTotalSize(info.getFileSize());
            }
            mTasks.put(url, task);
        }
        task.setChannelId(channelId);
        task.setName(taskName);
        task.setPoster(poster);
        task.setChannelType(channelType);
        task.setSort(sort);
        // A null listener leaves the previous start listener in place.
        if (listener != null) {
            mStartListeners.put(url, listener);
        }
        // The metadata set above is still updated for a task that is already running or queued.
        if (mRunning.containsKey(url) || mPending.contains(url)) {
            return;
        }
        if (mRunning.size() < M3U8DownloaderConfig.getDownloadCount()) {
            start(task);
        } else {
            // A queued task saves PENDING and calls onStart on its listeners, but no event is
            // posted.
            mPending.add(url);
            task.setState(M3U8TaskState.PENDING);
            save(task);
            for (OnTaskDownloadListener l : listeners(url)) {
                l.onStart(task);
            }
        }
    }

    public synchronized void pause(String url) {
        M3U8DownloadWorker worker = mRunning.remove(url);
        // Returns silently for a URL that is neither running nor queued, so pausing twice notifies
        // only once. Otherwise the task is in mTasks.
        if (!mPending.remove(url) && worker == null) {
            return;
        }
        if (worker != null) {
            // The worker may still be inside a request; its later reports return false because it
            // is no longer in mRunning.
            worker.cancel();
        }
        M3U8Task task = mTasks.get(url);
        task.setState(M3U8TaskState.PAUSE);
        task.setSpeed(0);
        save(task);
        post(DownLoadTaskEvent.DOWNLOAD_PAUSE, task);
        for (OnTaskDownloadListener l : listeners(url)) {
            l.onPause(task);
        }
        // Hands the freed slot to the head of the queue.
        startNext();
    }

    /**
     * Stops the tasks and deletes their files and t_m3u8_downing rows.
     */
    public void cancelAndDelete(List<String> urls, OnDeleteTaskListener listener) {
        delete(urls, listener, false);
    }

    /**
     * Deletes finished downloads: their files and t_m3u8_done rows.
     */
    public void deleteDoneLocal(List<String> urls, OnDeleteTaskListener listener) {
        delete(urls, listener, true);
    }

    private void delete(List<String> urls, OnDeleteTaskListener listener, boolean done) {
        // Runs off the caller's thread because deleting files and rows blocks.
        new Thread(() -> {
            if (urls == null || urls.isEmpty()) {
                listener.onFail();
                return;
            }
            listener.onStart();
            boolean ok = true;
            for (String url : urls) {
                // forget is synchronized and builds a bare task for a URL the engine never loaded,
                // so the listener always gets a task.
                M3U8Task task = forget(url);
                listener.onStart(task);
                try {
                    // a stopped worker holds the task until it has left its files
                    synchronized (task) {
                        // When the dir cannot be deleted, this URL's rows are left in place and
                        // the loop moves on to the next URL.
                        if (!FileUtils.delete(M3U8Downloader.getInstance().getTaskDir(url))) {
                            throw new IOException("cannot delete " + M3U8Downloader.getInstance().getTaskDir(url));
                        }
                    }
                    String taskId = M3U8Downloader.getTaskId(url);
                    if (done) {
                        DoneDao dao = db().doneDao();
                        for (M3u8DoneInfo info : dao.getById(taskId)) {
                            dao.delete(info);
                        }
                    } else {
                        DowningDao dao = db().downingDao();
                        for (M3u8DownloadingInfo info : dao.getById(taskId)) {
                            dao.delete(info);
                        }
                    }
                } catch (Exception e) {
                    // Later URLs are still processed, but the run ends with onFail.
                    ok = false;
                    listener.onError(task, e);
                }
            }
            if (ok) {
                listener.onSuccess();
            } else {
                listener.onFail();
            }
        }).start();
    }

    /**
     * Clears every in-memory trace of the URL, so a later download rebuilds the task from the
     * database. A running worker is cancelled and its slot handed on.
     */
    private synchronized M3U8Task forget(String url) {
        M3U8Task task = mTasks.remove(url);
        M3U8DownloadWorker worker = mRunning.remove(url);
        mPending.remove(url);
        mListeners.remove(url);
        mStartListeners.remove(url);
        mListened.remove(url);
        if (worker != null) {
            worker.cancel();
            startNext();
        }
        return task != null ? task : new M3U8Task(url);
    }

    private void start(M3U8Task task) {
        String url = task.getUrl();
        M3U8DownloadWorker worker = new M3U8DownloadWorker(this, task);
        // Registered before worker.start, so the worker's first report finds itself in mRunning.
        mRunning.put(url, worker);
        task.setState(M3U8TaskState.PREPARE);
        save(task);
        // LISTEN goes out once while the URL is known to the engine. Success and delete clear
        // mListened, but pause and error do not, so a resume skips it.
        if (mListened.add(url)) {
            post(DownLoadTaskEvent.DOWNLOAD_LISTEN, task);
            for (OnTaskDownloadListener l : listeners(url)) {
                l.onListen(task);
            }
        }
        post(DownLoadTaskEvent.DOWNLOAD_START, task);
        for (OnTaskDownloadListener l : listeners(url)) {
            l.onStart(task);
        }
        worker.start();
    }

    private void startNext() {
        // Loops because several queued URLs may fit at once. A queued URL is always in mTasks, so
        // start gets a task.
        while (mRunning.size() < M3U8DownloaderConfig.getDownloadCount() && !mPending.isEmpty()) {
            start(mTasks.get(mPending.poll()));
        }
    }

    /**
     * The worker calls below return false once the worker was paused or deleted, so it stops.
     */
    synchronized boolean onStartDownload(M3U8DownloadWorker worker, int totalTs) {
        M3U8Task task = worker.task;
        // A paused or deleted worker is gone from mRunning, and a resumed task has a new worker
        // there, so a stale worker fails this identity check.
        if (mRunning.get(task.getUrl()) != worker) {
            return false;
        }
        task.setState(M3U8TaskState.DOWNLOADING);
        save(task);
        for (OnTaskDownloadListener l : listeners(task.getUrl())) {
            l.onStartDownload(task, totalTs, 0);
        }
        return true;
    }

    synchronized boolean onDownloading(M3U8DownloadWorker worker, long totalFileSize, long itemFileSize, int totalTs,
                                       int curTs, String itemUrl, long speed) {
        M3U8Task task = worker.task;
        if (mRunning.get(task.getUrl()) != worker) {
            return false;
        }
        // Progress counts files, not bytes: file 3 of 12 gives 25.0, which save stores as 25.
        task.setProgress(curTs * 100f / totalTs);
        // The bytes on disk so far, including files kept from an earlier run.
        task.setTotalSize(totalFileSize);
        task.setSpeed(speed);
        save(task);
        post(DownLoadTaskEvent.DOWNLOAD_PROGRESS, task);
        for (OnTaskDownloadListener l : listeners(task.getUrl())) {
            l.onDownloading(task, totalFileSize, itemFileSize, totalTs, curTs, itemUrl);
            l.onProgress(task);
        }
        return true;
    }

    synchronized void onSuccess(M3U8DownloadWorker worker) {
        M3U8Task task = worker.task;
        String url = task.getUrl();
        if (mRunning.get(url) != worker) {
            return;
        }
        task.setState(M3U8TaskState.SUCCESS);
        task.setProgress(100);
        task.setSpeed(0);
        M3u8DoneInfo done = new M3u8DoneInfo();
        done.setTaskId(M3U8Downloader.getTaskId(url));
        done.setTaskData(url);
        done.setTaskName(task.getName());
        done.setTaskPoster(task.getPoster());
        done.setTaskSize(100);
        done.setFileSize((int) task.getTotalSize());
        done.setChannelType(task.getChannelType());
        done.setSort(task.getSort());
        done.setChannelId(task.getChannelId());
        M3U8dbManager db = db();
        // Deleting the downing row and inserting the done row happen in one transaction, so a
        // failure leaves neither change applied.
        db.runInTransaction(() -> {
            for (M3u8DownloadingInfo info : db.downingDao().getById(done.getTaskId())) {
                db.downingDao().delete(info);
            }
            db.doneDao().insert(done);
        });
        // Collected before the maps are cleared below, since listeners(url) reads those maps.
        List<OnTaskDownloadListener> listeners = listeners(url);
        mRunning.remove(url);
        mTasks.remove(url);
        mListeners.remove(url);
        mStartListeners.remove(url);
        mListened.remove(url);
        post(DownLoadTaskEvent.DOWNLOAD_SUCCESS, task);
        for (OnTaskDownloadListener l : listeners) {
            l.onSuccess(task);
        }
        startNext();
    }

    synchronized void onError(M3U8DownloadWorker worker, Throwable e) {
        M3U8Task task = worker.task;
        if (mRunning.get(task.getUrl()) != worker) {
            return;
        }
        // The task stays in mTasks with state ERROR, so a later download call reuses it and starts
        // a new worker.
        mRunning.remove(task.getUrl());
        task.setState(M3U8TaskState.ERROR);
        task.setSpeed(0);
        save(task);
        post(DownLoadTaskEvent.DOWNLOAD_ERROR, task);
        for (OnTaskDownloadListener l : listeners(task.getUrl())) {
            l.onError(task, e);
        }
        startNext();
    }

    /**
     * The row listener comes first. The start listener is added unless it is the same object, so a
     * listener registered both ways is called once.
     */
    private List<OnTaskDownloadListener> listeners(String url) {
        List<OnTaskDownloadListener> list = new ArrayList<>();
        OnTaskDownloadListener row = mListeners.get(url);
        OnTaskDownloadListener starter = mStartListeners.get(url);
        if (row != null) {
            list.add(row);
        }
        if (starter != null && starter != row) {
            list.add(starter);
        }
        return list;
    }

    private void save(M3U8Task task) {
        DowningDao dao = db().downingDao();
        // Only existing rows are updated, so the state of a task without a t_m3u8_downing row
        // stays in memory.
        for (M3u8DownloadingInfo info : dao.getById(M3U8Downloader.getTaskId(task.getUrl()))) {
            info.setTaskState(task.getState());
            // Progress is truncated to an int: 99.9 is stored as 99.
            info.setTaskSize((int) task.getProgress());
            info.setFileSize((int) task.getTotalSize());
            dao.update(info);
        }
    }

    private static void post(String type, M3U8Task task) {
        EventBus.getDefault().post(new DownLoadTaskEvent(type, task));
    }

    private static M3U8dbManager db() {
        return M3U8dbManager.getInstance(M3U8Library.getContext());
    }
}

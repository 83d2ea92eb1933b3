/*
 * Loads video-source plugins from a jar kept in the app's files directory and hands them to the
 * rest of the app through one shared object. The jar reaches disk either by copying it from the
 * bundled assets or by an HTTP download. initialize then opens it with a DexClassLoader, finds the
 * entry class by reflection and caches its UVideo list in mSources. Calls must run in that order
 * (jar on disk, initialize, then queries); queries made earlier only log an error. Data requests
 * run off the main thread against the source picked by currentIndex, which is saved through
 * CommonConfig.
 */
package com.bramenia.tvcat.utils

import android.content.Context
import android.content.res.AssetManager
import android.os.Build
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.bramenia.eprendre.base.sources.UVideo
import com.bramenia.eprendre.base.utils.Channel
import com.bramenia.eprendre.base.utils.VideoCategoryHomeMenu
import com.bramenia.tvcat.net.bean.Result
import com.bramenia.tvcat.net.inter.IGetAllVideoDataResultCallback
import com.bramenia.tvcat.net.inter.IGetChannelDetailCallback
import com.bramenia.tvcat.net.inter.IGetHomeRecommendUICallback
import com.bramenia.tvcat.net.inter.IGetVideoHomeCategoryCallback
import com.bramenia.tvcat.net.inter.IGetVideoSearchResultCallback
import com.bramenia.tvcat.net.inter.IJarDownloadCallback
import dalvik.system.DexClassLoader
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.ArrayList
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlin.jvm.internal.Ref

object UShortPlayJarLoader {
    private val TAG: String = "UShortPlayJarLoader"
    /**
     * Set to true only once initialize has loaded the entry class; a finished download sets it
     * back to false so the next initialize loads the new jar.
     */
    private var initialized = false
    private var classLoader: DexClassLoader? = null
    private var sourceEntryClass: Class<*>? = null
    /**
     * Picks the name of the directory passed to DexClassLoader ("dex0", "dex1", ...), so each
     * downloaded jar gets its own directory for optimized output.
     */
    private var dexDirIndex = 0

    // 使用应用内私有目录,其他应用无法替换其中的jar
    internal val JAR_DIR =
        Utils.getApp().filesDir.path + "/jars/"
    private const val JAR_NAME = "ushortplay.jar"
    /**
     * Filled by initialize and read by getAllSources, getCurrentSource and search; stays empty
     * until initialize succeeds.
     */
    internal var mSources: List<UVideo> = emptyList()
    /**
     * Read from CommonConfig the first time the object is used; every assignment is written back,
     * so the selection lasts across restarts.
     */
    var currentIndex: Int = CommonConfig.getShortPlayCurrentIndex()
        set(value) {
            field = value
            CommonConfig.setShortPlayCurrentIndex(value)
        }

    // 保存搜索任务的 Job 对象
    private var searchJob: Job? = null

    /**
     * 检查 SourceEntrySingleton 是否已初始化，未初始化时只记录日志
     */
    private fun ensureInitialized() {
        // Only logs and does not throw, so callers go on with whatever state exists (for example
        // an empty mSources).
        if (!initialized) {
            LogUtils.eTag(TAG, "SourceEntrySingleton is not initialized. Call initialize() first.")
        }
    }

    /**
     * 下载 jar 包
     */
    fun downloadJar(urlString: String, callback: IJarDownloadCallback) {
        // Runs on the IO dispatcher in GlobalScope, so the download goes on after the caller is
        // gone; every callback is moved to the main thread.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val connection = URL(urlString).openConnection() as HttpURLConnection
                val responseCode = connection.responseCode
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    val contentLength = connection.contentLength
                    // A server that sends no Content-Length reports -1 here, so such downloads
                    // fail at once, because the size check below needs an exact length.
                    if (contentLength <= 0) {
                        withContext(Dispatchers.Main) {
                            callback.onFailure("Invalid content length: $contentLength")
                        }
                        return@launch
                    }

                    // Both branches point to the "jars" folder under the app's filesDir; JAR_DIR
                    // is built from the same directory.
                    val jarDir = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) File(Utils.getApp().filesDir, "jars") else File(JAR_DIR)
                    if (!jarDir.exists()) {
                        jarDir.mkdirs()
                    }
                    val jarFile = File(jarDir, JAR_NAME)
                    // Data is written to a temporary file first, so a broken transfer never
                    // replaces the jar that is already there.
                    val tmpFile = File(jarDir, "$JAR_NAME.tmp")

                    var totalRead = 0
                    connection.inputStream.use { input ->
                        FileOutputStream(tmpFile).use { output ->
                            val buffer = ByteArray(1024)
                            var length = input.read(buffer)
                            // read returns -1 at end of stream, which ends the loop; totalRead
                            // counts the bytes that were written.
                            while (length > 0) {
                                output.write(buffer, 0, length)
                                totalRead += length
                                length = input.read(buffer)
                            }
                        }
                    }

                    // 校验下载的文件大小
                    if (totalRead == contentLength && tmpFile.renameTo(jarFile)) {
                        // Reached only when the byte count matches Content-Length (for example
                        // 52,000 of 52,000) and the rename worked. The file is made read-only, the
                        // loader fields are cleared and dexDirIndex is increased, so the next
                        // initialize builds a new class loader over a fresh output directory.
                        jarFile.setWritable(false)
                        // 下次 initialize() 加载新的 jar
                        initialized = false; classLoader = null; sourceEntryClass = null; dexDirIndex++
                        withContext(Dispatchers.Main) {
                            callback.onSuccess()
                        }
                    } else {
                        // Covers both a short or long read and a failed rename; the old
                        // ushortplay.jar is left as it was.
                        tmpFile.delete()
                        withContext(Dispatchers.Main) {
                            callback.onFailure("Downloaded file size mismatch. Please try again.")
                        }
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        callback.onFailure("Failed to download jar file. Response code: $responseCode")
                    }
                }
            } catch (e: IOException) {
                // Only IOException is turned into onFailure; the message falls back to a fixed
                // text when the exception has none.
                withContext(Dispatchers.Main) {
                    callback.onFailure(e.message ?: "Unknown error occurred")
                }
            }
        }
    }

    /**
     * 从资源文件拷贝jar包
     */
    fun copyJarFromAssets(context: Context) {
        try {
            // 指定应用内私有目录（兼容Android 14）
            val jarDir = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                // Creating the directory is required; if mkdirs fails the IOException skips the
                // copy and is only logged.
                File(context.filesDir, "jars").apply {
                    if (!exists() && !mkdirs()) {
                        throw IOException("Failed to create directory: $absolutePath")
                    }
                }
            } else {
                File(JAR_DIR).apply {
                    if (!exists() && !mkdirs()) {
                        throw IOException("Failed to create directory: $absolutePath")
                    }
                }
            }

            // Write access is turned back on first, because an earlier copy or download left the
            // jar read-only and FileOutputStream could not overwrite it.
            val jarFile = File(jarDir, JAR_NAME).apply { setWritable(true) }

            // 打开 assets 中的 JAR 文件
            val assetManager: AssetManager = context.assets
            val inputStream: InputStream = assetManager.open(JAR_NAME)
            inputStream.use {
                // 使用应用私有目录路径
                val outputStream = FileOutputStream(jarFile)
                outputStream.use {
                    val buffer = ByteArray(1024)
                    // Streams the asset in 1 KB chunks until read returns -1.
                    var length: Int = inputStream.read(buffer)
                    while (length > 0) {
                        outputStream.write(buffer, 0, length)
                        length = inputStream.read(buffer)
                    }

                    outputStream.flush()
                }
            }

            // 确保文件可读
            jarFile.setWritable(false)
            // The jar is left read-only and readable, the state DexClassLoader reads it in.
            jarFile.setReadable(true)

            LogUtils.dTag(TAG, "Jar file copied from assets successfully.")
        } catch (e: IOException) {
            // Errors are only printed and logged; the caller gets no result, and a later
            // initialize fails if no jar exists.
            e.printStackTrace()
            LogUtils.dTag(TAG, "Error copying jar file from assets: ${e.message}")
        }
    }

    /**
     * 初始化 SourceEntrySingleton，只需要执行一次
     */
    fun initialize(context: Context) {
        // Does nothing when already initialized; a download must clear the flag before a new jar
        // can be loaded.
        if (!initialized) {
            try {
                // 确保目录存在
                val jarDirFile = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    File(context.filesDir, "jars").apply {
                        if (!exists() && !mkdirs()) {
                            throw IOException("Failed to create directory: $absolutePath")
                        }
                    }
                } else {
                    File(JAR_DIR).apply {
                        if (!exists() && !mkdirs()) {
                            throw IOException("Failed to create directory: $absolutePath")
                        }
                    }
                }

                // 加载外部 JAR 文件
                val file = File(jarDirFile, JAR_NAME)

                // getDir creates the private directory if needed; dexDirIndex keeps the output of
                // each jar apart.
                val dexOutputDir = context.getDir("dex$dexDirIndex", Context.MODE_PRIVATE).absolutePath
                // The app's own class loader is the parent, so shared types such as UVideo come
                // from the app and the is UVideo check in getSources matches.
                classLoader = DexClassLoader(
                    file.path, dexOutputDir, null, context.classLoader
                )

                // Throws ClassNotFoundException when the jar is missing or lacks the class; the
                // catch below then leaves initialized false.
                sourceEntryClass = classLoader!!.loadClass("com.bramenia.eprendre.ushortplay.SourceEntry")
                // Set before getDesc and getSources, which both start with ensureInitialized.
                initialized = true

                LogUtils.dTag(TAG, "des:  " + getDesc())

                // Caches the list once; getAllSources returns this snapshot without calling into
                // the jar again.
                mSources = getSources()

                for (uVideo in mSources) {
                    try {
                        println("Source Name: ${uVideo.name}")
                        println("Source URL: ${uVideo.url}")
                        println("Source Description: ${uVideo.desc}")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                LogUtils.dTag(TAG, "uvideo size:  " + mSources.size)
            } catch (e: Exception) {
                e.printStackTrace()
                // Any failure here, including from getDesc, leaves the loader uninitialized, so
                // the next call to initialize tries again.
                initialized = false
                LogUtils.dTag(TAG, "Failed to initialize SourceEntrySingleton: ${e.message}")
            }
        }
    }

    /**
     * 获取所有视频源
     */
    fun getAllSources(): List<UVideo> {
        ensureInitialized()
        return mSources
    }

    /**
     * 获取所有可用视频源的方法
     */
    fun getSources(): List<UVideo> {
        ensureInitialized()
        val resultList = mutableListOf<UVideo>()
        try {
            // invoke(null) works only for a static method, so the entry class must expose
            // getSources as static and return a List.
            val getSources = sourceEntryClass!!.getMethod("getSources")
            val sources = getSources.invoke(null) as List<*>
            for (source in sources) {
                try {
                    // Items that are not UVideo are skipped; any reflection failure still returns
                    // what was gathered so far, possibly an empty list.
                    if (source is UVideo) {
                        resultList.add(source)
                    } else {
                        println("Invalid source type: ${source?.javaClass?.name}")
                    }
                } catch (e: Exception) {
                    println("Error processing source: ${source?.javaClass?.name}")
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            println("Error retrieving sources from jar: ${e.message}")
            e.printStackTrace()
        }
        return resultList
    }

    /**
     * 获取描述信息的方法
     */
    fun getDesc(): String {
        ensureInitialized()
        // Needs sourceEntryClass to be set; before a successful initialize the !! throws, as does
        // a missing getDesc method.
        val getDesc = sourceEntryClass!!.getMethod("getDesc")
        return getDesc.invoke(null) as String
    }

    /**
     * 获取当前的 UVideo 对象
     */
    fun getCurrentSource(): UVideo? {
        ensureInitialized()
        val sources = mSources
        // An index outside the list gives null, e.g. currentIndex 3 with three sources (indices 0
        // to 2).
        return if (currentIndex in sources.indices) sources[currentIndex] else null
    }

    /**
     * 获取首页分类内容
     */
    fun getHomeCategory(callback: IGetVideoHomeCategoryCallback) {
        // A new single-thread executor for each call, shut down in finally after its one task.
        val executorService = Executors.newSingleThreadExecutor()
        executorService.execute {
            try {
                getCurrentSource()?.let {
                    val homeCategory = it.getHomeCategory()
                    val result = Result<List<VideoCategoryHomeMenu>>().success(homeCategory)
                    // The callback runs on the executor thread, not the main thread, whether the
                    // result is success or failure.
                    callback.onResult(result)
                } ?: run {
                    val result = Result<List<VideoCategoryHomeMenu>>().fail("Current Video source is null")
                    callback.onResult(result)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                val result = Result<List<VideoCategoryHomeMenu>>().fail(e.message.toString())
                callback.onResult(result)
            } finally {
                executorService.shutdown()
            }
        }
    }

    /**
     * 异步获取分类全部数据列表
     */
    fun getAllDataList(page: Int, callback: IGetAllVideoDataResultCallback) {
        // Each call starts a new coroutine scope that is never kept, so the work cannot be
        // cancelled from here.
        CoroutineScope(Dispatchers.IO).launch {
            loadAllDataList(page, callback)
        }
    }

    /**
     * 异步获取首页推荐内容
     */
    fun getHomeRecommendUI(url: String, type: Int, callback: IGetHomeRecommendUICallback) {
        CoroutineScope(Dispatchers.IO).launch {
            loadHomeRecommendUI(url, type, callback)
        }
    }

    /**
     * 异步加载频道详情信息
     */
    fun getChannelDetailInfo(url: String, sourceName: String, callback: IGetChannelDetailCallback) {
        // The task object is built and invoked in one step on the IO dispatcher.
        CoroutineScope(Dispatchers.IO).launch {
            ChannelDetailInfoTask(url, sourceName, callback)()
        }
    }

    /**
     * 异步搜索
     */
    fun search(
        keywords: String, page: Int, isMerge: Boolean, callback: IGetVideoSearchResultCallback
    ) {
        val flow: MutableSharedFlow<Result<Pair<List<Channel>, Int>>>
        // The IntRef boxes and the channel list are mutable holders handed to runSearch, so it can
        // change the counts and results in one shared place during the search.
        val searchedCount = Ref.IntRef()
        val channels: MutableList<Channel> = ArrayList<Channel>()
        val resultCount = Ref.IntRef()
        // The replay buffer holds one slot per loaded source, e.g. four sources keep the last four
        // results for late collectors.
        flow = MutableSharedFlow(replay = mSources.size)
        // Each call replaces searchJob, so cancelSearch reaches only the most recent search.
        searchJob = CoroutineScope(Dispatchers.IO).launch {
            runSearch(keywords, page, channels, searchedCount, flow, resultCount, isMerge, callback)
        }
    }

    /**
     * 取消搜索任务
     */
    fun cancelSearch() {
        // Cancellation is cooperative, and the job is not cleared, so calling this again has no
        // further effect.
        searchJob?.let {
            it.cancel()
        }
    }
}

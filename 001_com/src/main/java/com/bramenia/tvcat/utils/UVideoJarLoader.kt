/*
 * Loads a jar of video sources at runtime through a DexClassLoader, keeps the UVideo list it
 * exposes, and hands app requests (search, categories, details, recommendations) to background
 * work. copyJarFromAssets or downloadJar put uvideo.jar in a jars directory. initialize then loads
 * the SourceEntry class, reads its description and sources by reflection into mSources, and marks
 * the object initialized. A successful download clears the loader fields and bumps dexDirIndex so
 * the next initialize loads the new jar. ensureInitialized only logs, so callers must run
 * initialize before the getters.
 */
package com.bramenia.tvcat.utils

import android.content.Context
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
import com.bramenia.tvcat.net.inter.IGetRecommendListCallback
import com.bramenia.tvcat.net.inter.IGetVideoHomeCategoryCallback
import com.bramenia.tvcat.net.inter.IGetVideoSearchResultCallback
import com.bramenia.tvcat.net.inter.IJarDownloadCallback
import dalvik.system.DexClassLoader
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

// Loads video sources from the uvideo jar
object UVideoJarLoader {

    private const val TAG = "UVideoJarLoader"

    /**
     * Set true once SourceEntry is loaded. initialize returns early while it stays true, and
     * downloadJar resets it.
     */
    private var initialized = false

    /**
     * Holds only the latest search launch, which is the one cancelSearch can reach.
     */
    private var searchJob: Job? = null

    private var classLoader: DexClassLoader? = null
    private var sourceEntryClass: Class<*>? = null
    /**
     * Suffix for the optimized dex directory: 0 gives "dex0", and after one successful download
     * "dex1", so each replacement jar loads into a directory no earlier load used.
     */
    private var dexDirIndex = 0

    private const val JAR_NAME = "uvideo.jar"
    /**
     * Used only below Android 14. From 14 on, the code resolves "jars" under the given context's
     * filesDir instead.
     */
    internal val JAR_DIR = "${Utils.getApp().filesDir.path}/jars/"
    /**
     * Stays empty until initialize fills it from getSources. Until then getCurrentSource returns
     * null and search flows get zero replay.
     */
    internal var mSources = listOf<UVideo>()
    /**
     * Index into mSources. The setter writes each change through to CommonConfig so it survives
     * restarts.
     */
    var currentIndex = CommonConfig.getVideoCurrentIndex()
        set(value) {
            field = value
            CommonConfig.setVideoCurrentIndex(value)
        }

    fun search(keywords: String, page: Int, callback: IGetVideoSearchResultCallback) {
        // Replay capacity equals the source count, e.g. 5 sources give a replay of 5 results.
        val sharedFlow =
            MutableSharedFlow<Result<Pair<List<Channel>, Int>>>(mSources.size)
        // Counter, progress and result list are fresh per call and shared by everything
        // searchSources launches. Ref.IntRef gives a mutable int that can be captured.
        val counter = Ref.IntRef()
        val channelList = mutableListOf<Channel>()
        val eProgress = Ref.IntRef()
        // Overwrites searchJob without cancelling a search that is still running, so cancelSearch
        // can no longer reach the older one.
        searchJob = CoroutineScope(Dispatchers.IO).launch {
            searchSources(
                keywords,
                page,
                channelList,
                counter,
                sharedFlow,
                eProgress,
                callback
            )
        }
    }

    /**
     * Same flow as the other overload, with isMerge passed on to searchSources.
     */
    fun search(
        keywords: String,
        page: Int,
        isMerge: Boolean,
        callback: IGetVideoSearchResultCallback
    ) {
        val sharedFlow =
            MutableSharedFlow<Result<Pair<List<Channel>, Int>>>(mSources.size)
        val counter = Ref.IntRef()
        val channelList = mutableListOf<Channel>()
        val eProgress = Ref.IntRef()
        searchJob = CoroutineScope(Dispatchers.IO).launch {
            searchSources(
                keywords,
                page,
                channelList,
                counter,
                sharedFlow,
                eProgress,
                isMerge,
                callback
            )
        }
    }

    // Logs an error if initialize() has not been called yet
    private fun ensureInitialized() {
        // Only logs, without throwing or returning, so the caller goes on with whatever state is
        // present.
        if (!initialized) {
            LogUtils.eTag(
                TAG,
                "SourceEntrySingleton is not initialized. Call initialize() first."
            )
        }

    }

    // Cancels the running search
    fun cancelSearch() {
        // Does nothing when no search has been started.
        searchJob?.cancel()
    }

    // Copies the jar from assets into the jar directory
    fun copyJarFromAssets(context: Context) {
        try {
            // Choose the directory by Android version
            val jarDir = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                context.filesDir.resolve("jars").apply {
                    if (!exists() && !mkdirs()) {
                        throw IOException("Failed to create directory: ${absolutePath}")
                    }
                }
            } else {
                File(JAR_DIR).apply {
                    if (!exists() && !mkdirs()) {
                        throw IOException("Failed to create directory: ${absolutePath}")
                    }
                }
            }

            // Makes a jar left read-only by an earlier copy on Android 14 and above writable again
            // before it is overwritten.
            val jarFile = File(jarDir, JAR_NAME).apply { setWritable(true) }

            // use closes both streams even if the copy throws. The loop stops when read returns -1
            // at end of stream.
            context.assets.open(JAR_NAME).use { inputStream: InputStream ->
                FileOutputStream(jarFile).use { outputStream: OutputStream ->
                    val buffer = ByteArray(1024)
                    var length: Int
                    while (inputStream.read(buffer).also { length = it } > 0) {
                        outputStream.write(buffer, 0, length)
                    }
                    outputStream.flush()
                }
            }

            // On Android 14 and above, make the file read-only
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                // Android 14 rejects dynamically loaded code files that are writable, so the jar
                // is locked before DexClassLoader opens it.
                jarFile.setWritable(false)
                jarFile.setReadable(true)
            }

            LogUtils.dTag(TAG, "Jar file copied from assets successfully.")
        } catch (e: IOException) {
            e.printStackTrace()
            LogUtils.dTag(TAG, "Error copying jar file from assets: ${e.message}")
        }
    }

    // Downloads a new jar
    fun downloadJar(urlString: String, callback: IJarDownloadCallback) {
        // GlobalScope ties this to no lifecycle. Every outcome reaches the callback on the main
        // thread.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val url = URL(urlString)
                val connection = url.openConnection() as HttpURLConnection
                connection.requestMethod = "GET"
                connection.connect()

                val responseCode = connection.responseCode
                // Any status other than 200, e.g. 304 or 404, fails without reading the body.
                if (responseCode != HttpURLConnection.HTTP_OK) {
                    withContext(Dispatchers.Main) {
                        callback.onFailure("Failed to download jar file. Response code: $responseCode")
                    }
                    return@launch
                }

                val contentLength = connection.contentLength // size of the jar
                // A response without Content-Length yields -1 and fails here, because the size
                // check below needs an expected length.
                if (contentLength <= 0) {
                    withContext(Dispatchers.Main) {
                        callback.onFailure("Invalid content length: $contentLength")
                    }
                    return@launch
                }

                val jarDir = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) Utils.getApp().filesDir.resolve("jars") else File(JAR_DIR)
                // The mkdirs result is ignored. If the directory can't be made, opening tmpFile
                // throws IOException into the outer catch.
                val jarFile = File(jarDir.apply { mkdirs() }, JAR_NAME)
                // The body goes to a temp file first, so a broken download leaves the current jar
                // in place.
                val tmpFile = File(jarDir, "$JAR_NAME.tmp")

                try {
                    // finally disconnects even when reading throws, and the exception still
                    // reaches the outer catch.
                    connection.inputStream.use { inputStream ->
                        FileOutputStream(tmpFile).use { outputStream ->
                            val buffer = ByteArray(1024)
                            var bytesRead: Int

                            while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                                outputStream.write(buffer, 0, bytesRead)
                            }

                            outputStream.flush()
                        }
                    }
                } finally {
                    connection.disconnect()
                }

                // Check that the downloaded size matches the expected size, then replace the jar
                if (tmpFile.length() == contentLength.toLong() && tmpFile.renameTo(jarFile)) {
                    // Applied on every Android version here, unlike copyJarFromAssets.
                    jarFile.setWritable(false)
                    // The next initialize() loads the new jar
                    initialized = false; classLoader = null; sourceEntryClass = null; dexDirIndex++
                    withContext(Dispatchers.Main) {
                        callback.onSuccess()
                    }
                } else {
                    tmpFile.delete()
                    withContext(Dispatchers.Main) {
                        callback.onFailure("Downloaded file size mismatch. Please try again.")
                    }
                }

            } catch (e: IOException) {
                e.printStackTrace()
                withContext(Dispatchers.Main) { callback.onFailure("Error downloading jar file: ${e.message}") }
            }
        }
    }

    fun getAllDataList(page: Int, parentType: Int, callback: IGetAllVideoDataResultCallback) {
        // Each call makes a new scope and keeps no handle, so this work can't be cancelled from
        // here.
        CoroutineScope(Dispatchers.IO).launch {
            getAllDataListTask(page, parentType, callback)
        }
    }

    fun getAllSources(): List<UVideo> {
        // Returns the cached list without reading the jar again.
        ensureInitialized()
        return mSources
    }

    fun getChannelDetailInfo(url: String, sourceName: String, callback: IGetChannelDetailCallback) {
        CoroutineScope(Dispatchers.IO).launch {
            getChannelDetailInfoTask(url, sourceName, callback)
        }
    }

    fun getCurrentSource(): UVideo? {
        ensureInitialized()
        val size = mSources.size
        // With 3 sources, an index of 3 or -1 gives null rather than throwing.
        return if (currentIndex in 0 until size) {
            mSources[currentIndex]
        } else null
    }

    // Reads the jar's description
    fun getDesc(): String {
        ensureInitialized()
        // invoke(null) calls getDesc on SourceEntry without an instance, so it must be static.
        val method =
            sourceEntryClass!!.getMethod("getDesc")

        val desc = method.invoke(null) as String
        return desc
    }

    fun getHomeCategory(callback: IGetVideoHomeCategoryCallback) {
        // A new single-thread executor per call, shut down after the loop so its thread can end.
        val executor = Executors.newSingleThreadExecutor()
        executor.execute {
            var retryCount = 0
            // At most four attempts. Failures raise retryCount to 1, 2 and 3 with a one-second
            // sleep after each, and the fourth failure (4 > 3) sends a failed Result.
            while (true) {
                try {
                    // A null current source is no exception, so it yields a failed Result at once
                    // without retries.
                    val result = getCurrentSource()?.let {
                        val categories = it.getHomeCategory()
                        Result<List<VideoCategoryHomeMenu>>().success(categories) as Result<List<VideoCategoryHomeMenu>>
                    } ?: Result<List<VideoCategoryHomeMenu>>().fail("Current Video source is null") as Result<List<VideoCategoryHomeMenu>>

                    // An exception thrown by onResult is also caught and retried, so the callback
                    // can be invoked more than once.
                    callback.onResult(result)
                    break
                } catch (e: Exception) {
                    retryCount++
                    if (retryCount > 3) {
                        e.printStackTrace()
                        val errorResult =
                            Result<List<VideoCategoryHomeMenu>>().fail("Failed after 3 retries: ${e.message}") as Result<List<VideoCategoryHomeMenu>>
                        callback.onResult(errorResult)
                        break
                    } else {
                        Thread.sleep(1000) // wait one second before retrying
                    }
                }
            }
            executor.shutdown()
        }
    }

    fun getHomeRecommendUI(url: String, type: Int, callback: IGetHomeRecommendUICallback) {
        CoroutineScope(Dispatchers.IO).launch {
            getHomeRecommendUITask(url, type, callback)
        }
    }

    // Loads the recommendation list
    fun getRecommendList(total: Int, typeId: Int, callback: IGetRecommendListCallback) {
        CoroutineScope(Dispatchers.IO).launch {
            getRecommendListTask(total, typeId, callback)
        }
    }

    // Reads all sources from the jar
    fun getSources(): List<UVideo> {
        ensureInitialized()
        val uVideos = mutableListOf<UVideo>()
        try {
            val method =
                sourceEntryClass!!.getMethod("getSources")

            // Items that are not UVideo are printed and skipped. `is UVideo` holds only when the
            // jar's objects use the UVideo class from the parent loader given in initialize.
            val sources = method.invoke(null) as List<*>
            for (source in sources) {
                try {
                    if (source is UVideo) {
                        uVideos.add(source)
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
        return uVideos
    }

    // Loads the jar
    fun initialize(context: Context) {
        // Returns at once after a successful load. Only downloadJar resets the flag.
        if (initialized) return

        try {
            // Choose the directory by Android version
            val jarDir = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                context.filesDir.resolve("jars").apply {
                    if (!exists() && !mkdirs()) {
                        throw IOException("Failed to create directory: ${absolutePath}")
                    }
                }
            } else {
                File(JAR_DIR).apply {
                    if (!exists() && !mkdirs()) {
                        throw IOException("Failed to create directory: ${absolutePath}")
                    }
                }
            }

            val jarFile = File(jarDir, JAR_NAME)
            // getDir creates the directory when missing and prefixes its name with "app_", e.g.
            // "app_dex0".
            val optimizedDir = context.getDir("dex$dexDirIndex", Context.MODE_PRIVATE).absolutePath

            // No native library path. The app's loader is the parent, so shared types such as
            // UVideo resolve to the app's copies.
            classLoader = DexClassLoader(
                jarFile.path,
                optimizedDir,
                null,
                context.classLoader
            )

            sourceEntryClass = classLoader!!.loadClass("com.bramenia.eprendre.uvideo.SourceEntry")
            // Set before getDesc and getSources, since both call ensureInitialized.
            initialized = true

            LogUtils.dTag(TAG, "des:  ${getDesc()}")

            mSources = getSources()

            // Each source has its own try, so one failing getter doesn't stop the rest from
            // printing.
            mSources.forEach {
                try {
                    println("Source Name: ${it.name}")
                    println("Source URL: ${it.url}")
                    println("Source Description: ${it.desc}")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            LogUtils.dTag(TAG, "uvideo size:  ${mSources.size}")

        } catch (e: Exception) {
            e.printStackTrace()
            initialized = false
            LogUtils.dTag(TAG, "Failed to initialize SourceEntrySingleton: ${e.message}")
        }
    }
}

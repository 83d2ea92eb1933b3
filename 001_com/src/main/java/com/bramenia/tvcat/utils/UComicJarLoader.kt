/*
 * Loads a plugin jar with DexClassLoader, reads its comic sources by reflection through a static
 * entry class, and runs source calls off the main thread, reporting each outcome as a Result
 * through a callback. The jar must first be put in place, either from the app assets by
 * copyJarFromAssets or from a URL by downloadJar, and initialize must be called before the source
 * getters are used. State lives in this singleton: the class loader, the entry class, the cached
 * source list, and a selected index that is persisted through CommonConfig. After a successful
 * download the loader state is cleared, so initialize has to run again before the new sources are
 * seen.
 */
package com.bramenia.tvcat.utils

import android.content.Context
import android.os.Build
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.bramenia.eprendre.base.sources.AudioUrlExtractor
import com.bramenia.eprendre.base.sources.UComic
import com.bramenia.eprendre.base.utils.CategoryMenu
import com.bramenia.eprendre.base.utils.CategoryTab
import com.bramenia.eprendre.base.utils.ComicInfo
import com.bramenia.eprendre.base.utils.UIInfo
import com.bramenia.tvcat.net.bean.Result
import com.bramenia.tvcat.net.inter.IGeComicCategoryListCallback
import com.bramenia.tvcat.net.inter.IGeComicEpisodeInfoCallback
import com.bramenia.tvcat.net.inter.IGetCategoryMenuCallback
import com.bramenia.tvcat.net.inter.IGetComicDetailCallback
import com.bramenia.tvcat.net.inter.IGetComicHomeCategoryCallback
import com.bramenia.tvcat.net.inter.IGetComicRecommendListCallback
import com.bramenia.tvcat.net.inter.IGetComicSearchResultCallback
import com.bramenia.tvcat.net.inter.IGetHomeRecommendUICallback
import com.bramenia.tvcat.net.inter.IJarDownloadCallback
import dalvik.system.DexClassLoader
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.InvocationTargetException
import java.net.URL
import java.util.concurrent.Executors
import java.util.concurrent.Future
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

object UComicJarLoader {
    private const val TAG = "UComicJarLoader"

    private const val JAR_NAME = "ucomic.jar"

    /**
     * Built once, when the object is first touched, from the application's files directory. It is
     * only used below API 34 (UPSIDE_DOWN_CAKE); newer versions build the path from the Context
     * that is passed in.
     */
    internal val JAR_DIR = Utils.getApp().filesDir.path + "/jars/"

    private var searchJob: Job? = null

    /**
     * The setter writes each value through to CommonConfig, so the selection survives restarts.
     * Nothing checks the range here; currentSource returns null instead when the index does not
     * fit the list.
     */
    var currentIndex: Int = CommonConfig.getComicCurrentIndex()
        set(value) {
            field = value
            CommonConfig.setComicCurrentIndex(value)
        }
    /**
     * Becomes true only once the entry class has loaded. It is set back to false when initialize
     * fails and after a download, which lets initialize run again.
     */
    private var initialized = false

    internal var mSources = listOf<UComic>()
    private var classLoader: DexClassLoader? = null
    private var sourceEntryClass: Class<*>? = null
    /**
     * Names the optimized-dex directory, such as "dex0" on first load and "dex1" after one
     * download. Each download gets a fresh directory so the replaced jar is not mixed with old
     * optimized output. The value is not persisted, so it starts again at 0 in each process.
     */
    private var dexDirIndex = 0

    /**
     * Does nothing once initialized. Any exception (jar absent, class not found, reflection
     * failure) is caught and logged, and the flag is reset so a later call can retry. If it fails
     * after getSources has run, mSources still holds the list from the last successful load.
     */
    fun initialize(context: android.content.Context) {
        if (!initialized) {
            try {
                // Both branches create the "jars" directory when it is absent, and throw
                // IOException if it cannot be made, which the outer catch turns into a failed
                // initialize.
                val jarDir = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    File(context.filesDir, "jars").also { dir ->
                        if (!dir.exists() && !dir.mkdirs()) {
                            throw IOException("Failed to create directory: ${dir.absolutePath}")
                        }
                    }
                } else {
                    File(JAR_DIR).also { dir ->
                        if (!dir.exists() && !dir.mkdirs()) {
                            throw IOException("Failed to create directory: ${dir.absolutePath}")
                        }
                    }
                }

                val jarFile = File(jarDir, JAR_NAME)
                val optimizedDir = context.getDir("dex$dexDirIndex", Context.MODE_PRIVATE).absolutePath

                // Class loading delegates to the parent first, and the parent here is the app's
                // loader. Shared types such as UComic therefore resolve to the app's own classes,
                // which the "is UComic" check in getSources relies on.
                classLoader = DexClassLoader(
                    jarFile.path,
                    optimizedDir,
                    null,
                    context.classLoader
                )

                // The entry class is looked up by its fully qualified name. A jar without it
                // throws ClassNotFoundException, which is handled by the catch below.
                sourceEntryClass = classLoader?.loadClass("com.bramenia.eprendre.ucomic.SourceEntry")
                // The flag is set before getDesc and getSources run, so their ensureInitialized
                // checks pass without logging an error.
                initialized = true

                LogUtils.dTag(TAG, "des:  "+getDesc())

                mSources = getSources()

                // Each source is printed inside its own try, so a getter that throws on one source
                // does not abort initialization.
                for (source in mSources) {
                    try {
                        println("Source Name: ${source.name}")
                        println("Source URL: ${source.url}")
                        println("Source Description: ${source.desc}")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                LogUtils.dTag(TAG, "ucomic size:  "+mSources.size)
            } catch (e: Exception) {
                e.printStackTrace()
                initialized = false
                LogUtils.dTag(TAG, "Failed to initialize SourceEntrySingleton: ${e.message}")
            }
        }
    }

    /**
     * Only logs and then returns. It neither throws nor initializes, so callers carry on and reach
     * sourceEntryClass!! regardless.
     */
    private fun ensureInitialized() {
        if (!initialized) {
            LogUtils.eTag(TAG, "SourceEntrySingleton is not initialized. Call initialize() first.")
        }
    }

    /**
     * Invokes a static, no-argument getDesc on the entry class, because invoke is given a null
     * receiver, and casts the result to String. If the entry class was never loaded, the !! throws
     * NullPointerException to the caller.
     */
    @Throws(IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
    fun getDesc(): String {
        ensureInitialized()
        val method = sourceEntryClass!!.getMethod("getDesc")
        return method.invoke(null) as String
    }

    /**
     * Invokes the entry class's static getSources and keeps only the elements that are UComic
     * instances, printing and skipping the rest. Any failure, including a null entry class, is
     * caught, so the result can be partial or empty but the call itself does not throw.
     */
    fun getSources(): List<UComic> {
        ensureInitialized()
        val sources = mutableListOf<UComic>()

        try {
            val method = sourceEntryClass!!.getMethod("getSources")
            // A null or non-List return fails this cast and lands in the outer catch, giving an
            // empty list.
            val result = method.invoke(null) as List<*>
            for (source in result) {
                try {
                    if (source is UComic) {
                        sources.add(source)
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

        return sources
    }

    /**
     * Returns the list cached by initialize without querying the jar again.
     */
    val allSources: List<UComic>
        get() {
            ensureInitialized()
            return mSources
        }

    val currentSource: UComic?
        get() {
            ensureInitialized()
            // For example, with 3 sources an index of 3 gives null, as does any index when the
            // list is empty.
            return if (currentIndex in mSources.indices) {
                mSources[currentIndex]
            } else {
                null
            }
        }

    /**
     * Each call creates its own single-thread executor and shuts it down in finally, so the thread
     * ends after the one task. The callback runs on that worker thread. A thrown exception becomes
     * a fail result whose text is "null" when the exception carries no message.
     */
    fun getCategoryMenus(source: UComic, callback: IGetCategoryMenuCallback){
        val executor = Executors.newSingleThreadExecutor()
        executor.execute {
            try {
                val menus = source.categoryMenus
                callback.onResult(Result<List<CategoryMenu>>().success(menus))
            } catch (e: Exception) {
                e.printStackTrace()
                callback.onResult(Result<List<CategoryMenu>>().fail(e.message.toString()))
            } finally {
                executor.shutdown()
            }
        }
    }

    /**
     * The current source is resolved on the worker thread, so it reflects currentIndex as it is
     * when the task runs, not when the call was made.
     */
    fun getCategoryMenus(callback: IGetCategoryMenuCallback){
        val executor = Executors.newSingleThreadExecutor()
        executor.execute {
            try {
                val button = currentSource
                if (button != null) {
                    val menus = button.categoryMenus
                    callback.onResult(Result<List<CategoryMenu>>().success(menus))
                } else {
                    callback.onResult(Result<List<CategoryMenu>>().fail("Current TingShu source is null"))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                callback.onResult(Result<List<CategoryMenu>>().fail(e.message.toString()))
            } finally {
                executor.shutdown()
            }
        }
    }

    /**
     * Makes one attempt plus up to 3 retries, so 4 in total, sleeping 1000 ms after each of the
     * first three failures. A null source is reported at once and does not retry. The callback
     * runs on the worker thread.
     */
    fun getHomeCategory(callback: IGetComicHomeCategoryCallback) {
        val executor = Executors.newSingleThreadExecutor()
        executor.execute {
            var retryCount = 0
            val maxRetries = 3
            while (retryCount <= maxRetries) {
                try {
                    val button = currentSource
                    if (button == null) {
                        callback.onResult(Result<List<CategoryTab>>().fail("Current Comic source is null"))
                    } else {
                        val homeCategory = button.homeCategory
                        callback.onResult(Result<List<CategoryTab>>().success(homeCategory))
                    }
                    break
                } catch (e: Exception) {
                    retryCount++
                    if (retryCount > maxRetries) {
                        e.printStackTrace()
                        callback.onResult(Result<List<CategoryTab>>().fail("Failed after $maxRetries retries: ${e.message}"))
                    } else {
                        // 500 * 2 gives a fixed 1000 ms wait with no backoff.
                        Thread.sleep((500 * 2).toLong())
                    }
                }
            }
            executor.shutdown()
        }
    }

    /**
     * Follows the same retry scheme as getHomeCategory. Here an interrupted sleep is caught, so
     * the loop simply moves on to the next attempt.
     */
    fun getHomeRecommendUI(url: String, callback: IGetHomeRecommendUICallback) {
        val executor = Executors.newSingleThreadExecutor()
        executor.execute {
            var retryCount = 0
            val maxRetries = 3
            while (retryCount <= maxRetries) {
                try {
                    val button = currentSource
                    if (button == null) {
                        callback.onResult(Result<List<UIInfo>>().fail("Current Comic source is null"))
                    } else {
                        val homeRecommendUI = button.getHomeRecommendUI(url)
                        callback.onResult(Result<List<UIInfo>>().success(homeRecommendUI))
                    }
                    break
                } catch (e: Exception) {
                    retryCount++
                    if (retryCount > maxRetries) {
                        e.printStackTrace()
                        callback.onResult(Result<List<UIInfo>>().fail("Failed after $maxRetries retries: ${e.message}"))
                    } else {
                        try {
                            Thread.sleep((500 * 2).toLong())
                        } catch (e: InterruptedException) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            executor.shutdown()
        }
    }

    fun getCategoryList(url: String, page: Int, callback: IGeComicCategoryListCallback) {
        // The scope is created and discarded here, so this work cannot be cancelled from this
        // object.
        CoroutineScope(Dispatchers.IO).launch {
            fetchCategoryList(url, page, callback)
        }
    }

    /**
     * Returns the task's Future so the caller can cancel it. Cancelling with interruption only
     * stops the source call if that call reacts to interrupts.
     */
    fun getComicDetailInfo(url: String, callback: IGetComicDetailCallback): Future<*> {
        val executor = Executors.newSingleThreadExecutor()
        return executor.submit {
            try {
                val button = currentSource
                if (button != null) {
                    val album = button.getComicDetailInfo(url)
                    callback.onResult(Result<ComicInfo>().success(album))
                } else {
                    callback.onResult(Result<ComicInfo>().fail("Current UComic source is null"))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                callback.onResult(Result<ComicInfo>().fail(e.message.toString()))
            } finally {
                executor.shutdown()
            }
        }
    }

    fun getComicEpisodeInfo(url: String, callback: IGeComicEpisodeInfoCallback) {
        CoroutineScope(Dispatchers.IO).launch {
            loadComicEpisodeInfo(url, callback)
        }
    }

    fun getRecommendList(total: Int, callback: IGetComicRecommendListCallback): Future<*> {
        val executor = Executors.newSingleThreadExecutor()
        return executor.submit {
            try {
                val button = currentSource
                if (button != null) {
                    val recommendList = button.getRecommendList(total)
                    callback.onResult(Result<List<ComicInfo>>().success(recommendList))
                } else {
                    callback.onResult(Result<List<ComicInfo>>().fail("Current UComic source is null"))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                callback.onResult(Result<List<ComicInfo>>().fail(e.message.toString()))
            } finally {
                executor.shutdown()
            }
        }
    }

    fun search(keywords: String, page: Int, callback: IGetComicSearchResultCallback) {
        // The replay size is read when the call is made. With 4 sources, for example, up to 4
        // emitted results can be replayed to late collectors.
        val sharedFlow = MutableSharedFlow<Result<Pair<List<ComicInfo>, Int>>>(replay = mSources.size)
        // Each call gets a fresh accumulator list and counters, so results from separate searches
        // do not mix. searchJob is overwritten without cancelling the previous job.
        searchJob = CoroutineScope(Dispatchers.IO).launch {
            // Every source searches in parallel; each answer delivers all results gathered so far
            searchAllSources(keywords, page, mutableListOf(), Ref.IntRef(), sharedFlow, Ref.IntRef(), callback)
        }
    }
    fun search(keywords: String, page: Int, isMerge: Boolean, callback: IGetComicSearchResultCallback) {
        val sharedFlow = MutableSharedFlow<Result<Pair<List<ComicInfo>, Int>>>(replay = mSources.size)
        searchJob = CoroutineScope(Dispatchers.IO).launch {
            // When merging, items with the same title (spaces ignored) are delivered once
            searchAllSources(keywords, page, mutableListOf(), Ref.IntRef(), sharedFlow, Ref.IntRef(), isMerge, callback)
        }
    }

    /**
     * Only the most recently started search is reachable here. It is a no-op if no search has been
     * launched.
     */
    fun cancelSearch() {
        searchJob?.cancel()
    }

    /**
     * Runs synchronously on the caller's thread. Only IOException is caught and logged, and any
     * other exception reaches the caller.
     */
    fun copyJarFromAssets(context: Context) {
        try {
            val jarDir = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                File(context.filesDir, "jars").also { dir ->
                    if (!dir.exists() && !dir.mkdirs()) {
                        throw IOException("Failed to create directory: ${dir.absolutePath}")
                    }
                }
            } else {
                File(JAR_DIR).also { dir ->
                    if (!dir.exists() && !dir.mkdirs()) {
                        throw IOException("Failed to create directory: ${dir.absolutePath}")
                    }
                }
            }

            val outputFile = File(jarDir, JAR_NAME)
            // The existing file may have been left read-only by an earlier copy or download, so it
            // is made writable before it is overwritten.
            outputFile.setWritable(true)
            val inputStream: InputStream = context.assets.open(JAR_NAME)
            inputStream.use {
                val outputStream: OutputStream = FileOutputStream(outputFile)
                outputStream.use {
                    val buffer = ByteArray(1024)
                    var read: Int
                    // Copies in 1024-byte chunks until read returns -1 at end of stream.
                    while (inputStream.read(buffer).also { read = it } > 0) {
                        outputStream.write(buffer, 0, read)
                    }

                    outputStream.flush()
                }
            }

            // Leaving the jar read-only matters because Android 14 refuses to load dynamically
            // loaded code from a writable file.
            outputFile.setWritable(false)
            outputFile.setReadable(true)

            LogUtils.dTag(TAG, "Jar file copied from assets successfully.")
        } catch (e: IOException) {
            e.printStackTrace()
            LogUtils.dTag(TAG, "Error copying jar file from assets: ${e.message}")
        }
    }

    /**
     * Works on the IO dispatcher in GlobalScope and writes to a ".tmp" file first, so the jar file
     * is only replaced after a complete download. Both callbacks are delivered on the main thread,
     * unlike the source calls above. The new sources are only seen after initialize runs again,
     * and allSources returns the old list until then.
     */
    fun downloadJar(urlString: String, callback: IJarDownloadCallback) {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val jarFile = File(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) File(Utils.getApp().filesDir, "jars") else File(JAR_DIR), JAR_NAME)
                jarFile.parentFile?.mkdirs()
                jarFile.setWritable(true)
                val tmpFile = File(jarFile.parentFile, "$JAR_NAME.tmp")
                try {
                    URL(urlString).openStream().use { input ->
                        FileOutputStream(tmpFile).use { output ->
                            input.copyTo(output)
                        }
                    }
                    // renameTo reports failure as false rather than throwing, so it is turned into
                    // an exception here to reach the cleanup below.
                    if (!tmpFile.renameTo(jarFile)) {
                        throw IOException("Failed to replace ${jarFile.absolutePath}")
                    }
                } catch (e: Exception) {
                    // On any failure the partial temp file is removed, the old jar is made
                    // read-only again, and the exception is rethrown to the outer catch, which
                    // calls onFailure.
                    tmpFile.delete()
                    jarFile.setWritable(false)
                    throw e
                }
                jarFile.setWritable(false)
                // Clearing the flag and loader lets the next initialize load the new jar.
                // Incrementing dexDirIndex gives that load a new optimized directory.
                initialized = false; classLoader = null; sourceEntryClass = null; dexDirIndex++
                withContext(Dispatchers.Main) { callback.onSuccess() }
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) { callback.onFailure(e.message.toString()) }
            }
        }
    }
    /**
     * Returns null both when no source is selected and when the source throws. The three log lines
     * show which branch was taken.
     */
    fun getAudioUrlExtractor(): AudioUrlExtractor? {
        ensureInitialized()
        try {
            val button = currentSource
            LogUtils.eTag("XDD", "111111111")
            if (button != null) {
                LogUtils.eTag("XDD", "22222222222222")
                return button.getAudioUrlExtractor()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        LogUtils.eTag("XDD", "3333333333333333")

        return null
    }

    fun isMultipleEpisodePages(): Boolean {
        ensureInitialized()
        try {
            val button = currentSource
            // Falls back to false when no source is selected, and the catch below gives the same
            // result when the property throws.
            return button?.isMultipleEpisodePages ?: false
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }
}

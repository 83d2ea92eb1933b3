/*
 * Loads audiobook sources from a dex jar in the app's files directory and hands their data to
 * callers through callbacks. initialize opens the jar with a DexClassLoader and loads the
 * SourceEntry class. It then calls that class's static getDesc and getSources by reflection and
 * caches the sources in mSources. The other methods read mSources and currentIndex, which starts
 * from the value saved in CommonConfig and is written back by setCurrentIndex. Each asynchronous
 * call runs the TingShu method on its own single-thread executor and wraps the outcome in a
 * success or fail Result. It delivers that Result to the callback on the worker thread.
 */
package com.bramenia.tvcat.utils

import com.blankj.utilcode.util.GsonUtils
import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.bramenia.eprendre.base.sources.AudioUrlExtractor
import com.bramenia.eprendre.base.sources.TingShu
import com.bramenia.eprendre.base.utils.Book
import com.bramenia.eprendre.base.utils.BookDetail
import com.bramenia.eprendre.base.utils.Category
import com.bramenia.eprendre.base.utils.CategoryMenu
import com.bramenia.tvcat.net.bean.Result
import com.bramenia.tvcat.net.inter.IGetBookDetailCallback
import com.bramenia.tvcat.net.inter.IGetCategoryCallback
import com.bramenia.tvcat.net.inter.IGetCategoryMenuCallback
import com.bramenia.tvcat.net.inter.IGetSearchResultCallback
import dalvik.system.DexClassLoader
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.Executors
import java.util.concurrent.Future

object TingShuJarLoader {

    /**
     * JAR_DIR + JAR_NAME is the full path given to DexClassLoader; the jar must already exist
     * there when initialize runs.
     */
    private val JAR_DIR =
        Utils.getApp().filesDir.path + "/jars/"
    private val JAR_NAME = "tingshu.jar"
    /**
     * Stays null until initialize loads the class; getDesc throws if it is still null, while
     * getSources catches that and returns an empty list.
     */
    private var sourceEntryClass: Class<*>? = null
    /**
     * Stays empty if initialization failed, so getCurrentSource then returns null and search
     * succeeds with no books.
     */
    private var mSources: List<TingShu> = emptyList()
    /**
     * Read once from CommonConfig when the object is first used; only getCurrentSource checks it
     * against the list size.
     */
    private var currentIndex: Int = CommonConfig.getSourceCurrentIndex()
    private var classLoader: DexClassLoader? = null
    private const val TAG = "TingShuJarLoader"
    /**
     * Becomes true as soon as the class loads, before any sources are read, so later failures in
     * initialize do not let it retry.
     */
    private var initialized = false

    /**
     * Uses the given source instead of the current one and lists from that source's own url. On an
     * exception the fail message is e.message.toString(), which is the text "null" when the
     * exception has no message.
     */
    fun getCategoryList(source: TingShu, callback: IGetCategoryCallback) {
        // Each call gets a new executor, and the finally block shuts it down after its single task
        // so the worker thread can end.
        val executor = Executors.newSingleThreadExecutor()
        executor.execute {
            try {
                val categoryList = source.getCategoryList(source.url)
                val result = Result<Category>().success(categoryList) as Result<Category>
                callback.onResult(result)
            } catch (e: Exception) {
                e.printStackTrace()
                val result = Result<Category>().fail(e.message.toString()) as Result<Category>
                callback.onResult(result)
            } finally {
                executor.shutdown()
            }
        }
    }

    fun getCategoryMenus(source: TingShu, callback: IGetCategoryMenuCallback) {
        val executor = Executors.newSingleThreadExecutor()
        executor.execute {
            try {
                val categoryMenus = source.getCategoryMenus()
                val result = Result<List<CategoryMenu>>().success(categoryMenus) as Result<List<CategoryMenu>>
                callback.onResult(result)
            } catch (e: Exception) {
                e.printStackTrace()
                val result = Result<List<CategoryMenu>>().fail(e.message.toString()) as Result<List<CategoryMenu>>
                callback.onResult(result)
            } finally {
                executor.shutdown()
            }
        }
    }

    /**
     * 异步获取分类列表
     */
    fun getCategoryList(callback: IGetCategoryCallback) {
        val executor = Executors.newSingleThreadExecutor()
        executor.execute {
            try {
                // The source is looked up on the worker thread, so a setCurrentIndex call made
                // before the task starts changes which source answers.
                val currentSource = getCurrentSource()
                if (currentSource != null) {
                    val categoryList = currentSource.getCategoryList(currentSource.url)
                    val result = Result<Category>().success(categoryList) as Result<Category>
                    callback.onResult(result)
                } else {
                    // An empty source list or an out-of-range index is reported as a fail Result,
                    // not as an exception.
                    val result = Result<Category>().fail("Current TingShu source is null") as Result<Category>
                    callback.onResult(result)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                val result = Result<Category>().fail(e.message.toString()) as Result<Category>
                callback.onResult(result)
            } finally {
                executor.shutdown()
            }
        }
    }

    /**
     * 异步获取分类菜单
     */
    fun getCategoryMenus(callback: IGetCategoryMenuCallback) {
        val executor = Executors.newSingleThreadExecutor()
        executor.execute {
            try {
                val currentSource = getCurrentSource()
                if (currentSource != null) {
                    val categoryMenus = currentSource.getCategoryMenus()
                    val result = Result<List<CategoryMenu>>().success(categoryMenus) as Result<List<CategoryMenu>>
                    callback.onResult(result)
                } else {
                    val result = Result<List<CategoryMenu>>().fail("Current TingShu source is null") as Result<List<CategoryMenu>>
                    callback.onResult(result)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                val result = Result<List<CategoryMenu>>().fail(e.message.toString()) as Result<List<CategoryMenu>>
                callback.onResult(result)
            } finally {
                executor.shutdown()
            }
        }
    }

    /**
     * 异步获取分类列表
     */
    fun getCategoryList(url: String, callback: IGetCategoryCallback) {
        val executor = Executors.newSingleThreadExecutor()
        executor.execute {
            try {
                val currentSource = getCurrentSource()
                if (currentSource != null) {
                    // Unlike the overload without a url, the caller's url replaces the source's
                    // own url.
                    val categoryList = currentSource.getCategoryList(url)
                    val result = Result<Category>().success(categoryList) as Result<Category>
                    callback.onResult(result)
                } else {
                    val result = Result<Category>().fail("Current TingShu source is null") as Result<Category>
                    callback.onResult(result)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                val result = Result<Category>().fail(e.message.toString()) as Result<Category>
                callback.onResult(result)
            } finally {
                executor.shutdown()
            }
        }
    }

    /**
     * Only logs an error; it neither throws nor initializes, so callers go on with whatever state
     * exists.
     */
    private fun ensureInitialized() {
        if (!initialized) {
            LogUtils.eTag(TAG, "SourceEntrySingleton is not initialized. Call initialize() first.")
        }
    }

    /**
     * 根据URL异步获取书籍详情
     * @param bookUrl 书籍URL
     * @param loadEpisodes 默认为true
     * @param loadFullPages 默认为true
     * @param callback 结果回调
     * @return 异步任务
     */
    fun getBookDetailInfo(
        bookUrl: String,
        loadEpisodes: Boolean = true,
        loadFullPages: Boolean = true,
        callback: IGetBookDetailCallback
    ): Future<*> {
        val executor = Executors.newSingleThreadExecutor()
        // submit instead of execute gives the caller a Future it can cancel or wait on, while the
        // Result itself still arrives through the callback.
        return executor.submit {
            try {
                val currentSource = getCurrentSource()
                if (currentSource != null) {
                    // Both flags go unchanged to the source; the defaults request episodes and
                    // full pages.
                    val bookDetail = currentSource.getBookDetailInfo(bookUrl, loadEpisodes, loadFullPages)
                    val result = Result<BookDetail>().success(bookDetail) as Result<BookDetail>
                    callback.onResult(result)
                } else {
                    val result = Result<BookDetail>().fail("Current TingShu source is null") as Result<BookDetail>
                    callback.onResult(result)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                val result = Result<BookDetail>().fail(e.message.toString()) as Result<BookDetail>
                callback.onResult(result)
            } finally {
                executor.shutdown()
            }
        }
    }

    /**
     * 获取所有听书源列表
     * @return List<TingShu>
     */
    fun getAllSources(): List<TingShu> {
        ensureInitialized()
        // Returns the list cached by initialize, not a new reflective read.
        return mSources
    }

    /**
     * Returns null when there is no current source or when reading its extractor throws.
     */
    fun getAudioUrlExtractor(): AudioUrlExtractor? {
        ensureInitialized()
        try {
            val currentSource = getCurrentSource()
            LogUtils.eTag("XDD","111111111")
            if (currentSource != null) {
                LogUtils.eTag("XDD","22222222222222")
                return currentSource.audioUrlExtractor
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        LogUtils.eTag("XDD","3333333333333333")
        return null
    }

    fun getCurrentIndex(): Int {
        return currentIndex
    }

    fun getCurrentSource(): TingShu? {
        ensureInitialized()
        val size = mSources.size
        // Rejects both a negative index and one that is too large for the list; for example,
        // currentIndex 3 with two sources returns null.
        if (currentIndex >= 0 && currentIndex < size) {
            return mSources[currentIndex]
        }
        return null
    }

    @Throws(IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
    fun getDesc(): String {
        ensureInitialized()
        // invoke with a null receiver requires getDesc to be static; reflection failures reach the
        // caller as the @Throws lists.
        val getDescMethod = sourceEntryClass!!.getMethod("getDesc")
        val des = getDescMethod.invoke(null) as String
        return des
    }

    /**
     * Builds a fresh list on every call. If the reflective call fails, it returns the items
     * collected so far.
     */
    fun getSources(): MutableList<TingShu> {
        ensureInitialized()
        val sources = mutableListOf<TingShu>()
        try {
            val getSourcesMethod = sourceEntryClass!!.getMethod("getSources")
            val result = getSourcesMethod.invoke(null)

            val sourceList = result as List<*>

            for (item in sourceList) {
                try {
                    // This check works only because the app's loader is the parent in initialize,
                    // so the jar's TingShu is the app's own class. Other items are printed and
                    // skipped.
                    if (item is TingShu) {
                        sources.add(item)
                    } else {
                        println("Invalid source type: ${item?.javaClass?.name}")
                    }
                } catch (e: Exception) {
                    println("Error processing source: ${item?.javaClass?.name}")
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
     * Calls made after the class has loaded do nothing, even if reading the sources failed.
     */
    fun initialize(context: Context) {
        if (!initialized) {
            try {
                // Private app directory that DexClassLoader uses for its optimized dex output.
                val optimizedDexOutputPath = context.getDir("dex", Context.MODE_PRIVATE).absolutePath
                classLoader = DexClassLoader(JAR_DIR + JAR_NAME, optimizedDexOutputPath, null, context.classLoader)
                sourceEntryClass = classLoader!!.loadClass("com.bramenia.eprendre.tingshu.SourceEntry")
                // Set before getDesc and getSources run, so their ensureInitialized checks do not
                // log an error.
                initialized = true
                // If getDesc throws, control jumps to the catch below, sources are never loaded
                // and mSources stays empty.
                LogUtils.dTag(TAG, "des:  ${getDesc()}")
                mSources = getSources()
                mSources.forEach {
                    // Each source is printed inside its own try, so one failing getter does not
                    // stop the rest.
                    try {
                        println("Source Name: ${it.name}")
                        println("Source URL: ${it.url}")
                        println("Source Description: ${it.desc}")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                LogUtils.dTag(TAG, "ting size:  ${mSources.size}")
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.dTag(TAG, "Failed to initialize SourceEntrySingleton: ${e.message}")
            }
        }
    }

    /**
     * Returns false when there is no current source or the property throws.
     */
    fun isMultipleEpisodePages(): Boolean {
        ensureInitialized()
        try {
            val currentSource = getCurrentSource()
            return currentSource?.isMultipleEpisodePages ?: false
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Searches every cached source in turn on one worker thread, not only the current source.
     */
    fun search(keywords: String, page: Int, callback: IGetSearchResultCallback): Future<*>{
        val executor = Executors.newSingleThreadExecutor()
        return executor.submit {
            try {
                val books = mutableListOf<Book>()
                var totalPage = 0
                
                // 依次遍历所有听书源搜索
                mSources.forEach { source ->
                    try {
                        // Books are joined in source order, and totalPage keeps the largest page
                        // count; for example, sources reporting 3 and 5 pages give 5.
                        val (sourceBooks, sourcePage) = source.search(keywords, page)
                        books.addAll(sourceBooks)
                        totalPage = maxOf(totalPage, sourcePage)
                    } catch (e: Exception) {
                        // A failing source is only logged, so the overall Result is still a
                        // success; if every source fails it holds an empty list and totalPage 0.
                        e.printStackTrace()
                        LogUtils.eTag(TAG, "Error searching source: ${source.name} - ${e.message}")
                    }
                }
                
                val result = Result<Pair<List<Book>, Int>>().success(Pair(books, totalPage)) as Result<Pair<List<Book>, Int>>
                // The whole result is converted to JSON only for this debug log line.
                LogUtils.dTag(TAG, "Search result: ${GsonUtils.toJson(result)}")
                callback.onResult(result)
                
            } catch (e: Exception) {
                e.printStackTrace()
                val result = Result<Pair<List<Book>, Int>>().fail("Error: ${e.message}") as Result<Pair<List<Book>, Int>>
                callback.onResult(result)
            } finally {
                executor.shutdown()
            }
        }
    }

    /**
     * The index is not range-checked, so an out-of-range value is saved as well and makes
     * getCurrentSource return null.
     */
    fun setCurrentIndex(index: Int) {
        currentIndex = index
        CommonConfig.setSourceCurrentIndex(index)
    }

}

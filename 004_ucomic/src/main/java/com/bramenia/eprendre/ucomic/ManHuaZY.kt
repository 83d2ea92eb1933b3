/*
 * Reads one comic site's JSON API as a UComic source. NetworkRequest.get fetches an address and
 * parses every answer into the one Answer class, and Item.info turns each item into a ComicInfo.
 * homeCategory is a getter that asks the site for its categories on every read and builds the
 * home-feed and category-list addresses. The addresses chain onward: info puts each comic's detail
 * address in playUrl for getComicDetailInfo, which in turn puts each chapter's address in its
 * episodes' playUrl for getComicEpisodeInfo. Every call blocks, and any status but 200 throws an
 * IOException.
 */
package com.bramenia.eprendre.ucomic

import com.google.gson.Gson
import com.bramenia.eprendre.base.sources.UComic
import com.bramenia.eprendre.base.utils.CategoryTab
import com.bramenia.eprendre.base.utils.ComicInfo
import com.bramenia.eprendre.base.utils.ComicPage
import com.bramenia.eprendre.base.utils.UIEnums
import com.bramenia.eprendre.base.utils.UIInfo
import java.io.IOException
import java.net.URLEncoder
import okhttp3.OkHttpClient
import okhttp3.Request

object ManHuaZY : UComic() {
    override val name = "漫画资源"
    override val url = "https://api.comic.example"
    override val icon = "https://api.comic.example/logo.png"

    /**
     * Every parameter has a default, so Kotlin gives each class a no-argument constructor that
     * Gson uses. A field the JSON leaves out keeps its default, for example an empty list rather
     * than null.
     */
    private class Cat(val key: String = "", val name: String = "")
    private class Chapter(val ch: Int = 0, val title: String = "", val thumb: String = "")
    private class Section(val title: String = "", val list: List<Item> = emptyList())
    private class Item(
        val id: Int = 0, val title: String = "", val author: String = "", val cover: String = "", val banner: String = "",
        val tags: String = "", val status: String = "", val intro: String = "", val chapters: Int = 0, val hot: Int = 0
    )
    // One shape for every answer of the API; each endpoint fills its own fields.
    private class Answer(
        val page: Int = 1, val pagecount: Int = 0, val list: List<Item> = emptyList(), val cats: List<Cat> = emptyList(),
        val banner: List<Item> = emptyList(), val sections: List<Section> = emptyList(),
        val chapterList: List<Chapter> = emptyList(), val title: String = "", val images: List<String> = emptyList()
    )

    // 推荐 (the home feed) first, then the site's categories.
    override val homeCategory: List<CategoryTab>
        get() = listOf(CategoryTab("推荐", "$url/api/comic/home")) +
                NetworkRequest.get("$url/api/comic/category").cats.map { CategoryTab(it.name, "$url/api/comic/list?cat=${it.key}") }

    // Banner, then per section a title and a grid: the first 2 columns (with an ad after it), the last the
    // plain-title 3-column grid, the others 3 columns.
    override fun getHomeRecommendUI(url: String): List<UIInfo> {
        val answer = NetworkRequest.get(url)
        val gson = Gson()
        val rows = mutableListOf(UIInfo(UIEnums.BANNER.type, gson.toJson(answer.banner.map { it.info() })))
        // With three sections, i = 0 gets TITLE1/GRIDVIEW1 plus the ad, i = 1 gets
        // TITLE2/GRIDVIEW2 and i = 2 gets TITLE3/GRIDVIEW4. A lone section matches 0 first and
        // takes the first layout. No sections leaves only the banner row.
        answer.sections.forEachIndexed { i, section ->
            val (title, grid) = when (i) {
                0 -> UIEnums.TITLE1 to UIEnums.GRIDVIEW1
                answer.sections.lastIndex -> UIEnums.TITLE3 to UIEnums.GRIDVIEW4
                else -> UIEnums.TITLE2 to UIEnums.GRIDVIEW2
            }
            rows += UIInfo(title.type, section.title)
            rows += UIInfo(grid.type, gson.toJson(section.list.map { it.info() }))
            if (i == 0) rows += UIInfo(UIEnums.AD1.type, "")
        }
        return rows
    }

    /**
     * Category addresses from homeCategory already carry ?cat=, so the page is joined with &, as
     * in .../api/comic/list?cat=k&page=2.
     */
    override fun getCategoryList(url: String, page: Int): ComicPage = comicPage("$url&page=$page")

    override fun getComicDetailInfo(url: String): ComicInfo {
        val answer = NetworkRequest.get(url)
        // first() throws when the answer's list is empty.
        val comic = answer.list.first()
        return comic.info().apply {
            episodes = answer.chapterList.map {
                ComicInfo(comicId = comicId, title = it.title, imageUrl = it.thumb, playUrl = "${this@ManHuaZY.url}/api/comic/chapter?id=${comic.id}&ch=${it.ch}")
            }
        }
    }

    // comics = the chapter's page images in reading order.
    override fun getComicEpisodeInfo(url: String): ComicInfo {
        val answer = NetworkRequest.get(url)
        // comicId is taken from the first item of list, so an answer with an empty list throws.
        return ComicInfo(comicId = answer.list.first().id.toString(), title = answer.title, playUrl = url, comics = answer.images)
    }

    /**
     * Asks for the first page in hot order with size set to total, so the site decides how many
     * come back.
     */
    override fun getRecommendList(total: Int): List<ComicInfo> =
        NetworkRequest.get("$url/api/comic/list?order=hot&page=1&size=$total").list.map { it.info() }

    /**
     * Keywords are URL-encoded as UTF-8 so they survive in the query.
     */
    override fun search(keywords: String, page: Int): ComicPage =
        comicPage("$url/api/comic/list?wd=${URLEncoder.encode(keywords, "UTF-8")}&page=$page")

    /**
     * Keeps the requested address as currentUrl. page and pagecount come from the answer, or are 1
     * and 0 when it omits them.
     */
    private fun comicPage(url: String): ComicPage {
        val answer = NetworkRequest.get(url)
        return ComicPage(answer.list.map { it.info() }, answer.page, answer.pagecount, currentUrl = url)
    }

    // playUrl is the detail address getComicDetailInfo reads; comicId is the site's id.
    private fun Item.info() = ComicInfo(
        comicId = id.toString(), title = title, imageUrl = cover, bannerImage = banner, description = intro, focus = "${hot}人气",
        remarks = status, latestOrder = chapters, author = author, vodClass = tags, playUrl = "${ManHuaZY.url}/api/comic/detail?id=$id"
    )

    private object NetworkRequest {
        private val client = OkHttpClient()

        // Blocking: the loaders call the source off the main thread. Any status but 200 fails the call.
        fun get(url: String): Answer {
            val request = Request.Builder().url(url).get().build()
            client.newCall(request).execute().use { response ->
                if (response.code != 200) throw IOException("Request failed with code: ${response.code}")
                // use closes the response even when the status check throws. body!! throws if
                // there is no body.
                return Gson().fromJson(response.body!!.string(), Answer::class.java)
            }
        }
    }
}

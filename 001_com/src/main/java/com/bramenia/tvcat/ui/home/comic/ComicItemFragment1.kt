/*
 * Fragment that reads a source URL from its arguments, requests the home recommend UI blocks for
 * it through UComicJarLoader, and renders each block as a DslAdapter item in a vertical
 * RecyclerView. onBindView creates the adapter and reads the arguments, so it has to run before
 * initData and renderAdapter touch that state. The loader reports back through an
 * IGetHomeRecommendUICallback, which switches the view between the loading, empty, content and
 * failure states.
 */
package com.bramenia.tvcat.ui.home.comic

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.dslItem
import com.bramenia.eprendre.base.utils.UIEnums
import com.bramenia.eprendre.base.utils.UIInfo
import com.bramenia.tvcat.AppResources
import com.bramenia.tvcat.net.bean.Result
import com.bramenia.tvcat.net.inter.IGetHomeRecommendUICallback
import com.bramenia.tvcat.ui.bottom.BottomItemFragment
import com.bramenia.tvcat.ui.home.comic.item.BannerItem
import com.bramenia.tvcat.ui.home.comic.item.FooterItem
import com.bramenia.tvcat.ui.home.comic.item.GridView1Item
import com.bramenia.tvcat.ui.home.comic.item.GridView2Item
import com.bramenia.tvcat.ui.home.comic.item.Title1Item
import com.bramenia.tvcat.ui.home.comic.item.Title2Item
import com.bramenia.tvcat.utils.UComicJarLoader
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ThreadUtils

class ComicItemFragment1() : BottomItemFragment() {

    /**
     * Created in onBindView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mDslAdapter: DslAdapter
    private var mSourceTitle: String? = null
    /**
     * If this is null, initData never issues the request, and the loading state stays showing.
     */
    private var mSourceUrl: String? = null
    private lateinit var recyclerViewComic: RecyclerView

    companion object {

        /**
         * Sets no arguments, so the caller must attach a Bundle before the view is bound, because
         * onBindView dereferences arguments with !!.
         */
        fun newInstance(): ComicItemFragment1 {
            return ComicItemFragment1()
        }
    }

    override fun setLayout(): Any {
        return AppResources.layout.fragment_comic_item
    }

    override fun onBindView(savedInstanceState: Bundle?, root: View) {
        recyclerViewComic = root.findViewById(AppResources.Id.recyclerView_item)

        setLoadSir(recyclerViewComic)
        // Throws NullPointerException when no Bundle is attached; a missing key only yields null.
        val arguments = arguments!!
        mSourceTitle = arguments.getString("sourceTitle")
        mSourceUrl = arguments.getString("sourceUrl")

        mDslAdapter = DslAdapter()
        recyclerViewComic.layoutManager = LinearLayoutManager(mActivity)
        recyclerViewComic.adapter = mDslAdapter
    }

    override fun initData() {
        showLoading()
        val homeRecommendUICallback = object : IGetHomeRecommendUICallback {
            override fun onResult(result: Result<List<UIInfo>>) {
                // Only code 200 counts as success, and any other code goes straight to
                // showFailure.
                if (result.code == 200) {
                    // Runs the adapter and view-state updates on the main thread, whatever thread
                    // the loader calls back on.
                    ThreadUtils.runOnUiThread {
                        // An empty list shows the empty state, and no footer is added.
                        if (result.data.isEmpty()) {
                            showEmpty()
                        } else {
                            showContent()

                            // One adapter item per UI block of the source page, followed by a footer
                            renderAdapter {
                                for (uiInfo in result.data) {
                                    // Blocks whose type matches none of these branches are
                                    // dropped. For example, [BANNER with empty data, TITLE1 "Hot",
                                    // unknown type] yields only a Title1Item and then the footer.
                                    if (uiInfo.type == UIEnums.BANNER.type) {
                                        // TextUtils.isEmpty is true for both null and "", so a
                                        // banner without data adds no item.
                                        if (TextUtils.isEmpty(uiInfo.data)) {
                                            continue
                                        }
                                        dslItem(
                                            BannerItem()
                                        ) {
                                            data = uiInfo.data
                                            owner = mActivity
                                            context = mActivity
                                        }
                                    } else if (uiInfo.type == UIEnums.TITLE1.type) {
                                        dslItem(
                                            Title1Item()
                                        ) {
                                            itemText = uiInfo.data
                                        }
                                    } else if (uiInfo.type == UIEnums.TITLE2.type) {
                                        dslItem(
                                            Title2Item()
                                        ) {
                                            itemText = uiInfo.data
                                        }
                                    } else if (uiInfo.type == UIEnums.GRIDVIEW1.type) {
                                        dslItem(
                                            GridView1Item()
                                        ) {
                                            data = uiInfo.data
                                            context = mActivity
                                            // The first grid variant lays out two columns, and the
                                            // second one three.
                                            spanCount = 2
                                        }
                                    } else if (uiInfo.type == UIEnums.GRIDVIEW2.type) {
                                        dslItem(
                                            GridView2Item()
                                        ) {
                                            data = uiInfo.data
                                            context = mActivity
                                            spanCount = 3
                                        }
                                    }
                                }
                                // The footer is added whenever the list is non-empty, even if
                                // every block was skipped.
                                dslItem(
                                    FooterItem()
                                ) {
                                    itemText = ContextCompat.getString(mActivity, AppResources.string.footer_hint)
                                }
                            }

                        }
                    }
                } else {
                    showFailure()
                }
            }
        }
        mSourceUrl?.let {
            UComicJarLoader.getHomeRecommendUI(it, homeRecommendUICallback)
        }

    }

    /**
     * Runs the given builder with mDslAdapter as its receiver through DslAdapter.render.
     */
    fun renderAdapter(render: DslAdapter.() -> Unit) {
        mDslAdapter.render { render() }
    }

}

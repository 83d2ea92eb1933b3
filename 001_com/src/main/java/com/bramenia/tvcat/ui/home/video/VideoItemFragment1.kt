/*
 * Loads a home recommendation layout for one source and shows it as a vertical list of typed
 * sections. onBindView reads sourceUrl and channelType from the fragment arguments and attaches a
 * DslAdapter to the RecyclerView. initData then asks UVideoJarLoader for a list of UIInfo. Back on
 * the main thread, it maps each entry to a banner, title or grid item and ends the list with a
 * footer. The adapter field is shared state, so onBindView must have run before any result reaches
 * renderAdapter.
 */
package com.bramenia.tvcat.ui.home.video

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.dslItem
import com.bramenia.eprendre.base.utils.UIEnums
import com.bramenia.eprendre.base.utils.UIInfo
import com.bramenia.tvcat.R
import com.bramenia.tvcat.net.bean.Result
import com.bramenia.tvcat.net.inter.IGetHomeRecommendUICallback
import com.bramenia.tvcat.ui.bottom.BottomItemFragment
import com.bramenia.tvcat.ui.home.video.item.BannerItem
import com.bramenia.tvcat.ui.home.video.item.FooterItem
import com.bramenia.tvcat.ui.home.video.item.GridView1Item
import com.bramenia.tvcat.ui.home.video.item.GridView2Item
import com.bramenia.tvcat.ui.home.video.item.Title1Item
import com.bramenia.tvcat.ui.home.video.item.Title2Item
import com.bramenia.tvcat.utils.UVideoJarLoader
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ThreadUtils

class VideoItemFragment1 : BottomItemFragment() {
    companion object {
        fun newInstance(): VideoItemFragment1 {
            return VideoItemFragment1()
        }
    }

    override fun setLayout(): Any {
        return R.layout.fragment_video_item1
    }

    private lateinit var recyclerViewVideo: RecyclerView
    private lateinit var mDslAdapter: DslAdapter
    private var mSourceTitle: String? = null
    private var mSourceUrl: String? = null
    /**
     * Starts at -1 and is overwritten in onBindView; if the arguments have no channelType key,
     * Bundle.getInt returns 0.
     */
    private var mChannelType = -1

    override fun initData() {
        // The loading state is shown first; when no sourceUrl was supplied, no request follows and
        // nothing here changes that state.
        showLoading()
        val sourceUrl = mSourceUrl
        if (sourceUrl != null) {
            UVideoJarLoader.getHomeRecommendUI(
                sourceUrl,
                mChannelType,
                object : IGetHomeRecommendUICallback {
                    override fun onResult(result: Result<List<UIInfo>>) {
                        // Only code 200 counts as success, and any other code shows the failure
                        // state. The callback may arrive off the main thread, and views may only
                        // be touched on the main thread, so both branches go through
                        // ThreadUtils.runOnUiThread.
                        if (result.code == 200) {
                            ThreadUtils.runOnUiThread {
                                // A successful but empty list shows the empty state rather than a
                                // list holding only the footer.
                                if (result.data.isEmpty()) {
                                    showEmpty()
                                } else {
                                    showContent()
                                    renderAdapter {
                                        // Entries keep the order they arrive in. Example: [BANNER
                                        // with empty data, TITLE1 "Hot", GRIDVIEW1 with a JSON
                                        // list] yields Title1Item, GridView1Item, then FooterItem.
                                        // The banner is dropped, and an entry whose type matches
                                        // none of the five enums is skipped without any item.
                                        for (uiInfo in result.data) {
                                            if (uiInfo.type == UIEnums.BANNER.type) {
                                                // Banner data is parsed as JSON when the item binds,
                                                // so an empty string is filtered out here; titles
                                                // and grids get no such check.
                                                if (!TextUtils.isEmpty(uiInfo.data)) {
                                                    dslItem(BannerItem()) {
                                                        data = uiInfo.data
                                                        // The activity serves as the lifecycle owner for the
                                                        // banner and as the context for its indicator.
                                                        owner = mActivity
                                                        context = mActivity
                                                    }
                                                }
                                            } else if (uiInfo.type == UIEnums.TITLE1.type) {
                                                dslItem(Title1Item()) {
                                                    itemText = uiInfo.data
                                                }
                                            } else if (uiInfo.type == UIEnums.TITLE2.type) {
                                                dslItem(Title2Item()) {
                                                    itemText = uiInfo.data
                                                }
                                            } else if (uiInfo.type == UIEnums.GRIDVIEW1.type) {
                                                dslItem(GridView1Item()) {
                                                    data = uiInfo.data
                                                    context = mActivity
                                                    // The first grid style uses two columns; the second
                                                    // style below uses three.
                                                    spanCount = 2
                                                }
                                            } else if (uiInfo.type == UIEnums.GRIDVIEW2.type) {
                                                dslItem(GridView2Item()) {
                                                    data = uiInfo.data
                                                    context = mActivity
                                                    spanCount = 3
                                                }
                                            }
                                        }

                                        // 列表底部提示
                                        dslItem(FooterItem()) {
                                            // The footer is added after every section, and only in
                                            // the non-empty branch.
                                            itemText = ContextCompat.getString(
                                                mActivity,
                                                R.string.footer_hint
                                            )
                                        }
                                    }
                                }
                            }
                        } else {
                            ThreadUtils.runOnUiThread {
                                showFailure()
                            }
                        }
                    }
                })
        }
    }

    override fun onBindView(savedInstanceState: Bundle?, root: View) {
        recyclerViewVideo = root.findViewById(R.id.recyclerView_video)
        setLoadSir(recyclerViewVideo)
        // arguments!! throws if the fragment has no argument bundle; newInstance sets none, so the
        // caller must attach one before the view is bound.
        mSourceTitle = arguments!!.getString("sourceTitle")
        mSourceUrl = arguments!!.getString("sourceUrl")
        mChannelType = arguments!!.getInt("channelType")
        // The adapter is created here rather than at construction, and renderAdapter depends on
        // it; calling renderAdapter before onBindView throws UninitializedPropertyAccessException.
        mDslAdapter = DslAdapter()
        recyclerViewVideo.layoutManager = LinearLayoutManager(mActivity)
        recyclerViewVideo.adapter = mDslAdapter
    }

    /**
     * Runs the caller's builder block against mDslAdapter through DslAdapter.render, so initData
     * can declare items without touching the field directly.
     */
    fun renderAdapter(render: DslAdapter.() -> Unit) {
        mDslAdapter.render { render() }
    }
}

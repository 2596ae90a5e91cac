/*
 * Shows one game category as a paged, pull-to-refresh list of games fetched from the game/list
 * endpoint. The category comes from the arguments set by newInstance, or later from
 * setGameCategory. onViewCreated wires the adapter and the refresh helper, and the helper then
 * calls back into refreshData and getPageData. getPageData requests one page, and its callback
 * hands the rows to resultLoadData along with the shared items list the adapter was built on.
 * Calling setGameCategory before the view exists only clears state, because baseRefreshLayout is
 * still null and no refresh runs.
 */
package com.quasanex.app.huov9.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.drakeet.multitype.MultiTypeAdapter
import com.quasanex.app.huov7.R
import com.quasanex.app.huov7.http.AppApi
import com.quasanex.app.huov7.ui.DownloadManagerActivity
import com.quasanex.app.huov8.ui.SearchGameActivity
import com.quasanex.app.huov9.base.BaseFragment
import com.quasanex.app.huov9.entity.FeaturedItem
import com.quasanex.app.huov9.entity.Game
import com.quasanex.app.huov9.entity.HotCategory
import com.quasanex.app.huov9.fragment.viewprovider.category.GameCategoryItemBinder
import com.quasanex.hlrefresh.AdvRefreshListener
import com.quasanex.hlrefresh.BaseRefreshLayout
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper
import com.liang530.rxvolley.HttpJsonCallBackDialog
import com.liang530.rxvolley.NetRequest
import kotlin.math.ceil

class GameCategoryFragment : BaseFragment(), AdvRefreshListener {

    private var baseRefreshLayout: BaseRefreshLayout? = null
    private val items = ArrayList<Any>()
    private var gameCategory: HotCategory? = null
    /**
     * Built on items itself, so any change resultLoadData or setGameCategory makes to that list is
     * what the adapter shows after a notify.
     */
    private val multiTypeAdapter = MultiTypeAdapter(items)

    companion object {
        // Used only as the Bundle key for the category Parcelable, shared by newInstance and
        // onViewCreated.
        const val GAME_CATEGORY = "卡牌"

        @JvmStatic
        fun newInstance(gameCategory: HotCategory): GameCategoryFragment {
            return GameCategoryFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(GAME_CATEGORY, gameCategory)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(
            R.layout.fragment_common, container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only Game rows are registered, so items is expected to hold Game objects alone.
        multiTypeAdapter.register(Game::class.java, GameCategoryItemBinder())

        view.findViewById<RecyclerView>(R.id.rv_frag_common)?.run {
            layoutManager = LinearLayoutManager(context)
        }

        view.findViewById<AppCompatTextView>(R.id.sv_game_search).setOnClickListener { SearchGameActivity.start(it.context, "game") }
        view.findViewById<ImageView>(R.id.iv_game_download).setOnClickListener { DownloadManagerActivity.start(it.context) }

        arguments?.let {
            // A missing argument leaves gameCategory unchanged, so a category set earlier through
            // setGameCategory is kept.
            it.getParcelable<HotCategory>(GAME_CATEGORY)?.let {
                gameCategory = it
            }
        }

        view.findViewById<SwipeRefreshLayout>(R.id.srl_frag_common)?.run {
            // The helper gets the SwipeRefreshLayout and a fixed text, then receives this fragment
            // as its listener so it can call getPageData and refreshData.
            baseRefreshLayout = MVCSwipeRefreshHelper(this, "暂无游戏").apply {
                setAdapter(multiTypeAdapter)
                setAdvRefreshListener(this@GameCategoryFragment)
            }
        }
    }

    /**
     * 调用refreshData需要进行过滤
     */
    override fun refreshData() {
        gameCategory?.let {
            // No refresh happens when gameCategory is null or when its typename equals the fixed
            // string here.
            if (it.typename != "分类")
                baseRefreshLayout?.refresh()
        }
    }

    fun setGameCategory(hotCategory: HotCategory) {
        // An equal category (by ==) returns early, so selecting the current tab again neither
        // clears nor reloads the list.
        if (this.gameCategory == hotCategory)
            return
        this.gameCategory = hotCategory
        items.clear()
        multiTypeAdapter.notifyDataSetChanged()
        // The list is emptied and the page is reset to 0 before refreshData, so nothing from the
        // previous category remains when the new one loads.
        baseRefreshLayout?.setPage(0)
        refreshData()
    }

    fun getGameCategory() = gameCategory

    override fun getPageData(requestPageNo: Int) {
        val pageSize = 20
        val httpParams = AppApi.getCommonHttpParams("game/list")
        httpParams.run {
            put("page", requestPageNo)
            // The parameter named offset is sent the page size, 20, which is also the divisor for
            // totalPage below.
            put("offset", pageSize)
            gameCategory?.let {
                // Without a category, no type filter is sent.
                put("type", it.typeid)
            }
        }
        NetRequest.request(this)
            .setParams(httpParams)
            .get(AppApi.getV8Url("game/list"), object : HttpJsonCallBackDialog<FeaturedItem>() {

                override fun onDataSuccess(data: FeaturedItem?) {
                    if (data?.data != null) {
                        val list = data.data.list
                        if (list != null && list.isNotEmpty()) {
                            // Total pages come from the server's row count: a count of 45 with 20
                            // per page gives ceil(2.25) = 3.
                            val totalPage = ceil(data.data.count / pageSize.toDouble()).toInt()
                            baseRefreshLayout?.resultLoadData(items, data.data.list, totalPage)
                            return
                        }
                    }
                    // Null or empty data reports an empty list and requestPageNo - 1 as the page
                    // total; for example, an empty page 3 gives 2.
                    baseRefreshLayout?.resultLoadData(items, ArrayList(), requestPageNo - 1)
                }

                override fun onJsonSuccess(code: Int, msg: String, strJson: String) {
                    // Passes null rows and a null page total, the same as onFailure.
                    baseRefreshLayout?.resultLoadData(items, null, null)
                }

                override fun onFailure(errorNo: Int, strMsg: String, completionInfo: String) {
                    baseRefreshLayout?.resultLoadData(items, null, null)
                }
            })
    }
}

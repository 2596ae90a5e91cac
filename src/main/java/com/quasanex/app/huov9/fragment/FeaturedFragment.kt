/*
 * Builds the featured home tab as one RecyclerView list fed by a MultiTypeAdapter. The rows come
 * from a "homepage" request, and a second "game/reglist" request then slips a marquee row in after
 * the banner. onViewCreated registers one binder per row class and wires the search, download and
 * pull-to-refresh controls. It also adds a scroll listener that passes visible positions to
 * ScrollCalculatorHelper for the in-list video. refreshData turns the refresh spinner on, and the
 * later callbacks of either request turn it off. Category clicks from game sections and hot-type
 * rows are passed on to the parent MainFragment.
 */
package com.quasanex.app.huov9.fragment

import android.os.Bundle
import android.util.Log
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
import com.quasanex.app.huov9.base.BaseFragment
import com.quasanex.app.huov9.entity.BroadInfo
import com.quasanex.app.huov9.entity.FeaturedData
import com.quasanex.app.huov9.entity.FunctionInfo
import com.quasanex.app.huov9.entity.GameFunction
import com.quasanex.app.huov9.entity.GameList
import com.quasanex.app.huov9.entity.HomeTopper
import com.quasanex.app.huov9.entity.HotCategory
import com.quasanex.app.huov9.entity.HotType
import com.quasanex.app.huov9.entity.NewGame
import com.quasanex.app.huov9.fragment.viewprovider.featured.BannerBinder
import com.quasanex.app.huov9.fragment.viewprovider.featured.BroadBinder
import com.quasanex.app.huov9.fragment.viewprovider.featured.FeaturedCategoryBinder
import com.quasanex.app.huov9.fragment.viewprovider.featured.FunctionBinder
import com.quasanex.app.huov9.fragment.viewprovider.featured.HotTypeBinder
import com.quasanex.app.huov9.fragment.viewprovider.featured.NewGameBinder
import com.quasanex.app.huov9.utils.video.ScrollCalculatorHelper
import com.liang530.rxvolley.HttpJsonCallBackDialog
import com.liang530.rxvolley.NetRequest
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.CommonUtil

/***************************
 * 推荐游戏
 */
class FeaturedFragment : BaseFragment(),
    ((HotCategory) -> Unit) {
    companion object {
        @JvmStatic
        fun newInstance(): FeaturedFragment {
            // The bundle is empty, but setting it means arguments is non-null for this fragment.
            val args = Bundle()
            val fragment = FeaturedFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_common, container, false)
    }

    /**
     * Row order after a refresh is banner, marquee, shortcuts, newest game (when there is one),
     * four game sections, then hot types. The adapter reads this list directly.
     */
    private val items = ArrayList<Any>() //每个数据填充到Item中
    /**
     * The adapter reads items directly, so every change to that list must be followed by
     * notifyDataSetChanged.
     */
    private val multiTypeAdapter: MultiTypeAdapter = MultiTypeAdapter(items)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The play band is 360dp tall and centred on the screen. For example, a 2000px screen at
        // density 3 gives 1000 ± 540, so the band runs from 460 to 1540px. The first argument is
        // the id of the video view that the helper looks for.
        scrollCalculatorHelper = ScrollCalculatorHelper(
            R.id.vp_featured_game_special_video,
            CommonUtil.getScreenHeight(context) / 2 - CommonUtil.dip2px(context, 180f),
            CommonUtil.getScreenHeight(context) / 2 + CommonUtil.dip2px(context, 180f)
        )

        multiTypeAdapter.register(HomeTopper::class.java, BannerBinder())
        multiTypeAdapter.register(BroadInfo::class.java, BroadBinder())
        multiTypeAdapter.register(GameFunction::class.java, FunctionBinder())
        multiTypeAdapter.register(NewGame::class.java, NewGameBinder())
        // A null category is ignored. Otherwise it goes to the parent, and this plain cast
        // requires that parent to be a MainFragment.
        multiTypeAdapter.register(GameList::class.java, FeaturedCategoryBinder(onItemClick = {
            it?.let { category -> (parentFragment as MainFragment).invoke(category) }
        }))
        // Kept in a local so that the scroll listener below can ask it for visible positions.
        val linearLayoutManager: LinearLayoutManager =
            LinearLayoutManager(context)
        // Passes this fragment as the (HotCategory) -> Unit callback, so hot-type clicks reach
        // invoke at the bottom.
        multiTypeAdapter.register(HotType::class.java, HotTypeBinder(this))
        requireView().findViewById<RecyclerView>(R.id.rv_frag_common)?.run {
            adapter = multiTypeAdapter
            layoutManager = linearLayoutManager
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                var firstVisibleItem: Int = 0
                var lastVisibleItem: Int = 0
                // Runs on every scroll delta. The last argument is the position span: first 2 and
                // last 5 give 3.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition()
                    lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
                    scrollCalculatorHelper?.onScroll(
                        recyclerView, firstVisibleItem, lastVisibleItem,
                        lastVisibleItem - firstVisibleItem
                    )
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    scrollCalculatorHelper?.onScrollStateChanged(recyclerView, newState)
                }
            })
        }
        requireView().findViewById<AppCompatTextView>(R.id.sv_game_search).setOnClickListener(
            SearchClickListener
        )
        requireView().findViewById<ImageView>(R.id.iv_game_download).setOnClickListener(
            DownloadClickListener
        )

        // The layout already shows its spinner when this fires, so refreshData skips setting it
        // and goes straight to the request.
        requireView().findViewById<SwipeRefreshLayout>(R.id.srl_frag_common).setOnRefreshListener(
            object : SwipeRefreshLayout.OnRefreshListener {
                override fun onRefresh() {
                    refreshData()
                }

            })
    }

    /**
     * Stays null until onViewCreated, which is why the scroll callbacks call it through ?.
     */
    private var scrollCalculatorHelper: ScrollCalculatorHelper? = null

    override fun refreshData() {
        Log.e("FeaturedFragment", "refreshData")

        // Pairs with onPause in onHidden, so video playback resumes whenever the tab reloads.
        GSYVideoManager.onResume()
        // requireView throws if the fragment has no view; the null check only covers a layout
        // without this id.
        val swipeRefreshLayout = requireView().findViewById<SwipeRefreshLayout>(R.id.srl_frag_common)
        if (swipeRefreshLayout == null) {
            return
        } else if (!swipeRefreshLayout.isRefreshing) {
            swipeRefreshLayout.isRefreshing = true
        }

        // "is_bt" is always sent as "2" for this request.
        val params = AppApi.getCommonHttpParams("homepage")
        params.put("is_bt", "2")
        // Bound to the fragment, so an answer that comes after its page was left is dropped.
        NetRequest.request(this)
            .setParams(params)
            .get(AppApi.getV8Url("homepage"), object : HttpJsonCallBackDialog<FeaturedData>() {
                // Null data leaves the current rows untouched, though the spinner is still stopped
                // in onJsonSuccess.
                override fun onDataSuccess(data: FeaturedData?) {
                    if (data != null) {
                        // Clearing first means each refresh replaces every earlier row, including
                        // the marquee added by getMarqueeList.
                        items.clear()
                        items.add(data.data.hometopper) // 首页头部轮播
                        // The three shortcut tiles are built here with fixed icons and texts
                        // rather than taken from the response. Their last argument runs 0, 1, 2 in
                        // row order.
                        val transaction = FunctionInfo(
                            R.mipmap.ic_transaction,
                            "账号交易",
                            "省心又赚钱",
                            0
                        )
                        val rebate = FunctionInfo(
                            R.mipmap.ic_rebate,
                            "申请返利",
                            "福利好又多",
                            1
                        )
                        val welfare = FunctionInfo(
                            R.mipmap.ic_check_in,
                            "签到积分",
                            "签到有好礼",
                            2
                        )
                        items.add(
                            GameFunction(
                                arrayListOf(
                                    transaction,
                                    rebate,
                                    welfare
                                )
                            )
                        )
                        // Only the first newest entry is shown; an empty list adds no row.
                        data.data.newgame.list.firstOrNull()?.let { items.add(it) } // 最新更新

                        // Each of the four sections has its response object changed in place. It
                        // gets a title, a subtitle and the HotCategory (id and name) that a click
                        // on that section hands to the parent.
                        val finegame = data.data.finegame
                        finegame.title = "精品推荐"
                        finegame.subTitle = "口碑佳作，好游戏永不过时"
                        finegame.hotCategory = HotCategory(
                            179,
                            "精品"
                        )
                        items.add(finegame)

                        val hotgame = data.data.hotgame
                        hotgame.title = "福利手游"
                        hotgame.subTitle = "小象带你领福利"
                        hotgame.hotCategory = HotCategory(
                            182,
                            "福利手游"
                        )
                        items.add(hotgame)

                        val kapai = data.data.kapai
                        kapai.title = "三国风云"
                        kapai.subTitle = "兄弟同心，玩转三国"
                        kapai.hotCategory = HotCategory(
                            43,
                            "卡牌"
                        )
                        items.add(kapai)

                        val weimei = data.data.weimei
                        weimei.title = "唯美画风"
                        weimei.subTitle = "纵横三界，全民仙游"
                        weimei.hotCategory = HotCategory(
                            90,
                            "仙侠"
                        )
                        items.add(weimei)

                        items.add(data.data.hottype) // 热领分类
                        multiTypeAdapter.notifyDataSetChanged()
                        // The marquee is requested only once the homepage rows exist, because it
                        // is inserted at index 1, right after the banner.
                        getMarqueeList(requireView().findViewById(R.id.srl_frag_common))

                    }
                }

                // Stops the spinner whatever code the response carries, then hands on to the base
                // class.
                override fun onJsonSuccess(code: Int, msg: String, data: String) {
                    swipeRefreshLayout.isRefreshing = false
                    super.onJsonSuccess(code, msg, data)
                }

                override fun onFailure(errorNo: Int, strMsg: String, completionInfo: String) {
                    // A failed homepage request keeps the previous rows and only stops the spinner
                    // before the base handling.
                    swipeRefreshLayout.isRefreshing = false
                    super.onFailure(errorNo, strMsg, completionInfo)
                }
            })
    }

    private fun getMarqueeList(swipeRefreshLayout: SwipeRefreshLayout) {
        val params = AppApi.getCommonHttpParams("game/reglist")
        // Int.MAX_VALUE is sent as the offset, giving "2147483647", together with page 1.
        params.put("offset", Int.MAX_VALUE.toString())
        params.put("page", "1")
        NetRequest.request(this)
            .setParams(params)
            .get(AppApi.getV8Url("game/reglist"), object : HttpJsonCallBackDialog<BroadInfo>() {
                override fun onDataSuccess(data: BroadInfo?) {
                    data?.run {
                        // Index 1 is valid because the banner is always added at index 0 before
                        // this request starts.
                        items.add(1, this)
                        multiTypeAdapter.notifyDataSetChanged()
                    }
                    swipeRefreshLayout.isRefreshing = false
                }

                // Without the marquee the homepage rows stay as they are; only the spinner stops.
                override fun onJsonSuccess(code: Int, msg: String, data: String) {
                    swipeRefreshLayout.isRefreshing = false
                }

                // Unlike the homepage request, super is not called here, so the base failure
                // handling does not run for the marquee.
                override fun onFailure(errorNo: Int, strMsg: String, completionInfo: String) {
                    swipeRefreshLayout.isRefreshing = false
                }
            })
    }

    /**
     * Pauses the shared video manager while the tab is hidden; refreshData resumes it.
     */
    override fun onHidden() {
        Log.e("FeaturedFragment", "onHidden")
        GSYVideoManager.onPause()
    }

    /**
     * Uses a safe cast, so nothing happens when the parent is not a MainFragment.
     */
    override fun invoke(value: HotCategory) {
        (parentFragment as? MainFragment)?.invoke(value)
    }
}

/*
 * Shows the user's received vouchers as a pull-to-refresh, paged list. onCreate builds the
 * toolbar, the RecyclerView and an MVCSwipeRefreshHelper over the swipe layout, then starts a
 * load. Each page request arrives at getPageData, which calls the coupon/mlist endpoint and hands
 * every outcome back through resultLoadData together with the shared items list. Pages hold 20
 * entries, and the page count is worked out from the total the server reports.
 */
package com.quasanex.app.huov9.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.drakeet.multitype.MultiTypeAdapter
import com.quasanex.app.huov7.R
import com.quasanex.app.huov7.http.AppApi
import com.quasanex.app.huov9.activity.viewprovider.ReceivedVoucherListBinder
import com.quasanex.app.huov9.entity.ReceivedVoucher
import com.quasanex.app.huov9.entity.ReceivedVoucherResult
import com.quasanex.app.huov9.entity.VoucherInfo
import com.quasanex.app.huov9.utils.setStatusBar
import com.quasanex.hlrefresh.AdvRefreshListener
import com.quasanex.hlrefresh.BaseRefreshLayout
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper
import com.liang530.manager.AppManager
import com.liang530.rxvolley.HttpJsonCallBackDialog
import com.liang530.rxvolley.NetRequest

class ReceivedVoucherListActivity : AppCompatActivity(), AdvRefreshListener {

    /**
     * Backs the adapter and is passed to resultLoadData on every response, success or failure, so
     * the rows shown are the ones the refresh helper receives.
     */
    private val items = ArrayList<ReceivedVoucher>()
    private val multiTypeAdapter = MultiTypeAdapter(items)
    private var gameId: String? = null
    private var gameName: String? = null
    private var baseRefreshLayout: BaseRefreshLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.WhiteTheme)
        window.setStatusBar(ContextCompat.getColor(this, com.just.agentweb.R.color.white))
        setContentView(R.layout.activity_common)
        initViews()
    }

    private fun initViews() {
        val tbCommon = findViewById<Toolbar>(R.id.tb_common)
        setSupportActionBar(tbCommon)
        tbCommon.title = "代金券列表"
        supportActionBar?.apply {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }

        multiTypeAdapter.register(ReceivedVoucher::class.java, ReceivedVoucherListBinder())
        findViewById<RecyclerView>(R.id.rv_common).apply {
            layoutManager = LinearLayoutManager(context)
        }
        baseRefreshLayout =
                MVCSwipeRefreshHelper(findViewById<SwipeRefreshLayout>(R.id.srl_common), "暂无代金券")
        // The listener is set before refresh() so that the load refresh starts can reach
        // getPageData.
        baseRefreshLayout?.apply {
            setAdapter(multiTypeAdapter)
            setAdvRefreshListener(this@ReceivedVoucherListActivity)
            refresh()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Requests one page of 20 vouchers; the offset sent here must match the 20 used below to count
     * pages.
     */
    override fun getPageData(requestPageNo: Int) {
        val map = AppApi.getCommonHttpParams("coupon/mlist")
        map.put("page", requestPageNo)
        map.put("offset", 20)
        NetRequest.request(this).setParams(map).get(AppApi.getV8Url("coupon/mlist"), object :
                HttpJsonCallBackDialog<ReceivedVoucherResult>() {
            override fun onDataSuccess(data: ReceivedVoucherResult?) {
                data?.data?.list?.let {
                    // count is the total across all pages; for example 45 vouchers give ceil(45 /
                    // 20.0) = 3 pages, and 0 gives 0.
                    val size = data.data.count.toDouble()
                    // 20 items per page
                    val pageCount = Math.ceil(size / 20.0).toInt()
                    baseRefreshLayout?.resultLoadData(
                            items,
                            data.data?.list,
                            pageCount
                    )
                } ?: run {
                    // With no list in the response, an empty page is reported and the page count
                    // becomes the page before the requested one, e.g. 1 when page 2 was asked for.
                    baseRefreshLayout?.resultLoadData(items, ArrayList(), requestPageNo - 1)
                }
            }

            override fun onJsonSuccess(code: Int, msg: String, data: String) {
                // A JSON reply routed here instead of to onDataSuccess is treated like a network
                // failure: null data and no page count.
                baseRefreshLayout?.resultLoadData(items, null, null)
            }

            override fun onFailure(errorNo: Int, strMsg: String, completionInfo: String) {
                baseRefreshLayout?.resultLoadData(items, null, null)
            }
        })
    }

    companion object {
        /**
         * Starts a new list screen, then finishes the one currently on top if it is already this
         * activity, so reopening replaces it instead of stacking a second copy.
         */
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, ReceivedVoucherListActivity::class.java))
            (AppManager.getAppManager().currentActivity() as? ReceivedVoucherListActivity)?.finish()
        }
    }
}

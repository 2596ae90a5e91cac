/*
 * Lists the vouchers of one game page by page with pull to refresh, and lets each row be claimed
 * in place or opened in VoucherDetailActivity. The items list is shared by the MultiTypeAdapter
 * and the refresh helper. getPageData fetches a page and hands it to resultLoadData together with
 * items. A claim from a row goes to the coupon/rec endpoint and, on success, sets that row's
 * status to 1 and redraws only that row. When a detail screen returns, onActivityResult copies its
 * voucher status back into the matching row.
 */
package com.quasanex.app.huov9.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.drakeet.multitype.MultiTypeAdapter
import com.quasanex.app.huov7.R
import com.quasanex.app.huov7.http.AppApi
import com.quasanex.app.huov9.activity.viewprovider.VoucherListBinder
import com.quasanex.app.huov9.entity.ReceiveVoucherResult
import com.quasanex.app.huov9.entity.VoucherInfo
import com.quasanex.app.huov9.entity.VoucherInfoResult
import com.quasanex.app.huov9.utils.setStatusBar
import com.quasanex.hlrefresh.AdvRefreshListener
import com.quasanex.hlrefresh.BaseRefreshLayout
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper
import com.liang530.manager.AppManager
import com.liang530.rxvolley.HttpJsonCallBackDialog
import com.liang530.rxvolley.NetRequest

import kotlin.jvm.JvmStatic

class VoucherListActivity : AppCompatActivity(), AdvRefreshListener {

    companion object {
        private const val EXTRA_GAME_ID = "GAME_ID"
        private const val EXTRA_GAME_NAME = "GAME_NAME"
        /**
         * Request code that marks results coming back from the detail screen.
         */
        private const val CODE_TO_DETAIL = 1

        @JvmStatic
        fun start(context: Context, gameId: String?, gameName: String?) {
            context.startActivity(
                Intent(context, VoucherListActivity::class.java).apply {
                    putExtra(EXTRA_GAME_ID, gameId)
                    putExtra(EXTRA_GAME_NAME, gameName)
                }
            )
            (AppManager.getAppManager().currentActivity() as? VoucherListActivity)?.finish()
        }
    }

    /**
     * Backing list for the adapter; the row indexes passed to the binder callbacks and returned
     * from the detail screen index into it.
     */
    private val items = arrayListOf<VoucherInfo>()
    private val multiTypeAdapter = MultiTypeAdapter(items)

    /**
     * Refresh helper created in initViews; it is null before that, so it is used through safe
     * calls.
     */
    private var baseRefreshLayout: BaseRefreshLayout? = null
    /**
     * Sent as gameid on every page request.
     */
    private var gameId: String? = null
    /**
     * Used as the toolbar title and copied into each loaded voucher, so the detail screen can show
     * which game it suits.
     */
    private  var gameName: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.WhiteTheme)
        window.setStatusBar(ContextCompat.getColor(this, com.just.agentweb.R.color.white))
        setContentView(R.layout.activity_common)
        initViews()
    }

    private fun initViews() {
        //Intent
        gameId = intent.getStringExtra(EXTRA_GAME_ID)
        gameName = intent.getStringExtra(EXTRA_GAME_NAME)
        //Toolbar
        findViewById<Toolbar>(R.id.tb_common).also {
            setSupportActionBar(it)
            it.title = gameName
            supportActionBar?.apply {
                setDisplayShowHomeEnabled(true)
                setDisplayHomeAsUpEnabled(true)
            }
        }
        //Content
        multiTypeAdapter.register(VoucherInfo::class.java, VoucherListBinder({ voucherInfo, pos ->
            startActivityForResult(
                Intent(this, VoucherDetailActivity::class.java)
                    .putExtra(VoucherDetailActivity.EXTRA_ITEM_POSITION, pos)
                    .putExtra(VoucherDetailActivity.EXTRA_VOUCHER_INFO, voucherInfo),
                CODE_TO_DETAIL
            )
        }, { voucherInfo, pos ->
            receiveVoucher(voucherInfo, pos)
        }))
        // In the binder just registered, a row click opens the detail screen for result with its
        // position, and the second callback claims the voucher without leaving the list.
        findViewById<RecyclerView>(R.id.rv_common).let { it.layoutManager = LinearLayoutManager(it.context) }
        baseRefreshLayout = MVCSwipeRefreshHelper(findViewById<SwipeRefreshLayout>(R.id.srl_common), "暂无代金券")
        // The adapter and this activity as listener are set before refresh(), so the first load
        // already has both in place.
        baseRefreshLayout?.apply {
            setAdapter(multiTypeAdapter)
            setAdvRefreshListener(this@VoucherListActivity)
            refresh()
        }
    }

    /**
     * Claims the row's voucher. position is the index received from the binder callback, and it is
     * used unchanged when the reply arrives.
     */
    private fun receiveVoucher(voucherInfo: VoucherInfo, position: Int) {
        val params = AppApi.getCommonHttpParams("coupon/rec")
        params.put("couponid", voucherInfo.vouid)
        NetRequest
            .request(this)
            .setParams(params).get(
                AppApi.getV8Url("coupon/rec"),
                object : HttpJsonCallBackDialog<ReceiveVoucherResult?>() {
                    override fun onDataSuccess(data: ReceiveVoucherResult?) {
                        Log.e("Voucher", data.toString())
                        // Only the claimed row is changed and redrawn, not the whole list.
                        items[position].status = 1
                        multiTypeAdapter.notifyItemChanged(position)
                    }

                    override fun onJsonSuccess(code: Int, msg: String, data: String) {
                        // A non-success reply is only logged here; unlike the detail screen, the
                        // base callback is not called.
                        Log.e("Voucher", "$code, $msg, $data")
                    }

                    override fun onFailure(errorNo: Int, strMsg: String, completionInfo: String) {

                    }
                }
            )
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Receives the page number to fetch. Pages hold 20 items, the same 20 used below to work out
     * the page count.
     */
    override fun getPageData(requestPageNo: Int) {
        val params = AppApi.getCommonHttpParams("gift/list")
        params.put("gameid", gameId)
        params.put("page", requestPageNo)
        params.put("offset", 20)
        params.put("remd", 0)
        params.put("limittime", 0)
        NetRequest
            .request(this)
            .setParams(params).get(AppApi.getUrl("coupon/list"), object : HttpJsonCallBackDialog<VoucherInfoResult>() {
                override fun onDataSuccess(data: VoucherInfoResult?) {
                    if (data?.data?.list != null) {
                        // Total pages is count divided by the page size, rounded up. For example,
                        // count 45 gives ceil(2.25) = 3.
                        val total = Math.ceil((data.data.count / 20.0)).toInt()
                        data.data.list.forEach { it.gameName = gameName }
                        baseRefreshLayout?.resultLoadData(items, data.data.list, total)
                    } else {
                        // With no list in the reply, an empty page is reported with total
                        // requestPageNo - 1. For example, an empty page 3 gives total 2, marking
                        // the previous page as the last.
                        baseRefreshLayout?.resultLoadData(items, arrayListOf(), requestPageNo - 1)
                    }
                }

                override fun onJsonSuccess(code: Int, msg: String, data: String) {
                    // Non-success replies and failures both pass null for the data and the total.
                    baseRefreshLayout?.resultLoadData(items, null, null)
                }

                override fun onFailure(errorNo: Int, strMsg: String, completionInfo: String) {
                    baseRefreshLayout?.resultLoadData(items, null, null)
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results from the detail screen that came back with RESULT_OK and an Intent are
        // handled.
        if (requestCode == CODE_TO_DETAIL && resultCode == Activity.RESULT_OK && data != null) {
            val itemPos = data.getIntExtra(VoucherDetailActivity.EXTRA_ITEM_POSITION, -1)
            val resultData = data.getParcelableExtra<Parcelable>(VoucherDetailActivity.EXTRA_VOUCHER_INFO) as? VoucherInfo
            // The row is touched only when a position came back and its status differs. For
            // example, a row at status 0 whose voucher was claimed in the detail screen comes back
            // as 1 and is redrawn.
            if (itemPos != -1 && items[itemPos].status != resultData?.status) {
                // A missing voucher in the result sets the status to 0.
                items[itemPos].status = resultData?.status ?: 0
                multiTypeAdapter.notifyItemChanged(itemPos)
            }
        }
    }

}

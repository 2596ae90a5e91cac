/*
 * Shows the user's lottery records in a paged pull-to-refresh list. MVCSwipeRefreshHelper wraps
 * the swipe layout and calls getPageData with a page number. The request posts that page and a
 * page size of 20 to user/lotlog, and the callback reports back through resultLoadData. It passes
 * the items list, which also backs the MultiTypeAdapter. The adapter and listener are attached to
 * the helper before refresh() is called.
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
import com.quasanex.app.huov9.activity.viewprovider.LotteryRecordBinder
import com.quasanex.app.huov9.entity.LotteryRecord
import com.quasanex.app.huov9.entity.LotteryRecordResult
import com.quasanex.app.huov9.utils.setStatusBar
import com.quasanex.hlrefresh.AdvRefreshListener
import com.quasanex.hlrefresh.BaseRefreshLayout
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper
import com.game.sdk.domain.BaseRequestBean
import com.game.sdk.http.HttpCallbackDecode
import com.game.sdk.http.HttpParamsBuild
import com.game.sdk.util.GsonUtil
import com.kymjs.rxvolley.RxVolley
import com.liang530.manager.AppManager

class LotteryRecordActivity : AppCompatActivity(), AdvRefreshListener {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, LotteryRecordActivity::class.java))
            // 若当前页面已是本页面，则关闭旧的实例
            (AppManager.getAppManager().currentActivity() as? LotteryRecordActivity)?.finish()
        }
    }

    /**
     * Nullable because it is only built in initViews; the network callbacks reach it through safe
     * calls.
     */
    private var baseRefreshLayout: BaseRefreshLayout? = null
    private val items = ArrayList<LotteryRecord>()
    /**
     * The adapter wraps items itself, and that same list is passed to every resultLoadData call.
     */
    private val multiTypeAdapter = MultiTypeAdapter(items)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.WhiteTheme)
        window.setStatusBar(ContextCompat.getColor(this, R.color.white))
        setContentView(R.layout.activity_lottery_record)
        initViews()
    }

    private fun initViews() {
        findViewById<Toolbar>(R.id.tb_lottery_record).let {
            setSupportActionBar(it)
            it.title = "抽奖记录"
        }

        supportActionBar?.run {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }

        // The binder is registered before any data is loaded so LotteryRecord rows can be bound.
        multiTypeAdapter.register(LotteryRecord::class.java, LotteryRecordBinder())
        findViewById<RecyclerView>(R.id.rv_lottery_record).let {
            // Only the layout manager is set here; the adapter goes to the refresh helper below.
            it.layoutManager = LinearLayoutManager(it.context)
        }

        baseRefreshLayout = MVCSwipeRefreshHelper(findViewById<SwipeRefreshLayout>(R.id.srl_lottery_record), "暂无抽奖记录")
        baseRefreshLayout?.run {
            setAdapter(multiTypeAdapter)
            setAdvRefreshListener(this@LotteryRecordActivity)
            refresh()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun getPageData(requestPageNo: Int) {
        val baseRequestBean = BaseRequestBean()

        val httpParams = HttpParamsBuild(GsonUtil.getGson().toJson(baseRequestBean))
        httpParams.httpParams.put("page",requestPageNo)
        // The size 20 here must match the 20.0 divisor used for the page count below.
        httpParams.httpParams.put("offset",20)

        object : HttpCallbackDecode<LotteryRecordResult>(this,httpParams.authkey){
            override fun onFailure(code: String, msg: String) {
                // On failure the helper gets a null list and a null page count.
                baseRefreshLayout?.resultLoadData(items,null,null)
            }
            override fun onDataSuccess(data: LotteryRecordResult?) {

                if(data != null && data.list != null){

                    // Pages are rounded up. A count of 45 gives 45 / 20.0 = 2.25, so 3 pages; a
                    // count of 0 gives 0 pages.
                    val pageCount = Math.ceil(data.count / 20.0).toInt()
                    baseRefreshLayout?.resultLoadData(items, data.list, pageCount)
                } else {
                    // With no data or no list, the helper gets an empty page and the previous page
                    // number as the count. For example, a request for page 3 reports 2 pages.
                    baseRefreshLayout?.resultLoadData(items, ArrayList<LotteryRecord>(), requestPageNo - 1)
                }

            }
        }.apply {
            // The flags are set on the callback before run hands it to RxVolley, so they are in
            // place before any response arrives.
            isToLogin = false
            isShowTs = true
            isLoadingCancel = false
            isShowLoading = false
        }.run {
            RxVolley.post(AppApi.getUrl("user/lotlog"),httpParams.httpParams,this)
        }

    }

}

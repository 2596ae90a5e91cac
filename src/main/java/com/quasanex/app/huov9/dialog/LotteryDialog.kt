/*
 * Shows a prize-wheel dialog where the user spends a draw count or points to spin for a prize.
 * Loading runs as a chain of callbacks: user info, then the draw count, then the prize list, which
 * fills the wheel. When a spin starts, the wheel listener picks a weighted random prize on the
 * device and stops the wheel on it. The stop handler then claims that prize from the server
 * through receiveLottery, and a successful claim refreshes the count label and the points-draw
 * button. lotteryPrizeList, strs and items share one order, so a wheel slot index also indexes the
 * prize list.
 */
package com.quasanex.app.huov9.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import com.quasanex.app.huov7.R
import com.quasanex.app.huov7.http.AppApi
import com.quasanex.app.huov7.model.UserInfoResultBean
import com.quasanex.app.huov7.share.ui.dialog.ShareToMakeMoneyDialogUtil
import com.quasanex.app.huov7.util.AppLoginControl
import com.quasanex.app.huov9.activity.GameDetailActivity
import com.quasanex.app.huov9.activity.LotteryRecordActivity
import com.quasanex.app.huov9.entity.LotteryCount
import com.quasanex.app.huov9.entity.LotteryPrize
import com.quasanex.app.huov9.entity.LotteryPrizeResult
import com.game.sdk.domain.BaseRequestBean
import com.game.sdk.http.HttpCallbackDecode
import com.game.sdk.http.HttpParamsBuild
import com.game.sdk.util.GsonUtil
import com.just.agentweb.LogUtils
import com.kymjs.rxvolley.RxVolley
import com.liang530.log.T
import com.game.sdk.log.T as SdkT
import java.math.BigDecimal
import java.util.Collections
import java.util.Random
import tech.oom.luckpan.LuckBean
import tech.oom.luckpan.LuckItemInfo
import tech.oom.luckpan.NewLuckView

/**
 * @desc 幸运抽奖对话框
 */
class LotteryDialog(context: Context, val onClose: () -> Unit) : Dialog(context, R.style.NewMainDialog) {

    /**
     * Prize titles, appended together with lotteryPrizeList in getLotteryPrize so that title i
     * belongs to prize i.
     */
    val strs = ArrayList<String>()
    /**
     * One wheel entry per title in strs, handed to the wheel as its details.
     */
    private val items: MutableList<LuckItemInfo> = ArrayList()
    /**
     * Indexed by the wheel's stop index in onStop and receiveLottery, so its order must match
     * items.
     */
    private var lotteryPrizeList: MutableList<LotteryPrize> = ArrayList()
    /**
     * Filled by the user-info response. It is null until then, so the stop handler and the
     * no-count button do nothing before it arrives.
     */
    var userInfoResultBean: UserInfoResultBean? = null
    /**
     * Stored by getLotteryCount only when user info is already present; receiveLottery decrements
     * its count locally after a non-points draw.
     */
    var lotteryCount: LotteryCount? = null
    /**
     * Cleared by the "本次不再提醒" choice; showBtnNoCount then hides the points button when the user
     * has enough points.
     */
    private var needTipsForIntegral = true

    /**
     * The content view is set before the request chain starts, so the callbacks' findViewById
     * lookups find the layout's views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_lottery)
        getUserInfoData(false)
        initViews()
    }

    /**
     * Nullable because it is assigned only in initViews; the prize-list callback reaches it with
     * ?.run.
     */
    var luckView: NewLuckView? = null


    private fun initViews() {
        luckView = findViewById<NewLuckView>(R.id.lv_lottery).apply {

            setIndicatorResourceId(R.mipmap.ic_point)
            setLuckViewListener(object : NewLuckView.LuckViewListener {
                override fun onStart() {
                    // The result is chosen 1500 ms after the spin starts, and setStop then ends
                    // the spin on that slot.
                    this@apply.postDelayed({
                        val luckyId = getLotteryId(lotteryPrizeList)
                        LogUtils.e(TAG, "luckyId: $luckyId")
                        // If no prize carries the chosen id (for example getLotteryId returned 0),
                        // indexOfFirst gives -1 and that value is passed to setStop.
                        val index = lotteryPrizeList.indexOfFirst {
                            it.id == luckyId
                        }
                        LogUtils.e(TAG, "index: $index")
                        setStop(index)
                    }, 1500)
                }

                // With draws left, the prize is claimed as a normal draw. With none, it is claimed
                // with points only when points divided by the cost is at least 1: 250 points at a
                // cost of 100 gives 2.5, so it claims; 80 gives 0.8, so nothing is sent.
                override fun onStop(index: Int) {
                    lotteryCount?.let {
                        if (it.count > 0) {
                            receiveLottery(index, lotteryPrizeList[index].id)
                        } else {
                            userInfoResultBean?.run {
                                if (myintegral.toDouble() / it.score.toDouble() >= 1) {
                                    receiveLottery(index, lotteryPrizeList[index].id, true)
                                }
                            }
                        }
                    }
                }

            })
        }
        findViewById<AppCompatTextView>(R.id.btn_lottery_record).setOnClickListener {
            LotteryRecordActivity.start(it.context)
        }
        findViewById<AppCompatTextView>(R.id.btn_share).setOnClickListener {
            share()
        }
        findViewById<AppCompatImageView>(R.id.iv_lottery_close).setOnClickListener {
            onClose.invoke()
        }
        // Enough points for one draw opens the points-draw prompt; otherwise a toast is shown.
        // Nothing happens until both user info and the draw count have loaded.
        findViewById<Button>(R.id.btn_no_count).setOnClickListener {
            userInfoResultBean?.let {userInfoResultBean->
                lotteryCount?.let { lotteryCount ->
                    if (userInfoResultBean.myintegral.toDouble() / lotteryCount.score.toDouble()>=1) {
                        showIntegralDialog()
                    }else{
                        SdkT.s(it.context,"您的抽奖次数和积分不足，快去邀请好友、赚钱积分吧！")
                    }
                }
            }
        }
    }

    /**
     * Without a stored user id only a login toast is shown; otherwise the user id is formatted
     * into the share URL.
     */
    private fun share() {
        val userId = AppLoginControl.pullUserId()
        if(TextUtils.isEmpty(userId)) {
            T.s(context,"请先登录或重新登录")
        } else {
            val url = String.format("https://m.sharegame.example/float.php/mobile/news/zshare/agent_id/%s", userId)
            ShareToMakeMoneyDialogUtil().show(context,url, "")
        }
    }

    /**
     * 显示抽中游戏的对话框
     */
    internal fun showGameDialog(msg: String, gameId: Long) {
        // The positive button opens the game's detail page, passing the game id as a string.
        AlertDialog.Builder(context)
                .setTitle("恭喜您")
                .setMessage("抽到指定游戏$msg, 是否前往游戏?")
                .setPositiveButton("前往"
                ) { _, _ -> GameDetailActivity.start(context,gameId.toString()) }
                .setNegativeButton("取消", null)
                .show()
    }

    /**
     * 显示积分抽奖的对话框
     */
    internal fun showIntegralDialog() {
        // Both "是" and "本次不再提醒" hide the button, but only the second also clears
        // needTipsForIntegral. As a result, only the second choice survives a later showBtnNoCount
        // refresh.
        AlertDialog.Builder(context).setMessage("您当前抽奖次数为0, 是否使用积分抽奖？每${lotteryCount?.score}积分抽奖一次")
                .setPositiveButton("是") { _, _ ->
                    val fab = findViewById<Button>(R.id.btn_no_count)
                    fab.visibility = View.GONE
                }
                .setNegativeButton("否", null)
                .setNeutralButton("本次不再提醒") { _, _ ->
                    needTipsForIntegral = false
                    val fab = findViewById<Button>(R.id.btn_no_count)
                    fab.visibility = View.GONE
                }.show()
    }

    /**
     * 获取抽奖的所有奖项列表
     */
    internal fun getLotteryPrize() {
        // Posts an empty request to user/lotpro with toasts, login redirect and loading indicator
        // all turned off, so a failure here is silent.
        val bean = BaseRequestBean()
        val build = HttpParamsBuild(GsonUtil.getGson().toJson(bean))
        val callback = object : HttpCallbackDecode<LotteryPrizeResult>(context, build.authkey) {
            override fun onDataSuccess(data: LotteryPrizeResult?) {
                LogUtils.e(TAG, "奖项信息: $data")
                data?.let { lotteryPrizeResult ->
                    for (i in 0 until lotteryPrizeResult.list.size) {
                        lotteryPrizeList.add(lotteryPrizeResult.list[i])
                        strs.add(lotteryPrizeResult.list[i].title)
                    }
                    for (i in strs) {
                        val item = LuckItemInfo()
                        item.prize_name = i
                        items.add(item)
                    }
                    // The wheel gets the titles as its entries and an empty second list.
                    luckView?.run {
                        LuckBean().also {
                            it.details = items
                            loadData(it, emptyList())
                        }
                    }
                }
            }

            // Failures are ignored and the wheel stays without entries.
            override fun onFailure(code: String, msg: String) {

            }
        }
        callback.isToLogin = false
        callback.isShowTs = false
        callback.isLoadingCancel = false
        callback.isShowLoading = false
        RxVolley.post(AppApi.getUrl("user/lotpro"), build.httpParams, callback)
    }

    /**
     * Weighted pick. After a shuffle, each prize gets a contiguous integer range whose width is
     * its risk times MULRIPLE. With risks 0.2 and 0.05, and A shuffled first, A covers 1..2000 and
     * B covers 2001..2500. A random 2100 then returns B's id.
     */
    internal fun getLotteryId(lotteryPrizeList: List<LotteryPrize>): Int {
        //洗牌，打乱顺序
        val list = lotteryPrizeList.toMutableList()
        Collections.shuffle(list)
        //包含id和权重最大值最小值
        val map: MutableMap<Int, IntArray> = LinkedHashMap()
        var max = 0
        for (t in list) {
            val id: Int = t.id
            val rate: Double = t.risk
            // Going through the risk's decimal string makes 0.1 scale to exactly 1000.
            // intValueExact throws ArithmeticException if the product has a fraction (for example
            // a risk of 0.00001) or overflows Int.
            val upper: Int = BigDecimal(rate.toString()).multiply(BigDecimal(MULRIPLE)).intValueExact() + max
            map[id] = intArrayOf(max + 1, upper)
            max = upper
        }
        // 产生1到权重总和之间的随机数
        val randomNum = Random().nextInt(max) + 1
        // Stays 0 when no range contains the random number.
        var resultId = 0
        if (!map.isEmpty()) {
            // The ranges are disjoint, so at most one key matches, even without a break.
            for ((key, value) in map) {
                if (randomNum >= value[0] && randomNum <= value[1]) {
                    resultId = key
                }
            }
        }
        return resultId
    }

    /**
     * 获取用户信息
     *
     * justUserInfo 为 false 时接着获取抽奖次数
     */
    internal fun getUserInfoData(justUserInfo: Boolean) {
        // With false (at startup) it continues to getLotteryCount. With true (after a claim) it
        // rewrites the count label and the points button, dereferencing lotteryCount, which has
        // been set once a claim has been made.
        val baseRequestBean = BaseRequestBean()
        val httpParamsBuild = HttpParamsBuild(GsonUtil.getGson().toJson(baseRequestBean))
        val httpCallback: HttpCallbackDecode<UserInfoResultBean> =
            object : HttpCallbackDecode<UserInfoResultBean>(context, httpParamsBuild.authkey) {
                override fun onFailure(code: String, msg: String) {
                    // Code "1002" shows the server message and closes the whole dialog. Other
                    // failures are left to the base callback, which here may toast and redirect to
                    // login.
                    if (code == "1002") {
                        SdkT.s(context, msg)
                        dismiss()
                    }
                }

                override fun onDataSuccess(data: UserInfoResultBean?) {
                    LogUtils.e(TAG, "用户信息: $data")
                    userInfoResultBean = data
                    if (justUserInfo) {
                        findViewById<AppCompatTextView>(R.id.tv_lottery_count).text =
                            "当前抽奖次数: ${lotteryCount!!.count}次, 积分: ${userInfoResultBean!!.myintegral}"
                        showBtnNoCount(userInfoResultBean, lotteryCount)
                    } else {
                        getLotteryCount()
                    }
                }
            }
        httpCallback.isShowTs = true
        httpCallback.isToLogin = true
        httpCallback.isLoadingCancel = false
        httpCallback.isShowLoading = false
        RxVolley.post(AppApi.getUrl("user/detail"), httpParamsBuild.httpParams, httpCallback)
    }

    /**
     * 获取抽奖次数
     */
    internal fun getLotteryCount() {
        // The count is stored and shown only if user info has already loaded. getLotteryPrize runs
        // after every successful response, even when the data is null.
        val baseRequestBean = BaseRequestBean()
        val httpParamsBuild = HttpParamsBuild(GsonUtil.getGson().toJson(baseRequestBean))
        val httpCallback: HttpCallbackDecode<LotteryCount> =
            object : HttpCallbackDecode<LotteryCount>(context, httpParamsBuild.authkey) {
                override fun onFailure(code: String, msg: String) {
                    if (code == "1002") {
                        SdkT.s(context, msg)
                    }
                }

                override fun onDataSuccess(data: LotteryCount?) {
                    LogUtils.e(TAG, "抽奖次数: $data")
                    data?.let { result ->
                        userInfoResultBean?.let { userInfoResultBean ->
                            lotteryCount = result
                            findViewById<AppCompatTextView>(R.id.tv_lottery_count).visibility = View.VISIBLE
                            findViewById<AppCompatTextView>(
                                    R.id.tv_lottery_count
                            ).text = "当前抽奖次数: ${result.count}次, 积分: ${userInfoResultBean.myintegral}"
                            // At zero draws the button is shown regardless of points, unlike
                            // showBtnNoCount, which may hide it.
                            if (result.count <= 0) {
                                findViewById<Button>(R.id.btn_no_count).visibility = View.VISIBLE
                            } else {
                                findViewById<Button>(R.id.btn_no_count).visibility = View.GONE
                            }
                            // The tips group stays hidden unless the server sends non-empty
                            // content.
                            if (result.content.isNotEmpty()) {
                                findViewById<Group>(R.id.group_lottery_tips).visibility = View.VISIBLE
                                findViewById<AppCompatTextView>(R.id.tv_lottery_tips).text = result.content
                            }
                        }
                    }
                    getLotteryPrize()
                }
            }
        httpCallback.isToLogin = false
        httpCallback.isShowTs = true
        httpCallback.isLoadingCancel = false
        httpCallback.isShowLoading = false
        RxVolley.post(AppApi.getUrl("user/lot"), httpParamsBuild.httpParams, httpCallback)
    }

    /**
     * 领取奖励
     * @param index 奖项在列表中的位置
     */
    internal fun receiveLottery(index: Int, id: Int, isScore: Boolean = false) {
        // Sends the prize id, plus type=score when paying with points. On success it toasts the
        // prize title, offers the game dialog when the prize has an app_id above 0, and refreshes
        // user info.
        val baseRequestBean = BaseRequestBean()
        val httpParamsBuild = HttpParamsBuild(GsonUtil.getGson().toJson(baseRequestBean))
        httpParamsBuild.httpParams.put("id", id)
        if (isScore) {
            httpParamsBuild.httpParams.put("type", "score")
        }
        val httpCallback: HttpCallbackDecode<LotteryPrizeResult> =
            object : HttpCallbackDecode<LotteryPrizeResult>(context, httpParamsBuild.authkey) {
                override fun onDataSuccess(data: LotteryPrizeResult?) {
                    LogUtils.e(TAG, "奖励: $data")
                    SdkT.s(context, "本次奖励[${lotteryPrizeList[index].title}]")
                    if (lotteryPrizeList[index].app_id > 0) {
                        showGameDialog(lotteryPrizeList[index].title, lotteryPrizeList[index].app_id)
                    }

                    // The label is written when that response arrives, after the count decrement
                    // below has already run, so it shows the reduced count.
                    getUserInfoData(true)
                    if (!isScore) {
                        lotteryCount!!.count = lotteryCount!!.count.dec()
                    }
                }

                override fun onFailure(code: String, msg: String) {
                    // The base handling runs first, then the server message is toasted.
                    super.onFailure(code, msg)
                    SdkT.s(context, msg)
                }
            }
        httpCallback.isToLogin = false
        httpCallback.isShowTs = true
        httpCallback.isLoadingCancel = false
        httpCallback.isShowLoading = false
        RxVolley.post(AppApi.getUrl("user/reclot"), httpParamsBuild.httpParams, httpCallback)
    }

    /**
     * 显示积分抽奖按钮
     */
    internal fun showBtnNoCount(userInfoResultBean: UserInfoResultBean?, lotteryCount: LotteryCount?) {
        // With draws left, the button is hidden. With none, it is shown when points cover no full
        // draw, since its click then explains the shortfall. It is also shown when the tip is
        // still wanted, and hidden otherwise. toInt truncates, so 199/100 counts as 1.
        if (userInfoResultBean == null || lotteryCount == null) return
        if (lotteryCount.count > 0) {
            findViewById<Button>(R.id.btn_no_count).visibility = View.GONE
        } else {
            if ((userInfoResultBean.myintegral.toDouble() / lotteryCount.score.toDouble()).toInt() < 1) {
                findViewById<Button>(R.id.btn_no_count).visibility = View.VISIBLE
            } else if (needTipsForIntegral) {
                findViewById<Button>(R.id.btn_no_count).visibility = View.VISIBLE
            } else {
                findViewById<Button>(R.id.btn_no_count).visibility = View.GONE
            }
        }
    }

    companion object {
        /**
         * Scales risk values to integer weights, so a risk is resolved to four decimal places.
         */
        private const val MULRIPLE = 10000
        private const val TAG = "LotteryDialog"
    }
}

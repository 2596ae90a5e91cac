/*
 * Shows a help screen with a collapsible FAQ list and two contact buttons, and loads the contact
 * details from the server. The list holds a title row followed by six parent questions. Each
 * parent's id equals its row position, and invoke uses that to add or remove the parent's child
 * answers at the right rows. A request started in onViewCreated fills jump_qq and qq_type through
 * updateServiceInfoData. Until that request succeeds, the online-service button does nothing; the
 * other button copies a fixed text and opens the app with package com.tencent.mm when it is
 * installed.
 */
package com.quasanex.app.huov9.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.drakeet.multitype.MultiTypeAdapter
import com.quasanex.app.huov7.R
import com.quasanex.app.huov7.adapter.ServiceQqAdapter
import com.quasanex.app.huov7.http.AppApi
import com.quasanex.app.huov7.model.HelpInfoBean
import com.quasanex.app.huov9.entity.ChildProblem
import com.quasanex.app.huov9.entity.ParentProblem
import com.quasanex.app.huov9.fragment.viewprovider.service.ChildProblemBinder
import com.quasanex.app.huov9.fragment.viewprovider.service.ParentProblemBinder
import com.quasanex.app.huov9.fragment.viewprovider.service.TitleBinder
import com.game.sdk.domain.BaseRequestBean
import com.game.sdk.http.HttpCallbackDecode
import com.game.sdk.http.HttpParamsBuild
import com.game.sdk.log.T
import com.game.sdk.util.GsonUtil
import com.google.android.material.appbar.AppBarLayout
import com.kymjs.rxvolley.RxVolley
import com.liang530.log.L

import java.util.Locale

/**
 * Implements (ParentProblem) -> Unit so the fragment itself can be handed to ParentProblemBinder
 * as the click callback, which makes invoke the handler for taps on a parent row.
 */
class CustomServiceFragment : Fragment(), (ParentProblem) -> Unit {
    /**
     * Passed to ServiceQqAdapter.openQq with jump_qq; starts as "2" and is replaced only by a
     * non-empty qq_type from the server.
     */
    private var qq_type = "2"
    /**
     * Stays empty until updateServiceInfoData picks an entry; while empty the contact click
     * handler skips the openQq call.
     */
    private var jump_qq: String = ""

    override fun invoke(item: ParentProblem) {
        // Looks for a parent that is still open, so that opening a new one can first close it.
        var lastClickedItem: ParentProblem? = items.firstOrNull {
            it is ParentProblem && it.expanded
        } as? ParentProblem
        // Example: p2 (id 2, four children) is open and p3 is tapped. p2's children leave rows 3
        // to 6, p2's row 2 is redrawn, and p3 moves back to row 3, so its position again equals
        // its id.
        if (lastClickedItem != null && lastClickedItem != item) {
            items.removeAll(lastClickedItem.children)
            lastClickedItem.expanded = false
            multiTypeAdapter.notifyItemChanged(lastClickedItem.id)
            multiTypeAdapter.notifyItemRangeRemoved(lastClickedItem.id + 1, lastClickedItem.children.size)
        }
        // This method never changes item.expanded, so the branch follows the flag as it stands
        // when the call arrives.
        if (item.expanded) {
            items.removeAll(item.children)
            multiTypeAdapter.notifyItemRangeRemoved(item.id + 1, item.children.size)
        } else {
            // Collapses the app bar with animation so the newly shown answers have room on screen.
            requireView().findViewById<AppBarLayout>(R.id.abl_custom_service).setExpanded(false, true)
            // Continuing the example, p3's eight children go in at rows 4 to 11, because every
            // open parent above it was closed first.
            items.addAll(item.id + 1, item.children)
            multiTypeAdapter.notifyItemRangeInserted(item.id + 1, item.children.size)
            // Scrolls to the first inserted child so the answers just opened are in view.
            requireView().findViewById<RecyclerView>(R.id.rv_faq).scrollToPosition(item.id + 1)
        }
    }

    companion object {
        private val TAG = "CustomSeviceFragment"

        /**
         * Exposed as a static method for Java callers; the Bundle is empty and nothing reads it.
         */
        @JvmStatic
        fun newInstance(): CustomServiceFragment {
            val fragment = CustomServiceFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_custom_service, container, false)
    }

    /**
     * Shared backing list for the adapter: every change to it in invoke is followed by a matching
     * notify call with the same position and count.
     */
    private val items = mutableListOf<Any>()
    private val multiTypeAdapter = MultiTypeAdapter(items)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts the contact-info request before the list is built; its result arrives later
        // through updateServiceInfoData.
        getAboutUsInfo()
        // Binds a renderer to each item type in items: Unit for the title row, ParentProblem for
        // questions, with this fragment as their click callback, and ChildProblem for answers.
        multiTypeAdapter.register(TitleBinder())
        multiTypeAdapter.register(ParentProblemBinder(this))
        multiTypeAdapter.register(ChildProblemBinder())
        // Parent ids 1 to 6 must match the rows they land on below; child ids restart at 0 in each
        // parent.
        val p1 = ParentProblem(1, "折扣说明", children = arrayListOf(
                ChildProblem(0, "网游超低折扣", "1、星河游戏平台秉行公平公正的折扣政策，以直观明了的方式让玩家了解我们的折扣设定；"),
                ChildProblem(1, "充值只付折后价", "1、在游戏充值时，您只需支付折扣之后的价格，系统自动计算折扣之后的金额，透明、安全、便捷,星河游戏平台都是统一的线上折扣，可通过游戏详情页或是充值界面了解所玩游戏的充值折扣噢~；")
        ))
        val p2 = ParentProblem(2, "账号安全", children = arrayListOf(
                ChildProblem(0, "忘记账号？", "1、账号充值过：联系客服提供任意一笔订单支付记录或支付记录截图，即可帮您查询对应账号；\n" +
                        "2、账号未充值过：联系客服提供（手机号，游戏，区服，角色名，注册时间）等有印象的信息协助查询。"),
                ChildProblem(1, "忘记密码？", "1、有绑定手机-号码可用，可通过忘记密码选项自助进行找回修改密码；\n" +
                        "2、有绑定手机-号码无用，可向客服提供账号和支付宝、微信支付方式的历史支付记录截图，核实；如未涉及账号交易或账号共享，且充值记录核实无误则可以找回；\n" +
                        "3、未绑定手机有充值过，可向客服提供账号和支付宝、微信支付方式的历史支付记录截图，核实找回；\n" +
                        "4、未绑定手机没有充值，可向客服提供账号和注册时间、注册所在地等协助核实找回。"),
                ChildProblem(2, "如何换绑手机号？", "1、在星河游戏APP内（我的-账号安全-修改手机号)，通过当前绑定手机短信验证后即可解绑换绑;\n" +
                        "2、如果之前绑定手机不可用，可向客服提供账号和支付宝、微信支付方式的历史支付记录截图，进行核实，未涉及账号交易或账号共享，且充值记录核实无误才可以协助换绑；"),
                ChildProblem(3, "账号被盗、交易专栏?", "郑重声明：请合理保护个人账号信息；凡线下交易、账号共享导致的账号纠纷问题，官方不予受理；\n" +
                        "1、线下交易、账号共享等产生的纠纷，没有明确的交易流程和单号证据，且聊天截图、转账截图等均可伪造，基本无法判断事实真伪，故无法根据双方说辞判断真正归属。\n" +
                        "2、从本质意义而言，账号共享、线下交易本就是自身对个人账户财产安全的不负责。")
        ))
        val p3 = ParentProblem(3, "返利问题", children = arrayListOf(
                ChildProblem(0, "什么是游戏返利？", "游戏返利是指当充值达到返利活动要求后，可申请获得的游戏货币或道具奖励（返的是游戏内的钻石元宝等，不算游戏内的充值)；"),
                ChildProblem(1, "返利到账时间？", "1、周末节假日返利会稍有延迟一般会在48小时内完成发放；\n" +
                        "2、当日的返利申请，建议在确认好总金额后再提交，避免申请后继续充值错过更高返还奖励；\n" +
                        "注：如在规定时间内返利依然未到账情况，可联系客服协助核实；"),
                ChildProblem(2, "返利到账方式", "1、发放在游戏内邮件中，注意查收领取；\n" +
                        "2、以兑换码形式发放，可以在星河游戏APP消息中心进行领取或联系客服，然后在游戏内激活；\n" +
                        "3、直接发放角色内，需自己留意金额道具相关变化；"),
                ChildProblem(3, "如何申请返利？", "1、星河游戏APP内，“申请返利”处申请；\n" +
                        "注：道具申请可在申请时，将道具内容填写在返利申请备注栏内（部分自选道具需要注明详细道具名称与数量)；\n" +
                        "2、部分游戏无返利，自动返利游戏无需申请，可在APP内搜索当前游戏查看返利条件，自动返利或者无返利游戏都会在返利条件标注。(自动返利游戏一般隔日自动发放)；"),
                ChildProblem(4, "返利未到怎么办？", "1、请确认提交的申请信息完全正确，例如区服角色名，角色ID等。可在申请后关注申请是否被驳回，以及驳回原因，修正后重新提交即可；\n" +
                        "2、请勿在返利未发放前修改游戏内的角色名称，角色名称不对可能导致返利发放失败，甚至发放到其他角色；\n" +
                        "3、请确认在星河游戏APP内已提交申请了返利；\n" +
                        "4、确实未到账，请联系客服协助咨询；"),
                ChildProblem(5, "道具申请方式？", "1、有道具返还的游戏，在申请返利的时候，切记要将申请的道具内容一并写入备注栏中（部分自选道具需要注明详细道具名称与数量）；\n" +
                        "2、如果已申请返利，但未备注道具，可联系客服协助响请；\n" +
                        "3、如部分游戏申请不了返利，但有道具返利，可联系客服协助；"),
                ChildProblem(6, "返利额度怎么算？", "返利的计算方式：充值金额x返利比例x游戏充值比例=等于返利；\n" +
                        "举例：A游戏充值比例为1:500；您充值500元后，活动返利为20%，那么应得返利：500×500×20%=50000无法申请返利？\n" +
                        "1、请确保当前APP登录账号与游戏内充值账号一致；\n" +
                        "2、请核对您单日充值总额是否达到返利活动要求；\n" +
                        "3、部分游戏返利仅限充值后48小时内申请，逾期无法申请，请联系客服；"),
                ChildProblem(7, "返利到账不符？", "1、检查活动日期与充值时段是否匹配，如果不是活动期间的充值，无法获得对应奖励；\n" +
                        "2、检查返利申请时是否忘记在备注栏填写道具奖励，以及道具名称是否详细，或特殊活动比例；\n" +
                        "3、其他原因导致的发放错误；"))
        )
        val p4 = ParentProblem(4, "充值问题", children = arrayListOf(
                ChildProblem(0, "充值未到账？", "1、账号是否登录错误，请确认登录账号与充值账号一致；\n" +
                        "2、未支付成功，请确认是否正常通过支付宝或微信付款成功\n" +
                        "3、支付成功，但游戏内未到账，可退出游戏后重新登录查看如依然存在问题，请联系客服协助。平台币不支持提现?\n" +
                        "由于app没有提现功能，所以无论是通过何种方式获得的平台币都不支持提现；"))
        )
        val p5 = ParentProblem(5, "交易问题", children = arrayListOf(
                ChildProblem(0, "购买的账号在哪里？", "购买后、角色小号自动转入你的app账号、登录游戏即可查收角色；"),
                ChildProblem(1, "交易审核时间？", "交易账号审核的时间一般是工作日24小时之内完成审核，节假日可能会延迟至48小时；"),
                ChildProblem(2, "交易账号号的累计金额？", "出售时显示累计金额为该小号在该游戏同一小号下多个区服的角色所有累计充值；"),
                ChildProblem(3, "为什么我出售的账号找不到了？", "因角色可能会因为时间关系导致游戏内排行、数据等发生变化或者一些较老的游戏关服等情况，导致出现买卖纠纷，我们已更新为最新出售列表只显示7天内出售的小号，超过7天未售出的，您可重新提交出售信息，官方人员重新审核后即可重新上架！"),
                ChildProblem(4, "交易账号所得在那查看？", "交易账号所得金额为平台币（平台币不支持提现），平台币直接到账号中，可在《我的》-《充值记录/消费记录》中查看明细；"),
                ChildProblem(5, "平台币不能购买交易账号？", "因为平台币的特殊性和各方面的因素决定了平台币不能购买账号，清悉知；"))
        )
        val p6 = ParentProblem(6, "其它帮助", children = arrayListOf(
                ChildProblem(0, "电脑如何玩手游？", "1、在电脑上安装模拟器（IOS无模拟器）可自行百度搜索下载。\n" +
                        "2、打开模拟器，在浏览器内搜m.starriver.example星河游戏官网下载；"),
                ChildProblem(1, "游戏下架了，对游戏有什么影响吗？", "下架是有原因的，存在一定问题游戏商在处理，处理好了会安排重新上架，并且下架并不影响游戏内正常操作，如需要申请返利或者想了解活动，可联系客服协助；"),
                ChildProblem(2, "游戏内角色被封号？", "1、是否利用游戏内的BUG，外挂等非法操作影响游戏数据呢？\n" +
                        "2、或者是游戏内辱骂其他玩家，或发广告，发群号，发微信QQ等有拉人行为的违禁话语也是会被封号处理的。如果是利用BUG或者外挂等非法操作，严重影响游戏内平衡游戏商封号，不给予处理，如果是游戏内辱骂，发微信，发群号等信息被封号，可联系客服沟通处理，游戏商会给予一定惩罚，情节严重永久封号；"),
                ChildProblem(3, "苹果机换成安卓机了，为什么角色不在？", "因为i0S系统和安卓系统角色信息是不互通的，也是转移不了的。\n（同理，安卓换ios也是不互通)"),
                ChildProblem(4, "游戏没开服表怎么办？APP上的开服时间与游戏内不符？", "1、没有开服表的游戏就是不定期开服，或者是目前没有开服计划；\n" +
                        "2、APP上开服时间与游戏不符，可联系客服咨询；\n" +
                        "网络游戏中虚拟物品的约定：\n" +
                        "用户一旦购买了虚拟道具的使用权，将视为自动进入消费过程，不得以任何名义要求退还该虚拟道具。我们反对玩家自行进行线下交易，游戏内的游戏币、道具、装备等虚拟物品都是不允许线下交易的。若玩家自行线下交易出现任何问题星河游戏平台将不给予受理，玩家将自行负责。"),
                ChildProblem(5, "不能实名制？", "这个实名认证是调的公安接口，(姓名，身份证，手机号）都必须是本人的不是我们判断的，不通过就只可能这三个有一项是错的、或者您这边联系客服提供下您的身份证原件照片和其他信息这边帮您人工绑定一个身份证只能绑定一个账号并且实名制一旦绑定无法解绑"),
                ChildProblem(6, "平台币不能提现？", "我们平台币不能提现的问题我们这边首先对您造成的不快进行道歉，但此是出于我方的行为是为了顺应国家的法律，并且国家有相应的法律明文规定；"))
        )
        // Position 0 is the title row. That makes p1 to p6, with ids 1 to 6, sit at positions
        // equal to their ids, which invoke relies on. A recreated view starts the list afresh.
        items.clear()
        items.add(Unit)
        items.add(p1)
        items.add(p2)
        items.add(p3)
        items.add(p4)
        items.add(p5)
        items.add(p6)
        // Attaching the adapter only after items is filled means the first layout already has the
        // title row and all six parents.
        requireView().findViewById<RecyclerView>(R.id.rv_faq)?.apply {
            this.adapter = multiTypeAdapter
            layoutManager = LinearLayoutManager(this.context)
        }

        // Copies the text first so it is already on the clipboard when the other app opens.
        requireView().findViewById<AppCompatTextView>(R.id.btn_open_wechat).setOnClickListener {
            clipText()
            toWechat()
        }

        requireView().findViewById<AppCompatTextView>(R.id.tv_contact_online_service).setOnClickListener {
            // If the server request failed or returned no usable entry, a tap does nothing.
            if (jump_qq.length > 0) {
                ServiceQqAdapter.openQq(qq_type,context, jump_qq)

            }
        }
    }

    /**
     * Launches the launcher activity of package com.tencent.mm in a new task, or shows a short
     * message when isInstallApp returns false.
     */
    private fun toWechat() {
        val isInstallApp = isInstallApp(context)
        if (isInstallApp) {
            val intent = Intent(Intent.ACTION_MAIN)
            val cmp = ComponentName("com.tencent.mm",
                    "com.tencent.mm.ui.LauncherUI")
            intent.addCategory(Intent.CATEGORY_LAUNCHER)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.setComponent(cmp)
            startActivity(intent)
        } else {
            T.showShort(context, "请先安装微信")
        }
    }

    /**
     * Returns true as soon as an installed package name, lowercased, equals com.tencent.mm; a null
     * context or no match gives false.
     */
    private fun isInstallApp(context: Context?): Boolean {

        if (context != null) {
            val packageManager: PackageManager = context.getPackageManager()// 获取packagemanager
            //获取所有已安装程序的包信息
            val installedPackages: List<PackageInfo> = packageManager.getInstalledPackages(0)
            if (installedPackages != null) {
                var i = 0
                val size = installedPackages.size
                while (i < size) {

                    if (installedPackages.get(i).packageName.lowercase(Locale.ENGLISH)
                            .equals("com.tencent.mm")
                    ) {


                        return true;
                    }
                    i++
                }
            }
        }
        return false;
    }

    /**
     * Puts a fixed plain-text clip on the clipboard. The confirmation toast is shown even when the
     * clipboard service is not obtained.
     */
    private fun clipText() {
        val cm = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val mClipData = ClipData.newPlainText("Label", "星河游戏平台")
        cm?.setPrimaryClip(mClipData)
        T.showShort(context, "已复制到剪切版")
    }

    /**
     * 更新在线客服数据
     */
    fun updateServiceInfoData(helpInfo: HelpInfoBean?) {
        // A null response leaves both fields as they were.
        helpInfo?.let {
            // Type "1" takes the first entry of qq and type "2" the first of qyqq. Any other
            // type, or an empty list, leaves jump_qq unchanged.
            if ("1".equals(it.qq_type) && !it.qq.isNullOrEmpty()) {
                jump_qq = it.qq[0]
            } else if ("2".equals(it.qq_type) && !it.qyqq.isNullOrEmpty()) {
                jump_qq = it.qyqq[0]
            }
            // Runs after jump_qq is chosen, so qq_type may be set to a value such as "3" for which
            // no entry was picked.
            if (!it.qq_type.isNullOrEmpty()) {
                qq_type = it.qq_type
            }
        }
    }

    /**
     * 联系我们
     */
    private fun getAboutUsInfo() {
        // The request body is the JSON form of an empty BaseRequestBean.
        val requestBean = BaseRequestBean()
        val httpParamsBuild = HttpParamsBuild(GsonUtil.getGson().toJson(requestBean))
        // The callback is given the auth key from the same params build that produced the request
        // parameters, and it hands decoded data to updateServiceInfoData.
        val cb = object : HttpCallbackDecode<HelpInfoBean>(context, httpParamsBuild.getAuthkey()) {
            override fun onDataSuccess(data: HelpInfoBean?) {
                updateServiceInfoData(data)
            }

            // Failures are only logged, so jump_qq keeps its earlier value.
            override fun onFailure(code: String, msg: String) {
                L.e(TAG, "$code $msg")
            }
        }
        // Turns off the toast and the loading indicator, so the request runs with no visible sign
        // in the UI.
        cb.setShowTs(false)
        cb.setLoadingCancel(false)
        cb.setShowLoading(false)
        // Posts to the system/get_help_info endpoint resolved by AppApi.getUrl.
        RxVolley.post(AppApi.getUrl("system/get_help_info"), httpParamsBuild.getHttpParams(), cb)
    }


}

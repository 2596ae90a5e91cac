/*
 * Shows one voucher passed in through the launching Intent and lets the user claim it. onCreate
 * applies the theme and status bar color, then runs initData before initViews, because initViews
 * reads the voucherInfo that initData fills. A claim sends the voucher id to the coupon/rec
 * endpoint. On success the button switches to its claimed look and the held voucherInfo.status is
 * set to 1. On back or toolbar up the activity returns the row position and the possibly updated
 * voucher as RESULT_OK, so a list that launched it for result can update that row.
 */
package com.quasanex.app.huov9.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import com.quasanex.app.huov7.R
import com.quasanex.app.huov7.http.AppApi
import com.quasanex.app.huov9.entity.ReceiveVoucherResult
import com.quasanex.app.huov9.entity.VoucherInfo
import com.quasanex.app.huov9.utils.DateUtils
import com.quasanex.app.huov9.utils.setStatusBar
import com.liang530.manager.AppManager
import com.liang530.rxvolley.HttpJsonCallBackDialog
import com.liang530.rxvolley.NetRequest

import kotlin.jvm.JvmStatic

class VoucherDetailActivity : AppCompatActivity() {

    companion object {
        /**
         * Key under which the VoucherInfo Parcelable travels into this screen and back out again
         * in the result Intent.
         */
        const val EXTRA_VOUCHER_INFO = "VOUCHER_INFO"
        /**
         * Key for the list row index; start() never sets it, so a position is only known when the
         * list screen launches this activity for result.
         */
        const val EXTRA_ITEM_POSITION = "ITEM_POSITION"

        @JvmStatic
        fun start(context: Context, voucherInfo: VoucherInfo) {
            context.startActivity(
                Intent(context, VoucherDetailActivity::class.java).apply {
                    putExtra(EXTRA_VOUCHER_INFO, voucherInfo)
                }
            )
            (AppManager.getAppManager().currentActivity() as? VoucherDetailActivity)?.finish()
        }
    }

    /**
     * Voucher being shown; its status is changed in place after a successful claim and sent back
     * in onBackPressed.
     */
    private var voucherInfo: VoucherInfo? = null
    /**
     * Row index in the calling list, or -1 when none was passed in.
     */
    private var position: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is set before setContentView so the inflated layout is styled by it.
        setTheme(R.style.WhiteTheme)
        window.setStatusBar(ContextCompat.getColor(this, com.just.agentweb.R.color.white))
        setContentView(R.layout.activity_voucher_detail)
        initData()
        initViews()
    }

    private fun initData() {
        voucherInfo = intent.getParcelableExtra<Parcelable>(EXTRA_VOUCHER_INFO) as VoucherInfo
        position = intent.getIntExtra(EXTRA_ITEM_POSITION, -1)
    }

    private fun initViews() {
        //Toolbar
        setSupportActionBar(findViewById<Toolbar>(R.id.tb_voucher_detail))
        supportActionBar?.apply {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }

        // Views are filled only when a voucher was read. For example, money 10 and max_money 100
        // give the amount line "¥ 10 (满100元可用)".
        voucherInfo?.let { voucherInfo ->
            findViewById<AppCompatTextView>(R.id.tv_voucher_detail_amount).text =
                voucherInfo.money
            findViewById<AppCompatTextView>(R.id.tv_voucher_detail_name).text =
                voucherInfo.title
            findViewById<AppCompatTextView>(R.id.tv_voucher_detail_name_value).text =
                voucherInfo.title
            findViewById<AppCompatTextView>(R.id.tv_voucher_detail_amount_value).text =
                "¥ ${voucherInfo.money} (满${voucherInfo.max_money}元可用)"
            // The validity line is built from the start and end timestamps, each formatted by
            // DateUtils.timestamp2MMDD.
            findViewById<AppCompatTextView>(R.id.tv_voucher_detail_time_value).text =
                "${DateUtils.timestamp2MMDD(voucherInfo.starttime)}至${DateUtils.timestamp2MMDD(voucherInfo.endtime)}有效"
            findViewById<AppCompatTextView>(R.id.tv_voucher_detail_suit_value).text =
                "适用于${voucherInfo.gameName}"
            // Any status other than 1 counts as claimable; status 1 shows the disabled claimed
            // state, which has no click listener.
            findViewById<AppCompatButton>(R.id.btn_voucher_detail).let { button ->
                if (voucherInfo.status != 1) {
                    button.text = "领取"
                    button.setTextColor(Color.parseColor("#FFFF345F"))
                    button.setBackgroundResource(R.drawable.bg_item_game_download)
                    button.setOnClickListener {
                        receiveVoucher(voucherInfo.vouid.toString())
                    }
                } else {
                    button.text = "已领取"
                    button.isEnabled = false
                    button.setTextColor(ContextCompat.getColor(button.context, R.color.colorSubTitle66))
                    button.setBackgroundResource(R.drawable.bg_item_open_service_remind)
                }
            }
        }
    }

    /**
     * Builds the common params for coupon/rec, adds the id as couponid and sends a GET to the v8
     * URL.
     */
    fun receiveVoucher(voucherId: String) {
        val params = AppApi.getCommonHttpParams("coupon/rec")
        params.put("couponid", voucherId)
        NetRequest
            .request(this)
            .setParams(params).get(
                AppApi.getV8Url("coupon/rec"),
                object : HttpJsonCallBackDialog<ReceiveVoucherResult?>() {
                    override fun onDataSuccess(data: ReceiveVoucherResult?) {
                        Log.e("Voucher", data.toString())
                        // On success the button takes the same claimed look as the status 1 branch
                        // in initViews.
                        findViewById<AppCompatButton>(R.id.btn_voucher_detail).let { button ->
                            button.text = "已领取"
                            button.isEnabled = false
                            button.setTextColor(ContextCompat.getColor(button.context, R.color.colorSubTitle66))
                            button.setBackgroundResource(R.drawable.bg_item_open_service_remind)
                        }
                        // Recording the claim on voucherInfo is what lets onBackPressed report it
                        // to the list.
                        voucherInfo?.status = 1
                    }

                    // A non-success reply is logged and shown, and the button stays claimable.
                    override fun onJsonSuccess(code: Int, msg: String, data: String) {
                        Log.e("Voucher", "$code, $msg, $data")
                        super.onJsonSuccess(code, msg, data)
                    }

                    override fun onFailure(errorNo: Int, strMsg: String, completionInfo: String) {
                        super.onFailure(errorNo, strMsg, completionInfo)
                    }
                }
            )
    }

    override fun onBackPressed() {
        // The result carries the position read in initData and the current voucher, so the caller
        // can compare statuses.
        val intent = Intent()
        intent.putExtra(EXTRA_ITEM_POSITION, position)
        intent.putExtra(EXTRA_VOUCHER_INFO, voucherInfo)
        // RESULT_OK is set even when nothing was claimed; the list decides whether to update by
        // comparing status.
        setResult(Activity.RESULT_OK, intent)
        super.onBackPressed()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Toolbar up goes through onBackPressed so the same result Intent is set.
        onBackPressed()
        return true
    }
}

/*
 * Identity verification screen. On creation it asks the server whether the account already has a
 * name and ID card on record, and if so it locks the form read-only. Otherwise the user requests
 * an SMS code for a phone number, which starts a 60-second countdown on the code button, and then
 * submits name, ID card, phone and code. Each request turns a bean into JSON, wraps it in
 * HttpParamsBuild and posts it with RxVolley, using a HttpCallbackDecode built from the same
 * params' authkey. The isVerified flag decides which layout setVerified shows.
 */
package com.quasanex.app.huov9.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import com.quasanex.app.huov7.R
import com.quasanex.app.huov7.base.ImmerseActivity
import com.quasanex.app.huov7.http.AppApi
import com.quasanex.app.huov7.model.LoginResultBean
import com.quasanex.app.huov7.model.SmsSendRequestBean
import com.quasanex.app.huov7.model.SmsSendResultBean
import com.quasanex.app.huov9.entity.VerifiedRequestBean
import com.quasanex.app.huov9.entity.VerifiedResult
import com.quasanex.app.huov9.utils.setStatusBar
import com.game.sdk.domain.BaseRequestBean
import com.game.sdk.http.HttpCallbackDecode
import com.game.sdk.http.HttpParamsBuild
import com.game.sdk.log.T
import com.game.sdk.util.GsonUtil
import com.kymjs.rxvolley.RxVolley
import com.liang530.manager.AppManager
import com.liang530.utils.BaseTextUtil

import kotlinx.android.synthetic.main.activity_verified.*

import java.util.regex.Pattern

class VerifiedActivity: ImmerseActivity() {
    /**
     * Starts false and is set to true only by a non-empty queryVerified result or a "200" code
     * from verified; setVerified reads it to pick the locked or editable layout.
     */
    private var isVerified = false
    companion object {
        /**
         * Starts a new instance, then finishes the activity AppManager reports as current, but
         * only if that activity is a VerifiedActivity.
         */
        @JvmStatic fun start(context: Context) {
            context.startActivity(Intent(context, VerifiedActivity::class.java))
            val activity = AppManager.getAppManager().currentActivity() as? VerifiedActivity
            activity?.finish()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.WhiteTheme)
        window.setStatusBar(ContextCompat.getColor(this, com.just.agentweb.R.color.white))
        setContentView(R.layout.activity_verified)
        // queryVerified only sends the request. Its callback arrives later on the main thread,
        // after initViews has already applied the editable default through setVerified("", "").
        initData()
        initViews()
    }

    private fun initData() {
        queryVerified()
    }

    private fun initViews() {
        tv_titleLeft.setText("")
        tv_titleName.setText("")
        tv_title_right.setText("")
        tv_titleLeft.setOnClickListener {
            finish()
        }
        btn_verified_code.setOnClickListener {
            sendSms()
        }
        btn_verified_submit.setOnClickListener {
            // The trim predicate strips every character up to and including space, so leading or
            // trailing control characters are removed as well as blanks.
            val name = et_verified_name.text.toString().trim { it <= ' ' }
            val idCard = et_verified_id_card.text.toString().trim { it <= ' ' }
            val phone = et_verified_phone.text.toString().trim { it <= ' ' }
            val code = et_verified_code.text.toString().trim { it <= ' ' }
            if (name.isEmpty()) {
                T.s(this, "请输入姓名")
                return@setOnClickListener
            }
            // The number passes if either check accepts it, so a value that matches only
            // isIDCardMy is still sent.
            if (!BaseTextUtil.isIDCard(idCard) && !isIDCardMy(idCard)) {
                T.s(this, "请输入正确的身份证号码")
                return@setOnClickListener
            }
            if (!BaseTextUtil.isMobileNumber(phone)) {
                T.s(this, "请输入正确的手机号")
                return@setOnClickListener
            }
            if (code.isEmpty()) {
                T.s(this, "请输入验证码")
                return@setOnClickListener
            }
            verified(name, idCard, phone, code)
        }
        setVerified("", "")

    }

    /**
     * Matches exactly 18 characters: a digit from 1 to 9, then 16 digits, then an uppercase X. For
     * example, "1" followed by sixteen zeros and "X" matches, while a lowercase x at the end does
     * not.
     */
    fun isIDCardMy(idCard: String): Boolean {
        val patten = Pattern.compile("^[1-9]\\d{16}X\$")
        return patten.matcher(idCard).matches()
    }

    /**
     * The name and idCard arguments are written only in the verified branch. The editable branch
     * shows the phone, code and submit rows again and leaves the field contents as they are.
     */
    private fun setVerified(name: String, idCard: String) {
        if (isVerified) {
            rl_verified_code.visibility = View.GONE
            rl_versified_phone.visibility = View.GONE
            view_verified_code.visibility = View.GONE
            view_verified_phone.visibility = View.GONE
            btn_verified_submit.visibility = View.GONE
            et_verified_name.isEnabled = false
            et_verified_id_card.isEnabled = false
            et_verified_name.setText(name)
            et_verified_id_card.setText(idCard)
        } else {
            rl_verified_code.visibility = View.VISIBLE
            rl_versified_phone.visibility = View.VISIBLE
            view_verified_code.visibility = View.VISIBLE
            view_verified_phone.visibility = View.VISIBLE
            btn_verified_submit.visibility = View.VISIBLE
            et_verified_name.isEnabled = true
            et_verified_id_card.isEnabled = true
        }

    }

    private fun sendSms() {
        val phone = et_verified_phone.text.toString().trim { it <= ' ' }
        if (!BaseTextUtil.isMobileNumber(phone)) {
            T.s(this, "请输入正确的手机号")
            return
        }
        val requestBean = SmsSendRequestBean()
        requestBean.mobile = phone
        requestBean.smstype = "4"
        val httpParams = HttpParamsBuild(GsonUtil.getGson().toJson(requestBean))
        val callBackDecode = object : HttpCallbackDecode<SmsSendResultBean>(mActivity, httpParams.authkey) {
            override fun onDataSuccess(data: SmsSendResultBean?) {
                if (data != null)
                    // The countdown starts only when the decoded data is non-null, so a null
                    // result leaves the button clickable.
                    startCodeTime(60)
            }
        }
        callBackDecode.isShowTs = true
        callBackDecode.isLoadingCancel = false
        callBackDecode.isShowLoading = true
        callBackDecode.loadMsg = "发送中..."
        RxVolley.post(AppApi.getUrl("sms/send"), httpParams.httpParams, callBackDecode)
    }

    private fun verified(name: String, idCard: String, phone: String, code: String) {
        val requestBean = VerifiedRequestBean()
        requestBean.name = name
        requestBean.mobile = phone
        requestBean.card = idCard
        requestBean.smscode = code
        val httpParams = HttpParamsBuild(GsonUtil.getGson().toJson(requestBean))
        val callBackDecode = object : HttpCallbackDecode<LoginResultBean>(mActivity, httpParams.authkey) {
            // The response code is handled in this three-argument override, and the one-argument
            // override below is left empty. "200" locks the form with the values the user typed,
            // and the server message is shown for any non-null code.
            override fun onDataSuccess(data: LoginResultBean?, code: String?, msg: String?) {
                super.onDataSuccess(data, code, msg)
                if (code != null) {
                    if (code == "200") {
                        isVerified = true
                        setVerified(name, idCard)
                    }
                    T.s(this@VerifiedActivity, msg)
                }
            }

            override fun onFailure(code: String?, msg: String?) {
                super.onFailure(code, msg)
                T.s(this@VerifiedActivity, msg)
            }

            override fun onDataSuccess(data: LoginResultBean?) {

            }
        }
        callBackDecode.isShowTs = true
        callBackDecode.isLoadingCancel = false
        callBackDecode.isShowLoading = true
        callBackDecode.loadMsg = "实名认证中..."
        RxVolley.post(AppApi.getUrl("user/regcard"), httpParams.httpParams, callBackDecode)
    }
    private fun queryVerified() {
        val requestBean = BaseRequestBean()
        val httpParams = HttpParamsBuild(GsonUtil.getGson().toJson(requestBean))
        val callBackDecode = object : HttpCallbackDecode<VerifiedResult>(mActivity, httpParams.authkey) {
            override fun onDataSuccess(data: VerifiedResult?) {
                // Both name and card must be non-empty. Otherwise isVerified stays false and the
                // form stays editable.
                if (data != null && data.list.name.length > 0 && data.list.card.length > 0) {
                    isVerified = true
                    setVerified(data.list.name, data.list.card)
                }
            }
        }
        // This query runs silently, with no toast and no loading dialog.
        callBackDecode.isShowTs = false
        callBackDecode.isLoadingCancel = false
        callBackDecode.isShowLoading = false
        RxVolley.post(AppApi.getUrl("user/card"), httpParams.httpParams, callBackDecode)
    }
    /**
     * Counts down one second per call. For example, 60 shows "60秒" and schedules 59 one second
     * later, and so on until 0 restores "获取验证码" and clickability, which takes 61 calls. The
     * remaining count is kept in the button's tag.
     */
    private fun startCodeTime(time: Int) {
        btn_verified_code.tag = time
        if (time <= 0) {
            btn_verified_code.text = "获取验证码"
            btn_verified_code.isClickable = true
            return
        } else {
            btn_verified_code.isClickable = false
            btn_verified_code.text = "${time}秒"
            mHandler.postDelayed({
                // The next value is read back from the tag rather than from the captured time
                // parameter.
                val ctime = btn_verified_code.tag as Int
                startCodeTime(ctime - 1)
            }, 1000)
        }
    }
}

/*
 * Offers a gift pack. The close button hands off to onClose, while the gift button posts to the
 * user/recgfit endpoint with the device IMEI added to the encoded base parameters. The server's
 * reply code decides the next step: 200 runs onReceived, 1002 runs toLogin, and in every case the
 * server message is shown as a toast. The dialog never dismisses itself, so callers must do that
 * in their callbacks.
 */
package com.quasanex.app.huov9.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import com.quasanex.app.huov7.R
import com.quasanex.app.huov7.http.AppApi
import com.quasanex.app.huov7.model.UserInfoResultBean
import com.game.sdk.domain.BaseRequestBean
import com.game.sdk.http.HttpCallbackDecode
import com.game.sdk.http.HttpParamsBuild
import com.game.sdk.log.T
import com.game.sdk.util.GsonUtil
import com.kymjs.rxvolley.RxVolley
import com.kymjs.rxvolley.client.HttpParams
import com.ta.utdid2.android.utils.PhoneInfoUtils

class NewMainDialog(context: Context,
                    val onClose: (() -> Unit),
                    val onReceived:(() -> Unit),
                    val toLogin: (() -> Unit)

) : Dialog(context, R.style.NewMainDialog) {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_new_main)

        initViews()

    }

    private fun initViews() {
        findViewById<AppCompatImageView>(R.id.iv_get_gift).setOnClickListener {
            receiveGiftPack()
        }
        findViewById<AppCompatImageView>(R.id.iv_close).setOnClickListener {
            onClose.invoke()
        }
    }

    private fun receiveGiftPack() {
        val baseRequestBean = BaseRequestBean()
        val stringBuild = HttpParamsBuild(GsonUtil.getGson().toJson(baseRequestBean))
        val httpCallback: HttpCallbackDecode<UserInfoResultBean> =
            object : HttpCallbackDecode<UserInfoResultBean>(context, stringBuild.authkey) {
                override fun onDataSuccess(data: UserInfoResultBean?, code: String?, msg: String?) {
                    super.onDataSuccess(data, code, msg)
                    // Any other code runs no callback but still reaches the toast below.
                    when (code) {
                        "200" -> {
                            onReceived.invoke()
                        }
                        "1002" -> toLogin.invoke()
                    }
                    T.s(this@NewMainDialog.context, msg)
                }

                override fun onDataSuccess(data: UserInfoResultBean?) {}
            }
        // The callback's built-in login redirect, toasts and loading indicator are all switched
        // off, because this dialog handles login and messages itself.
        httpCallback.setToLogin(false)
        httpCallback.setShowTs(false)
        httpCallback.setLoadingCancel(false)
        httpCallback.setShowLoading(false)
        var url = AppApi.getUrl("user/recgfit")
        val httpParams: HttpParams = stringBuild.httpParams
        httpParams.put("imei", PhoneInfoUtils.getImei(context))
        RxVolley.post(url, httpParams, httpCallback)
    }


}

/*
 * Shows a styled dialog with two image buttons that pass the count given at construction back to
 * the caller, one to onLottery and the other to onClose. Neither listener dismisses the dialog.
 */
package com.quasanex.app.huov9.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import com.quasanex.app.huov7.R

class InviteFriendsDialog(context: Context,
                          val count:Int,
                          val onLottery:((count:Int)->Unit),  val onClose: ((count:Int) -> Unit)
) : Dialog(context, R.style.NewMainDialog) {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_invite_friends)
        // The views exist only after setContentView, so the lookups must follow it.
        initViews()
    }

    private fun initViews() {

        findViewById<AppCompatImageView>(R.id.iv_invite_friends).setOnClickListener {
            onLottery.invoke(count)
        }
        findViewById<AppCompatImageView>(R.id.iv_invite_friends_close).setOnClickListener {
            onClose.invoke(count)
        }
    }

}

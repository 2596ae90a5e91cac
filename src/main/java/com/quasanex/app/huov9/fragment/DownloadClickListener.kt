/*
 * Stateless shared click handler that opens the download manager screen through the tapped view's
 * context.
 */
package com.quasanex.app.huov9.fragment

import android.view.View
import com.quasanex.app.huov7.ui.DownloadManagerActivity

object DownloadClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        DownloadManagerActivity.start(v.context)
    }
}

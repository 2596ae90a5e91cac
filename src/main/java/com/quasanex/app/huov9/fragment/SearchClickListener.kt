/*
 * Stateless shared click handler that opens game search with the "game" argument through the
 * tapped view's context.
 */
package com.quasanex.app.huov9.fragment

import android.view.View
import com.quasanex.app.huov8.ui.SearchGameActivity

object SearchClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        SearchGameActivity.start(v.context, "game")
    }

}

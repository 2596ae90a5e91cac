/*
 * Shows, hides or toggles the soft keyboard through the InputMethodManager obtained from the
 * view's context. When that service is not an InputMethodManager, each call does nothing.
 */
package com.quasanex.app.huov9.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object KeyboardktUtils {

    fun showKeyboard(view:View){
        val inputMethodManager =
            view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputMethodManager?.let {
            // Focus is requested first because the manager shows input for the view that holds
            // focus.
            view.requestFocus()
            it.showSoftInput(view, 0)
        }
    }

    fun hideKeyboard(view:View){
        val inputMethodManager =
            view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputMethodManager?.apply {
            hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    fun toggleSoftInput(view:View){
        val inputMethodManager =
            view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputMethodManager?.toggleSoftInput(0, 0)
    }


}

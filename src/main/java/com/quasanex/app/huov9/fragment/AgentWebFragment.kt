/*
 * Shows the URL passed to getInstance in a WebView with JavaScript and DOM storage enabled. A
 * plain WebViewClient keeps link navigation inside the view instead of handing it to another app.
 * refresh reloads the current page while the view exists.
 */
package com.quasanex.app.huov9.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.quasanex.app.huov7.R

/**
 * A web page in a fragment; links open in the same page and refresh reloads it.
 */
class AgentWebFragment : Fragment() {
	companion object {
		private const val EXTRA_URL = "URL"
		private const val EXTRA_TITLE = "TITLE"

		@JvmStatic
		fun getInstance(url : String?, title : String?) : AgentWebFragment {
			return AgentWebFragment().apply {
				// Arguments are stored in the fragment's bundle, which survives recreation of the
				// fragment.
				arguments = bundleOf(EXTRA_URL to url, EXTRA_TITLE to title)
			}
		}
	}

	private var webView : WebView? = null

	override fun onCreateView(inflater : LayoutInflater, container : ViewGroup?,
							  savedInstanceState : Bundle?) : View? {
		return inflater.inflate(R.layout.fragment_agent_web, container, false)
	}

	override fun onViewCreated(view : View, savedInstanceState : Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		webView = view.findViewById<WebView>(R.id.wv_agent_web).apply {
			settings.javaScriptEnabled = true
			settings.domStorageEnabled = true
			webViewClient = WebViewClient()
			// With no URL in the arguments, the view stays blank.
			arguments?.getString(EXTRA_URL)?.let { loadUrl(it) }
		}
	}

	fun refresh() {
		// Does nothing before the view is created and after it is destroyed.
		webView?.reload()
	}

	override fun onDestroyView() {
		webView?.destroy()
		// Clearing the reference after destroy makes a later refresh call do nothing instead of
		// touching a destroyed view.
		webView = null
		super.onDestroyView()
	}
}

/*
 * Shows one web page in a WebView. The URL given to newInstance sits in the fragment arguments and
 * is read once the view exists. The WebView is then configured and loaded, falling back to a
 * bundled asset page when there is no URL. Links with http, https, ftp or file schemes open inside
 * the WebView, and any other scheme goes out as a browsable VIEW intent. setActivityUrl can be
 * called before or after the view exists, and onDestroyView tears the WebView down.
 */
package com.quasanex.app.huov9.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import com.quasanex.app.huov7.R
import com.quasanex.app.huov9.base.BaseFragment

class ActivityFragment : BaseFragment() {
	companion object {
		/**
		 * Argument key that newInstance writes and initViews reads.
		 */
		private val EXTRA_ACTIVITY_URL = "ACTIVITY_URL"

		@JvmStatic
		fun newInstance(activityUrl : String?) : ActivityFragment {
			return ActivityFragment().apply {
				arguments = bundleOf(EXTRA_ACTIVITY_URL to activityUrl)
			}
		}
	}

	/**
	 * There is nothing to reload here, because the page is loaded only from initViews and
	 * setActivityUrl.
	 */
	override fun refreshData() {
	}

	private var activityUrl : String? = null

	override fun onCreateView(inflater : LayoutInflater, container : ViewGroup?,
							  savedInstanceState : Bundle?) : View? {
		return inflater.inflate(R.layout.fragment_activity, container, false)
	}

	override fun onViewCreated(view : View, savedInstanceState : Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		initViews()
	}

	private fun initViews() {
		// The URL is read from arguments rather than the field, so a fragment recreated by the
		// framework still finds it.
		activityUrl = arguments?.getString(EXTRA_ACTIVITY_URL)
		getWebViewData(activityUrl)
	}

	private fun getWebViewData(activityUrl : String?) {
		val wv = requireView().findViewById<WebView>(R.id.wv_frag_activity)
		val webSettings = wv!!.settings
		webSettings.javaScriptEnabled = true
		@Suppress("deprecation")
		webSettings.allowFileAccess = false
		webSettings.useWideViewPort = true
		webSettings.javaScriptCanOpenWindowsAutomatically = true
		webSettings.setSupportZoom(true)
		loadActivityUrl(activityUrl)
	}

	private fun loadActivityUrl(activityUrl : String?) {
		// A null URL shows the bundled no_activity.html asset instead of a blank view.
		val url = activityUrl ?: "file:///android_asset/no_activity.html"
		val wv = requireView().findViewById<WebView>(R.id.wv_frag_activity)
		// This lets the page's inputs take focus from touch events.
		wv!!.requestFocusFromTouch()
		// Every load installs a new client, replacing the previous one.
		wv.webViewClient = object : WebViewClient() {
			override fun shouldOverrideUrlLoading(view : WebView?, url : String?) : Boolean {
				if (url != null) {
					// Links with other schemes are handed to an external app
					val uri = Uri.parse(url)
					val scheme = uri.scheme
					if (!"http".equals(scheme, ignoreCase = true) && !"https".equals(scheme, ignoreCase = true) &&
							!"ftp".equals(scheme, ignoreCase = true) && !"file".equals(scheme, ignoreCase = true)) {
						val intent = Intent(Intent.ACTION_VIEW, uri)
						intent.addCategory(Intent.CATEGORY_BROWSABLE)
						// With component and selector null, the intent is resolved only by action,
						// category and data.
						intent.component = null
						intent.selector = null
						// With no app for the scheme the link is dropped.
						try {
							startActivity(intent)
						} catch (e : ActivityNotFoundException) {
						}
						return true
					}
					// Returning false lets the WebView load these schemes itself.
					return false
				}
				// A null URL falls through to the default handling.
				return super.shouldOverrideUrlLoading(view, url as String?)
			}
		}
		wv.loadUrl(url)
	}

	/**
	 * Before the view is created, the url is kept in the arguments and loaded when it is.
	 */
	fun setActivityUrl(activityUrl : String?) {
		this.activityUrl = activityUrl
		arguments?.putString(EXTRA_ACTIVITY_URL, activityUrl)
		// Before the view exists, only the stored values change, and initViews loads the page
		// later.
		if (view != null) loadActivityUrl(activityUrl)
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Runs while the fragment still holds its view. The WebView is detached from its parent
		// before destroy().
		val wv = view?.findViewById<WebView>(R.id.wv_frag_activity)
		wv?.let {
			it.visibility = View.GONE
			it.removeAllViews()
			val parent = it.parent
			if (parent is ViewGroup) {
				parent.removeView(it)
			}
			it.destroy()
		}
	}
}

/*
 * Hosts one AgentWebFragment, tagged WEB_FRAG, inside a pull-to-refresh layout. Callers go through
 * start, which packs the title and URL into the intent. onCreate reads them back, reuses a
 * restored fragment by tag or builds a new one, attaches it through addFragment and wires the
 * swipe gesture to the fragment's refresh.
 */
package com.quasanex.app.huov9.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.quasanex.app.huov7.R
import com.quasanex.app.huov9.fragment.AgentWebFragment
import com.quasanex.app.huov9.utils.setStatusBar
import com.liang530.manager.AppManager

/**
 * 承载webview fragment的容器
 */
class WebFragActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before setContentView so the layout is inflated under WhiteTheme.
        setTheme(R.style.WhiteTheme)
        window.setStatusBar(ContextCompat.getColor(this, com.just.agentweb.R.color.white))
        setContentView(R.layout.activity_web_frag)
        // Either extra is null when the intent was not built by start, and that null is passed on
        // to getInstance unchanged.
        val titleName = intent.getStringExtra(EXTRA_TITLE_NAME)
        val webUrl = intent.getStringExtra(EXTRA_WEB_URL)
        // After recreation the restored fragment is the one on screen, so it is the one refreshed.
        val webFrag = supportFragmentManager.findFragmentByTag("WEB_FRAG") as? AgentWebFragment
                ?: AgentWebFragment.getInstance(webUrl, titleName)
        addFragment(savedInstanceState, webFrag, "WEB_FRAG")
        findViewById<SwipeRefreshLayout>(R.id.srl_web_frag).setOnRefreshListener {
            webFrag.refresh()
            // The spinner is cleared right after refresh() is called, so it does not wait for the
            // page to finish loading.
            findViewById<SwipeRefreshLayout>(R.id.srl_web_frag).isRefreshing = false
        }

    }

    /**
     * Shows the tagged fragment when it is already attached after recreation; in every other case
     * it adds targetFrag to fl_web_frag. A null targetFrag does nothing. commit() schedules the
     * transaction rather than running it at once.
     */
    private fun addFragment(savedInstanceState: Bundle?, targetFrag: Fragment?, tag: String) {
        if (targetFrag != null) {
            val fm: FragmentManager = supportFragmentManager
            val trans: FragmentTransaction = fm.beginTransaction()
            if (savedInstanceState != null) {//非第一次初始化
                val frag = fm.findFragmentByTag(tag)
                if (frag != null) {//之前添加过
                    if (frag.isAdded) {//frag已经添加
                        trans.show(frag)//显示frag
                    } else {//fragment对象存在，但还未添加
                        trans.add(R.id.fl_web_frag, targetFrag, tag)
                    }
                } else {//fragment对象不存在
                    trans.add(R.id.fl_web_frag, targetFrag, tag)
                }
            } else {//首次初始化时
                trans.add(R.id.fl_web_frag, targetFrag, tag)
            }
            trans.commit()
        }
    }


    companion object {
        private val EXTRA_TITLE_NAME = "TITLE_NAME"
        private val EXTRA_WEB_URL = "WEB_URL"
        @JvmStatic
        fun start(context: Context, titleName: String, webUrl: String) {
            val intent = Intent(context, WebFragActivity::class.java)
            intent.putExtra(EXTRA_TITLE_NAME, titleName)
            intent.putExtra(EXTRA_WEB_URL, webUrl)
            context.startActivity(intent)
            // After the new screen is launched, the activity AppManager reports as current is
            // finished if it is a WebFragActivity, so opening a page from inside one replaces it
            // instead of stacking another.
            val activity = AppManager.getAppManager().currentActivity()
            (activity as? WebFragActivity)?.finish()
        }
    }
}

/*
 * Lists the open servers of one game, passed in through the intent, and lets the user toggle a
 * reminder for each server. initData reads the extras and marks each server whose serid is in the
 * reminder list kept by SpConfig. A row click adds or removes that server in the stored list,
 * flips its reminded flag and saves the list. It then hands the start times of the whole list to
 * the alarm helper and rebinds that one row. Pull-to-refresh is turned off, since the list only
 * comes from the intent.
 */
package com.quasanex.app.huov9.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.drakeet.multitype.MultiTypeAdapter
import com.quasanex.app.huov7.R
import com.quasanex.app.huov9.activity.viewprovider.OpenServiceBinder
import com.quasanex.app.huov9.alarm.AlarmUtils
import com.quasanex.app.huov9.entity.OpenServerInfo
import com.quasanex.app.huov9.utils.DateUtils
import com.quasanex.app.huov9.utils.containsByPredicate
import com.quasanex.app.huov9.utils.setStatusBar
import com.quasanex.app.huov9.utils.sp.SpConfig
import com.game.sdk.log.T
import com.liang530.manager.AppManager

/**
 * 游戏开服列表，可设置开服提醒
 */
class OpenServiceActivity : AppCompatActivity() {

    companion object {

        private const val EXTRA_GAME_NAME = "GAME_NAME"
        private const val EXTRA_SERVER_LIST = "SERVER_LIST"

        @JvmStatic
        fun start(context: Context, gameName: String, serList: ArrayList<OpenServerInfo>) {
            // run returns putExtra's result, which is the same Intent, so intent carries both
            // extras.
            val intent = Intent(context, OpenServiceActivity::class.java).run {
                putParcelableArrayListExtra(EXTRA_SERVER_LIST, serList)
                putExtra(EXTRA_GAME_NAME, gameName)
            }
            context.startActivity(intent)
            // 若当前页面已是本页面，则关闭旧的实例
            (AppManager.getAppManager().currentActivity() as? OpenServiceActivity)?.finish()
        }
    }

    private val items = ArrayList<Any>()
    private val multiTypeAdapter = MultiTypeAdapter(items)
    /**
     * Nullable because getStringExtra returns null when the extra is absent; the value becomes the
     * toolbar title.
     */
    private var gameName: String? = ""
    private val serverList = ArrayList<OpenServerInfo>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.WhiteTheme)
        window.setStatusBar(ContextCompat.getColor(this, R.color.white))
        setContentView(R.layout.activity_common)
        initData()
        initView()
    }

    private fun initData() {
        gameName = intent.getStringExtra(EXTRA_GAME_NAME)
        serverList.addAll(intent.getParcelableArrayListExtra(EXTRA_SERVER_LIST))

        SpConfig.getOpenServiceRemindList().let { list ->
            for (info in serverList) {
                // Matching is by serid alone, so a stored entry with the same serid marks the
                // server reminded even if its other fields differ.
                if (list.containsByPredicate { preInfo -> info.serid == preInfo.serid }) {
                    info.reminded = true
                }
            }
        }
        // items holds the same OpenServerInfo objects, so flipping reminded in the click handler
        // changes what the row shows.
        items.addAll(serverList)
    }

    private fun initView() {
        findViewById<Toolbar>(R.id.tb_common).let {
            setSupportActionBar(it)
            it.title = gameName
        }
        supportActionBar?.run {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }

        findViewById<SwipeRefreshLayout>(R.id.srl_common).isEnabled = false
        // The binder calls back with the clicked server and its adapter position i.
        multiTypeAdapter.register(OpenServerInfo::class.java, OpenServiceBinder { openServiceInfo, i ->
            SpConfig.getOpenServiceRemindList().let { list ->
                if (openServiceInfo.reminded) {
                    T.s(this@OpenServiceActivity, "取消提醒")
                    // removeAll drops every stored entry with this serid, duplicates included.
                    list.removeAll { openServiceInfo.serid == it.serid }
                } else {
                    T.s(this@OpenServiceActivity, "将于${DateUtils.timestamp2Time(openServiceInfo.starttime)}提醒")
                    list.add(openServiceInfo)
                }

                // The flag is flipped only after the toast, whose text depends on the state before
                // the click.
                openServiceInfo.reminded = !openServiceInfo.reminded
                SpConfig.setOpenServiceRemindList(list)
                AlarmUtils.getInstance(applicationContext).let { alarm ->
                    alarm.startAlarm(list.map { alarm.getHm(it.starttime * 1000) }.toTypedArray())
                }
                // Only the clicked row is rebound.
                multiTypeAdapter.notifyItemChanged(i)
            }
        })


        findViewById<RecyclerView>(R.id.rv_common).let {
            it.adapter = multiTypeAdapter
            it.layoutManager = LinearLayoutManager(it.context)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

}

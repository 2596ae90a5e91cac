/*
 * A process-wide singleton stores the main tab order as an int array of category type ids, in a
 * cache named "_main_", and rebuilds HotCategory tabs from it. loadTabCategory reads on an
 * AsyncTask thread and posts the result to the callback on the main thread. saveTabCategory writes
 * on the caller's thread. Both methods also set tabs.
 */
package com.quasanex.app.huov9.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.quasanex.app.huov9.entity.GAME_CATEGORY
import com.quasanex.app.huov9.entity.HotCategory

class MainTabManager private constructor() {

    private var mContext: Context? = null

    var tabs: MutableList<HotCategory>? = null

    val MIN_TAB_COUNT = 7

    companion object {
        @SuppressLint("StaticFieldLeak")
        private var sInstance: MainTabManager? = null

        fun getInstance(context: Context?): MainTabManager? {
            if (sInstance == null) {
                sInstance = MainTabManager()
                // The context is stored only when the instance is first created; later calls
                // return the same instance and ignore their context.
                sInstance!!.mContext = context
            }
            return sInstance
        }
    }

    fun loadTabCategory(c: MainFragment.Callback) {
        AsyncTask.execute {
            // Uses a main-looper handler so onLoad runs on the UI thread rather than the
            // background thread.
            val handler = Handler(Looper.getMainLooper())
            val bundle: Bundle = SharedPreferencesCachingStrategy(mContext, "_main_").load()
            if (bundle == null) {
                handler.post { c?.onLoad(null) }
                return@execute
            }
            val idList = bundle.getIntArray("idList")
            val tempTabs: MutableList<HotCategory>?
            if (idList == null || idList.size < MIN_TAB_COUNT) {
                // Fewer than MIN_TAB_COUNT ids, for example 5, clears tabs and reports null.
                tempTabs = null
                tabs = null
            } else {
                // keep only ids that are known game categories
                val filterTypeIds = idList.filter {
                    GAME_CATEGORY.containsKey(it)
                }
                // The size check runs before filtering, so 7 saved ids with 2 unknown still yield
                // 5 tabs, each named from GAME_CATEGORY.
                tempTabs = filterTypeIds.map { HotCategory(it, GAME_CATEGORY[it] ?: "") }.toMutableList()
                tabs = tempTabs
            }
            handler.post { c?.onLoad(tempTabs) }
        }

    }

    fun saveTabCategory(tabs: MutableList<HotCategory>) {
        // Only type ids are saved, in list order; names are looked up again from GAME_CATEGORY on
        // load.
        val typeIds = tabs.map { it.typeid }
        val bundle = Bundle().apply {
            putIntArray("idList", typeIds.toIntArray())
        }
        SharedPreferencesCachingStrategy(mContext, "_main_").save(bundle, true)
        this.tabs = tabs
    }

}

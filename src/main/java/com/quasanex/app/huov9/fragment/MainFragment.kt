/*
 * Runs the home screen: a scrolling tab bar of game categories bound to a view pager, a
 * collapsible app bar holding a grid of further categories, and two floating buttons. One button
 * opens a gift dialog; the other opens a lottery dialog after a server check. categoryTabList is
 * the single ordered tab list, and MyTabFragAdapter holds the same list object, so each tab and
 * page position is an index into it. onViewCreated swaps in the list from MainTabManager, forcing
 * the featured entry (typeid -1) to the front before the adapter is built. Tapping a grid item
 * reaches invoke, which selects or appends a tab; long-pressing a tab starts a drag in which
 * dropping on the bar swaps tabs and dropping on the grid or pager removes one. invoke,
 * mTabItemInDragListener, mTabOutDragListener2 and mTabItemSwitchDragListener2 change the list in
 * one order: edit it in place, call notifyDataSetChanged, call setCurrentItem, rebuild the tab
 * text views, re-tag them, then save.
 */
package com.quasanex.app.huov9.fragment

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.Typeface
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.DragEvent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter

import com.drakeet.multitype.MultiTypeAdapter
import com.quasanex.app.huov7.R
import com.quasanex.app.huov7.http.AppApi
import com.quasanex.app.huov7.model.UserInfoResultBean
import com.quasanex.app.huov7.ui.LoginActivity
import com.quasanex.app.huov7.ui.MainActivity
import com.quasanex.app.huov9.base.AppBarStateChangeListener
import com.quasanex.app.huov9.base.BaseFragment
import com.quasanex.app.huov9.dialog.InviteFriendsDialog
import com.quasanex.app.huov9.dialog.LotteryDialog
import com.quasanex.app.huov9.dialog.NewMainDialog
import com.quasanex.app.huov9.entity.GAME_CATEGORY
import com.quasanex.app.huov9.entity.HotCategory
import com.quasanex.app.huov9.entity.LotteryCount
import com.quasanex.app.huov9.fragment.viewprovider.featured.GameCategoryBinder
import com.game.sdk.domain.BaseRequestBean
import com.game.sdk.http.HttpCallbackDecode
import com.game.sdk.http.HttpParamsBuild
import com.game.sdk.log.T
import com.game.sdk.util.GsonUtil
import com.game.sdk.widget.drag.DragHelper
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonSyntaxException
import com.kymjs.rxvolley.RxVolley
import com.liang530.control.LoginControl
import com.liang530.views.viewpager.SViewPager
import com.shuyu.gsyvideoplayer.GSYVideoManager

import java.util.Collections
import kotlin.math.abs

/**
 * 首页
 */
class MainFragment : BaseFragment(), (HotCategory) -> Unit {

    /**
     * Lower bound on tabs: a drop that would delete a tab is refused while the bar holds this many
     * or fewer. loadTabCategory also treats a saved id list shorter than this as no list. With the
     * seven default tabs and a bound of 7, nothing can be removed until a tab has been added.
     */
    var minTabCount = 7

    var maxTabCount = 100
    /**
     * The live ordered tab list: position i of the tab bar and of the pager is element i.
     * MyTabFragAdapter keeps this same object, so changes must be made in place and followed by
     * notifyDataSetChanged; assigning a new list after init would leave the adapter on the old
     * one. Position 0 holds the featured entry with typeid -1.
     */
    private var categoryTabList: MutableList<HotCategory> = mutableListOf(
        HotCategory(-1, "精选"),
        HotCategory(43, "卡牌"),
        HotCategory(107, "传奇"),
        HotCategory(9, "回合"),
        HotCategory(101, "MMO"),
        HotCategory(181, "H5"),
        HotCategory(120, "三国")
    )

    companion object {
        @JvmStatic
        fun newInstance(): MainFragment {
            val fragment = MainFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Built in init from categoryTabList and null until then; init must run before initViews hands
     * it to the pager.
     */
    private var tabAdapter: FragmentPagerAdapter? = null

    /**
     * Held only while the gift dialog exists; hideMainDialog dismisses it and clears the field, so
     * the next showMainDialog builds a new dialog.
     */
    private var newMainDialog: NewMainDialog? = null

    /**
     * Same lifecycle as newMainDialog: cleared by hideLotteryDialog, whether that is reached from
     * the dialog's callback or from its dismiss listener.
     */
    private var lotteryDialog: LotteryDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_main, container, false)
    }

    private fun init() {

        // The adapter receives the list object itself, not a copy, which is why later in-place
        // edits show up in getCount and getItem.
        tabAdapter = MyTabFragAdapter(childFragmentManager, categoryTabList)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null manager, a null list or an empty saved list keeps the seven built-in tabs.
        val tabs = MainTabManager.getInstance(activity?.applicationContext)?.tabs
        if (tabs != null && tabs.isNotEmpty()) {
            categoryTabList = tabs
            // the featured tab must always be present
            val firstTab = categoryTabList.firstOrNull { it.typeid == -1 }
            if (firstTab == null) {
                // Inserted at 0 because several parts of the code assume the featured tab is
                // first: getItemPosition reports the featured page at 0, position 0 gets no
                // long-press drag, and the drop listeners map a target of 0 to 1.
                categoryTabList.add(0, HotCategory(-1, "精选"))
            }
        }
        // Order matters: init builds the adapter from the list chosen above, and initViews reads
        // tabAdapter. Both use requireView, so neither can run before the view exists.
        init()
        initViews()
    }

    override fun refreshData() {
        Log.e("MainFragment", "refreshData")
        // Resumes the video player's shared manager when this screen is refreshed; onHidden pauses
        // it when the screen is hidden.
        GSYVideoManager.onResume()
    }

    override fun onHidden() {
        Log.e("MainFragment", "onHidden")
        GSYVideoManager.onPause()
    }

    /**
     * Gives every tab a fresh TextView as its custom view, styled as selected only at
     * selectedPosition. Each call replaces the views and the tags on them, so callers must run
     * initTabItemInDragListener afterwards; that method in turn needs the custom views created
     * here. The title 福利手游 is shown as 福利, and other titles are shown unchanged. requireView
     * throws if this runs without a view.
     */
    fun initTabTextStyle(selectedPosition: Int) {
        val tabLayout = requireView().findViewById<TabLayout>(R.id.tl_game_category)
        val length = tabLayout.tabCount
        for (i in 0 until length) {
            val tab: TabLayout.Tab? = tabLayout.getTabAt(i)
            if (tab != null) {
                // A new TextView is created on every call rather than restyling the existing
                // custom view.
                val tv = TextView(tabLayout.context)
                tab.customView = tv
                tv.gravity = Gravity.CENTER
                tv.maxLines = 1
                tv.text = tab.text
                val text = if (tab.text == "福利手游") {
                    "福利"
                } else {
                    tab.text
                }
                tv.text = text
                tv.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
                if (i == selectedPosition) {
                    setTabTvState(tv)
                } else {
                    setTabTvState(tv, false)
                }
            }
        }
    }

    /**
     * Walks the view tree depth first and removes the drag listener from the group itself and from
     * every descendant.
     */
    private fun clearViewGroupDragListener(view: View) {
        if (view is ViewGroup) {
            view.setOnDragListener(null)
            for (index in 0 until view.childCount) {
                val childView = view.getChildAt(index)
                clearViewGroupDragListener(childView)
            }
        } else {
            view.setOnDragListener(null)
        }
    }

    /**
     * The TabLayout's first child is the strip holding one view per tab. Clearing it and
     * everything beneath leaves no tab view listening, so during a tab drag the drop falls to the
     * listener set on the TabLayout itself.
     */
    fun clearTabItemInDragListener() {
        val tabLayout = requireView().findViewById<TabLayout>(R.id.tl_game_category)
        val viewGroup = tabLayout.getChildAt(0) as ViewGroup
        clearViewGroupDragListener(viewGroup)
    }

    /**
     * Tags each tab's custom view and its parent tab view with the tab position, which the drop
     * listeners read back as an index into categoryTabList. It also attaches
     * mTabItemInDragListener to every tab view. It must run after initTabTextStyle, because it
     * reads the custom view's parent.
     */
    private fun initTabItemInDragListener() {
        val tabLayout = requireView().findViewById<TabLayout>(R.id.tl_game_category)
        val length = tabLayout.tabCount
        for (i in 0 until length) {
            val tab: TabLayout.Tab? = tabLayout.getTabAt(i)
            if (tab != null) {
                val itemVew = tab.customView
                // The cast throws when the tab has no custom view, which is why initTabTextStyle
                // must have run first.
                val itemVewParent = itemVew?.parent as View

                itemVewParent.tag = i
                itemVew!!.tag = i
                itemVewParent.setOnDragListener(mTabItemInDragListener)
                // the featured tab cannot be dragged
                if (i > 0) {
                    itemVewParent.setOnLongClickListener(mTabItemOnLongClickListener)
                }
            }
        }
    }

    private fun initViews() {

        val appBarLayout = requireView().findViewById<AppBarLayout>(R.id.abl_game_category)

        // The offset listener fades the category grid as the bar collapses; starting collapsed
        // without animation means the grid opens hidden.
        appBarLayout.addOnOffsetChangedListener(appBarStateChangeListener)
        appBarLayout.setExpanded(false, false)

        val viewPager = requireView().findViewById<SViewPager>(R.id.svp_game_category)
        // The adapter must be set before setupWithViewPager, which creates the tabs from its page
        // titles.
        viewPager.setAdapter(tabAdapter)

        viewPager.currentItem = 0
        val tabLayout = requireView().findViewById<TabLayout>(R.id.tl_game_category)
        tabLayout.setupWithViewPager(viewPager)

        viewPager.setCanScroll(true)

        // Tabs exist only after setupWithViewPager, so styling and tagging come after it, and in
        // this order.
        initTabTextStyle(0)
        initTabItemInDragListener()
        // On a plain tab change only the two affected custom views are restyled; no tab views are
        // rebuilt and no tags change.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                (tab?.customView as? TextView)?.let {
                    setTabTvState(it, false)
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                (tab.customView as? TextView)?.let {
                    setTabTvState(it)

                    // tab.position indexes categoryTabList directly. The app bar, and with it the
                    // category grid, opens only when the selected entry's typename is 分类 and
                    // collapses for every other tab.
                    if (categoryTabList[tab.position].typename == "分类") {
                        appBarLayout.setExpanded(true, true)
                    } else {
                        appBarLayout.setExpanded(false, true)
                    }
                }
            }
        })

        // GameCategoryBinder receives this fragment typed as (HotCategory) -> Unit, whose
        // implementation is invoke below.
        multiTypeAdapter.register(HotCategory::class.java, GameCategoryBinder(this))

        val rvGameCategory = requireView().findViewById<RecyclerView>(R.id.rv_game_category)
        rvGameCategory.adapter = multiTypeAdapter
        rvGameCategory.layoutManager = GridLayoutManager(rvGameCategory.context, 4)


        val imageView = requireView().findViewById<AppCompatImageView>(R.id.iv_main_float)

        // The float icon hides as soon as the dialog opens; hideMainDialog decides whether it
        // comes back.
        imageView.setOnClickListener {
            imageView.visibility = View.GONE
            showMainDialog()
        }

        requireView().findViewById<AppCompatImageView>(R.id.iv_lottery_float)
            .setOnClickListener{
                // The lottery dialog is not opened directly; getLotteryCount first asks the server
                // how many draws remain.
                getLotteryCount()
            }

    }

    /**
     * Selects the tab of a category picked in the grid, appending a new tab when it is missing.
     */
    override fun invoke(hotCategory: HotCategory) {
        // A tab matches only when both typename and typeid equal the picked category; -1 means no
        // match was found.
        var index = -1
        for ((i,value) in categoryTabList.withIndex()) {
            if (value.typename == hotCategory.typename && value.typeid == hotCategory.typeid) {
                index = i
                break
            }
        }
        // Collapsing the app bar hides the grid the pick came from before the pager moves.
        requireView().findViewById<AppBarLayout>(R.id.abl_game_category).setExpanded(false, true)
        val viewPager = requireView().findViewById<SViewPager>(R.id.svp_game_category)
        if (index == -1) {
            // The size before the add is the new tab's position: with seven tabs, the new one
            // lands at 7.
            val newItem = categoryTabList.size
            categoryTabList.add(hotCategory)
            // The pager must learn the new count before setCurrentItem can move to the new
            // position.
            viewPager.adapter?.notifyDataSetChanged()
            viewPager.setCurrentItem(newItem, false)
            initTabTextStyle(newItem)
            // Styling rebuilt the tab views, so the tags and drag listeners are attached again
            // before the list is saved.
            initTabItemInDragListener()
            saveTabCategory()
        } else {
            viewPager.setCurrentItem(index, false)
        }
    }

    /**
     * Shows the gift float icon while the pack is not yet received and hides it once it is.
     */
    fun onReceivedGiftPack(isReceived: Boolean) {
        val imageView = requireView().findViewById<AppCompatImageView>(R.id.iv_main_float)
        imageView?.visibility = if (isReceived)
            View.GONE else View.VISIBLE
    }

    /**
     * Builds the gift dialog on first use and keeps it until hideMainDialog runs. Its second
     * callback hides the dialog and leaves the icon hidden. Its first and third callbacks hide the
     * dialog and show the icon again, and the third also opens LoginActivity. With no context, no
     * dialog is built and nothing is shown.
     */
    private fun showMainDialog() {
        if (newMainDialog == null) {
            context?.let {
                newMainDialog = NewMainDialog(it,{
                    hideMainDialog(false)
                },{
                    hideMainDialog(true)
                    val imageView =
                        requireView().findViewById<AppCompatImageView>(R.id.iv_main_float)
                    imageView.visibility = View.GONE
                }, {
                    hideMainDialog(false)
                    LoginActivity.start(context)
                })
            }
        }
        newMainDialog?.show()
    }

    /**
     * Restores the float icon unless the gift was received, then dismisses and forgets the dialog;
     * the null check makes a repeated call do nothing beyond updating the icon.
     */
    private fun hideMainDialog(isReceived: Boolean) {
        val imageView = requireView().findViewById<AppCompatImageView>(R.id.iv_main_float)
        imageView.visibility = if (isReceived)
            View.GONE else View.VISIBLE

        newMainDialog?.let {
            it.dismiss()
            newMainDialog = null
        }
    }

    /**
     * Builds the lottery dialog once and reuses it until it is hidden. Its callback hides it and
     * asks the host to reload user info, so the host must be a MainActivity or the cast throws.
     * The dismiss listener also clears the field, so closing the dialog any other way still lets
     * the next call build a new one.
     */
    fun showLotteryDialog() {
        if (lotteryDialog == null) {
            context?.let {
                lotteryDialog = LotteryDialog(it) {
                    hideLotteryDialog()
                    (activity as MainActivity).getUserInfoData()
                }
                lotteryDialog?.setOnDismissListener {
                    hideLotteryDialog()
                }
            }
        }
        lotteryDialog?.show()
    }

    private fun hideLotteryDialog() {
        lotteryDialog?.let {
            it.dismiss()
            lotteryDialog = null
        }
    }

    /**
     * Selected text is 18sp bold and painted with a horizontal gradient over its measured width.
     * Before the view is measured that width is 0, so 154 pixels is used instead. Unselected text
     * drops the shader, because a shader on the paint overrides the gray text color, and returns
     * to 14sp at normal weight.
     */
    private fun setTabTvState(tv: TextView, isSelected: Boolean = true) {
        if (isSelected) {
            tv.setTextSize(18f)
            tv.setTypeface(Typeface.DEFAULT_BOLD)
            var textWidth = tv.measuredWidth
            if (textWidth == 0) textWidth = 154
            val shader = LinearGradient(0f,0f, textWidth.toFloat(), 0f, Color.parseColor("#FF345F"), Color.parseColor("#FF8787"), Shader.TileMode.CLAMP)
            tv.paint.setShader(shader)
        } else {
            tv.paint.setShader(null)
            tv.typeface = Typeface.DEFAULT
            tv.setTextSize(14f)
            tv.setTextColor(Color.parseColor("#ff333333"))
        }
    }

    /**
     * Reads the cached login JSON and returns its myintegral as a Float; for example, 25 gives
     * 25f. It returns null when myintegral is not a number, for example abc, and 0f when nothing
     * is cached, the parse yields no bean or the JSON is malformed.
     */
    private fun getUserIntegral():Float? {
        val result = LoginControl.getKey()
        if (!TextUtils.isEmpty(result)) {
            try {
                val beanParse = GsonUtil.getGson().fromJson(result, UserInfoResultBean::class.java)

                beanParse?.let {
                    return it.myintegral.toFloatOrNull()
                }
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
            }
        }
        return 0f
    }

    /**
     * Opens the lottery dialog if draws remain, or else if the points are at least 20; otherwise
     * it shows the invite prompt, whose button opens the dialog anyway. Example: count 0 with 25
     * points opens the dialog. A failure shows its message only for code "1002".
     */
    private fun getLotteryCount() {
        val baseRequestBean = BaseRequestBean()

        val httpParamsBuild = HttpParamsBuild(GsonUtil.getGson().toJson(baseRequestBean))
        val httpParams = httpParamsBuild.httpParams
        // The auth key given to the callback comes from the same HttpParamsBuild as the parameters
        // that are posted.
        val httpCallbackDecode = object : HttpCallbackDecode<LotteryCount>(activity, httpParamsBuild.authkey){
            override fun onDataSuccess(data: LotteryCount?) {
                data?.let {
                    Log.e("抽奖次数", it.count.toString())
                    if (it.count > 0) {
                        showLotteryDialog()
                    } else {
                        val integral = getUserIntegral()
                        Log.e("积分", "$integral")
                        // A null integral, which means myintegral was not numeric, and an integral
                        // of 0 both fall through to the invite dialog.
                        if (integral != null && integral != 0f && integral >= 20) {
                            showLotteryDialog()
                        } else {
                            // lateinit lets the button lambdas refer to the dialog they are passed
                            // to; both buttons dismiss it, and only the first then opens the
                            // lottery dialog.
                            lateinit var invite: InviteFriendsDialog
                            invite = InviteFriendsDialog(requireContext(), it.count,
                                { invite.dismiss(); showLotteryDialog() }, { invite.dismiss() })
                            invite.show()
                        }
                    }
                }
            }

            override fun onFailure(code: String, msg: String) {
                if (code == "1002") T.s(this@MainFragment.context, msg)
            }
        }
        httpCallbackDecode.setToLogin(true)
        httpCallbackDecode.setShowTs(false)
        httpCallbackDecode.setLoadingCancel(false)
        httpCallbackDecode.setShowLoading(false)
        // The posted body is only a default BaseRequestBean serialized to JSON.
        RxVolley.post(AppApi.getUrl("user/lot"), httpParams, httpCallbackDecode)
    }

    /**
     * One listener instance is shared by every tab from position 1 on.
     */
    private val mTabItemOnLongClickListener = MyOnLongClickListener()
    inner class MyOnLongClickListener : View.OnLongClickListener {
        var targetView: View? = null
        fun setTarget(targetView: View?) {
            this.targetView = targetView
        }
        // Switches the screen into tab-drag mode. It removes the per-tab drop listeners, lets the
        // TabLayout take drops to swap tabs, and lets the grid and the pager take drops to delete
        // a tab. The listeners read the dragged view back from event.localState and take its tag
        // as the tab index. Returning false leaves the long press unconsumed.
        override fun onLongClick(v: View): Boolean {
            clearTabItemInDragListener()
            val tabLayout = requireView().findViewById<TabLayout>(R.id.tl_game_category)
            tabLayout.setOnDragListener(mTabItemSwitchDragListener2)

            val recyclerView = requireView().findViewById<RecyclerView>(R.id.rv_game_category)
            recyclerView.setOnDragListener(mTabOutDragListener2)
            val viewPager = requireView().findViewById<SViewPager>(R.id.svp_game_category)
            viewPager.setOnDragListener(mTabOutDragListener2)
            // targetView when set, otherwise the long-pressed tab view, becomes the dragged view.
            DragHelper.startDrag(targetView ?: v, DragHelper.createRectDrawable())
            return false
        }
    }

    /**
     * Scratch buffer reused by the drag logging for view locations.
     */
    var arr = IntArray(2)
    private val mTabOutDragListener: View.OnDragListener = object : View.OnDragListener {
        override fun onDrag(v: View, event: DragEvent): Boolean {
            val eventAction = event.action
            val dragX = event.x
            val dragY = event.y
            Log.d("OnDragListener " , event.toString())
            val view = event.localState as View
            view.getLocationOnScreen(arr)
            Log.d("OnDragListener " ,"view getLocationOnScreen " + arr.contentToString() + " " + view.width + " " + view.height)
            view.getLocationInWindow(arr)
            Log.d("OnDragListener " ,"view getLocationInWindow " + arr.contentToString())
            when(eventAction){
                DragEvent.ACTION_DRAG_STARTED -> {
                    //有拖动事件开始时，系统会发送一个ACTION_DRAG_STARTED的事件（getAction()方法返回）给所有Views接受者，不需要判断，只有拖动事件为文字，才非常需要注意。
                    Log.e("OnDragListener", "ACTION_DRAG_STARTED " + v.tag)
                }
                DragEvent.ACTION_DRAG_ENTERED -> {
                    //view是否可以接受拖动事件已经传递给它，接受者在接收到拖动事件松手事件之前可以多次收到该事件。
                    Log.e("OnDragListener", "ACTION_DRAG_ENTERED " + v.tag)
                }
                DragEvent.ACTION_DRAG_LOCATION -> {}
                DragEvent.ACTION_DROP -> {
                    // 当在一个View范围内松手时，系统会发送给该View：ACTION_DROP的拖动事件。
                    Log.e("OnDragListener", "ACTION_DROP ")
                }
                DragEvent.ACTION_DRAG_EXITED -> {
                    Log.e("OnDragListener", "ACTION_DRAG_EXITED " + v.tag)
                }
                DragEvent.ACTION_DRAG_ENDED -> {
                    // 当用户释放拖动的事件，系统会发送给所有view一个ACTION_DRAG_ENDED的拖动事件，不需要去判断你在哪里松手，这个意图用来清除任何高亮显示的拖动目标。
                    requireView().findViewById<TabLayout>(R.id.tl_game_category).setOnDragListener(null)
                    initTabItemInDragListener()
                    if (!event.result) {
                        val nview = view.parent as ViewGroup
                        val tagInt = view.tag as Int
                        val category = items[tagInt]
                        val index = categoryTabList.indexOf(category)
                        if (index < 0) {
                            val viewPager = requireView().findViewById<SViewPager>(R.id.svp_game_category)
                            val currentItem = viewPager.currentItem
                            categoryTabList.removeAt(tagInt)
                            if (!(tagInt == currentItem || tagInt == 0)) {
                                val currentItem2 = if (tagInt < currentItem) currentItem - 1 else currentItem
                                viewPager.adapter?.notifyDataSetChanged()
                                viewPager.setCurrentItem(currentItem2, false)
                                initTabTextStyle(currentItem2)

                                initTabItemInDragListener()
                            }
                        }

                        Log.e("OnDragListener", "ACTION_DROP ${category?.typename}")
                    }
                    Log.e("OnDragListener", "ACTION_DRAG_ENDED getResult ${if (event.result) {"true!"} else {"false " + v.tag}}")
                }
            }
            return true
        }
    }

    /**
     * Set on the category grid and on the pager while a tab is dragged; dropping the tab on either
     * removes it from the bar.
     */
    private val mTabOutDragListener2: View.OnDragListener = object : View.OnDragListener {
        override fun onDrag(v: View, event: DragEvent): Boolean {
            val eventAction = event.action
            val dragX = event.x
            val dragY = event.y
            Log.d("OnDragListener " , event.toString())
            val view = event.localState as View
            view.getLocationOnScreen(arr)
            Log.d("OnDragListener " ,"view getLocationOnScreen " + arr.contentToString() + " " + view.width + " " + view.height)
            view.getLocationInWindow(arr)
            Log.d("OnDragListener " ,"view getLocationInWindow " + arr.contentToString())
            when(eventAction){
                DragEvent.ACTION_DRAG_STARTED -> {
                    //有拖动事件开始时，系统会发送一个ACTION_DRAG_STARTED的事件（getAction()方法返回）给所有Views接受者，不需要判断，只有拖动事件为文字，才非常需要注意。
                    Log.e("OnDragListener", "ACTION_DRAG_STARTED " + v.tag)
                }
                DragEvent.ACTION_DRAG_ENTERED -> {
                    //view是否可以接受拖动事件已经传递给它，接受者在接收到拖动事件松手事件之前可以多次收到该事件。
                    Log.e("OnDragListener", "ACTION_DRAG_ENTERED " + v.tag)
                }
                DragEvent.ACTION_DRAG_LOCATION -> {}
                DragEvent.ACTION_DROP -> {
                    // 当在一个View范围内松手时，系统会发送给该View：ACTION_DROP的拖动事件。
                    Log.e("OnDragListener", "ACTION_DROP ")
                    // The tab bar's listener is dropped and the per-tab listeners restored before
                    // any check, so a refused delete still leaves the bar usable.
                    val tabLayout = requireView().findViewById<TabLayout>(R.id.tl_game_category)
                    tabLayout.setOnDragListener(null)
                    initTabItemInDragListener()
                    // With the default bound of 7, a bar of seven tabs refuses: the toast is shown
                    // and the list is left unchanged.
                    if (tabLayout.tabCount <= minTabCount) {
                        Toast.makeText(activity, "无法删除", Toast.LENGTH_SHORT).show()
                        return true
                    }
                    val view = event.localState as View
                    val nview = view.parent as ViewGroup
                    val tagInt = view.tag as Int
                    val category = categoryTabList[tagInt]
                    val index = categoryTabList.indexOf(category)
                    if (index >= 0) {
                        val viewPager = requireView().findViewById<SViewPager>(R.id.svp_game_category)
                        val currentItem = viewPager.currentItem
                        categoryTabList.removeAt(tagInt)
                        // Removing a tab before the current page shifts that page down by one.
                        // Example: removing tab 2 while on tab 5 selects tab 4. Removing the
                        // current tab shows the one that takes its place.
                        val currentItem2 = if (tagInt < currentItem) currentItem - 1 else currentItem
                        // The pager is notified first; getItemPosition returns POSITION_NONE for
                        // the removed page's category, so the pager drops that page and shifts the
                        // later ones down.
                        viewPager.adapter?.notifyDataSetChanged()
                        viewPager.setCurrentItem(currentItem2, false)

                        initTabTextStyle(currentItem2)
                        initTabItemInDragListener()

                        // Persists the shortened list.
                        saveTabCategory()
                    }

                    Log.e("OnDragListener", "ACTION_DROP ${category?.typename}")
                }
                DragEvent.ACTION_DRAG_EXITED -> {
                    Log.e("OnDragListener", "ACTION_DRAG_EXITED " + v.tag)
                }
                // Runs when the drag ends, wherever it was dropped, so the three drag-mode
                // listeners from onLongClick are removed and the tabs become drop targets again.
                DragEvent.ACTION_DRAG_ENDED -> {
                    // 当用户释放拖动的事件，系统会发送给所有view一个ACTION_DRAG_ENDED的拖动事件，不需要去判断你在哪里松手，这个意图用来清除任何高亮显示的拖动目标。
                    clearTabOutDragListener()
                    initTabItemInDragListener()
                }
            }

            // Returning true for ACTION_DRAG_STARTED is what keeps this view receiving the later
            // events of the same drag.
            return true
        }
    }

    /**
     * Attached to each tab view outside tab-drag mode. A drop inserts the entry of items at the
     * dragged view's tag into the bar at the target tab's position, and refuses a category already
     * present.
     */
    private val mTabItemInDragListener : View.OnDragListener = object : View.OnDragListener {
        override fun onDrag(v: View, event: DragEvent): Boolean {
            val eventAction = event.action
            val dragX = event.x
            val dragY = event.y
            Log.d("OnDragListener " , event.toString())
            when(eventAction){
                DragEvent.ACTION_DRAG_ENTERED -> {
                    //view是否可以接受拖动事件已经传递给它，接受者在接收到拖动事件松手事件之前可以多次收到该事件。
                    Log.e("OnDragListener", "ACTION_DRAG_ENTERED " + v.tag)
                }
                DragEvent.ACTION_DRAG_LOCATION -> {}
                DragEvent.ACTION_DROP -> {

                    // 当在一个View范围内松手时，系统会发送给该View：ACTION_DROP的拖动事件。

                    val view = event.localState as View
                    val nview = view.parent as ViewGroup

                    val tagInt = view.tag as Int
                    val category = items[tagInt]
                    val vTagInt = v.tag as Int
                    // A drop on the featured tab inserts at 1, so the featured tab stays first and
                    // the new tab takes position 1.
                    val insertIndex = if (vTagInt == 0) 1 else vTagInt
                    val categoryAnchor = categoryTabList[insertIndex]
                    val index = categoryTabList.indexOf(category)
                    if (index < 0) {
                        val viewPager = requireView().findViewById<SViewPager>(R.id.svp_game_category)
                        val currentItem = viewPager.currentItem
                        categoryTabList.add(insertIndex, category)
                        // Inserting at or before the current page pushes it right: a drop on tab 3
                        // while page 5 is shown inserts at 3, and the same page stays selected at
                        // 6.
                        val currentItem2 = if (insertIndex <= currentItem) currentItem + 1 else currentItem
                        viewPager.adapter?.notifyDataSetChanged()
                        viewPager.setCurrentItem(currentItem2, false)

                        initTabTextStyle(currentItem2)
                        initTabItemInDragListener()

                        saveTabCategory()
                    } else {
                        // indexOf found the category already in the bar, so nothing is added.
                        Toast.makeText(activity, "已经存在，无法添加", Toast.LENGTH_SHORT).show()
                    }

                    Log.e("OnDragListener", "ACTION_DROP ${categoryAnchor?.typename} ${category?.typename}")
                }
                DragEvent.ACTION_DRAG_EXITED -> {
                    Log.e("OnDragListener", "ACTION_DRAG_EXITED " + v.tag)
                }
                DragEvent.ACTION_DRAG_ENDED -> {
                    // 当用户释放拖动的事件，系统会发送给所有view一个ACTION_DRAG_ENDED的拖动事件，不需要去判断你在哪里松手，这个意图用来清除任何高亮显示的拖动目标。
                    Log.e("OnDragListener", "ACTION_DRAG_ENDED getResult ${if (event.result) {"true!"} else {"false " + v.tag}}")
                }
            }
            return true
        }
    }

    /**
     * Performs the same insertion as mTabItemInDragListener but does not save the list afterwards.
     */
    private val mTabItemSwitchDragListener : View.OnDragListener = object : View.OnDragListener {
        override fun onDrag(v: View, event: DragEvent): Boolean {
            val eventAction = event.action
            val dragX = event.x
            val dragY = event.y
            Log.d("OnDragListener " , event.toString())
            when(eventAction){
                DragEvent.ACTION_DRAG_ENTERED -> {
                    //view是否可以接受拖动事件已经传递给它，接受者在接收到拖动事件松手事件之前可以多次收到该事件。
                    Log.e("OnDragListener", "ACTION_DRAG_ENTERED " + v.tag)
                }
                DragEvent.ACTION_DRAG_LOCATION -> {}
                DragEvent.ACTION_DROP -> {

                    // 当在一个View范围内松手时，系统会发送给该View：ACTION_DROP的拖动事件。

                    val view = event.localState as View
                    val nview = view.parent as ViewGroup

                    val tagInt = view.tag as Int
                    val category = items[tagInt]
                    val vTagInt = v.tag as Int
                    val insertIndex = if (vTagInt == 0) 1 else vTagInt
                    val categoryAnchor = categoryTabList[insertIndex]
                    val index = categoryTabList.indexOf(category)
                    if (index < 0) {
                        val viewPager = requireView().findViewById<SViewPager>(R.id.svp_game_category)
                        val currentItem = viewPager.currentItem
                        categoryTabList.add(insertIndex, category)
                        val currentItem2 = if (insertIndex <= currentItem) currentItem + 1 else currentItem
                        viewPager.adapter?.notifyDataSetChanged()
                        viewPager.setCurrentItem(currentItem2, false)

                        initTabTextStyle(currentItem2)
                        initTabItemInDragListener()
                    } else {
                        Toast.makeText(activity, "已经存在，无法添加", Toast.LENGTH_SHORT).show()
                    }

                    Log.e("OnDragListener", "ACTION_DROP ${categoryAnchor?.typename} ${category?.typename}")
                }
                DragEvent.ACTION_DRAG_EXITED -> {
                    Log.e("OnDragListener", "ACTION_DRAG_EXITED " + v.tag)
                }
                DragEvent.ACTION_DRAG_ENDED -> {
                    // 当用户释放拖动的事件，系统会发送给所有view一个ACTION_DRAG_ENDED的拖动事件，不需要去判断你在哪里松手，这个意图用来清除任何高亮显示的拖动目标。
                    Log.e("OnDragListener", "ACTION_DRAG_ENDED getResult ${if (event.result) {"true!"} else {"false " + v.tag}}")
                }
            }
            return true
        }
    }

    /**
     * Set on the TabLayout itself during tab-drag mode; a drop swaps the dragged tab with the tab
     * under the drop point.
     */
    private val mTabItemSwitchDragListener2 : View.OnDragListener = object : View.OnDragListener {
        override fun onDrag(v: View, event: DragEvent): Boolean {
            val eventAction = event.action
            // The tab bar scrolls; its scroll turns the drop x into strip coordinates.
            val dragX = event.x + v.scrollX
            val dragY = event.y
            Log.d("OnDragListener " , event.toString())
            when(eventAction){
                DragEvent.ACTION_DRAG_ENTERED -> {
                    //view是否可以接受拖动事件已经传递给它，接受者在接收到拖动事件松手事件之前可以多次收到该事件。
                    Log.e("OnDragListener", "ACTION_DRAG_ENTERED " + v.tag)
                }
                DragEvent.ACTION_DRAG_LOCATION -> {}
                DragEvent.ACTION_DROP -> {

                    // 当在一个View范围内松手时，系统会发送给该View：ACTION_DROP的拖动事件。

                    val view = event.localState as View
                    val nview = view.parent as ViewGroup

                    // The dragged tab view's tag, set by initTabItemInDragListener, is its
                    // position in categoryTabList.
                    val tagRInt = view.tag as Int
                    val category = categoryTabList[tagRInt]

                    val tl = requireView().findViewById<TabLayout>(R.id.tl_game_category)
                    val childView = tl.getChildAt(0) as ViewGroup

                    // find the tab under the drop position
                    var index = 0
                    // Each strip child is a tab view tagged with its position; the one whose span,
                    // with left included and right excluded, holds dragX gives the index. With no
                    // hit, index stays 0.
                    for (i in 0 until childView.childCount) {
                        val ccView = childView.getChildAt(i)
                        if (dragX >= ccView.left && dragX < ccView.right) {
                            index = ccView.tag as Int
                        }
                    }

                    if (index >= 0) {
                        // Stops at a tag beyond the current tab count without changing anything.
                        if (index >= tl.tabCount) return true

                        // The featured tab never moves: a drop on it, or outside every tab, swaps
                        // with tab 1 instead.
                        if (index == 0) index = 1
                        val categoryAnchor = categoryTabList[index]

                        val viewPager = requireView().findViewById<SViewPager>(R.id.svp_game_category)
                        val currentItem = viewPager.currentItem
                        val draggedCategory = categoryTabList[tagRInt]
                        // Swaps in place; dropping a tab on itself leaves the list unchanged but
                        // still refreshes the bar.
                        categoryTabList[tagRInt] = categoryTabList[index]
                        categoryTabList[index] = draggedCategory
                        // The shown page follows its category: dragging tab 2 onto tab 5 shows 5
                        // if 2 was being viewed and shows 2 if 5 was being viewed; any other page
                        // stays.
                        val currentItem2 = if (currentItem == tagRInt) index else if (currentItem == index) tagRInt else currentItem
                        viewPager.adapter?.notifyDataSetChanged()
                        viewPager.setCurrentItem(currentItem2, false)

                        initTabTextStyle(currentItem2)
                        initTabItemInDragListener()

                        saveTabCategory()

                        Log.e("OnDragListener", "ACTION_DROP ${categoryAnchor?.typename} ${category?.typename}")
                    }
                }
                DragEvent.ACTION_DRAG_EXITED -> {
                    Log.e("OnDragListener", "ACTION_DRAG_EXITED " + v.tag)
                }
                DragEvent.ACTION_DRAG_ENDED -> {
                    // 当用户释放拖动的事件，系统会发送给所有view一个ACTION_DRAG_ENDED的拖动事件，不需要去判断你在哪里松手，这个意图用来清除任何高亮显示的拖动目标。
                    Log.e("OnDragListener", "ACTION_DRAG_ENDED getResult ${if (event.result) {"true!"} else {"false " + v.tag}}")

                    // Leaves tab-drag mode: removes the listeners set in onLongClick and restores
                    // the per-tab ones.
                    clearTabOutDragListener()
                    initTabItemInDragListener()
                }
            }
            return true
        }
    }

    /**
     * Removes the three drop listeners that onLongClick installs.
     */
    private fun clearTabOutDragListener() {
        val tabLayout = requireView().findViewById<TabLayout>(R.id.tl_game_category)
        tabLayout.setOnDragListener(null)
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.rv_game_category)
        recyclerView.setOnDragListener(null)
        val viewPager = requireView().findViewById<SViewPager>(R.id.svp_game_category)
        viewPager.setOnDragListener(null)
    }



    /**
     * Categories offered in the grid, which the multi-type adapter shows. mTabItemInDragListener
     * reads a dragged view's tag as an index into this list.
     */
    private val items = arrayListOf(
        HotCategory(90, "仙侠"),
        HotCategory(127, "动漫"),
        HotCategory(180, "挂机"),
        HotCategory(176, "口袋"),
        HotCategory(189, "单机"),

        HotCategory(182, "福利手游"),
        HotCategory(102, "魔幻"),
        HotCategory(6, "策略"),
        HotCategory(13, "Q版"),
        HotCategory(100, "西游"),

        HotCategory(145, "武侠"),
        HotCategory(173, "射击"),
        HotCategory(179, "精品"),
        HotCategory(177, "女性"),
        HotCategory(166, "竞技"),
        HotCategory(178, "休闲")
    )
    /**
     * Property initializers run in declaration order, so items already exists when this adapter is
     * built; initViews later registers the binder and attaches the adapter.
     */
    private val multiTypeAdapter = MultiTypeAdapter(items)

    /**
     * Persists the current tab order through MainTabManager; when the manager is null, nothing is
     * saved.
     */
    fun saveTabCategory() {
        MainTabManager.getInstance(activity?.applicationContext)?.saveTabCategory(categoryTabList)
    }

    /**
     * Reads the saved id list under the key idList on a background thread and posts the result to
     * the main thread. It delivers null when there is no cache, no list, or fewer than minTabCount
     * ids. Otherwise ids missing from GAME_CATEGORY are dropped and the rest become categories
     * named from it, so the result can hold fewer than minTabCount entries.
     */
    fun loadTabCategory(c: Callback){
        AsyncTask.execute{
            // The handler is bound to the main looper, so every onLoad call runs on the UI thread.
            val handler = Handler(Looper.getMainLooper())
            val cache = SharedPreferencesCachingStrategy(context, "_main_").load()
            if (cache == null) {
                handler.post {
                    c.onLoad(null)
                }
            } else {
                val idArray = cache.getIntArray("idList")
                if (idArray == null || idArray.size < minTabCount) {
                    handler.post {
                        c.onLoad(null)
                    }
                } else {
                    val categoryList = idArray.filter { GAME_CATEGORY.containsKey(it) }.map { HotCategory(it, GAME_CATEGORY[it] ?: "") }
                    handler.post {
                        c.onLoad(categoryList)
                    }
                }
            }
        }
    }

    /**
     * Receives the loaded tab list on the main thread; null means no usable saved list.
     */
    interface Callback {
        fun onLoad(data: List<HotCategory>?)
    }

    /**
     * Serves one page per entry of the shared categoryList: the featured entry gets a
     * FeaturedFragment, and every other entry gets a GameCategoryFragment for that category.
     */
    inner class MyTabFragAdapter(fm: FragmentManager, private val categoryList: MutableList<HotCategory>)
        : FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            return if (categoryList[position].typeid==-1)FeaturedFragment.newInstance() else GameCategoryFragment.newInstance(categoryList[position])
        }

        override fun getCount(): Int {
            return categoryList.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return categoryList[position].typename
        }

        /**
         * FragmentPagerAdapter names and reuses page fragments by this id, so a category keeps its
         * fragment when its position changes; typeids must therefore stay unique within the list.
         */
        override fun getItemId(position: Int): Long {
            return categoryList[position].typeid.toLong()
        }

        /**
         * Lets notifyDataSetChanged follow moves and removals. A category page reports its
         * category's current index, and a page whose category is gone reports POSITION_NONE so the
         * pager drops it. The featured page always reports 0.
         */
        override fun getItemPosition(`object`: Any): Int {
            if (`object` is FeaturedFragment) return 0
            val category = (`object` as GameCategoryFragment).getGameCategory()
            category?.let {
                val index = categoryList.indexOf(it)
                if (index >= 0) return index
            }
            return PagerAdapter.POSITION_NONE
        }
    }

    /**
     * Swaps grid entries in items as they are dragged and notifies the adapter; swiping is enabled
     * but onSwiped does nothing.
     */
    inner class TouchCallback(var adapter: RecyclerView.Adapter<*>?) : ItemTouchHelper.Callback() {

        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            // drag in every direction, swipe horizontally
            return makeMovementFlags(
                ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT,
                ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
            )
        }

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            // The swap happens on items first, so the adapter sees the new order when it moves the
            // row.
            Collections.swap(items, viewHolder.adapterPosition, target.adapterPosition)
            adapter?.notifyItemMoved(viewHolder.adapterPosition, target.adapterPosition)
            return true
        }

        override fun isItemViewSwipeEnabled(): Boolean {
            return true
        }

        override fun isLongPressDragEnabled(): Boolean {
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        }
    }

    private val appBarStateChangeListener = object : AppBarStateChangeListener() {

        override fun onStateChanged(appBarLayout: AppBarLayout, state: AppBarStateChangeListener.State) {
        }

        // Alpha is 1 minus the collapsed fraction: an offset of -150 in a 300 pixel range gives
        // 0.5, and a fully collapsed bar gives 0.
        override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
            val offseRange = appBarLayout.totalScrollRange
            val fraction = abs(verticalOffset).toFloat() / offseRange
            // fade the category grid out while the app bar collapses
            requireView().findViewById<RecyclerView>(R.id.rv_game_category).run {
                alpha = 1.0f - fraction
            }
        }
    }
}

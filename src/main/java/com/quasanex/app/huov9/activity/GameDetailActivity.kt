/*
 * Shows one game's detail screen: a collapsible header with a cover video or icon, discount,
 * open-server and voucher rows, a screenshot strip, and four tab pages for comments, activity,
 * trades and gifts. onCreate reads the game id, builds the tab fragments and starts the detail and
 * news requests. The detail response fills the header through onGameDetail, binds the video, and
 * then requests suggested games, which go to the trade and gift fragments. Scrolling the app bar
 * fades the header and, once playback has started, shrinks the video into a small floating window.
 * A bottom comment bar posts comments and is told when the soft keyboard goes away, either from a
 * drop in visible height or from a tap outside the focused EditText.
 */
package com.quasanex.app.huov9.activity

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.quasanex.app.huov7.R
import com.quasanex.app.huov7.adapter.GameImageAdapter
import com.quasanex.app.huov7.http.AppApi.getCommonHttpParams
import com.quasanex.app.huov7.http.AppApi.getUrl
import com.quasanex.app.huov7.http.AppApi.getV8Url
import com.quasanex.app.huov7.model.GameBean
import com.quasanex.app.huov7.model.GameBeanList
import com.quasanex.app.huov7.model.NewsListBean
import com.quasanex.app.huov7.share.ui.dialog.ShareToMakeMoneyDialogUtil
import com.quasanex.app.huov7.ui.fragment.GiftListFragmentV4
import com.quasanex.app.huov7.util.AppLoginControl
import com.quasanex.app.huov7.view.GameDetailDownView
import com.quasanex.app.huov8.ui.fragment.DealGameByIdFragment
import com.quasanex.app.huov9.base.AppBarStateChangeListener
import com.quasanex.app.huov9.base.TabFragAdapter
import com.quasanex.app.huov9.entity.GameDetail
import com.quasanex.app.huov9.entity.GameDetailResult
import com.quasanex.app.huov9.entity.HotCategory
import com.quasanex.app.huov9.entity.OpenServerInfo
import com.quasanex.app.huov9.fragment.ActivityFragment
import com.quasanex.app.huov9.fragment.CommentFragment
import com.quasanex.app.huov9.utils.DateUtils
import com.quasanex.app.huov9.utils.KeyboardktUtils
import com.quasanex.app.huov9.utils.containsByPredicate
import com.quasanex.app.huov9.utils.displayIcon
import com.quasanex.app.huov9.utils.getGameCategory
import com.quasanex.app.huov9.utils.setDiscount
import com.quasanex.app.huov9.utils.setSpannableText
import com.quasanex.app.huov9.utils.setStatusTransparent
import com.quasanex.app.huov9.utils.video.MyNormalGSYVideoPlayer
import com.game.sdk.log.T
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.liang530.manager.AppManager
import com.liang530.rxvolley.HttpJsonCallBackDialog
import com.liang530.rxvolley.NetRequest.request
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.listener.LockClickListener
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.shuyu.gsyvideoplayer.utils.Debuger
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer
import kotlinx.android.synthetic.main.activity_game_detail_v5.*
import kotlin.math.abs
import kotlin.math.roundToInt

class GameDetailActivity : AppCompatActivity() {

    companion object {
        /**
         * Key used both for the launch Intent extra and for the saved-state Bundle, so a restored
         * screen reads the id from the same slot it was launched with.
         */
        private const val EXTRA_GAME_ID = "GAME_ID"

        @JvmStatic
        fun start(context: Context, gameId: String?) {
            val intent = Intent(context, GameDetailActivity::class.java)
            intent.putExtra(EXTRA_GAME_ID, gameId)
            context.startActivity(intent)
            (AppManager.getAppManager().currentActivity() as? GameDetailActivity)?.finish()
        }
    }

    /**
     * Comes from saved state first and the launch Intent second; it may be null, and it is passed
     * as is to every request and fragment factory.
     */
    private var gameId: String? = null
    private var commentFragment: CommentFragment? = null
    private var activityFragment: ActivityFragment? = null
    private var dealGameByIdFragment: DealGameByIdFragment? = null
    private var giftListFragmentV4: GiftListFragmentV4? = null
    private var tabFragAdapter: TabFragAdapter? = null
    private val fragmentList = arrayListOf<Fragment>()
    /**
     * The order here has to match the order fragments are added in initData, because both lists
     * are handed together to TabFragAdapter: comments, activity, trades, gifts.
     */
    private val tabList = arrayListOf(HotCategory(0, "点评"), HotCategory(0, "活动"), HotCategory(0, "交易"), HotCategory(0, "礼包"))
    /**
     * Backing list owned by gameImageAdapter; onGameDetail appends to it in place and then
     * notifies the adapter, so the list must not be replaced.
     */
    private val imageList = arrayListOf<String?>()
    private val gameImageAdapter = GameImageAdapter(imageList)
    /**
     * Set to true only in the player's onPrepared callback; the app bar listener and
     * onConfigurationChanged both check it before touching the video.
     */
    internal var isPlay: Boolean = false
    /**
     * True while the video is shown in its small floating window; it keeps the show/hide calls in
     * onOffsetChanged from repeating on every scroll step.
     */
    internal var isSmall: Boolean = false
    internal var orientationUtils: OrientationUtils? = null
    /**
     * Stays null until the detail request succeeds, so the open-server, voucher and share actions
     * do nothing before that.
     */
    private var gameDetail: GameDetail? = null
    /**
     * Set by the comment bar's onEdit callback and cleared by hideKeyboardByClick;
     * dispatchTouchEvent only checks for outside taps while it is true.
     */
    private var isKeyboardShow = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.WhiteTheme)
        window.setStatusTransparent()
        // The layout has to be set before initData, because the requests started there reach views
        // in their callbacks.
        setContentView(R.layout.activity_game_detail_v5)
        // initData must run before initView: it fills fragmentList, which initView hands to
        // TabFragAdapter and uses for the offscreen page limit.
        initData(savedInstanceState)
        initView()
        setEvents()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString(EXTRA_GAME_ID, gameId)
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        super.onRestoreInstanceState(savedInstanceState)
        // Saved state has already been read in initData through onCreate's Bundle; this sets the
        // same value again after restore.
        gameId = savedInstanceState?.getString(EXTRA_GAME_ID)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_share, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_share -> {
                toShare()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun setEvents() {
        abl_game_detail.addOnOffsetChangedListener(appBarStateChangeListener)
        cl_open_service.setOnClickListener {
            gameDetail?.apply {
                // The list is cast to ArrayList for OpenServiceActivity.start; onGameDetail has
                // already filled in each entry's formatted time and cleared its reminded flag.
                if (serlist.isNullOrEmpty()) {
                    T.showShort(this@GameDetailActivity, "暂无开服信息")
                } else {
                    OpenServiceActivity.start(
                        this@GameDetailActivity,
                        gamename,
                        serlist as ArrayList<OpenServerInfo>
                    )
                }
            }
        }

        cl_voucher.setOnClickListener {
            gameDetail?.apply {
                VoucherListActivity.start(this@GameDetailActivity, gameId, gamename)
            }
        }

        iv_game_detail_back.setOnClickListener {
            onBackPressed()
        }
        tl_game_detail.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                // Selecting or reselecting a tab collapses the app bar with animation, so the
                // tab's page gets the full height.
                abl_game_detail.setExpanded(false, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                abl_game_detail.setExpanded(false, true)
            }

        })
    }

    private fun toShare() {
        // Does nothing until the detail has loaded, because the share link is built from gameid
        // and gamename, plus the id of the logged-in user.
        gameDetail?.apply {
            ShareToMakeMoneyDialogUtil().show(
                this@GameDetailActivity,
                "https://m.gamehub.example/float.php/mobile/news/gameshare/app_id/${gameid}/from/3/u/${AppLoginControl.pullUserId()}?&",
                gamename
            )
        }

    }

    private fun initData(savedInstanceState: Bundle?) {
        // A restored Bundle takes priority over the launch Intent.
        gameId = savedInstanceState?.getString(EXTRA_GAME_ID) ?: intent.getStringExtra(
            EXTRA_GAME_ID
        )
        commentFragment = CommentFragment.newInstance(gameId)
        // Created without a URL; getNews later supplies it through setActivityUrl once the first
        // news item is known.
        activityFragment = ActivityFragment.newInstance(null)
        dealGameByIdFragment = DealGameByIdFragment.newInstance(gameId)
        giftListFragmentV4 = GiftListFragmentV4.newInstance(gameId)
        commentFragment?.let { fragmentList.add(it) }
        activityFragment?.let { fragmentList.add(it) }
        dealGameByIdFragment?.let { fragmentList.add(it) }
        giftListFragmentV4?.let { fragmentList.add(it) }
        // Both requests start here, before initView has set up the tabs; their results are applied
        // in their callbacks.
        getGameDetailData(gameId)
        getNews(gameId)
    }

    private fun initView() {
        val rootView = window.decorView
        rootView.viewTreeObserver
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                // Baseline visible height, kept inside the listener; zero means no layout has been
                // measured yet.
                var rootViewVisibleHeight = 0

                override fun onGlobalLayout() {
                    val r = Rect()
                    rootView.getWindowVisibleDisplayFrame(r)
                    val heightVisible = r.height()
                    // The first layout only records the baseline. After that, changes of 200
                    // pixels or less are ignored and leave the baseline unchanged.
                    if (rootViewVisibleHeight == 0) {
                        rootViewVisibleHeight = heightVisible
                        return
                    }

                    if (rootViewVisibleHeight == heightVisible) {
                        return
                    }

                    //判断键盘是否显示
                    if (rootViewVisibleHeight - heightVisible > 200) {
                        rootViewVisibleHeight = heightVisible
                        return
                    }

                    //判断键盘是否隐藏
                    if (heightVisible - rootViewVisibleHeight > 200) {
                        rootViewVisibleHeight = heightVisible

                        Log.e("Test", "键盘隐藏了")
                        gameDetailDownView.onKeyboardHide()
                    }

                }
            })
        setSupportActionBar(tb_game_detail)
        tb_game_detail.title = ""
        tabFragAdapter = TabFragAdapter(supportFragmentManager, fragmentList, tabList)
        svp_game_detail.adapter = tabFragAdapter
        svp_game_detail.currentItem = 0
        tl_game_detail.setupWithViewPager(svp_game_detail)
        svp_game_detail.setCanScroll(true)
        // The limit equals the page count (four), so every tab fragment stays alive and the later
        // calls to refreshComment, setActivityUrl and setGameLikeData reach a created fragment.
        svp_game_detail.setOffscreenPageLimit(fragmentList.size)
        rv_game_detail_img.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        rv_game_detail_img.adapter = gameImageAdapter
        // Creates orientationUtils with rotation turned off; onPrepared in bindVideo relies on
        // this having run first.
        initVideoBuilderMode()
        gameDetailDownView.setOnCommentListener(object :GameDetailDownView.OnCommentListener{
            override fun onEdit(isShow: Boolean) {
                // Lets dispatchTouchEvent know the comment field is being edited.
                isKeyboardShow = isShow
            }

            override fun sendComment(content: String) {
                publishComment(content)
            }

        })
    }

    private fun publishComment(content: String) {
        // Sends the current game id and the typed text; on a 200 response the bar is told the send
        // worked, the comment tab reloads and the app bar collapses so the list is in view.
        val params = getCommonHttpParams("comment/comment")
        params.put("gameid", gameId)
        params.put("content", content)
        request(this)
            .setParams(params)
            .get(
                getV8Url("comment/comment"),
                object: HttpJsonCallBackDialog<GameDetailResult>() {
                    override fun onDataSuccess(data: GameDetailResult?) {
                        if (data != null && data.code==200){
                            T.s(this@GameDetailActivity,data.msg)
                            gameDetailDownView.sendCommentSuccess()
                            commentFragment?.refreshComment()
                            abl_game_detail.setExpanded(false,true)
                        }
                    }

                    override fun onFailure(errorNo: Int, strMsg: String, completionInfo: String) {
                    }

                    override fun onJsonSuccess(code: Int, msg: String, data: String) {
                        Log.e("Test",code.toString() + ", " + msg +", "+ data)
                        // Shows the server message as a toast for this raw JSON callback, whatever
                        // the code is.
                        T.s(this@GameDetailActivity,msg)
                    }
                }
            )
    }

    private val appBarStateChangeListener = object : AppBarStateChangeListener() {
        override fun onStateChanged(
            appBarLayout: AppBarLayout,
            state: AppBarStateChangeListener.State
        ) {
        }

        override fun onOffsetChanged(appBarLayout: AppBarLayout, i: Int) {
            super.onOffsetChanged(appBarLayout, i)
            val totalScrollRange = appBarLayout.totalScrollRange
            // The offset i is zero when expanded and grows negative as the bar collapses. For
            // example, with a total range of 400 and i = -100, rate is 0.25 and the header alpha
            // becomes 0.75.
            val rate = abs(i).toFloat() / totalScrollRange
            when {
                // Below 40% collapse, the header fades, and if the video was small it is restored
                // after a 50 ms post and rotation is enabled again.
                rate < 0.4F -> {
                    cl_game_detail_header.alpha = 1 - rate
                    if (isSmall) {
                        isSmall = false
                        orientationUtils?.setEnable(true)
                        vp_game_video.postDelayed({ vp_game_video.hideSmallVideo() }, 50)
                    }
                }
                // At 40% or more, and only once playback has started, the video shrinks once into
                // a floating window of 180 by 120 dp, and rotation is turned off while it is
                // small.
                !isSmall && isPlay -> {
                    cl_game_detail_header.alpha = 1 - rate
                    isSmall = true
                    val width = CommonUtil.dip2px(this@GameDetailActivity, 180F)
                    val height = CommonUtil.dip2px(this@GameDetailActivity, 120F)
                    vp_game_video.showSmallVideo(Point(width, height), true, true)
                    orientationUtils?.setEnable(false)

                }
                else -> {
                    cl_game_detail_header.alpha = 1 - rate
                }

            }

        }
    }

    private fun hideKeyboardByClick(event: MotionEvent, v: View?): Boolean {
        try {
            if (v is EditText) {
                val l = intArrayOf(0, 0)
                v.getLocationInWindow(l)
                // Index 1 of getLocationInWindow is the y coordinate, the field's top edge.
                val top = l[1]
                val bottom = top + v.height

                // The double negation amounts to rawY < top or rawY > bottom. Only a tap above or
                // below the field counts, and a tap to its side but within its height does not.
                if (!(!(event.rawY < top) && !(event.rawY > bottom))
                ) {
                    // 点击EditText区域之外时，关闭系统键盘
                    KeyboardktUtils.hideKeyboard(v)
                    gameDetailDownView.onKeyboardHide()
                    isKeyboardShow = false
                    // Returning true makes dispatchTouchEvent consume the down event, so the tap
                    // that closes the keyboard does not also reach the view under it.
                    return true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return false
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Only ACTION_DOWN is checked, and only while the comment keyboard is marked as shown.
        // Every other event passes straight through.
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (isKeyboardShow && hideKeyboardByClick(ev, v)) {
                return true
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    private var isPause: Boolean = false

    private fun initVideoBuilderMode() {
        // Title and back button are hidden because the screen has its own toolbar and back button.
        // The fullscreen button rotates the screen first and then opens the full-window player,
        // hiding both the action bar and the status bar.
        if (vp_game_video != null) {
            vp_game_video.titleTextView.visibility = View.GONE
            vp_game_video.backButton.visibility = View.GONE
            vp_game_video.fullscreenButton.setOnClickListener {
                //直接横屏
                orientationUtils?.resolveByClick()
                //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                vp_game_video.startWindowFullscreen(this@GameDetailActivity, true, true)

            }

        }
        //设置显示类型
        GSYVideoType.setShowType(-4)
        orientationUtils = OrientationUtils(this, vp_game_video)
        //是否旋转
        orientationUtils?.setEnable(false)
    }

    private fun bindVideo(iconUrl: String?, videoTitle: String?, url: String?) {
        val gsyVideoOption = GSYVideoOptionBuilder()
        //增加封面
        val imageView = AppCompatImageView(this)
        // The cover is a fresh image view loaded with iconUrl. onGameDetail passes video_img when
        // there is one and otherwise the game icon.
        imageView.displayIcon(iconUrl)
        gsyVideoOption.setThumbImageView(imageView)
            .setIsTouchWiget(true)
            .setRotateViewAuto(false)
            .setLockLand(false)
            .setShowFullAnimation(false)
            .setNeedLockFull(true)
            .setSeekRatio(1F)
            .setUrl(url)
            .setCacheWithPlay(true)
            .setVideoTitle(videoTitle)
            .setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onPrepared(url: String, vararg objects: Any) {
                    Debuger.printfError("***** onPrepared **** " + objects[0])
                    Debuger.printfError("***** onPrepared **** " + objects[1])
                    super.onPrepared(url, *objects)
                    //开始播放了才能旋转和全屏
                    orientationUtils!!.setEnable(true)
                    isPlay = true
                    //音量
                    val manager = GSYVideoManager.instance()
                    manager.setNeedMute(false)
                }

                override fun onEnterFullscreen(url: String, vararg objects: Any) {
                    super.onEnterFullscreen(url, *objects)
                    Debuger.printfError("***** onEnterFullscreen **** " + objects[0])//title
                    Debuger.printfError("***** onEnterFullscreen **** " + objects[1])//当前全屏player
                    //音量
                    val manager = GSYVideoManager.instance()
                    manager.setNeedMute(false)
                }

                override fun onQuitFullscreen(url: String, vararg objects: Any) {
                    super.onQuitFullscreen(url, *objects)
                    Debuger.printfError("***** onQuitFullscreen **** " + objects[0])//title
                    Debuger.printfError("***** onQuitFullscreen **** " + objects[1])//当前非全屏player
                    //退出全屏
                    orientationUtils?.backToProtVideo()
                    //音量
                    val manager = GSYVideoManager.instance()
                    manager.setNeedMute(false)
                }
            }).setLockClickListener(
                LockClickListener { view, lock ->
                    orientationUtils?.setEnable(!lock)
                })
            .setGSYVideoProgressListener { progress, secProgress, currentPosition, duration ->
                Debuger.printfLog(" progress $progress secProgress $secProgress currentPosition $currentPosition duration " +
                        "$duration"
                )
            }.build(vp_game_video)

        // Playback starts as soon as the options are built, with no tap needed.
        vp_game_video.startPlayLogic()
    }

    /**
     * When a fullscreen player exists it is the one playing, so pause, resume and release go to it
     * and not to the inline view.
     */
    private val curPlay: GSYVideoPlayer?
        get() = if (vp_game_video.fullWindowPlayer != null) {
            vp_game_video.fullWindowPlayer
        } else vp_game_video

    override fun onPause() {
        // isPause is set after the player pauses; onConfigurationChanged uses it to skip passing
        // rotation on while paused.
        curPlay?.onVideoPause()
        super.onPause()
        isPause = true
    }

    override fun onResume() {
        curPlay?.onVideoResume()
        // The app bar listener is added again on each resume, in addition to the one added in
        // setEvents.
        abl_game_detail.addOnOffsetChangedListener(appBarStateChangeListener)
        super.onResume()
        isPause = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released even if playback never reached onPrepared, so one still loading
        // does not go on after the screen is gone.
        curPlay?.release()
        orientationUtils?.releaseListener()
    }

    override fun onBackPressed() {
        // Clearing the callbacks first means onPrepared and onQuitFullscreen no longer change
        // isPlay or orientationUtils while the screen is closing.
        vp_game_video.setVideoAllCallBack(null)
        super.onBackPressed()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Configuration changes go to the player only while a video is playing and the screen is
        // not paused.
        if (isPlay && !isPause) { vp_game_video.onConfigurationChanged(this, newConfig, orientationUtils, true, true
            )
        }

    }

    private fun getGameDetailData(gameId: String?) {
        val params = getCommonHttpParams("game/detail")
        params.put("gameid", gameId)
        request(this)
            .setParams(params)
            .get(
                getV8Url("game/detail"),
                object : HttpJsonCallBackDialog<GameDetailResult>() {
                    override fun onJsonSuccess(code: Int, msg: String, data: String) {
                    }

                    override fun onDataSuccess(data: GameDetailResult?) {
                        // A null result or null data still reaches onGameDetail, which then only
                        // starts the suggested-games request.
                        onGameDetail(data?.data)
                    }

                    override fun onFailure(errorNo: Int, strMsg: String, completionInfo: String) {
                    }
                })
    }

    private fun getNews(gameId: String?) {
        val params = getCommonHttpParams("news/list")
        // page 1 with offset 1 asks for a single news item. When it exists, its id builds the web
        // detail URL shown in the activity tab, and error toasts are turned off for this request.
        params.put("page", 1)
        params.put("offset", 1)
        params.put("catalog", 2)
        params.put("gameid", gameId)
        request(this).setParams(params)
            .setShowErrorToast(false)
            .get(getUrl("news/list"), object : HttpJsonCallBackDialog<NewsListBean>() {
                override fun onJsonSuccess(code: Int, msg: String, data: String) {

                }

                override fun onDataSuccess(data: NewsListBean?) {
                    if (null != data && null != data.data && null != data.data.list && data.data.list.isNotEmpty()) {
                        activityFragment?.setActivityUrl(getUrl("news/webdetail/${data.data.list[0].id}"))
                    }
                }

                override fun onFailure(errorNo: Int, strMsg: String, completionInfo: String) {
                }

            })

    }

    private fun onGameDetail(gameDetail: GameDetail?) {
        this.gameDetail = gameDetail
        // Everything below runs only for a non-null detail. getLikeGameData at the end runs in
        // both cases.
        gameDetail?.let { it ->
            commentFragment?.setGameId(gameId)

            val gameBean =
                GameBean(
                    gameId,
                    it.icon,
                    it.gamename,
                    it.size,
                    it.type.containsByPredicate { it.gtype == 181 },
                    it.downlink
                )
            gameDetailDownView.setGameBean(gameBean)
            //header部分
            iv_game_detail_icon.displayIcon(it.icon)
            tb_game_detail.title = it.gamename
            tv_game_detail_name.text = it.gamename
            // 处理视频
            val videoUrl = it.video
            // With no video URL the player is hidden and the static image shows the icon;
            // otherwise the player is shown and bound.
            if (videoUrl.isNullOrEmpty()) {
                vp_game_video.visibility = View.GONE
                iv_game_video.visibility = View.VISIBLE
                iv_game_video.displayIcon(it.icon)
            } else {
                vp_game_video.visibility = View.VISIBLE
                iv_game_video.visibility = View.GONE
                if (it.video_img.isNullOrEmpty()){
                    bindVideo(it.icon, it.gamename, it.video)
                } else {
                    it.video_img?.let { it1 -> bindVideo(it1, it.gamename, it.video) }
                }
            }

            // 处理折扣

            if (it.is_bt == 2) {
                tv_game_detail_discount.visibility = View.GONE
                tv_game_detail_second_discount.visibility = View.GONE
            } else when (it.discounttype) {
                1 ->  {
                    // Each rate is rounded to one decimal place. For example, 0.648 × 100 = 64.8,
                    // which rounds to 65 and is shown as 6.5.
                    val firstDiscount = (it.first_discount * 100).roundToInt() / 10F
                    val continueDiscount = (it.discount * 100).roundToInt() / 10F
                    // Equal rounded rates are merged into a single label for first and later
                    // top-ups; different rates show two labels.
                    if (firstDiscount == continueDiscount) {
                        tv_game_detail_second_discount.visibility = View.GONE
                        tv_game_detail_discount.visibility = View.VISIBLE
                        tv_game_detail_discount.setDiscount(
                            "首续充\n${firstDiscount}折",
                            "\n"
                        )
                    } else {
                        tv_game_detail_discount.visibility = View.VISIBLE
                        tv_game_detail_second_discount.visibility = View.VISIBLE
                        tv_game_detail_discount.setDiscount(
                            "首充\n${firstDiscount}折",
                            "\n"
                        )
                        tv_game_detail_second_discount.text = "续充${continueDiscount}折"
                    }

                }
                2 -> {
                    tv_game_detail_discount.visibility = View.GONE
                    tv_game_detail_second_discount.visibility = View.GONE

                }
                else -> {
                    tv_game_detail_discount.visibility = View.GONE
                    tv_game_detail_second_discount.visibility = View.GONE
                }
            }

            tv_game_detail_type.text = it.getGameCategory()
            tv_game_detail_content.text = it.desc
            if (it.serlist.isNullOrEmpty()) {
                tv_no_open_service.visibility = View.VISIBLE
                tv_no_open_service.text = "暂无开服信息"
            } else {
                // sortedBy returns a new list holding the same objects, so the time and reminded
                // values set here also show up in gameDetail.serlist, which is later handed to
                // OpenServiceActivity.
                val sortedBy = it.serlist.sortedBy { server -> server.starttime }
                for (info in sortedBy) {
                    info.time = DateUtils.timestamp2Time(info.starttime)
                    info.reminded = false
                }
                // The entry shown here is the earliest one, the first of the sorted copy.
                val openServerInfo = sortedBy[0]
                tv_no_open_service.visibility = View.GONE
                tv_open_service_time.text = openServerInfo.time
                tv_open_service_server.setSpannableText("开服: ${openServerInfo.sername}", ":")
            }
            tv_game_detail_state.text = "${it.downcnt}人在玩"
            // A count of exactly zero shows the empty text. Any other value shows the count in
            // brackets.
            if (it.vou_count == 0) {
                tv_no_voucher.visibility = View.VISIBLE
                tv_no_voucher.text = "暂无代金券"
            } else {

                tv_voucher_tips.text = "抵扣之后再打折"
                tv_no_voucher.visibility = View.GONE
                val text = "代金券 (${it.vou_count})"
                val spannableString = SpannableString(text)
                // Spans are split at the opening bracket. For a count of 3 the text is 7
                // characters with "(" at index 4: indices 0 to 4 are bold, and 4 to 7 are drawn
                // smaller and grey.
                spannableString.setSpan(
                    RelativeSizeSpan(0.8F),
                    text.indexOf("("),
                    text.length,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
                spannableString.setSpan(
                    ForegroundColorSpan(Color.parseColor("#666666")),
                    text.indexOf("("),
                    text.length,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
                spannableString.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    text.indexOf("("),
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
                tv_voucher.text = spannableString
            }

            // URLs are appended to the list the adapter already holds, and a single notify then
            // redraws the strip.
            it.image.forEach { url ->
                imageList.add(url)
            }
            gameImageAdapter.notifyDataSetChanged()
        }
        getLikeGameData()
    }


    private fun getLikeGameData() {
        val params = getCommonHttpParams("game/list")
        // One request for a page of 4 random games. The same result is passed to both the trade
        // and gift fragments.
        params.put("rand", 1)
        params.put("cnt", 4)
        params.put("page", 1)
        request(this).setParams(params).get(
            getUrl("game/list"),
            object : HttpJsonCallBackDialog<GameBeanList>() {
                override fun onDataSuccess(data: GameBeanList?) {
                    dealGameByIdFragment?.setGameLikeData(data)
                    giftListFragmentV4?.setGameLikeData(data)

                }

            })


    }


}

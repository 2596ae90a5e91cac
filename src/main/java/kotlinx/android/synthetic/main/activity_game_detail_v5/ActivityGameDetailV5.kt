// Stand-in for the view properties the kotlin-android-extensions plugin generates for layout
// activity_game_detail_v5: each is a lookup of the view with that id in the activity.
package kotlinx.android.synthetic.main.activity_game_detail_v5

import android.app.Activity
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.liang530.views.viewpager.SViewPager
import com.quasanex.app.huov7.R
import com.quasanex.app.huov7.view.GameDetailDownView
import com.quasanex.app.huov9.utils.video.MyNormalGSYVideoPlayer

/**
 * Each property calls findViewById on every access and caches nothing, so repeated use in a hot
 * path should keep the result in a local.
 */
val Activity.abl_game_detail: AppBarLayout get() = findViewById(R.id.abl_game_detail)
val Activity.tb_game_detail: Toolbar get() = findViewById(R.id.tb_game_detail)
val Activity.iv_game_detail_back: AppCompatImageView get() = findViewById(R.id.iv_game_detail_back)
val Activity.cl_game_detail_header: LinearLayout get() = findViewById(R.id.cl_game_detail_header)
/**
 * The declared type is the type the view is cast to, so the layout's view with this id must be
 * this player class or a subclass of it.
 */
val Activity.vp_game_video: MyNormalGSYVideoPlayer get() = findViewById(R.id.vp_game_video)
val Activity.iv_game_video: AppCompatImageView get() = findViewById(R.id.iv_game_video)
val Activity.iv_game_detail_icon: AppCompatImageView get() = findViewById(R.id.iv_game_detail_icon)
/**
 * Reads find a view only after the activity has set a content view that contains this id.
 */
val Activity.tv_game_detail_name: AppCompatTextView get() = findViewById(R.id.tv_game_detail_name)
val Activity.tv_game_detail_type: AppCompatTextView get() = findViewById(R.id.tv_game_detail_type)
val Activity.tv_game_detail_state: AppCompatTextView get() = findViewById(R.id.tv_game_detail_state)
val Activity.tv_game_detail_discount: AppCompatTextView get() = findViewById(R.id.tv_game_detail_discount)
val Activity.tv_game_detail_second_discount: AppCompatTextView get() = findViewById(R.id.tv_game_detail_second_discount)
/**
 * Any adapter or layout manager set through this property lives on the view itself, not on the
 * property, so every access returns that same configured view.
 */
val Activity.rv_game_detail_img: RecyclerView get() = findViewById(R.id.rv_game_detail_img)
val Activity.tv_game_detail_content: AppCompatTextView get() = findViewById(R.id.tv_game_detail_content)
val Activity.cl_open_service: LinearLayout get() = findViewById(R.id.cl_open_service)
val Activity.tv_no_open_service: AppCompatTextView get() = findViewById(R.id.tv_no_open_service)
/**
 * Each lookup walks the activity's view tree from the top, and its cost grows with the size of the
 * layout.
 */
val Activity.tv_open_service_time: AppCompatTextView get() = findViewById(R.id.tv_open_service_time)
val Activity.tv_open_service_server: AppCompatTextView get() = findViewById(R.id.tv_open_service_server)
val Activity.cl_voucher: LinearLayout get() = findViewById(R.id.cl_voucher)
val Activity.tv_voucher: AppCompatTextView get() = findViewById(R.id.tv_voucher)
val Activity.tv_voucher_tips: AppCompatTextView get() = findViewById(R.id.tv_voucher_tips)
val Activity.tv_no_voucher: AppCompatTextView get() = findViewById(R.id.tv_no_voucher)
val Activity.tl_game_detail: TabLayout get() = findViewById(R.id.tl_game_detail)
/**
 * Typed as SViewPager, so the layout must declare that class for this id.
 */
val Activity.svp_game_detail: SViewPager get() = findViewById(R.id.svp_game_detail)
/**
 * The property name matches the id exactly, including its camel case, because every property here
 * takes the name of the id it looks up.
 */
val Activity.gameDetailDownView: GameDetailDownView get() = findViewById(R.id.gameDetailDownView)

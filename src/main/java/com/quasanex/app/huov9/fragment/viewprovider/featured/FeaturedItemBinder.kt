/*
 * Binds one Game row and starts or resumes its download from the row's download button. A bind
 * fills in the icon, name, category, player count and server info, plus a discount badge that
 * shows only in one case. Tapping the row opens GameDetailActivity with the game id. The binder
 * also implements ApklDownloadListener and passes itself to DownloadHelper.onClick when it resumes
 * a task. All of its listener callbacks have empty bodies.
 */
package com.quasanex.app.huov9.fragment.viewprovider.featured

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.quasanex.app.huov7.R
import com.quasanex.app.huov7.down.ApklDownloadListener
import com.quasanex.app.huov7.down.DownloadHelper
import com.quasanex.app.huov7.down.TasksManager
import com.quasanex.app.huov7.down.TasksManagerModel
import com.quasanex.app.huov9.activity.GameDetailActivity
import com.quasanex.app.huov9.entity.Game
import com.quasanex.app.huov9.utils.displayIcon
import com.quasanex.app.huov9.utils.getGameCategory
import com.quasanex.app.huov9.utils.getSerInfo
import com.quasanex.app.huov9.utils.setSpannableText
import com.game.sdk.log.T
import kotlin.math.roundToInt

/**
 * Describe:游戏观察者
 */
class FeaturedItemBinder :ItemViewBinder<Game, FeaturedItemBinder.FeaturedItemViewHolder>(),
        ApklDownloadListener<Unit>{
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): FeaturedItemViewHolder =
            FeaturedItemViewHolder(
                    inflater.inflate(R.layout.item_featured_category, parent, false)
            )


    override fun onBindViewHolder(holder: FeaturedItemViewHolder, item: Game) {


        // FIT_XY is set before the icon is loaded, so the image is stretched to fill the view's
        // bounds.
        holder.ivFeaturedGameIcon.apply {
            scaleType = ImageView.ScaleType.FIT_XY
            displayIcon(item.getIcon())
        }

        holder.tvFeaturedGameName.text = item.getGamename()
        holder.tvFeaturedGameType .text = item.getGameCategory()

        // down_cnt is inserted through %s using its string form, so a count of 120 gives "120人在玩".
        holder.tvFeaturedGameOnline.text = String.format("%s人在玩",item.getDown_cnt())
        holder.tvFeaturedGameState.setSpannableText(item.getSerInfo()," ")

        // The badge is hidden at the start of every bind, so a recycled holder never keeps the
        // previous game's badge. Only discount type 1 makes it visible again.
        holder.tvFeaturedGameDiscount.visibility = View.GONE
        // When is_bt() is 2, the discount type is never checked and the badge stays hidden.
        if (item.is_bt() != 2) {//不是bt游戏
            when (item.getDiscounttype()) {
                1 -> {
                    holder.tvFeaturedGameDiscount.visibility = View.VISIBLE
                    // first_discount is shown as a fraction of ten with one decimal. For example,
                    // 0.65 * 100 = 65, rounded to 65, then / 10f = 6.5, which gives "6.5折".
                    holder.tvFeaturedGameDiscount.text = ((item.getFirst_discount() * 100).roundToInt() / 10f).toString() + "折"
                    holder.tvFeaturedGameDiscount.setBackgroundColor(Color.parseColor("#FF345F"))
                }
                2 -> {
                    holder.tvFeaturedGameDiscount.visibility = View.GONE
                    // Type 2 sets the rebate text and color but keeps the badge GONE. A
                    // first_discount of 0.12 would give "返利12%".
                    holder.tvFeaturedGameDiscount.text = "返利" + (item.getFirst_discount() * 100).roundToInt() + "%"
                    holder.tvFeaturedGameDiscount.setBackgroundColor(Color.parseColor("#FF345F"))
                }
                else -> {
                    holder.tvFeaturedGameDiscount.visibility = View.GONE
                }
            }
        }


        // Both listeners are attached again on every bind, so each one captures the game currently
        // shown.
        holder.itemView.setOnClickListener { it ->
            GameDetailActivity.start(it.context,item.getGameid().toString())
        }
        holder.tvFeaturedGameDownload.setOnClickListener {
            // An existing task for this game id is reused. Otherwise a new model is filled in from
            // the game's download link, icon, id, name, download count and size.
            var model = TasksManager.getImpl().getTaskModelByGameId(item.getGameid().toString())
            if (model == null) {
                model = TasksManagerModel()
                model.url = item.getDownlink()
                model.gameIcon = item.getIcon()
                model.gameId = item.getGameid().toString()
                model.gameName = item.getGamename()
                model.downcnt = item.getDown_cnt().toString()
                model.gameSize = item.getSize()
            }

            // A userPause of 1 resumes the task through DownloadHelper.onClick with this binder as
            // the listener. Any other value sends the model to DownloadHelper.start.
            if (model.userPause == 1) {
                DownloadHelper.onClick(item.getGameid().toString(), this)
            } else {
                DownloadHelper.start(model)
            }
            // The "下载中" toast is shown after either branch.
            T.s(it.context, "下载中")
        }
    }

    /**
     * The holder looks up all seven views once, when it is created, so binding only writes to
     * them.
     */
    class FeaturedItemViewHolder : RecyclerView.ViewHolder{
        val ivFeaturedGameIcon : AppCompatImageView = itemView.findViewById(R.id.iv_featured_game_icon)
        val tvFeaturedGameName : AppCompatTextView = itemView.findViewById(R.id.tv_featured_game_name)
        val tvFeaturedGameType : AppCompatTextView = itemView.findViewById(R.id.tv_featured_game_type)
        val tvFeaturedGameState : AppCompatTextView = itemView.findViewById(R.id.tv_featured_game_state)
        val tvFeaturedGameDownload : AppCompatTextView = itemView.findViewById(R.id.tv_featured_game_download)
        val tvFeaturedGameOnline : AppCompatTextView = itemView.findViewById(R.id.tv_featured_game_online)
        val tvFeaturedGameDiscount : AppCompatTextView = itemView.findViewById(R.id.tv_featured_game_discount)

        constructor(itemView: View) : super(itemView)
    }

    /**
     * These callbacks do nothing, so download events sent to this binder leave the row unchanged.
     */
    override fun paused(model: TasksManagerModel, soFarBytes: Int, totalBytes: Int) {}

    override fun pending(model: TasksManagerModel, soFarBytes: Int, totalBytes: Int) {}

    override fun progress(model: TasksManagerModel, soFarBytes: Int, totalBytes: Int) {}

    override fun error(model: TasksManagerModel, e: Throwable) {}

    override fun completed(model: TasksManagerModel) {}

    override fun prepareDown(model: TasksManagerModel?, noWifiHint: Boolean) {}

    override fun netRecover() {}

    override fun netOff() {}

    override fun installSuccess() {}

    override fun delete() {}

}

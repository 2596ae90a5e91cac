/*
 * Binds a Game to one row of a category list: icon, name, category, play count, server or
 * start-time line, an optional discount badge, a tap to open the detail screen, and a download
 * button. onCreateViewHolder inflates the row once, and onBindViewHolder refills it each time a
 * recycled holder gets a new item, so every view it changes is set on every bind. The download
 * button reuses a task model TasksManager already holds for the game id, or builds a new one from
 * the item, then hands it to DownloadHelper. The binder also implements ApklDownloadListener and
 * passes itself to DownloadHelper.onClick, but its callbacks have empty bodies.
 */
package com.quasanex.app.huov9.fragment.viewprovider.category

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
import com.quasanex.app.huov9.utils.DateUtils
import com.quasanex.app.huov9.utils.displayIcon
import com.quasanex.app.huov9.utils.getGameCategory
import com.quasanex.app.huov9.utils.getSerInfo
import com.quasanex.app.huov9.utils.setSpannableText
import com.game.sdk.log.T
import kotlin.math.roundToInt

class GameCategoryItemBinder : ItemViewBinder<Game, GameCategoryItemBinder.GameCategoryItemViewHolder>(),
    ApklDownloadListener<Unit> {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): GameCategoryItemViewHolder {
        val view = inflater.inflate(R.layout.item_frag_game_category, parent, false)
        return GameCategoryItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: GameCategoryItemViewHolder, item: Game) {
        holder.ivFragGameIcon.apply {
            scaleType = ImageView.ScaleType.FIT_XY
            displayIcon(item.icon)
        }
        holder.tvFragGameName.text = item.gamename
        holder.tvFragGameType.text = item.getGameCategory()
        holder.tvFragGameOnline.text = "${item.down_cnt}人在玩"
        // The server-info text is set first as the default; if ser_name is present, the next block
        // overwrites it with the server name and formatted start time.
        holder.tvFragGameState.setSpannableText(item.getSerInfo(), " ")
        if (!item.ser_name.isNullOrEmpty()) {
            var state = "${item.ser_name} " + DateUtils.timestamp2Time(item.start_time) + " "
            holder.tvFragGameState.setSpannableText(state, " ")
        }
        holder.tvFragGameDiscount.apply {
            // The badge is reset to GONE on every bind so a recycled row does not keep the
            // previous game's badge; rows with is_bt equal to 2 or an unknown discounttype stay
            // hidden.
            visibility = View.GONE
            if (item.is_bt != 2) {
                when (item.discounttype) {
                    1 -> {
                        visibility = View.VISIBLE
                        // first_discount is scaled by 100, rounded, and divided by 10f, so 0.85
                        // becomes 85 and then 8.5, followed by the fixed suffix.
                        text = "${(item.first_discount * 100).roundToInt() / 10f}折"
                        setBackgroundColor(Color.parseColor("#FF345F"))
                    }
                    2 -> {
                        visibility = View.GONE
                        // The percentage is the rounded first_discount times 100, so 0.05 gives 5,
                        // but this branch keeps the badge GONE.
                        text = "返利${(item.first_discount * 100).roundToInt()}%"
                        setBackgroundColor(Color.parseColor("#FF345F"))
                    }
                    else -> {
                        visibility = View.GONE
                    }
                }
            }
        }
        holder.itemView.setOnClickListener {
            GameDetailActivity.start(it.context, item.gameid.toString())
        }
        holder.tvFragGameDownload.setOnClickListener {
            // An existing task for this game id is reused so its pause state is kept; only when
            // none exists is a fresh model filled from the item's link, icon, id, name, count and
            // size.
            var entity: TasksManagerModel? = TasksManager.getImpl().getTaskModelByGameId(item.gameid.toString())
            if (entity == null) {
                entity = TasksManagerModel()
                entity.url = item.downlink
                entity.gameIcon = item.icon
                entity.gameId = item.gameid.toString()
                entity.gameName = item.gamename
                entity.downcnt = item.down_cnt.toString()
                entity.gameSize = item.size
            }

            // A task whose userPause is 1 goes through DownloadHelper.onClick with this binder as
            // listener, and any other task goes to DownloadHelper.start; the toast is shown in
            // both cases.
            if (entity.userPause == 1) {
                DownloadHelper.onClick(item.gameid.toString(), this)
            } else {
                DownloadHelper.start(entity)
            }
            T.s(it.context, "下载中")
        }

    }

    /**
     * Looks up each child view once when the holder is created so binds do not repeat
     * findViewById.
     */
    class GameCategoryItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivFragGameIcon: AppCompatImageView = itemView.findViewById(R.id.iv_frag_game_icon)
        val tvFragGameName: AppCompatTextView = itemView.findViewById(R.id.tv_frag_game_name)
        val tvFragGameType: AppCompatTextView = itemView.findViewById(R.id.tv_frag_game_type)
        val tvFragGameState: AppCompatTextView = itemView.findViewById(R.id.tv_frag_game_state)
        val tvFragGameDownload: AppCompatTextView = itemView.findViewById(R.id.tv_frag_game_download)
        val tvFragGameOnline: AppCompatTextView = itemView.findViewById(R.id.tv_frag_game_online)
        val tvFragGameDiscount: AppCompatTextView = itemView.findViewById(R.id.tv_frag_game_discount)
    }

    /**
     * These callbacks run when this binder is the listener passed at the paused-task click; none
     * of them updates the row.
     */
    override fun netOff() {

    }

    override fun pending(tasksManagerModel: TasksManagerModel?, soFarBytes: Int, totalBytes: Int) {}

    override fun progress(tasksManagerModel: TasksManagerModel?, soFarBytes: Int, totalBytes: Int) {}

    override fun completed(tasksManagerModel: TasksManagerModel?) {}

    override fun paused(tasksManagerModel: TasksManagerModel?, soFarBytes: Int, totalBytes: Int) {}

    override fun delete() {}

    override fun error(tasksManagerModel: TasksManagerModel?, e: Throwable?) {}

    override fun installSuccess() {}

    override fun netRecover() {}

    override fun prepareDown(tasksManagerModel: TasksManagerModel?, noWifiHint: Boolean) {}
}

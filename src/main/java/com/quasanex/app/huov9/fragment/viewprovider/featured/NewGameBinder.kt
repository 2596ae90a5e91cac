/*
 * Turns each NewGame item into a row of a multitype RecyclerView list, built from
 * layout_featured_new_game. onBindViewHolder fills the icon, name, category, player count, server
 * info and one-line description, and attaches two click actions: the whole row opens
 * GameDetailActivity, and the download button hands a download task to DownloadHelper. It also
 * shows a discount badge, depending on is_bt and discounttype. The binder implements
 * ApklDownloadListener and passes itself to DownloadHelper.onClick, but every listener callback
 * has an empty body, so download events never change the row.
 */
package com.quasanex.app.huov9.fragment.viewprovider.featured

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.quasanex.app.huov7.R
import com.quasanex.app.huov7.down.ApklDownloadListener
import com.quasanex.app.huov7.down.DownloadHelper
import com.quasanex.app.huov7.down.TasksManager
import com.quasanex.app.huov7.down.TasksManagerModel
import com.quasanex.app.huov9.activity.GameDetailActivity
import com.quasanex.app.huov9.entity.NewGame
import com.quasanex.app.huov9.utils.displayIcon
import com.quasanex.app.huov9.utils.getGameCategory
import com.quasanex.app.huov9.utils.getSerInfo
import com.quasanex.app.huov9.utils.setSpannableText
import com.game.sdk.log.T
import kotlin.math.roundToInt

/**
 * 精选新游
 */
class NewGameBinder : ItemViewBinder<NewGame, NewGameBinder.NewGameViewHolder>(), ApklDownloadListener<Unit> {

    /**
     * Looks up every child view once, when the holder is created, so each rebind reuses the same
     * references instead of searching the tree again.
     */
    class NewGameViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivNewGameIcon: AppCompatImageView = itemView.findViewById(R.id.iv_new_game_icon)
        val tvNewGameName: AppCompatTextView = itemView.findViewById(R.id.tv_new_game_name)
        val tvNewGameType: AppCompatTextView = itemView.findViewById(R.id.tv_new_game_type)
        val tvNewGameOnLine: AppCompatTextView = itemView.findViewById(R.id.tv_new_game_online)
        val tvNewGameState: AppCompatTextView = itemView.findViewById(R.id.tv_new_game_state)
        val tvNewGameDesc: AppCompatTextView = itemView.findViewById(R.id.tv_new_game_desc)
        val tvNewGameDownload: AppCompatTextView = itemView.findViewById(R.id.tv_new_game_download)
        val layoutNewGameVideo: Group = itemView.findViewById(R.id.layout_new_game_video)
        val tvNewGameDiscount: AppCompatTextView = itemView.findViewById(R.id.tv_new_game_discount)
    }

    /**
     * Runs for new and recycled holders alike, so both click listeners and the badge state are set
     * again on every call.
     */
    override fun onBindViewHolder(holder: NewGameViewHolder, item: NewGame) {
        holder.ivNewGameIcon.displayIcon(item.icon)
        holder.tvNewGameName.text = item.gamename
        holder.tvNewGameType.text = item.getGameCategory()
        // The suffix after down_cnt reads as a count of people playing.
        holder.tvNewGameOnLine.text = "${item.down_cnt}人在玩"
        holder.tvNewGameState.setSpannableText(item.getSerInfo(), " ")
        holder.tvNewGameDesc.text = item.oneword
        // gameid is passed on as a String, built by string interpolation.
        holder.itemView.setOnClickListener { GameDetailActivity.start(it.context, "${item.gameid}") }

        holder.tvNewGameDownload.setOnClickListener {
            // Looks up an existing task by the game id as a string, so tapping a game that already
            // has a task reuses it and does not build a second model.
            var taskModel = TasksManager.getImpl().getTaskModelByGameId("${item.gameid}")
            if(null == taskModel) {
                // When no task exists yet, a fresh model is filled from the item's link, icon, id,
                // name, play count and size, with the count stored as a string.
                taskModel = TasksManagerModel()
                taskModel.setUrl(item.downlink)
                taskModel.setGameIcon(item.icon)
                taskModel.setGameId("${item.gameid}")
                taskModel.setGameName(item.gamename)
                taskModel.setDowncnt("${item.down_cnt}")
                taskModel.setGameSize(item.size)
            }
            // A task marked userPause == 1 goes to DownloadHelper.onClick with this binder as its
            // listener. Any other task, including a freshly built one, goes straight to
            // DownloadHelper.start.
            if(taskModel.userPause==1){
                DownloadHelper.onClick("${item.gameid}",this)
            }else{
                DownloadHelper.start(taskModel)
            }
            // The toast is shown after either branch, whatever the download call did.
            T.s(it.context,"下载中")

        }
        // The badge is hidden first on every bind; only discounttype 1 makes it visible again. For
        // is_bt == 2, return@apply leaves it hidden.
        holder.tvNewGameDiscount.apply {
            visibility = View.GONE
            val isBt = item.is_bt
            if (isBt == 2) {
                return@apply
            }
            when(item.discounttype){
                1->{
                    this.visibility = View.VISIBLE
                    // first_discount is scaled to tenths. For example, 0.856 * 100 = 85.6, which
                    // rounds to 86, then 86 / 10f = 8.6, giving "8.6折".
                    this.text = ((item.first_discount*100).roundToInt()/10f).toString() + "折"
                    setBackgroundColor(Color.parseColor("#FF345F"))
                }
                2->{
                    // For this type the text becomes a whole percentage (0.05 gives "返利5%"), but
                    // the badge stays GONE.
                    this.visibility = View.GONE
                    this.text = "返利${(item.first_discount*100).roundToInt()}%"
                    setBackgroundColor(Color.parseColor("#FF345F"))
                }
                else ->{
                    this.visibility = View.GONE
                }
            }

        }
    }

    /**
     * attachToRoot is false because RecyclerView adds the returned view to the parent itself.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): NewGameViewHolder {
        var view= inflater.inflate(R.layout.layout_featured_new_game,parent,false)
        return NewGameViewHolder(view)
    }

    /**
     * This and the listener callbacks below have empty bodies, so nothing happens when
     * DownloadHelper reports to this binder.
     */
    override fun completed(tasksManagerModel: TasksManagerModel) {
    }

    override fun delete() {
    }

    override fun error(tasksManagerModel: TasksManagerModel, e: Throwable) {
    }

    override fun installSuccess() {
    }

    override fun netOff() {
    }

    override fun netRecover() {
    }

    override fun paused(tasksManagerModel: TasksManagerModel, soFarBytes: Int, totalBytes: Int) {
    }

    override fun pending(tasksManagerModel: TasksManagerModel, soFarBytes: Int, totalBytes: Int) {
    }

    override fun prepareDown(tasksManagerModel: TasksManagerModel, noWifiHint: Boolean) {
    }

    override fun progress(tasksManagerModel: TasksManagerModel, soFarBytes: Int, totalBytes: Int) {
    }

}

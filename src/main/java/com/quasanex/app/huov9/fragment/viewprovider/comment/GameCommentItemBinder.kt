/*
 * Binds a GameComment to a list row showing the author's portrait, name, formatted time,
 * expandable content and like count. The like view shows one of two icons based on the comment's
 * status, and only the not-yet-liked state gets a click handler. That handler passes the comment
 * id to the callback given to the constructor. Both branches set the icon and listener on every
 * bind, because recycled holders would otherwise keep the previous comment's state.
 */
package com.quasanex.app.huov9.fragment.viewprovider.comment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.quasanex.app.huov7.R
import com.quasanex.app.huov8.view.TextViewExpandableAnimation
import com.quasanex.app.huov9.entity.GameComment
import com.quasanex.app.huov9.utils.DateUtils
import com.liang530.utils.GlideDisplay
import com.liang530.views.imageview.roundedimageview.RoundedImageView

/**
 * onLikeCommentListener receives the comment's gc_id as a string when an unliked comment's like
 * view is tapped.
 */
class GameCommentItemBinder(val onLikeCommentListener: (String) -> Unit) :
    ItemViewBinder<GameComment, GameCommentItemBinder.GameCategoryItemViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): GameCategoryItemViewHolder {
        val view = inflater.inflate(R.layout.item_frag_game_comment, parent, false)
        return GameCategoryItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: GameCategoryItemViewHolder, item: GameComment) {
        holder.apply {
            ivGameCommentPortrait.apply {
                scaleType = ImageView.ScaleType.FIT_XY
                GlideDisplay.display(ivGameCommentPortrait, item.portrait)
            }
            tvGameCommentName.text = item.username
            tvGameCommentTime.text = DateUtils.timestamp2Time(item.create_time)
            tvGameCommentContent.text = item.cont
            tvGameCommentLike.apply {
                text = item.upvote_count.toString()
                // A status other than 2 shows the unlike icon and enables liking; status 2 shows
                // the like icon and clears the listener, so a recycled row cannot fire a like for
                // an already-liked comment.
                if (item.status != 2) {
                    val drawable = ContextCompat.getDrawable(context, R.mipmap.ic_unlike)?.apply {
                        // setCompoundDrawables draws nothing unless the drawable has bounds, so
                        // they are set from its minimum width and height.
                        setBounds(0, 0, minimumWidth, minimumHeight)
                    }
                    setCompoundDrawables(null, null, drawable, null)
                    setOnClickListener { onLikeCommentListener(item.gc_id.toString()) }
                } else {
                    val select = ContextCompat.getDrawable(context, R.mipmap.ic_like)?.apply {
                        setBounds(0, 0, minimumWidth, minimumHeight)
                    }
                    setCompoundDrawables(null, null, select, null)
                    setOnClickListener(null)
                }
            }
        }
    }


    class GameCategoryItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivGameCommentPortrait: RoundedImageView = itemView.findViewById(R.id.iv_game_comment_portrait)
        val tvGameCommentName: AppCompatTextView = itemView.findViewById(R.id.tv_game_comment_name)
        val tvGameCommentTime: AppCompatTextView = itemView.findViewById(R.id.tv_game_comment_time)
        val tvGameCommentContent: TextViewExpandableAnimation =
            itemView.findViewById(R.id.tv_game_comment_content)
        val tvGameCommentLike: AppCompatTextView = itemView.findViewById(R.id.tv_game_comment_like)
    }
}

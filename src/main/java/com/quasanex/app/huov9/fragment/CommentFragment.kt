/*
 * Shows a game's comments as a paged list with pull-to-refresh and lets the user upvote a comment.
 * The game id comes from the arguments or from setGameId. MVCSwipeRefreshHelper calls back
 * getPageData with a page number, and getPageData fetches 20 comments per page and hands them to
 * resultLoadData together with the total page count. A successful upvote clears the list and
 * reloads from page 0. items is the adapter's backing list and is passed to resultLoadData on
 * every response.
 */
package com.quasanex.app.huov9.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.drakeet.multitype.MultiTypeAdapter
import com.quasanex.app.huov7.R
import com.quasanex.app.huov7.http.AppApi
import com.quasanex.app.huov9.base.BaseFragment
import com.quasanex.app.huov9.entity.GameComment
import com.quasanex.app.huov9.entity.GameCommentResult
import com.quasanex.app.huov9.entity.GameDetailResult
import com.quasanex.app.huov9.fragment.viewprovider.comment.GameCommentItemBinder
import com.quasanex.hlrefresh.AdvRefreshListener
import com.quasanex.hlrefresh.BaseRefreshLayout
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper
import com.game.sdk.log.T
import com.liang530.rxvolley.HttpJsonCallBackDialog
import com.liang530.rxvolley.NetRequest
import kotlin.math.ceil

class CommentFragment : BaseFragment(), AdvRefreshListener {
	companion object {
		/**
		 * Argument key that newInstance writes and onViewCreated reads.
		 */
		private val EXTRA_GAME_ID = "GAME_ID"

		@JvmStatic
		fun newInstance(gameId : String?) : CommentFragment {
			return CommentFragment().apply {
				arguments = bundleOf(EXTRA_GAME_ID to gameId)
			}
		}
	}

	/**
	 * This skips refreshing while no game is known.
	 */
	override fun refreshData() {
		if (gameId != null) {
			baseRefreshLayout?.refresh()
		}
	}

	private var gameId : String? = null

	private var baseRefreshLayout : BaseRefreshLayout? = null
	/**
	 * The adapter shares this list, so a change to it needs a notify call to show.
	 */
	private val items = mutableListOf<Any>()
	private val multiTypeAdapter = MultiTypeAdapter(items)

	override fun onCreateView(inflater : LayoutInflater, container : ViewGroup?,
							  savedInstanceState : Bundle?) : View? {
		return inflater.inflate(R.layout.fragment_comment, container, false)
	}

	override fun onViewCreated(view : View, savedInstanceState : Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// The lambda reads gameId when a comment is clicked, so a later setGameId applies to
		// upvotes too.
		multiTypeAdapter.register(GameComment::class.java, GameCommentItemBinder { likeComment(gameId, it) })
		requireView().findViewById<RecyclerView>(R.id.rv_frag_comment)?.apply {
			layoutManager = LinearLayoutManager(context)
		}

		gameId = arguments?.getString(EXTRA_GAME_ID)

		// This wraps the SwipeRefreshLayout with the given empty-state text and drives paging
		// through getPageData.
		baseRefreshLayout = MVCSwipeRefreshHelper(requireView().findViewById<SwipeRefreshLayout>(R.id.srl_frag_comment), "暂无评论")
		baseRefreshLayout?.apply {
			setAdapter(multiTypeAdapter)
			setAdvRefreshListener(this@CommentFragment)
		}
	}

	fun setGameId(gameId : String?) {
		this.gameId = gameId
		baseRefreshLayout?.refresh()
	}

	private fun likeComment(gameId : String?, commentId : String?) {
		val httpParams = AppApi.getCommonHttpParams("comment/upvote")
		httpParams.apply {
			put("gameid", gameId)
			put("commentid", commentId)
		}
		NetRequest.request(this)
				.setParams(httpParams)
				.get(AppApi.getV8Url("comment/upvote"), object : HttpJsonCallBackDialog<GameDetailResult>() {
					override fun onDataSuccess(data : GameDetailResult?) {
						// Only code 200 shows the message and reloads the list.
						if (data != null && data.code == 200) {
							T.s(context, data.msg)
							refreshComment()
						}
					}

					override fun onFailure(errorNo : Int, strMsg : String?, completionInfo : String?) {
					}

					// On this path the message is shown for any code, but the list reloads only on
					// 200.
					override fun onJsonSuccess(code : Int, msg : String?, data : String?) {
						T.s(context, msg)
						if (code == 200) {
							refreshComment()
						}
					}
				})
	}

	fun refreshComment() {
		items.clear()
		multiTypeAdapter.notifyDataSetChanged()
		// Resetting to page 0 makes the refresh start over instead of appending.
		baseRefreshLayout?.setPage(0)
		baseRefreshLayout?.refresh()
	}

	override fun getPageData(requestPageNo : Int) {
		val httpParams = AppApi.getCommonHttpParams("comment/list")
		httpParams.apply {
			put("page", requestPageNo)
			// The page size of 20 must match the divisor used for the page count below.
			put("offset", 20)
			put("gameid", gameId)
		}
		NetRequest.request(this)
				.setParams(httpParams)
				.get(AppApi.getV8Url("comment/list"), object : HttpJsonCallBackDialog<GameCommentResult>() {
					override fun onDataSuccess(data : GameCommentResult?) {
						if (data?.data == null || data.data.list.isNullOrEmpty()) {
							// An empty page reports requestPageNo - 1 as the total, which marks
							// the end of the list; for example, an empty page 3 gives a total of
							// 2.
							baseRefreshLayout?.resultLoadData(items, mutableListOf<GameComment>(), requestPageNo - 1)
							return
						}

						// The total number of pages is the comment count divided by 20, rounded
						// up; a count of 41 gives 2.05, which rounds up to 3.
						baseRefreshLayout?.resultLoadData(items, data.data.list, ceil(data.data.count.toDouble() / 20).toInt())
					}

					override fun onFailure(errorNo : Int, strMsg : String?, completionInfo : String?) {
						// Null data and a null total tell the helper the load failed.
						baseRefreshLayout?.resultLoadData(items, null, null)
					}

					override fun onJsonSuccess(code : Int, msg : String?, data : String?) {
						// This callback is handled the same way as a failure.
						baseRefreshLayout?.resultLoadData(items, null, null)
					}
				})
	}
}

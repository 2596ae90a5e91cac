package com.quasanex.app.huov9.entity

/**
 * One comment on a game. create_time is in Unix seconds; status 2 means the user already liked it.
 */
data class GameComment(
    val gc_id: Int,
    val portrait: String,
    val username: String,
    val cont: String,
    val create_time: Long,
    val upvote_count: Int,
    val status: Int
)

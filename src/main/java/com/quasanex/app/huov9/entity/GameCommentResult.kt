/*
 * Wraps a GameCommentList payload together with an integer code and a msg string.
 */
package com.quasanex.app.huov9.entity

data class GameCommentResult(
        val code: Int,
        val data: GameCommentList,
        val msg: String
)

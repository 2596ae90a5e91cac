/*
 * Wraps one game detail response, pairing the GameDetail payload with a numeric code and a
 * message.
 */
package com.quasanex.app.huov9.entity

data class GameDetailResult(
        val code: Int,
        val data: GameDetail,
        val msg: String
)

/*
 * Response wrapper holding a status code, a message and one GameList payload.
 */
package com.quasanex.app.huov9.entity

data class FeaturedItem(
    val code: Int,
    val data: GameList,
    val msg: String
)

/*
 * Holds one read-only prize record with its ids, score, title, type, status, timestamps and a
 * Double risk value.
 */
package com.quasanex.app.huov9.entity

data class LotteryPrize(
    val app_id: Long,
    val create_time: Int,
    val id: Int,
    val risk: Double,
    val score: Int,
    val status: Int,
    val title: String,
    val type: Int,
    val update_time: Int,
    val v_id: Int
)

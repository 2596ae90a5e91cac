/*
 * Pairs a count with a mutable list of lottery records.
 */
package com.quasanex.app.huov9.entity

data class LotteryRecordResult(
        val count: Int,
        val list: MutableList<LotteryRecord>
)

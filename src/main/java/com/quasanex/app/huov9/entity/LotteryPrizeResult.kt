/*
 * Wraps a list of LotteryPrize records as a single response object.
 */
package com.quasanex.app.huov9.entity

data class LotteryPrizeResult(
        val list: List<LotteryPrize>
)

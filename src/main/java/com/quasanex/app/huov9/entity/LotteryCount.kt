/*
 * Holds a mutable count, a fixed score and content text that may be omitted at construction.
 */
package com.quasanex.app.huov9.entity

data class LotteryCount(
    var count : Int,
    val score : Int,
    val content : String = ""
)

package com.quasanex.app.huov9.entity

/**
 * Same fields as HotGameAd and TextAd; all declared non-null.
 */
data class NewGameAd(
    val content: String,
    val desc: String,
    val image: String,
    val name: String,
    val target: Int,
    val type: Int,
    val url: String
)

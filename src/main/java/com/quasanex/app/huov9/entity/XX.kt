package com.quasanex.app.huov9.entity

/**
 * Same fields as XXX and XXXXXXXXX; all declared non-null.
 */
data class XX(
    val content: String,
    val desc: String,
    val image: String,
    val name: String,
    val target: Int,
    val type: Int,
    val url: String
)

/*
 * A response wrapper holding a status code, a message and a list of strings.
 */
package com.quasanex.app.huov9.entity

data class BroadInfo(
    val code: String,
    val data: List<String>,
    val msg: String
)

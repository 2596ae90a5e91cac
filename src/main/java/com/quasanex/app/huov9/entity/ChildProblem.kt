/*
 * A plain entry pairing a numeric id with a title and content.
 */
package com.quasanex.app.huov9.entity

data class ChildProblem(
    val id: Int,
    val title: String,
    val content: String
)

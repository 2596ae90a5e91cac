/*
 * Bundles an integer count with a list of GameComment entries as one value-compared data class.
 */
package com.quasanex.app.huov9.entity

data class GameCommentList(
        val count: Int,
        val list: List<GameComment>
)

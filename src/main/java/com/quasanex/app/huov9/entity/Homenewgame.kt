/*
 * Holds a count beside a NewGameAd list, and nothing here forces count to equal the list's size.
 */
package com.quasanex.app.huov9.entity

data class Homenewgame(
        val count: Int,
        val list: List<NewGameAd>
)

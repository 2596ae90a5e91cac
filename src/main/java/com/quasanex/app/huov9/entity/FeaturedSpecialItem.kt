package com.quasanex.app.huov9.entity

/**
 * The highlighted first game of a home section.
 */
data class FeaturedSpecialItem(
    val fineGame: Game
)

/*
 * Immutable holder for the sections of a feed payload, one field per section.
 */
package com.quasanex.app.huov9.entity

/**
 * Several sections share the GameList type; welfareslide is typed Any, so callers must cast it
 * before use.
 */
data class Data(
    val finegame: GameList,
    val homehotgame: Homehotgame,
    val homenewgame: Homenewgame,
    val hometopper: HomeTopper,
    val hotgame: GameList,
    val hottype: HotType,
    val kapai: GameList,
    val newgame: NewGameList,
    val search_word: String,
    val specialgame: Specialgame,
    val texthome: Texthome,
    val weimei: GameList,
    val welfareslide: Any
)

package com.quasanex.app.huov9.entity

/**
 * Desc: 热门头部
 */
data class Homehotgame(
        val count: Int,
        val list: List<HotGameAd>
)

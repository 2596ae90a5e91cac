package com.quasanex.app.huov9.entity

/**
 * Desc:首页banner
 */
data class HomeTopper(
        val count: Int,
        val list: List<BannerInfo>
)

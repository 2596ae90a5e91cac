package com.quasanex.app.huov9.entity

/**
 * 类描述：文字广播
 */

data class Texthome(
    val count: Int
    ,
    val list: List<TextAd>
)

package com.quasanex.app.huov9.entity

/**
 * Response envelope pairing a status code and msg with the Data payload.
 */
data class FeaturedData(
    val code: Int,
    val data: Data,
    val msg: String
)

package com.quasanex.app.huov9.entity

/**
 * 类描述：领取代金券响应数据
 */

data class ReceiveVoucherResult(
    val code: String
,
    val data: Int
,
    val msg: String
)

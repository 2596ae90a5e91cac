/*
 * Wraps a voucher list with a status code and message.
 */
package com.quasanex.app.huov9.entity

data class VoucherInfoResult(
    val code: Int,
    val `data`: VoucherInfoList,
    val msg: String
)

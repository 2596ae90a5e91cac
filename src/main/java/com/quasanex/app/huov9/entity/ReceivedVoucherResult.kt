/*
 * Wraps a received-voucher list with a response code and message string.
 */
package com.quasanex.app.huov9.entity

data class ReceivedVoucherResult(
    val code: String
    ,
    val data: ReceivedVoucherList
    ,
    val msg: String
)

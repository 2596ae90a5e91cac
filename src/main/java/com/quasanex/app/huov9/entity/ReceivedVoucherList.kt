/*
 * Pairs a count with the list of received vouchers it accompanies.
 */
package com.quasanex.app.huov9.entity

data class ReceivedVoucherList(
    val count: Int
    ,
    val list: List<ReceivedVoucher>
)

/*
 * Pairs a count with a voucher list; nothing checks they agree.
 */
package com.quasanex.app.huov9.entity

data class VoucherInfoList(
    val count: Int, val list: List<VoucherInfo>
)

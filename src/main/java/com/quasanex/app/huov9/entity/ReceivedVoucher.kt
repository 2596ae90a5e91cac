/*
 * Holds one received voucher record with its game, title, content and time fields.
 */
package com.quasanex.app.huov9.entity

data class ReceivedVoucher(
    val content: String
    ,
    val end: Int
    ,
    val endtime: Long
    ,
    val gameid: Int
    ,
    val gname: String
    ,
    val start: Int
    ,
    val title: String
    ,
    val vouid: Int
)

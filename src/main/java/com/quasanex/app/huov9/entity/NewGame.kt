package com.quasanex.app.huov9.entity

//新游数据
/**
 * @param discounttype 0 折扣，1 V币
 * @param discount 折扣
 * @param first_discount 首充与自充折扣
 * finetag标签
 */
data class NewGame(
        val category: Int,
        val classify: Int,
        val discount: Double,
        val discounttype: Int,
        val downlink: String,
        val finetag: String?,
        val first_discount: Double,
        val gameid: Int,
        val gamename: String,
        val giftcnt: Int,
        val hot: Int,
        val icon: String,
        val is_bt: Int,
        val isnew: Int,
        val oneword: String,
        val packagename: String,
        val runtime: Long,
        val size: String,
        val type: MutableList<Type>,
        val start_time: Long,
        val ser_name: String,
        val down_cnt: Int,
        val video: String?,
        var video_img: String?
)

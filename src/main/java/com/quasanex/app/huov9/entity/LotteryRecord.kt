package com.quasanex.app.huov9.entity

/**
 *@param id:抽奖记录编号
 *@param v_id:记录类型
 *@param content:记录内容(1.恭喜你通过调研问卷获得V币10；2.恭喜你通过累计登录
获得100元代金券1张)
 *@param time:时间
 */
data class LotteryRecord(
        val id: Long,
        val v_id: Int,
        val content: String,
        val time: Long
)

package com.quasanex.app.huov9.entity

/**
 * 类描述：启动页
 */

data class Splash(
    val splash: String?
)

package com.quasanex.app.huov9.entity

/**
 * A home shortcut: icon is a drawable resource id; type 0 opens account trading, 1 rebate, 2 sign-in.
 */
data class FunctionInfo(
    val icon: Int,
    val title: String,
    val subTitle: String,
    val type: Int
)

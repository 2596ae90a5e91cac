/*
 * Carries a single integer count, and holds no other field.
 */
package com.quasanex.app.huov9.entity

data class Specialgame(
    val count: Int
)

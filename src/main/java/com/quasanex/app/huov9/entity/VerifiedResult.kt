/*
 * Wraps a single VerifiedInfo value held in a field named list.
 */
package com.quasanex.app.huov9.entity

data class VerifiedResult(
    val list: VerifiedInfo
)

/*
 * Wraps a list of HotCategory entries as a single object.
 */
package com.quasanex.app.huov9.entity

data class HotType(
        val list: List<HotCategory>
)

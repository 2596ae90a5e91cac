/*
 * Titled game list with an optional hot category, where only count and list carry Gson's @Expose.
 */
package com.quasanex.app.huov9.entity

import com.google.gson.annotations.Expose

data class GameList(
        var title: String,
        var subTitle: String,
        @Expose val count: Int,
        @Expose val list: List<Game>,
        var hotCategory: HotCategory?
)

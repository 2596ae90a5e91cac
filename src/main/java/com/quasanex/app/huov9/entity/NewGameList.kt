package com.quasanex.app.huov9.entity

//新游列表
data class NewGameList(
        val count: Int,
        val list: MutableList<NewGame>
)

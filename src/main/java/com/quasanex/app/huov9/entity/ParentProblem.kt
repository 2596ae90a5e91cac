package com.quasanex.app.huov9.entity

/**
 * 类描述：问题父类
 */

data class ParentProblem(
    val id: Int
,
    val title: String
,
    var expanded: Boolean = false
,
    val children :List<ChildProblem>
)

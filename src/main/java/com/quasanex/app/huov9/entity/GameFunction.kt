/*
 * Holds a list of FunctionInfo entries as one container object.
 */
package com.quasanex.app.huov9.entity

data class GameFunction(
        val list: List<FunctionInfo>
)

/*
 * Holds a card string and a name string for verification data.
 */
package com.quasanex.app.huov9.entity

data class VerifiedInfo(
    val card: String
    , val name: String
)

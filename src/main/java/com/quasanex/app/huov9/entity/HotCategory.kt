/*
 * Parcelable id and name pair where @Parcelize generates the parceling code and only typeid is
 * mutable.
 */
package com.quasanex.app.huov9.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class HotCategory(var typeid: Int,
                       val typename: String) : Parcelable

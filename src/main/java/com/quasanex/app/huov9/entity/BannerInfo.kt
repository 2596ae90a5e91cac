/*
 * A parcelable banner entry in which image and video are mutable and desc, url and video may be
 * null.
 */
package com.quasanex.app.huov9.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BannerInfo(
    val content: String,
    val desc: String?,
    var image: String,
    val name: String,
    val target: Int,
    val type: Int,
    val url: String?,
    var video: String?
) : Parcelable

/*
 * Holds a category's colours, type code, id, order and name, and writes itself to an Android
 * Parcel and is rebuilt from one through Creator.
 */
package com.quasanex.app.huov9.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 类描述：大类型
 */

data class Type(

    val bg_color: String,

    val font_color: String,

    val gtype: Int,

    val id: Int,

    val listorder: Int,

    val name: String

) : Parcelable {
    /**
     * Writes three strings and three ints; createFromParcel reads them back in this same order, so
     * changing either order puts values into the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bg_color)
        parcel.writeString(font_color)
        parcel.writeInt(gtype)
        parcel.writeInt(id)
        parcel.writeInt(listorder)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField makes CREATOR a static Java field, which Android's unparceling looks up by
         * name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Type> = Creator()
    }

    class Creator : Parcelable.Creator<Type> {
        override fun createFromParcel(`in`: Parcel): Type {
            return Type(`in`.readString(),
                `in`.readString(),
                `in`.readInt(),
                `in`.readInt(),
                `in`.readInt(),
                `in`.readString())
        }

        override fun newArray(size: Int): Array<Type?> {
            return arrayOfNulls(size)
        }

    }

}

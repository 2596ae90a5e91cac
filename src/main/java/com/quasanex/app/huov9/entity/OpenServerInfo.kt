/*
 * Holds one server opening's details and lets Android carry it in a Parcel: writeToParcel writes
 * the fields in a fixed order, and CREATOR reads them back in that same order.
 */
package com.quasanex.app.huov9.entity

import android.os.Parcel
import android.os.Parcelable

//开服详细信息
data class OpenServerInfo(
        val serdesc: String,
        val serid: Int,
        val sername: String,
        val starttime: Long,
        val status: Int,
        var time: String?,
        var reminded: Boolean) : Parcelable {


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(serdesc)
        parcel.writeInt(serid)
        parcel.writeString(sername)
        parcel.writeLong(starttime)
        parcel.writeInt(status)
        parcel.writeString(time)
        // The Boolean is stored as an Int, 1 or 0, and read back as true for any non-zero value.
        parcel.writeInt(if (reminded) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<OpenServerInfo> {
        /**
         * If serdesc or sername is read back as null, !! throws; time may stay null.
         */
        override fun createFromParcel(parcel: Parcel): OpenServerInfo {
            return OpenServerInfo(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<OpenServerInfo?> {
            return arrayOfNulls(size)
        }

    }
}

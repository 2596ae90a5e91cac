/*
 * Holds one voucher and lets it move between Android components as a Parcelable: writeToParcel
 * flattens all twelve properties in constructor order, and CREATOR rebuilds an instance by reading
 * them back in that same order.
 */
package com.quasanex.app.huov9.entity

import android.os.Parcel
import android.os.Parcelable

data class VoucherInfo(
    val content: String, //内容
    val endtime: Long, //到期时间戳
    val gameid: Int, //游戏id
    val max_money: String, //最高消费
    val money: String, //代金券额度
    val remain: Int, //剩余数量
    val starttime: Long, //有效时间戳
    val title: String, //标题
    val total: Int, //发放总数
    val vouid: Int, //代金券id
    var status: Int,
    var gameName: String?
): Parcelable {

    /**
     * The read order in createFromParcel must match this write order exactly, so adding or moving
     * a field means changing both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeLong(endtime)
        parcel.writeInt(gameid)
        parcel.writeString(max_money)
        parcel.writeString(money)
        parcel.writeInt(remain)
        parcel.writeLong(starttime)
        parcel.writeString(title)
        parcel.writeInt(total)
        parcel.writeInt(vouid)
        parcel.writeInt(status)
        // gameName is the only nullable field, and it is read back without a null assertion.
        parcel.writeString(gameName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VoucherInfo> {
        override fun createFromParcel(parcel: Parcel): VoucherInfo {
            // The !! on each non-null string throws if that slot was written as null.
            return VoucherInfo(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<VoucherInfo?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds a user id, nick, avatar URL and title and copies them to and from a Parcel. userId is
 * written as a presence int followed by a long; the three strings follow in the same order that
 * createFromParcel reads them.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class GiftNamingInfo(var userId:Long?, var nick:String?,var avatarUrl:String?,var title:String?):Parcelable{
    companion object CREATOR:Parcelable.Creator<GiftNamingInfo>{
        override fun createFromParcel(parcel:Parcel):GiftNamingInfo{
            return GiftNamingInfo(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

    }

        override fun newArray(size:Int):Array<GiftNamingInfo?>{
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest:Parcel,flags:Int){
        // A null userId writes only the 0 flag, so the reader returns null without consuming a
        // long.
        if (userId == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeLong(userId!!)
        }
        dest.writeString(nick)
        dest.writeString(avatarUrl)
        dest.writeString(title)
    }

    override fun describeContents():Int{
        return 0
    }
}

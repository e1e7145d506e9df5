/*
 * Holds the result of a PK round and carries it through an Android Parcel. Both directions use one
 * fixed order: content, pkNo, roomId, supporters, winType, winner. The nullable roomId and
 * supporters are each preceded by an int flag, where 0 means null. isWin and isGroupAWin compare
 * winType and winner with fixed strings.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.appcompat.widget.d1
import androidx.media3.common.f_2
import com.caldetia.android.ui.follow.FollowUtils

data class PKFinishMessage(
    var content: String?,
    var pkNo: String?,
    var roomId: Long?,
    var supporters: List<Supporter>?,
    var winType: String?,
    var winner: String?
): Parcelable {
    companion object CREATOR : android.os.Parcelable.Creator<PKFinishMessage> {
        override fun createFromParcel(parcel: Parcel): PKFinishMessage {
            val content =  parcel.readString()
            val pkNo = parcel.readString()
            val hasRoomId = parcel.readInt();
            // When the flag is not 0, the long is read right after it, so writeToParcel must put
            // the flag before the long.
            val roomId : Long? = if(hasRoomId==0) null else parcel.readLong();
            val hasSupporters = parcel.readInt();
            // Same layout as for roomId: 0 means null; otherwise a size follows, then that many
            // Supporter items.
            val supporters : List<Supporter>? = if (hasSupporters==0) null else {
                val size = parcel.readInt();
                val items : ArrayList<Supporter> = ArrayList(size);
                // each call reads one item into the list and returns the next index
                var index = 0;
                while (index != size){
                    index = f_2.readItem(Supporter.CREATOR,
                    parcel,
                    items,
                    index,
                    1)
                }
                items
            }
            // These strings are read after the supporter items, matching the write order.
            val winType = parcel.readString()
            val winner = parcel.readString()

            return PKFinishMessage(content, pkNo, roomId, supporters, winType, winner);
        }

        override fun newArray(size: Int): Array<PKFinishMessage?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * 输赢
     */
    fun isWin():Boolean{
        // The literal comes first, so a null winType gives false instead of throwing; the match is
        // case-sensitive.
        return "win".equals(winType);
    }

    /**
     * 组A赢
     */
    fun isGroupAWin(): Boolean{
        // Only the exact string groupA counts, so a false result can also mean winner was null.
        return "groupA".equals(winner);
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(content);
        out.writeString(pkNo);
        val roomId = this.roomId
        // A null roomId writes just 0, and the reader then skips the long.
        if(roomId == null){
            out.writeInt(0);
        }else{
            FollowUtils.writeIntAndLong(out, 1, roomId);
        }

        val supporters = this.supporters
        if(supporters == null){
            out.writeInt(0);
        }else{
            // writes the presence flag and the size, then the items follow
            val iterator = d1.d(out, 1, supporters);
            while (iterator.hasNext()){
                val supporter = iterator.next();
                (supporter as Supporter).writeToParcel(out, flags);
            }
        }

        out.writeString(winType);
        out.writeString(winner);
    }

}

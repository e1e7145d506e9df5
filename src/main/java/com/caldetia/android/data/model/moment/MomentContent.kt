/*
 * Holds the optional parts of a moment (text, images, video, skill, room, guide room, share card
 * and room activity) and moves them through a Parcel. Each part is written as an int flag, 0 for
 * null or 1 for present, and only a present part is followed by its own payload. The CREATOR reads
 * the parts back in the same fixed order that writeToParcel writes them, so the two methods must
 * change together.
 */
package com.caldetia.android.data.model.moment

import android.os.Parcel
import android.os.Parcelable

import com.caldetia.android.data.model.ShareRoomItem
import kotlinx.parcelize.parcelableCreator

data class MomentContent(
    val text: MomentText? = null,
    val images: MomentImages? = null,
    val video: MomentVideo? = null,
    val skill:MomentSkill?=null,
    val room:ShareRoomItem?=null,
    var guideRoom: GuideRoom? = null,
    var shareCard: MomentShareCard? = null,
    val roomActive: RoomActive?=null
) : Parcelable {
    /**
     * Each constructor argument reads one flag and, only when that flag is non-zero, hands the
     * parcel to that part's creator, so the arguments must stay in writeToParcel's order.
     */
    companion object CREATOR : Parcelable.Creator<MomentContent> {
        override fun createFromParcel(parcel: Parcel): MomentContent {
            // Arguments are positional, so the read order must also match the constructor's
            // parameter order.
            return MomentContent(
                if (parcel.readInt() == 0) null else parcelableCreator<MomentText>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else MomentImages.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<MomentVideo>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<MomentSkill>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ShareRoomItem.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<GuideRoom>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<MomentShareCard>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else RoomActive.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<MomentContent?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * For example, content with only text and room writes 1, the text payload, 0, 0, 0, 1, the
     * room payload, 0, 0, 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(text == null) parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            text.writeToParcel(parcel, flags)
        }
        if(images == null) parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            images.writeToParcel(parcel, flags)
        }
        if(video == null) parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            video.writeToParcel(parcel, flags)
        }
        if(skill == null) parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            skill.writeToParcel(parcel, flags)
        }
        if(room == null) parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            room.writeToParcel(parcel, flags)
        }
        // guideRoom and shareCard are var properties, so Kotlin cannot smart-cast them after the
        // null check, and the value is asserted with !! before writing.
        if (guideRoom == null) parcel.writeInt(0) else{
            parcel.writeInt(1)
            guideRoom!!.writeToParcel(parcel, flags)
        }
        if (shareCard == null) parcel.writeInt(0) else{
            parcel.writeInt(1)
            shareCard!!.writeToParcel(parcel, flags)
        }
        if (roomActive == null) parcel.writeInt(0) else{
            parcel.writeInt(1)
            roomActive!!.writeToParcel(parcel, flags)
        }

    }
}

/*
 * Carries a chat card with an action, button label, detail, title, icon and an optional list of
 * text items, and moves it through a Parcel by hand. writeToParcel and CREATOR.createFromParcel
 * must handle the fields in exactly the same order. The list goes in as a presence flag, then a
 * count, then each item in its own Parcelable layout.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.vallavan.action.ActionBean
import kotlinx.parcelize.parcelableCreator

data class ChatMultiTextMsg(
    var action: ActionBean<Any>?,
    var btnName: String?,
    var detail: String?,
    var title: String?,
    var titleIcon: String?,
    var textList: List<ChatMultiTextItem>?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeSerializable(action)
            writeString(btnName)
            writeString(detail)
            writeString(title)
            writeString(titleIcon)
            val itemList = textList
            // A null list writes only the flag 0. An empty list writes 1 and then 0, and reads
            // back as an empty list, so null and empty stay distinct.
            if (itemList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(itemList.size)
                itemList.forEach {
                    it.writeToParcel(dest, flags)
                }
            }
        }
    }

    companion object CREATOR: Parcelable.Creator<ChatMultiTextMsg> {
        override fun createFromParcel(source: Parcel): ChatMultiTextMsg {
            // The action travels by Java serialization, so the cast only restores the static type
            // of whatever object writeSerializable stored.
            val action = source.readSerializable() as ActionBean<Any>?
            val btnName = source.readString()
            val detail = source.readString()
            val title = source.readString()
            val titleIcon = source.readString()
            val hasFlag = source.readInt()
            var textList: MutableList<ChatMultiTextItem>? = null
            if (hasFlag != 0) {
                val size = source.readInt()
                textList = MutableList(size ) {
                    // Each item is read by ChatMultiTextItem's own creator, which must mirror its
                    // writeToParcel; for two items the stream holds 1, 2, item, item.
                    parcelableCreator<ChatMultiTextItem>().createFromParcel(source)
                }
            }
            return ChatMultiTextMsg(
                action,
                btnName,
                detail,
                title,
                titleIcon,
                textList
            )
        }

        override fun newArray(size: Int): Array<out ChatMultiTextMsg?> {
            return arrayOfNulls(size)
        }
    }
}

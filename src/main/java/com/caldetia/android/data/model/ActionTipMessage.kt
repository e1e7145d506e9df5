/*
 * Holds a tip text with an optional action so it can travel between Android components as a
 * Parcelable. writeToParcel writes the text and then the serialized action, and the Parcel
 * constructor, reached through CREATOR, reads them back in that order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

import com.vallavan.action.ActionBean

/**
 * @Description: 带Action的tips信息实体
 */
data class ActionTipMessage(var text: String?, var action: ActionBean<Any?>? = null) : Parcelable {
    /**
     * Reads must follow the order used in writeToParcel; a null action written there reads back as
     * null through the nullable cast.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readSerializable() as ActionBean<Any?>?
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeSerializable(action)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionTipMessage> =
            object : Parcelable.Creator<ActionTipMessage> {
                override fun createFromParcel(parcel: Parcel): ActionTipMessage {
                    return ActionTipMessage(parcel)
                }

                override fun newArray(size: Int): Array<ActionTipMessage?> {
                    return arrayOfNulls(size)
                }
            }
    }
}

/*
 * Holds the picture, text, button label and action for a gift wall share. It can turn itself into
 * a MomentShareCard tagged "gift_wall_share", and it can add a source query parameter to a
 * web_view action's URL. It is passed around as a Parcelable, so writeToParcel and the Parcel
 * constructor must keep the same field order, with the action stored as a Serializable.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

import com.caldetia.android.action.ActionWebView
import com.caldetia.android.data.model.moment.MomentShareCard
import com.caldetia.android.ui.utils.GsonConverter
import com.caldetia.android.ui.utils.UrlUtils
import com.vallavan.action.ActionBean

import com.android.billingclient.api.v_2

data class ShareRoomGiftWall(
    var picture: String?,
    var title: String?,
    var content: String?,
    var buttonDisplay: String?,
    val action: ActionBean<Any>?
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them. The action comes back
     * through Java serialization, so the cast to ActionBean<Any> does not check its type argument
     * at runtime.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as ActionBean<Any>?
    )

    /**
     * The title is not carried over; the card gets only the action, the fixed "gift_wall_share"
     * tag, the button label, the content and the picture.
     */
    fun convertToMomentShareCard(): MomentShareCard {
        return MomentShareCard(
            action,
            "gift_wall_share",
            buttonDisplay,
            content,
            picture,
        )
    }

    /**
     * Only a "web_view" action with non-null data is touched. If v_2.e passes for the URL,
     * "source=<source>" is appended, so a source of "profile" adds source=profile. The converted
     * ActionWebView.Data replaces action.data even when the URL is left as it was.
     */
    fun updateWebActionSource(source: String) {
        if (action?.event == "web_view") {
            val data = action.data
            if (data != null) {
                try {
                    // A null conversion result returns early and leaves the action untouched.
                    val webViewData =
                        GsonConverter.fromObject(data, ActionWebView.Data::class.java) ?: return
                    if (v_2.e(webViewData.url)) {
                        webViewData.url =
                            UrlUtils.appendUri(webViewData.url!!, "source=" + source)
                    }
                    action.data = webViewData
                } catch (e: Exception) {
                    // unreadable web view data leaves the action unchanged
                }
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(picture)
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeString(buttonDisplay)
        // The action is written last, so the constructor must read it last.
        parcel.writeSerializable(action)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShareRoomGiftWall> {
        override fun createFromParcel(parcel: Parcel): ShareRoomGiftWall {
            return ShareRoomGiftWall(parcel)
        }

        override fun newArray(size: Int): Array<ShareRoomGiftWall?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Describes a home-screen banner and carries it across Android Parcels: an image, an integer
 * action code with an optional URL and parameters, a login flag, an activity sign and a tracking
 * flag. Small helpers test activeSign against fixed strings, and actionTypeEnum maps the action
 * code to an ActionType. The nested ActionParams parcels itself and is embedded in the banner's
 * data behind a presence flag. Both classes write nullable primitives as a flag followed by the
 * value, and each Parcel constructor must mirror its writeToParcel order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.vallavan.action.ActionBean

data class HomeBanner(
    val id: Long?,
    val imageUrl: String?,
    val actionType: Int,
    val actionUrl: String?,
    val requireLogin: Boolean? = false,
    val actionParams: ActionParams?,

    var activeSign: String?,
    var isTracked: Boolean?
): Parcelable {

    /**
     * Each sign check is an exact, case-sensitive match, so a null activeSign makes all three
     * return false.
     */
    fun isNewPlayerArea(): Boolean =  activeSign == "new_player_area"

    fun isNewPlayerArea2(): Boolean = activeSign == "new_player_area_2"

    fun isNewbieSale(): Boolean = activeSign == "newbie_sale"

    /**
     * This is recomputed on every read. Codes outside -1..10 fall to DEFAULT, so 11 and -2 both
     * give DEFAULT, just as 0 does.
     */
    val actionTypeEnum: ActionType
        get() = when(actionType) {
            -1 -> ActionType.LOTTERY
            0 -> ActionType.DEFAULT
            1 -> ActionType.WEB
            2 -> ActionType.NATIVE
            3 -> ActionType.NEW_PLAYER_PROMOTION
            4 -> ActionType.MOMENT_DETAIL
            5 -> ActionType.CHAT
            6 -> ActionType.PLAYER_SCORE
            7 -> ActionType.WALLET
            8 -> ActionType.PLAYER_INTRO
            9 -> ActionType.NOBLE_CENTER
            10 -> ActionType.ACTION
            else -> { ActionType.DEFAULT }
        }

    /**
     * The declaration order does not follow the numeric codes: NATIVE is declared before WEB, yet
     * code 1 is WEB. So ordinal must never stand in for actionType.
     */
    enum class ActionType {
        LOTTERY,  //转盘
        DEFAULT, //弹窗
        NATIVE,  //profile页
        WEB,  //h5链接
        NEW_PLAYER_PROMOTION,  //新人活动
        MOMENT_DETAIL,  //moment page
        CHAT, //chat page
        PLAYER_SCORE,  //玩家信用分
        WALLET, //钱包
        PLAYER_INTRO, //个人信息完善度
        NOBLE_CENTER, //贵族中心
        ACTION //后台动作
    }

    data class ActionParams(
        val roomId: Long?,
        val userId: Long?,
        val momentId: String?,
        val action: ActionBean<Any>?,
    ) : Parcelable {
        /**
         * momentId needs no flag because readString returns null for a null written string, and
         * action goes through Java serialization.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt().let { if (it == 0) null else parcel.readLong() },
            parcel.readInt().let { if (it == 0) null else parcel.readLong() },
            parcel.readString(),
            parcel.readSerializable() as ActionBean<Any>?
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (roomId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(roomId)
            }
            if (userId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(userId)
            }
            parcel.writeString(momentId)
            parcel.writeSerializable(action)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ActionParams> {
            override fun createFromParcel(parcel: Parcel): ActionParams {
                return ActionParams(parcel)
            }

            override fun newArray(size: Int): Array<ActionParams?> {
                return arrayOfNulls(size)
            }
        }
    }

    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt().let { if(it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let {if (it == 0) null else ActionParams.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readInt().let { if(it == 0) null else parcel.readInt() != 0 }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(imageUrl)
        // actionType is non-nullable, so it is written as a bare int with no presence flag, and
        // the constructor reads it as the third value.
        parcel.writeInt(actionType)
        parcel.writeString(actionUrl)
        if (requireLogin == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (requireLogin) 1 else 0)
        }
        if (actionParams == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The params are written inline into the same parcel, so the field order of
            // ActionParams becomes part of this layout.
            actionParams.writeToParcel(parcel, flags)
        }

        parcel.writeString(activeSign)

        if (isTracked == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // isTracked is a var and cannot be smart-cast, hence the comparison with == true. A
            // null value writes only the 0 flag.
            parcel.writeInt(if (isTracked == true) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomeBanner> {
        override fun createFromParcel(parcel: Parcel): HomeBanner {
            return HomeBanner(parcel)
        }

        override fun newArray(size: Int): Array<HomeBanner?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Props describes one owned item, such as an effect, blind pack, noble card or equipment, and
 * classifies it using packageTypeLocal, equipType, wearMode and status. isInvalid compares
 * invalidTime against ServerClock to decide whether the item has expired. Props is also a
 * Parcelable: writeToParcel and Creator.createFromParcel encode the same fields in the same fixed
 * order. Each nullable number or boolean is preceded by an int presence flag, so both sides must
 * change together whenever a field is added, removed or reordered.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import clock.ServerClock
import com.android.billingclient.api.v_2
import com.vallavan.action.ActionBean

/** 道具 (身份特效挂件) */
data class Props(
    /** 道具类型 */
    var effectType: String? = null,
    var effectId: String? = null,
    /** 道具名称 */
    var effectName: String? = null,
    /** 道具小图地址 */
    var pic: String? = null,
    /** 道具描述信息 */
    var info: String? = null,
    /** 道具状态: on使用中 off未使用 */
    var status: String? = null,
    // 特效组id
    var groupKey: String? = null,
    // banner topLink 跳转地址
    var topLink: String? = null,
    // banner topBgPic 背景地址
    var topBgPic: String? = null,
    // banner topPic 飘字地址
    var topPic: String? = null,
    // banner topInfo 描述
    var topInfo: String? = null,
    /** 道具过期时间 值等于0 永不过期 */
    var invalidTime: Long? = 0L,

    /** 特效有效时间（展示用） */
    val invalidTimeShow: String? = null,
    /** 佩戴模式：multi 多个 */
    val wearMode: String? = null,
    /** 跳转 */
    val action: ActionBean<Any>? = null,
    /** 盲盒道具数量 */
    val packCount: Int? = 0,
    /** 盲盒道具名称 */
    val packName: String? = null,
    /** 盲盒图片 */
    val packPic: String? = null,
    /** 贵族卡图片 */
    val cardPic: String? = null,
    /** 贵族卡数量 */
    val cardCount: Int? = 0,
    /** 贵族卡id */
    val cardId: String? = null,
    /** 贵族卡名称 */
    val cardName: String? = null,
    /** 贵族卡时效 */
    val cardTime: Int? = 0,
    /** 装备图标 */
    val equipIcon: String? = null,
    /** 装备数量 */
    val equipCount: Int? = 0,
    /** 装备id */
    val equipId: String? = null,
    /** 装备名称 */
    val equipName: String? = null,
    /** 装备type */
    val equipType: String? = null,

    /** 道具包类型 取值见 [PropsPackageType] */
    var packageTypeLocal: String? = null,

    /** 是否占位道具 */
    var isPlaceholder: Boolean? = false,

    var isSelected: Boolean? = false
) : Parcelable {
    /**
     * A null or 0 invalidTime means the item never expires. Otherwise the server clock's current
     * time is subtracted, in whatever unit ServerClock uses. For example, invalidTime 1000 at time
     * 1500 gives -500, so the item is expired; at time 1000 it gives 0, which is still valid.
     */
    fun isInvalid(): Boolean {
        val localInvalidTime = invalidTime ?: 0L
        if (localInvalidTime == 0L) return false
        val leftTime = localInvalidTime - ServerClock.getInstance().currentTime()
        return leftTime < 0
    }

    /** 是否有 banner：背景图和描述都需具备 */
    fun isHaveBanner(): Boolean = v_2.e(topBgPic) && v_2.e(topInfo)

    /** 装备: [PropsPackageType.EQUIP] */
    fun isEquip() = packageTypeLocal == PropsPackageType.EQUIP.type

    /** 贵族卡: [PropsPackageType.NOBLE_CARD] */
    fun isNobleCard() = packageTypeLocal == PropsPackageType.NOBLE_CARD.type

    /** 盲盒: [PropsPackageType.BLIND_PACK] */
    fun isBlindpack() = packageTypeLocal == PropsPackageType.BLIND_PACK.type

    /** 房间顶部卡片: [EquipType.ROOM_TOP_CARD] */
    fun isRoomTopCard() =
        packageTypeLocal == PropsPackageType.EQUIP.type && equipType == EquipType.ROOM_TOP_CARD.type

    /** 房间主题卡片: [EquipType.ROOM_THEME_CARD] */
    fun isRoomThemeCard() =
        packageTypeLocal == PropsPackageType.EQUIP.type && equipType == EquipType.ROOM_THEME_CARD.type

    /** 佩戴模式 是多个 */
    fun isWearMulti() = wearMode == "multi"

    /**
     * Matches only the exact string "on", so a null or unknown status counts as not in use.
     * updateStatus below only ever writes "on" or "off".
     */
    fun isInUse() = status == "on"
    fun updateStatus(isUse: Boolean) {
        status = if (isUse) "on" else "off"
    }

    /**
     * Reads values in exactly the order writeToParcel writes them. Each nullable number first
     * consumes its presence int, and a 0 flag yields null rather than the constructor default, so
     * a Props written with null packCount comes back with null, not 0. Booleans are a flag
     * followed by 1 or 0. The action value is cast from readSerializable without a type check.
     */
    class Creator : Parcelable.Creator<Props> {
        override fun createFromParcel(parcel: Parcel): Props {
            return Props(
                effectType = parcel.readString(),
                effectId = parcel.readString(),
                effectName = parcel.readString(),
                pic = parcel.readString(),
                info = parcel.readString(),
                status = parcel.readString(),
                groupKey = parcel.readString(),
                topLink = parcel.readString(),
                topBgPic = parcel.readString(),
                topPic = parcel.readString(),
                topInfo = parcel.readString(),
                invalidTime = if (parcel.readInt() == 0) null else parcel.readLong(),
                invalidTimeShow = parcel.readString(),
                wearMode = parcel.readString(),
                action = parcel.readSerializable() as ActionBean<Any>?,
                packCount = if (parcel.readInt() == 0) null else parcel.readInt(),
                packName = parcel.readString(),
                packPic = parcel.readString(),
                cardPic = parcel.readString(),
                cardCount = if (parcel.readInt() == 0) null else parcel.readInt(),
                cardId = parcel.readString(),
                cardName = parcel.readString(),
                cardTime = if (parcel.readInt() == 0) null else parcel.readInt(),
                equipIcon = parcel.readString(),
                equipCount = if (parcel.readInt() == 0) null else parcel.readInt(),
                equipId = parcel.readString(),
                equipName = parcel.readString(),
                equipType = parcel.readString(),
                packageTypeLocal = parcel.readString(),
                isPlaceholder = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                isSelected = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        /**
         * Returns an array of the requested size with every slot null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<Props?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Props> = Creator()
    }

    /**
     * Returns 0 because no file descriptors or other special objects are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any change to the order or set of writes here must be mirrored in Creator.createFromParcel,
     * or every later field will be read from the wrong position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(effectType)
        parcel.writeString(effectId)
        parcel.writeString(effectName)
        parcel.writeString(pic)
        parcel.writeString(info)
        parcel.writeString(status)
        parcel.writeString(groupKey)
        parcel.writeString(topLink)
        parcel.writeString(topBgPic)
        parcel.writeString(topPic)
        parcel.writeString(topInfo)
        // The presence flag keeps null distinct from 0: null writes only 0, while 5000 writes 1
        // and then 5000 as a long.
        if (invalidTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(invalidTime!!)
        }
        parcel.writeString(invalidTimeShow)
        parcel.writeString(wearMode)
        // action travels by Java serialization, so the ActionBean and everything it holds must be
        // Serializable for this write to succeed.
        parcel.writeSerializable(action)
        if (packCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(packCount!!)
        }
        parcel.writeString(packName)
        parcel.writeString(packPic)
        parcel.writeString(cardPic)
        if (cardCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cardCount!!)
        }
        parcel.writeString(cardId)
        parcel.writeString(cardName)
        if (cardTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cardTime!!)
        }
        parcel.writeString(equipIcon)
        if (equipCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(equipCount!!)
        }
        parcel.writeString(equipId)
        parcel.writeString(equipName)
        parcel.writeString(equipType)
        parcel.writeString(packageTypeLocal)
        // isPlaceholder takes two ints when present: true is written as 1,1 and false as 1,0,
        // while null is a single 0.
        if (isPlaceholder == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isPlaceholder!!) 1 else 0)
        }
        // isSelected is the last value written, and the reader must likewise read it last.
        if (isSelected == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isSelected!!) 1 else 0)
        }
    }
}

/*
 * Parcels a skill order and derives the display values its screens use. The Parcel constructor
 * reads fields in exactly the order writeToParcel writes them, one slot per constructor parameter,
 * so adding or moving a field means changing both in step. The computed properties turn orderType
 * into a badge icon, text and background, and they format the amount and the service count.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.caldetia.android.R
import com.caldetia.android.ui.utils.ResourceUtil

/**
 * A skill order between a buyer (user*) and a player (receiveUser*), as the order list, order
 * detail and chat order cards show it. mainStatus holds an OrderStatus value and orderType an
 * OrderType value; displayMode is set on the client by the list that shows the order.
 */
data class Order(
    val id: Long,
    val transNo: String? = null,
    val userId: Long,
    val userNick: String = "",
    val userAvatarUrl: String = "",
    val receiveUserId: Long,
    val receiveUserNick: String = "",
    val receiveUserAvatarUrl: String = "",
    val skillId: Int,
    val skillName: String = "",
    val skillImageUrl: String? = null,
    val skillBrickMini: String? = null,
    val skillPriceName: String? = null,
    val price: Double? = null,
    val skillPromoRequiredCount: Int? = null,
    val skillPromoCount: Int? = null,
    val skillAvgStar: Double? = null,
    val skillOrderCount: Int? = null,
    val verifyType: Int? = null,
    val isWool: Boolean? = null,
    val allowLuckyWheel: Boolean? = null,
    val count: Int = 0,
    val amount: Double? = null,
    val showAmount: Double? = null,
    val currency: String? = null,
    var mainStatus: Int = 0,
    val orderType: Int? = null,
    val createTime: Long = 0,
    val payInFuture: Long = 0,
    val waitingInFuture: Long = 0,
    val chatLotteryScore: Int? = null,
    val allowNoReasonRefund: Boolean? = null,
    val isAllowOrderPartialRefund: Boolean = false,
    val isPartialRefund: Boolean? = null,
    val allowCompleteEarly: Boolean? = null,
    val allowUserResponseRefundRequest: Boolean? = null,
    var commented: Boolean = false,
    val allowComment: Boolean? = null,
    var skillComment: SkillComment? = null,
    var displayMode: OrderDisplayMode? = null,
    /** Days left to comment, shown when commenting is no longer allowed. */
    val allowCommentLeftDays: Int? = null,
    /** The order's payment state, as the order detail reports it. */
    val payStatus: Int? = null,
) : Parcelable {
    // Non-null Longs and Ints use plain reads. Nullable numbers and booleans use readValue, which
    // restores the type tag that writeValue stored, so null comes back as null. String fields with
    // an empty default fall back to "" when the parcel holds null.
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readLong(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Order::class.java.classLoader) as Double?,
        parcel.readValue(Order::class.java.classLoader) as Int?,
        parcel.readValue(Order::class.java.classLoader) as Int?,
        parcel.readValue(Order::class.java.classLoader) as Double?,
        parcel.readValue(Order::class.java.classLoader) as Int?,
        parcel.readValue(Order::class.java.classLoader) as Int?,
        parcel.readValue(Order::class.java.classLoader) as Boolean?,
        parcel.readValue(Order::class.java.classLoader) as Boolean?,
        parcel.readInt(),
        parcel.readValue(Order::class.java.classLoader) as Double?,
        parcel.readValue(Order::class.java.classLoader) as Double?,
        parcel.readString(),
        parcel.readInt(),
        parcel.readValue(Order::class.java.classLoader) as Int?,
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readValue(Order::class.java.classLoader) as Int?,
        parcel.readValue(Order::class.java.classLoader) as Boolean?,
        parcel.readInt() != 0,
        parcel.readValue(Order::class.java.classLoader) as Boolean?,
        parcel.readValue(Order::class.java.classLoader) as Boolean?,
        parcel.readValue(Order::class.java.classLoader) as Boolean?,
        parcel.readInt() != 0,
        parcel.readValue(Order::class.java.classLoader) as Boolean?,
        parcel.readValue(Order::class.java.classLoader) as SkillComment?,
        parcel.readValue(Order::class.java.classLoader) as OrderDisplayMode?,
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readValue(Int::class.java.classLoader) as Int?,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(transNo)
        parcel.writeLong(userId)
        parcel.writeString(userNick)
        parcel.writeString(userAvatarUrl)
        parcel.writeLong(receiveUserId)
        parcel.writeString(receiveUserNick)
        parcel.writeString(receiveUserAvatarUrl)
        parcel.writeInt(skillId)
        parcel.writeString(skillName)
        parcel.writeString(skillImageUrl)
        parcel.writeString(skillBrickMini)
        parcel.writeString(skillPriceName)
        // From here on, nullable values go through writeValue, and the constructor casts each
        // readValue result back to the same type. Changing a field's type means changing that cast
        // too.
        parcel.writeValue(price)
        parcel.writeValue(skillPromoRequiredCount)
        parcel.writeValue(skillPromoCount)
        parcel.writeValue(skillAvgStar)
        parcel.writeValue(skillOrderCount)
        parcel.writeValue(verifyType)
        parcel.writeValue(isWool)
        parcel.writeValue(allowLuckyWheel)
        parcel.writeInt(count)
        parcel.writeValue(amount)
        parcel.writeValue(showAmount)
        parcel.writeString(currency)
        parcel.writeInt(mainStatus)
        parcel.writeValue(orderType)
        parcel.writeLong(createTime)
        parcel.writeLong(payInFuture)
        parcel.writeLong(waitingInFuture)
        parcel.writeValue(chatLotteryScore)
        parcel.writeValue(allowNoReasonRefund)
        // Non-null booleans are written as a plain 1 or 0 int and read back with != 0, unlike the
        // nullable booleans beside them.
        parcel.writeInt(if (isAllowOrderPartialRefund) 1 else 0)
        parcel.writeValue(isPartialRefund)
        parcel.writeValue(allowCompleteEarly)
        parcel.writeValue(allowUserResponseRefundRequest)
        parcel.writeInt(if (commented) 1 else 0)
        parcel.writeValue(allowComment)
        // skillComment and displayMode go through writeValue, so the constructor reads them back
        // with readValue in the same two slots.
        parcel.writeValue(skillComment)
        parcel.writeValue(displayMode)
        parcel.writeValue(allowCommentLeftDays)
        parcel.writeValue(payStatus)
    }

    override fun describeContents(): Int = 0

    /**
     * Orders of any type but NORMAL carry a badge with the type's icon, text and background.
     */
    val isShowOrderType: Boolean
        get() = orderType != null && orderType != OrderType.NORMAL.value

    // Same value as isShowOrderType under a second name.
    val showOrderType: Boolean
        get() = isShowOrderType

    // KOL_LOTTERY and KOL_FAST_PLAY each map to their own drawable. Any other type, including
    // NORMAL or null, gives 0.
    val orderTypeIcon: Int
        get() = when (orderType) {
            OrderType.KOL_LOTTERY.value -> R.drawable.ic_order_type_kol_lottery
            OrderType.KOL_FAST_PLAY.value -> R.drawable.ic_order_type_kol_fast_play
            else -> 0
        }

    // Resolved through ResourceUtil on every read. Types other than the two KOL ones give null.
    val orderTypeText: String?
        get() = when (orderType) {
            OrderType.KOL_LOTTERY.value -> ResourceUtil.getString(R.string.order_type_kol_lottery)
            OrderType.KOL_FAST_PLAY.value -> ResourceUtil.getString(R.string.order_type_kol_fast_play)
            else -> null
        }

    // Matches orderTypeIcon case for case, with 0 when no badge background applies.
    val orderTypeBackground: Int
        get() = when (orderType) {
            OrderType.KOL_LOTTERY.value -> R.drawable.bg_order_type_kol_lottery
            OrderType.KOL_FAST_PLAY.value -> R.drawable.bg_order_type_kol_fast_play
            else -> 0
        }

    // The service count as plain text, so a count of 3 becomes "3".
    val serviceNumberText: String
        get() = count.toString()

    // Prefers showAmount, then amount, then 0.0. A whole value drops its decimal part, so 12.0
    // gives "12", while 12.5 stays "12.5".
    fun getShowAmountString(): String = (showAmount ?: amount ?: 0.0).let {
        if (it % 1.0 == 0.0) it.toLong().toString() else it.toString()
    }

    // Only an explicit true allows it. Null and false both mean no.
    fun canCompleteEarly(): Boolean = allowCompleteEarly == true

    // Null is treated as not allowed, the same as false.
    fun isAllowUserResponseRefundRequest(): Boolean = allowUserResponseRefundRequest == true

    // Naming the companion CREATOR makes it the static CREATOR field that Parcel looks up to
    // rebuild orders.
    companion object CREATOR : Parcelable.Creator<Order> {
        override fun createFromParcel(parcel: Parcel): Order = Order(parcel)

        override fun newArray(size: Int): Array<Order?> = arrayOfNulls(size)
    }
}

/*
 * LoginUser carries the login answer across Android components by implementing Parcelable by hand
 * rather than through @Parcelize. writeToParcel flattens every constructor property into the
 * Parcel in declaration order, and the secondary constructor reads them back in that same order.
 * CREATOR is what the platform calls to rebuild an instance, and it delegates to that constructor.
 * The two lists form one contract: a field added, removed or moved in one must change in the same
 * position in the other, or every later read picks up the wrong slot.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The user as the login endpoints answer: the account, its tokens (accessToken for the API,
 * imToken/tis for IM, proxyHeader for the proxy), the profile CurrentUser keeps, and the account
 * state the login flow checks: a pending deletion, a ban (endType, endTime, reason), whether a
 * mobile number must be bound and whether the user is new.
 */
data class LoginUser(
    val id: Long? = null,
    val no: String? = null,
    val countryCode: String? = null,
    val mobile: String? = null,
    val facebookId: String? = null,
    val facebookNick: String? = null,
    val status: String? = null,
    val createTime: String? = null,
    val lastLoginTime: String? = null,
    val nick: String? = null,
    val avatarId: String? = null,
    val avatarUrl: String? = null,
    val gender: String? = null,
    val intro: String? = null,
    val birthday: String? = null,
    val audioUrl: String? = null,
    val audioSeconds: String? = null,
    val countryName: String? = null,
    val userLocale: String? = null,
    val appVersion: String? = null,
    val isPlayer: Boolean? = null,
    val isActive: Boolean? = null,
    val isNewUser: Boolean? = null,
    val isFromReferral: Boolean? = null,
    val imStatus: String? = null,
    val imUid: String? = null,
    val imToken: String? = null,
    val tis: String? = null,
    val accessToken: String? = null,
    val proxyHeader: String? = null,
    val autoGreetEnabled: Boolean? = null,
    val autoGreetMsg: String? = null,
    val allowChat: Boolean? = null,
    val sleepStatus: Boolean? = null,
    val vipLevel: Int? = null,
    val svipLevel: Int? = null,
    val boxId: Int? = null,
    val verifyType: Int? = null,
    val verifyDescrib: String? = null,
    val userNameplateInfo: UserNameplateInfo? = null,
    val nobleInfo: NobleSimpleInfo? = null,
    val guildInfo: GuildInfo? = null,
    val requireBindMobile: Boolean? = null,
    val deletion: DeleteAccount? = null,
    val endType: String? = null,
    val endTime: Long? = null,
    val reason: String? = null,
    /** Whether the account's skills are banned (the user centre then offers to unlock them). */
    val skillBanned: Boolean? = null,
    /** The password check of a phone login: whether a password is set (hspw) and the token to set one (spt). */
    val checking: LoginCheck? = null,
) : Parcelable {
    // Reads each value in exactly the order writeToParcel wrote it. readValue returns an untyped
    // value, so each call is cast to its property's type; LoginUser's class loader lets readValue
    // resolve the classes of nested Parcelable values.
    constructor(parcel: Parcel) : this(
        parcel.readValue(LoginUser::class.java.classLoader) as Long?,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(LoginUser::class.java.classLoader) as Boolean?,
        parcel.readValue(LoginUser::class.java.classLoader) as Boolean?,
        parcel.readValue(LoginUser::class.java.classLoader) as Boolean?,
        parcel.readValue(LoginUser::class.java.classLoader) as Boolean?,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(LoginUser::class.java.classLoader) as Boolean?,
        parcel.readString(),
        parcel.readValue(LoginUser::class.java.classLoader) as Boolean?,
        parcel.readValue(LoginUser::class.java.classLoader) as Boolean?,
        parcel.readValue(LoginUser::class.java.classLoader) as Int?,
        parcel.readValue(LoginUser::class.java.classLoader) as Int?,
        parcel.readValue(LoginUser::class.java.classLoader) as Int?,
        parcel.readValue(LoginUser::class.java.classLoader) as Int?,
        parcel.readString(),
        parcel.readValue(LoginUser::class.java.classLoader) as UserNameplateInfo?,
        parcel.readValue(LoginUser::class.java.classLoader) as NobleSimpleInfo?,
        parcel.readValue(LoginUser::class.java.classLoader) as GuildInfo?,
        parcel.readValue(LoginUser::class.java.classLoader) as Boolean?,
        parcel.readValue(LoginUser::class.java.classLoader) as DeleteAccount?,
        parcel.readString(),
        parcel.readValue(LoginUser::class.java.classLoader) as Long?,
        parcel.readString(),
        parcel.readValue(LoginUser::class.java.classLoader) as Boolean?,
        parcel.readParcelable(LoginCheck::class.java.classLoader),
    )

    // Each string property is written with writeString, which also encodes null. Nullable numbers,
    // Booleans and nested objects are written with writeValue, which puts a type tag before the
    // value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Through writeValue a null id comes back as null instead of a default number such as 0.
        parcel.writeValue(id)
        parcel.writeString(no)
        parcel.writeString(countryCode)
        parcel.writeString(mobile)
        parcel.writeString(facebookId)
        parcel.writeString(facebookNick)
        parcel.writeString(status)
        parcel.writeString(createTime)
        parcel.writeString(lastLoginTime)
        parcel.writeString(nick)
        parcel.writeString(avatarId)
        parcel.writeString(avatarUrl)
        parcel.writeString(gender)
        parcel.writeString(intro)
        parcel.writeString(birthday)
        parcel.writeString(audioUrl)
        parcel.writeString(audioSeconds)
        parcel.writeString(countryName)
        parcel.writeString(userLocale)
        parcel.writeString(appVersion)
        // Because of the type tag, each of these Booleans keeps all three states: null, false and
        // true. For example, a null isNewUser reads back as null, not as false.
        parcel.writeValue(isPlayer)
        parcel.writeValue(isActive)
        parcel.writeValue(isNewUser)
        parcel.writeValue(isFromReferral)
        parcel.writeString(imStatus)
        parcel.writeString(imUid)
        parcel.writeString(imToken)
        parcel.writeString(tis)
        parcel.writeString(accessToken)
        parcel.writeString(proxyHeader)
        parcel.writeValue(autoGreetEnabled)
        parcel.writeString(autoGreetMsg)
        parcel.writeValue(allowChat)
        parcel.writeValue(sleepStatus)
        // The levels, boxId and verifyType are written as tagged Int values, so each one that is
        // null stays null after the round trip.
        parcel.writeValue(vipLevel)
        parcel.writeValue(svipLevel)
        parcel.writeValue(boxId)
        parcel.writeValue(verifyType)
        parcel.writeString(verifyDescrib)
        // writeValue accepts only the types Parcel supports, such as Parcelable or Serializable.
        // Passing any other type throws at write time, so each of these nested types must stay one
        // that Parcel can write.
        parcel.writeValue(userNameplateInfo)
        parcel.writeValue(nobleInfo)
        parcel.writeValue(guildInfo)
        parcel.writeValue(requireBindMobile)
        parcel.writeValue(deletion)
        parcel.writeString(endType)
        // endTime is written as a tagged Long, which keeps an absent ban end time null rather than
        // turning it into zero.
        parcel.writeValue(endTime)
        parcel.writeString(reason)
        parcel.writeValue(skillBanned)
        // writeParcelable writes the class name before the content, and it writes a null marker
        // when checking is null. It passes on the caller's flags, and the constructor reads the
        // value back with LoginCheck's class loader.
        parcel.writeParcelable(checking, flags)
    }

    // Returns 0 because no property holds a file descriptor.
    override fun describeContents(): Int = 0

    /**
     * Whether the account is sleeping (its player services paused).
     */
    val sleeping: Boolean
        get() = sleepStatus == true

    // A companion object named CREATOR is stored in a static field of that name, and that static
    // field is what the Parcelable contract looks up.
    companion object CREATOR : Parcelable.Creator<LoginUser> {
        /**
         * Rebuilds the user through the Parcel constructor, which reads the fields in the order
         * writeToParcel wrote them.
         */
        override fun createFromParcel(parcel: Parcel): LoginUser = LoginUser(parcel)

        /**
         * Returns an array of the requested size with every slot set to null.
         */
        override fun newArray(size: Int): Array<LoginUser?> = arrayOfNulls(size)
    }
}

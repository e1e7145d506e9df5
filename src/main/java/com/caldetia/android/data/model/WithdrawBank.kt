/*
 * A parcelable record for withdrawal bank details. Each editable field comes in pairs: a saved
 * value and a pending "New" value, plus a show flag and a description text. isChanged compares the
 * pending values with the saved ones, but only for fields that are shown, and it also checks the
 * ID-info selection. onConfirmChange copies the pending values into the saved ones and sets the
 * status to NORMAL. writeToParcel and CREATOR must list the fields in the same order with the same
 * null-flag encoding, so adding or moving a field means changing both together.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class WithdrawBank(
        var status: Int? = 0,
        var userName: String?,
        val userNameShow: Boolean?,
        val userNameDes: String?,
        var userNameNew: String?,
        var bankId: String?,
        var bankIdNew: String?,
        var bankName: String?,
        var bankNameNew: String?,
        var bankCode: String?,
        var bankCodeNew: String?,
        var bankBranch: String?,
        val bankBranchShow: Boolean?,
        val bankBranchDes: String?,
        var bankBranchNew: String?,
        var bankNo: String?,
        val bankNoShow: Boolean?,
        val bankNoDes: String?,
        var bankNoNew: String?,
        var email: String?,
        val emailShow: Boolean?,
        val emailDes: String?,
        var emailNew: String?,
        var pic: String?,
        val simplePic: String?,
        val picShow: Boolean?,
        val picDes: String?,
        var picUriStr: String?,
        val idInfoShow: Boolean?,
        val idInfoList: List<IdInfo>?,
        var selectedIdInfo: IdInfo?,
        var errorDes: String?,
): Parcelable {
    /**
     * Turns the raw status code into the enum. A null status and any unknown code, such as 5, both
     * give NOT_FILLED, the same as -1.
     */
    val withdrawBankStatus: WithdrawBankStatus get() = when(this.status) {
        -1 -> WithdrawBankStatus.NOT_FILLED
        0 -> WithdrawBankStatus.INIT
        1 -> WithdrawBankStatus.NORMAL
        2 -> WithdrawBankStatus.UNDERWAY
        3 -> WithdrawBankStatus.ERROR
        else -> WithdrawBankStatus.NOT_FILLED
    }

    /**
     * Returns true as soon as any pending edit is found. The ID-info selection is checked first,
     * and only when it is shown and the list has entries; the plain fields and the picture are
     * checked after it.
     */
    fun isChanged(): Boolean {
        if (idInfoShow == true && !idInfoList.isNullOrEmpty()) {
            // The last entry marked selected is taken as the saved choice, so if several are
            // marked, the earlier ones are ignored.
            val changeIdInfo = idInfoList.filter { it.selected == true }.lastOrNull()
            // There is a change when nothing was saved but a selection exists, or when the
            // selection's type or valueNew differs from the saved entry's type or value. A null
            // selectedIdInfo never counts as a change here.
            if ((changeIdInfo == null && this.selectedIdInfo != null) ||
                (changeIdInfo != null && this.selectedIdInfo != null && (
                        changeIdInfo.type != this.selectedIdInfo?.type || changeIdInfo.value != this.selectedIdInfo?.valueNew
                        ))
            ) {
                return true
            }
        }
        // bankId is always compared, whatever its show flag, while bankName and bankCode are never
        // compared. A shown picture counts as changed whenever a local URI has been picked.
        if (isChanged(userNameShow, userName, userNameNew) ||
            isChanged(true, bankId, bankIdNew) ||
            isChanged(bankBranchShow, bankBranch, bankBranchNew) ||
            isChanged(bankNoShow, bankNo, bankNoNew) ||
            isChanged(emailShow, email, emailNew) ||
            (picShow == true && picUriStr != null)
        ) {
            return true
        }
        return false
    }

    /**
     * Commits the edit. picUrl becomes the saved picture, and picUriStr is cleared so that
     * isChanged no longer reports the picture. bankName and bankCode are copied here even though
     * isChanged does not compare them.
     */
    fun onConfirmChange(picUrl: String?) {
        this.status = WithdrawBankStatus.NORMAL.status
        this.userName = this.userNameNew
        this.bankName = this.bankNameNew
        this.bankCode = this.bankCodeNew
        this.bankId = this.bankIdNew
        this.bankBranch = this.bankBranchNew
        this.bankNo = this.bankNoNew
        this.email = this.emailNew
        this.pic = picUrl
        this.picUriStr = null
        // An entry whose type matches the selection becomes selected and its valueNew becomes its
        // value; every other entry is deselected.
        this.idInfoList?.forEach {
            if (it.type == this.selectedIdInfo?.type) {
                it.selected = true
                it.value = it.valueNew
            } else {
                it.selected = false
            }
        }
    }

    // A shown field counts as changed when its new value is filled in and differs from the old one.
    private fun isChanged(isShow: Boolean?, old: String?, new: String?): Boolean {
        // For example: "A" to "B" gives true, and null to "B" gives true. "A" to "" gives false,
        // because clearing a field is not counted, and "A" to "A" gives false.
        if (isShow == true) {
            return ((!old.isNullOrEmpty() && !new.isNullOrEmpty() && old != new) ||
                    (old.isNullOrEmpty() && !new.isNullOrEmpty()))
        }
        return false
    }

    companion object {
        // Nullable values are preceded by a presence flag (0 = null, 1 = present).
        @JvmField
        val CREATOR = object : Parcelable.Creator<WithdrawBank> {
            // The fields must be read in exactly the order writeToParcel writes them, because one
            // wrong read shifts every field after it. Nullable Int and Boolean values begin with a
            // presence int; a Boolean true, for example, is read as 1 followed by 1.
            override fun createFromParcel(parcel: Parcel) = WithdrawBank(
                    parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                    parcel.readString(),
                    parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                    parcel.readInt().let { if (it == 0) null else parcel.readInt().let { size -> ArrayList<IdInfo>(size).apply { repeat(size) { add(IdInfo.CREATOR.createFromParcel(parcel)) } } } },
                    parcel.readInt().let { if (it == 0) null else IdInfo.CREATOR.createFromParcel(parcel) },
                parcel.readString()
            )
            override fun newArray(size: Int) = arrayOfNulls<WithdrawBank>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null status is written as a single 0. A present status is written as 1 followed by its
        // value. The show flags use the same form, with 1 or 0 for the Boolean.
        status?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        parcel.writeString(userName)
        userNameShow?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } ?: parcel.writeInt(0)
        parcel.writeString(userNameDes)
        parcel.writeString(userNameNew)
        parcel.writeString(bankId)
        parcel.writeString(bankIdNew)
        parcel.writeString(bankName)
        parcel.writeString(bankNameNew)
        parcel.writeString(bankCode)
        parcel.writeString(bankCodeNew)
        parcel.writeString(bankBranch)
        bankBranchShow?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } ?: parcel.writeInt(0)
        parcel.writeString(bankBranchDes)
        parcel.writeString(bankBranchNew)
        parcel.writeString(bankNo)
        bankNoShow?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } ?: parcel.writeInt(0)
        parcel.writeString(bankNoDes)
        parcel.writeString(bankNoNew)
        parcel.writeString(email)
        emailShow?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } ?: parcel.writeInt(0)
        parcel.writeString(emailDes)
        parcel.writeString(emailNew)
        parcel.writeString(pic)
        parcel.writeString(simplePic)
        picShow?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } ?: parcel.writeInt(0)
        parcel.writeString(picDes)
        parcel.writeString(picUriStr)
        idInfoShow?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } ?: parcel.writeInt(0)
        // The list is written as a presence flag, then its size, then each IdInfo in its own
        // parcel form. The reader rebuilds each entry with IdInfo.CREATOR, so IdInfo's own write
        // and read must match as well.
        idInfoList?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { info -> info.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)
        // The selection is written as a separate copy. After reading, it is a new object, not one
        // of the list entries, which is why isChanged compares fields rather than object identity.
        selectedIdInfo?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        // errorDes comes last and is read last in createFromParcel.
        parcel.writeString(errorDes)
    }
}

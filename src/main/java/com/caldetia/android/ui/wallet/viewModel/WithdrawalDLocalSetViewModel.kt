/*
 * Holds the state of a withdrawal-account form for the "dlocal" channel. It loads the bank list,
 * checks whether the edited account differs from the saved one, and submits it. fetchDLocalBanks
 * and postWithdrawSet each return a new MutableLiveData that receives true or false once the
 * request finishes on the IO dispatcher, so callers observe the result of each call separately.
 * savedCollection must be set before fetchDLocalBanks runs, because selectedBank is matched
 * against it when the response arrives. editedCollection is the form's working copy, read by the
 * change check and by the submit.
 */
package com.caldetia.android.ui.wallet.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.v_2
import com.caldetia.android.R
import com.caldetia.android.data.body.WithdrawSetBody
import com.caldetia.android.data.model.DLocalBank
import com.caldetia.android.data.model.WithdrawAccountType
import com.caldetia.android.data.model.WithdrawCollection
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.view.AppToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WithdrawalDLocalSetViewModel : ViewModel() {
    var savedCollection: WithdrawCollection? = null
    var walletBankId: Int? = null
    val banks: ArrayList<DLocalBank> = arrayListOf()
    var selectedBank: DLocalBank? = null
    val typeOptions: ArrayList<DLocalBank> = arrayListOf()
    var isEditing = false
    val editedCollection = WithdrawCollection()

    init {
        // Two fixed account-type choices are built once per view model, with ids 0 and 1.
        typeOptions.add(DLocalBank(bankName = getLitaString(R.string.kBankData), id = 0))
        typeOptions.add(DLocalBank(bankName = getLitaString(R.string.kTruemoneyWallet), id = 1))
    }

    fun fetchDLocalBanks(): MutableLiveData<Boolean> {
        val canSubmit = MutableLiveData<Boolean>()
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiClient.apiService.fetchDLocalBanks("dlocal").await()
                // Success needs status 0 and a non-empty list. An empty list counts as a failure,
                // so response.msg is shown and false is posted.
                if (response.status == 0 && response.data?.datas.isNullOrEmpty().not()) {
                    response.data?.datas?.forEach {
                        // Entries whose bankType is neither "bank" nor "wallet" are skipped.
                        when (it.bankType) {
                            "bank" -> {
                                banks.add(it)
                                if (savedCollection?.bankId == it.id) {
                                    selectedBank = it
                                }
                            }
                            "wallet" -> {
                                // Only the first wallet entry's id is kept; later wallet entries
                                // are ignored.
                                if (walletBankId == null) {
                                    walletBankId = it.id
                                }
                            }
                        }
                    }
                    canSubmit.postValue(true)
                } else {
                    withContext(Dispatchers.Main) {
                        AppToast.showOnAnyThread(response.msg)
                    }
                    canSubmit.postValue(false)
                }
            } catch (e: Exception) {
                // Network or parsing failures post false without a toast, unlike postWithdrawSet.
                canSubmit.postValue(false)
            } catch (e: Throwable) {
                canSubmit.postValue(false)
            }
        }
        return canSubmit
    }

    fun isAccountChanged(): Boolean {
        // With a saved type, any different edited type counts as a change. With no saved type,
        // only choosing TRUEMONEY counts, so a first BANK choice must show up through the field
        // checks below.
        if (savedCollection?.accountType != null) {
            if (savedCollection?.accountType != editedCollection.accountType) {
                return true
            }
        } else if (editedCollection.accountType == WithdrawAccountType.TRUEMONEY.value) {
            return true
        }
        if (isFieldChanged(savedCollection?.account, editedCollection.account)) {
            return true
        }
        if (isFieldChanged(savedCollection?.lastname, editedCollection.lastname)) {
            return true
        }
        if (isFieldChanged(savedCollection?.name, editedCollection.name)) {
            return true
        }
        // Bank name and phone are compared only when the saved account is a bank account.
        if (savedCollection?.accountType == WithdrawAccountType.BANK.value) {
            if (isFieldChanged(savedCollection?.bankName, editedCollection.bankName)) {
                return true
            }
            return isFieldChanged(savedCollection?.phone, editedCollection.phone)
        }
        return false
    }

    // True when the new value is set and differs from the old one (or the old one was empty)
    fun isFieldChanged(oldValue: String?, newValue: String?): Boolean {
        return when {
            v_2.e(oldValue) && v_2.e(newValue) -> oldValue != newValue
            // If the old value is null or empty, the result depends only on newValue.
            oldValue.isNullOrEmpty() -> v_2.e(newValue)
            else -> false
        }
    }

    fun postWithdrawSet(): MutableLiveData<Boolean> {
        val canDismiss = MutableLiveData<Boolean>()
        // A TRUEMONEY account sends its account number as the phone too. For example, account
        // "0812345678" is sent in both the phone and the account fields.
        val phone: String? = if (editedCollection.accountType == WithdrawAccountType.TRUEMONEY.value) {
            editedCollection.account
        } else {
            editedCollection.phone
        }
        val body = WithdrawSetBody("dlocal", editedCollection.lastname, editedCollection.name, phone, editedCollection.bankId.toString(), editedCollection.account, editedCollection.nativeWithdrawId)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiClient.apiService.postWithdrawSet(body).await()
                if (response.status == 0) {
                    canDismiss.postValue(true)
                } else {
                    withContext(Dispatchers.Main) {
                        AppToast.showOnAnyThread(response.msg)
                    }
                    canDismiss.postValue(false)
                }
            } catch (e: Exception) {
                // Any thrown failure shows a generic error and keeps the dialog open by posting
                // false.
                AppToast.showOnAnyThread(getLitaString(R.string.common_unknowError))
                canDismiss.postValue(false)
            } catch (e: Throwable) {
                AppToast.showOnAnyThread(getLitaString(R.string.common_unknowError))
                canDismiss.postValue(false)
            }
        }
        return canDismiss
    }
}

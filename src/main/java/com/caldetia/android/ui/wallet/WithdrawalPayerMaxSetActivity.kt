/*
 * Lets the user edit a withdrawal account (holder name, bank, account number, and a phone number
 * for the Philippines region) and returns the saved account to the caller. The original collection
 * arrives through the "data" extra. The form is copied into a draft, the draft is shown in a
 * confirmation fragment, and only on confirm is it posted to the server when it differs from the
 * original. The bank list is loaded in the background and picked from a drop-down popup. The
 * result goes back through setResult under the same "data" key.
 */
package com.caldetia.android.ui.wallet

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.caldetia.android.R
import com.caldetia.android.data.body.WithdrawSetBody
import com.caldetia.android.data.model.WithdrawBankItem
import com.caldetia.android.data.model.WithdrawBankStatus
import com.caldetia.android.data.model.WithdrawCollection
import com.caldetia.android.data.model.WithdrawPayMode
import com.caldetia.android.data.model.WithdrawRegionEnum
import com.caldetia.android.databinding.ActivityWithdrawalPayermaxSetBinding
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.utils.CommonDialog
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.view.BaseActivity
import com.caldetia.android.ui.wallet.fragment.WithdrawalAccountConfirmFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import wallet.popup.WithdrawBankPopup
import tracking.ClickTracker

class WithdrawalPayerMaxSetActivity : BaseActivity() {

    companion object {
        /**
         * Server status that means success; any other status is passed to
         * AppToast.showIfCodeOutOfRange with the message.
         */
        private const val DEFAULT_FLAG = 0
        /**
         * Tag used both when adding the confirmation fragment and when looking it up again, so the
         * two must stay equal.
         */
        private const val WITHDRAWAL_CONFIRM_TAG = "WithdrawalAccountConfirmFragment"
    }

    private lateinit var binding: ActivityWithdrawalPayermaxSetBinding
    private lateinit var withdrawCollection: WithdrawCollection
    /**
     * The bank the user has picked, or the one prefilled from the original collection; null means
     * no bank yet, which fails validation.
     */
    private var selectedBank: WithdrawBankItem? = null
    /**
     * Set once in onCreate from the region; it turns on the phone field and the phone checks in
     * validation, change detection and the request body.
     */
    private var isPhilippines = false

    /**
     * Replaced as a whole on each successful fetch and handed to the popup each time the popup
     * opens.
     */
    val banks = arrayListOf<WithdrawBankItem>()
    /**
     * One reused instance that collectDraft overwrites on every call; the confirmation fragment
     * and the result intent both get this same object.
     */
    private val draftCollection = WithdrawCollection()

    internal object Launcher {

        // Sends PayNow collections to WithdrawalPayNowSetActivity and all others to this screen,
        // always with request code 4000 and the collection under "data".
        fun start(activity: Activity, collection: WithdrawCollection) {
            if(collection.isPayNow) {
                val intent = Intent(activity, WithdrawalPayNowSetActivity::class.java).apply {
                    putExtra("data", collection)
                }
                activity.startActivityForResult(intent, 4000)
            } else {
                val intent = Intent(activity, WithdrawalPayerMaxSetActivity::class.java).apply {
                    putExtra("data", collection)
                }
                activity.startActivityForResult(intent, 4000)
            }
        }
    }

    /**
     * Runs every required-field check instead of stopping at the first one, so each empty field
     * gets isSelected set in one pass and a single toast is shown.
     */
    fun validateAndConfirm(view: View) {
        ClickTracker.onViewClicked(view)

        var formReady = true

        if (binding.nameInput.text?.toString().isNullOrEmpty()) {
            formReady = false
            binding.nameInput.isSelected = true
        } else {
            binding.nameInput.isSelected = false
        }

        if (selectedBank == null) {
            formReady = false
            binding.bankSelector.isSelected = true
        } else {
            binding.bankSelector.isSelected = false
        }

        if (binding.accountInput.text?.toString().isNullOrEmpty()) {
            formReady = false
            binding.accountInput.isSelected = true
        } else {
            binding.accountInput.isSelected = false
        }

        if (isPhilippines) {
            if (binding.phoneInput.text?.toString().isNullOrEmpty()) {
                formReady = false
                binding.phoneInput.isSelected = true
            } else {
                binding.phoneInput.isSelected = false
            }
        }

        if (!formReady) {
            AppToast.showResource(R.string.required_filed_empty)
        } else {
            // The draft must be filled before the fragment is created, because the factory
            // receives draftCollection.
            collectDraft()
            val transaction = supportFragmentManager.beginTransaction()

            val fragment = WithdrawalAccountConfirmFragment.ConfirmFragmentFactory.create(draftCollection)

            fragment.onDismiss = {
                dismissConfirmFragment()
            }

            // With no change against the original, the screen closes with the success toast and
            // sets no result.
            fragment.onConfirm = {
                if(hasChanges()) {

                    showProgress()

                    val body = WithdrawSetBody(
                        payMode = WithdrawPayMode.PAYERMAX.value,
                        null,
                        name = draftCollection.name,
                        phone = if (isPhilippines) draftCollection.phone else null,
                        bankId = draftCollection.bankId.toString(),
                        account = draftCollection.account,
                        withdrawId = draftCollection.nativeWithdrawId
                    )

                    lifecycleScope.launch(Dispatchers.IO) {
                        try {
                            val response =
                                ApiClient.apiService.postWithdrawSet(body).await()
                            withContext(Dispatchers.Main) {
                                hideDialogLoading()
                                if (response.status != DEFAULT_FLAG) {
                                    AppToast.showIfCodeOutOfRange(response.status, response.msg)
                                } else {
                                    // The result sent back is marked NORMAL so the caller sees the
                                    // account as active once the server accepts it.
                                    draftCollection.status = WithdrawBankStatus.NORMAL.status
                                    AppToast.showResource(R.string.withdraw_account_edit_succeed)
                                    Intent().run {
                                        putExtra("data", draftCollection)
                                        setResult(RESULT_OK, this)
                                    }
                                    finish()
                                }
                            }
                        } catch (e: Exception) {
                            withContext(Dispatchers.Main) {
                                hideDialogLoading()
                                AppToast.show(getString(R.string.common_unknowError))
                            }
                        } catch (e: Throwable) {
                            withContext(Dispatchers.Main) {
                                hideDialogLoading()
                                AppToast.show(getString(R.string.common_unknowError))
                            }
                        }
                    }

                } else {
                    AppToast.showResource(R.string.withdraw_account_edit_succeed)
                    finish()
                }
            }

            // The tag lets dismissConfirmFragment, and so onBack, find and remove this fragment
            // later.
            transaction.add(R.id.confirm_container, fragment, WITHDRAWAL_CONFIRM_TAG)
            transaction.commit()
        }

    }

    override fun isCanceledKeyboardOnTouchOutside(): Boolean = true

    /**
     * onCreate passes false to preload the list with no spinner and no popup; passing true shows
     * progress and opens the popup once the banks arrive. A failure only hides the progress, and
     * the old list stays.
     */
    fun fetchWithdrawBanks(isShowChooseBankPopupWindow: Boolean) {
        if (isShowChooseBankPopupWindow) {
            showProgress()
        }
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val response =
                    ApiClient.apiServiceV2.fetchWithdrawBanks()
                        .await()
                withContext(Dispatchers.Main) {
                    hideProgress()
                    if (response.status != 0) {
                        AppToast.showIfCodeOutOfRange(response.status, response.msg)
                    } else {
                        banks.clear()
                        // A null bank list from the server ends as an empty list, not as a
                        // failure.
                        banks.addAll(response.data.banks ?: emptyList())
                        if (isShowChooseBankPopupWindow) {
                            showChooseBankPopupWindow()
                        }
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    hideProgress()
                }
            } catch (e: Throwable) {
                withContext(Dispatchers.Main) {
                    hideProgress()
                }
            }
        }
    }

    /**
     * Returns true only when a confirmation fragment was found and removed, which lets onBack
     * treat one back press as closing it.
     */
    private fun dismissConfirmFragment(): Boolean {
        val findFragmentByTag =
            supportFragmentManager.findFragmentByTag(WITHDRAWAL_CONFIRM_TAG)
        if (findFragmentByTag != null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.remove(findFragmentByTag)
            transaction.commit()
            return true
        }
        return false
    }

    /**
     * Compares the draft with the original field by field, so collectDraft has to run first; bank
     * ids are compared in their string form.
     */
    private fun hasChanges(): Boolean {
        if (isFieldChanged(withdrawCollection.name, draftCollection.name)) {
            return true
        }

        if (isFieldChanged(withdrawCollection.bankId.toString(), draftCollection.bankId.toString())) {
            return true
        }

        if (isFieldChanged(withdrawCollection.account, draftCollection.account)) {
            return true
        }

        if (isPhilippines) {
            if (isFieldChanged(withdrawCollection.phone, draftCollection.phone)) {
                return true
            }
        }

        return false
    }

    /**
     * Counts a field as changed only when it goes from empty to filled, or from one non-empty
     * value to another. Example: ("Ann","Bo") and (null,"Bo") are changes, while ("Ann","") and
     * ("Ann","Ann") are not.
     */
    private fun isFieldChanged(a: String?, b: String?) : Boolean {
        return (!a.isNullOrEmpty() && !b.isNullOrEmpty() && a != b) || (a.isNullOrEmpty() && !b.isNullOrEmpty())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A saved state takes precedence over the intent; requireNotNull throws when neither holds
        // a collection under "data".
        withdrawCollection = if (savedInstanceState != null) {
            requireNotNull(savedInstanceState.getParcelable<WithdrawCollection>("data"))
        } else {
            requireNotNull(intent.extras?.getParcelable<WithdrawCollection>("data"))
        }

        binding = ActivityWithdrawalPayermaxSetBinding.inflate(layoutInflater)
        setContentViewCustom(binding.root)

        binding.bind(withdrawCollection)

        // A bankId that is null or not positive means no bank is saved, so nothing is prefilled
        // and the user must pick one.
        if((withdrawCollection.bankId ?: 0) > 0) {
            selectedBank = WithdrawBankItem(withdrawCollection.bankId.toString(), withdrawCollection.bankCode, withdrawCollection.bankName)
            showBankName(withdrawCollection.bankCode, withdrawCollection.bankName)
        }

        isPhilippines = withdrawCollection.region == WithdrawRegionEnum.PHILIPPINES.value
        binding.phoneNumberLayout.setVisible(isPhilippines)

        binding.toolbar.setNavigationOnClickListener {
            onBack()
        }

        binding.submitButton.setOnClickListener {
            validateAndConfirm(it)
        }

        binding.bankSelector.setOnClickListener {
            showChooseBankPopupWindow()
        }

        // Loads the bank list early so the popup opened from bankSelector already has items.
        fetchWithdrawBanks(false)

    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key is handled on key-up and sent through onBack, so it follows the same
        // fragment and discard rules as the toolbar arrow.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBack()
            true
        } else {
            super.onKeyUp(keyCode, event)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only the original collection is stored, under the key that onCreate reads back; the
        // draft is not saved.
        outState.putParcelable("data", withdrawCollection)
    }

    fun onBack() {

        if (dismissConfirmFragment()) {
            return
        }

        // Reads the current inputs so hasChanges can tell whether leaving would discard edits.
        collectDraft()

        if (hasChanges()) {
            // The lambda runs finish when the user chooses to give up; otherwise the screen stays
            // open for more editing.
            CommonDialog.show(supportFragmentManager, getString(R.string.wallet_setting_withdrawal_give_up_msg), null, null,
                null,
                getString(R.string.wallet_setting_withdrawal_give_up), getString(R.string.wallet_setting_withdrawal_btn_keep_editing),
                null) {
                finish()
            }
        } else {
           finish()
        }
    }

    private fun showBankName(code: String?, bankName: String?) {
        if (!code.isNullOrEmpty()) {

            // Code and name are joined with two spaces, and only the code part is bold. Example:
            // code "AB" and name "X Bank" give "AB  X Bank" with characters 0 to 2 in bold.
            val fullName = "$code  $bankName"
            val spannable = SpannableString(fullName)
            val styleSpan = StyleSpan(Typeface.BOLD)
            spannable.setSpan(styleSpan, 0, code!!.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            binding.bankNameText.text = spannable

        } else {
            binding.bankNameText.text = bankName
        }
    }

    /**
     * Opens with whatever banks holds at that moment, which may still be empty if the preload has
     * not finished.
     */
    fun showChooseBankPopupWindow() {

        val popup = WithdrawBankPopup(this)
        popup.updateItems(banks)
        popup.showAsDropDown(binding.bankSelector)
        // A pick only updates selectedBank and the label; the draft picks it up on the next
        // collectDraft.
        popup.onBankSelected = { item ->
            selectedBank = item
            showBankName(item.code, item.name)
        }
    }

    /**
     * 草稿数据仅保存可修改字段以及部分需要使用的字段，所以基于草稿的数据不能重新作为【原始数据】传入使用。
     */
    private fun collectDraft() {
        // Status, error text, region and withdraw id are copied from the original, while the
        // editable fields come from the views and selectedBank.
        draftCollection.status = withdrawCollection.status
        draftCollection.name = binding.nameInput.text?.toString()
        draftCollection.account = binding.accountInput.text?.toString()
        draftCollection.phone = binding.phoneInput.text?.toString()
        draftCollection.bankName = selectedBank?.name
        // The bank id is parsed with toInt, which throws NumberFormatException if the id string is
        // not numeric.
        draftCollection.bankId = selectedBank?.id?.toInt()
        draftCollection.bankCode = selectedBank?.code
        draftCollection.errorDes = withdrawCollection.errorDes
        draftCollection.region = withdrawCollection.region
        draftCollection.nativeWithdrawId = withdrawCollection.nativeWithdrawId
        draftCollection.nativeWithdrawPayMode = WithdrawPayMode.PAYERMAX.value
    }

}

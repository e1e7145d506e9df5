/*
 * A form screen for editing a withdrawal bank account, driven by one mutable WithdrawBank model
 * read from the "data" extra, or from saved state after recreation. Flags on the model named with
 * Show decide which inputs take part in validation, while selectedBankItem and selectedIdInfo hold
 * the popup choices. The confirm button checks the visible fields, copies the inputs into the
 * model's New fields, and overlays a confirmation fragment; confirming there posts a
 * WithdrawBankManualBody and returns the model as the result. Back presses from the toolbar or the
 * key go through handleBack, and the bank list is fetched quietly on creation so the bank popup
 * has items.
 */
package com.caldetia.android.ui.wallet

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned.SPAN_INCLUSIVE_INCLUSIVE
import android.text.style.StyleSpan
import android.view.KeyEvent
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.caldetia.android.R
import com.caldetia.android.data.body.WithdrawBankManualBody
import com.caldetia.android.data.model.IdInfo
import com.caldetia.android.data.model.ImageBean
import com.caldetia.android.data.model.WithdrawBank
import com.caldetia.android.data.model.WithdrawBankItem
import com.caldetia.android.data.model.WithdrawBanks
import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.databinding.ActivityWithdrawalAccountSetBinding
import com.caldetia.android.ui.binding.loadImage
import com.caldetia.android.ui.binding.loadRoundedImage
import com.caldetia.android.ui.chat.PicturePreviewActivity
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.utils.CommonDialog
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.utils.isNotNullOrEmpty
import com.caldetia.android.ui.utils.pickImage.PickImage
import com.caldetia.android.ui.utils.pickImage.PickImageLoading
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.view.BaseActivity
import com.caldetia.android.ui.wallet.fragment.WithdrawalAccountConfirmFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import wallet.popup.IdInfoPopup
import wallet.popup.WithdrawBankPopup

/**
 * Holds the screen state across the callbacks in onCreate; the withdrawBank model is the one
 * object that the confirm flow, the back flow and saved state all read.
 */
class WithdrawalAccountSetActivity : BaseActivity() {

    /**
     * Filled only by fetchWithdrawBanks, and only when a response carries at least one bank; the
     * contents are then replaced as a whole, so a failed or empty fetch keeps the previous list.
     */
    val bankItems = ArrayList<WithdrawBankItem>()

    /**
     * Null means no bank has been chosen. The confirm check then flags chooseBankLayout, and the
     * bank New fields are written as null.
     */
    private var selectedBankItem: WithdrawBankItem? = null

    lateinit var binding: ActivityWithdrawalAccountSetBinding
    /**
     * Typed values reach this model's New fields only through updateWithdrawBankFromInputs, and
     * the confirm and back paths both call it before reading them.
     */
    lateinit var withdrawBank: WithdrawBank
    var imageUri: Uri? = null
    /**
     * Created in onCreate before any result can arrive, because onActivityResult forwards to it
     * unconditionally.
     */
    lateinit var pickImage: PickImage

    override fun isCanceledKeyboardOnTouchOutside(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Saved state is checked before the intent, so the model kept in onSaveInstanceState wins
        // after recreation. requireNotNull throws if neither source has the parcel; start supplies
        // it.
        withdrawBank = if (savedInstanceState != null) {
            requireNotNull(savedInstanceState.getParcelable<WithdrawBank>("data"))
        } else {
            requireNotNull(intent.extras?.getParcelable<WithdrawBank>("data"))
        }

        binding = ActivityWithdrawalAccountSetBinding.inflate(layoutInflater)

        binding.setWithdrawBank(withdrawBank)

        setContentViewCustom(binding.root)

        // 初始选中
        if (withdrawBank.bankId.isNotNullOrEmpty()) {
            // Rebuilds the current bank as a list item so an already bound bank passes the confirm
            // check and is written back without opening the popup.
            selectedBankItem = WithdrawBankItem(
                withdrawBank.bankId,
                withdrawBank.bankCode,
                withdrawBank.bankName
            )
            showBankName(
                withdrawBank.bankCode,
                withdrawBank.bankName
            )
        }

        // The toolbar arrow shares handleBack with the hardware back key, so both first close the
        // confirmation overlay or ask before discarding edits.
        binding.toolbar.setNavigationOnClickListener {
            handleBack()
        }

        // With no stored picture, tapping the statement image opens the picker and the edit icon
        // stays hidden; with one, tapping opens a full preview and only the edit icon or sample
        // image start a new pick.
        if (withdrawBank.picShow == true) {
            if (withdrawBank.pic.isNullOrEmpty()) {
                binding.editPicIv.setVisible(false)
                binding.statementIv.setOnClickListener {
                    showImageSelectList()
                }
            } else {
                binding.editPicIv.setVisible(true)
                binding.statementIv.loadImage(withdrawBank.pic)
                binding.statementIv.setOnClickListener {
                    startActivity(
                        Intent(this, PicturePreviewActivity::class.java)
                            .putExtra("data", ImageBean(withdrawBank.pic, null, null))
                    )
                }
            }

            // The sample image is drawn with rounded corners of 12 and also opens the picker.
            binding.statementSimpleIv.loadRoundedImage(withdrawBank.simplePic, 12)
            binding.statementSimpleIv.setOnClickListener {
                showImageSelectList()
            }
        }

        // Only the first returned photo is used; a null or empty list leaves the stored picture
        // state unchanged.
        pickImage = PickImage(
            this@WithdrawalAccountSetActivity,
            false,
            { photos, _ ->
                photos?.firstOrNull()?.let { photo ->
                imageUri = photo.uri
                withdrawBank.picUriStr = photo.uri?.toString()
                // The preview is updated and the uri is kept in withdrawBank.picUriStr, which the
                // completeness check reads along with pic.
                binding.statementIv.loadImage(photo.path ?: photo.uri.toString())
                }
            },
            object : PickImageLoading {
                override fun showLoading() {
                    this@WithdrawalAccountSetActivity.showProgress()
                }

                override fun hideLoading() {
                    this@WithdrawalAccountSetActivity.hideProgress()
                }
            })

        // The edit icon listener is set whatever picShow is, but the icon is only made visible in
        // the branch with a stored picture.
        binding.editPicIv.setOnClickListener {
            showImageSelectList()
        }

        // Every check runs even after one fails, so all missing fields are marked through
        // isSelected in one tap and a single toast is shown.
        binding.confirmBtn.setOnClickListener {
            // 统计填写的信息是否完整
            var isFull: Boolean = true

            // At most one of the ID type and ID number is marked at a time: a missing type takes
            // precedence, and the number is checked only once a type is chosen.
            if (withdrawBank.idInfoShow == true) {
                if (withdrawBank.selectedIdInfo == null) {
                    binding.idTypeLayout.isSelected = true
                    binding.idEt.isSelected = false
                    isFull = false
                } else if (getIdValueText().isNullOrEmpty()) {
                    binding.idEt.isSelected = true
                    binding.idTypeLayout.isSelected = false
                    isFull = false
                } else {
                    binding.idEt.isSelected = false
                    binding.idTypeLayout.isSelected = false
                }
            }

            // A text field is marked only when its Show flag is true and the text is empty; any
            // other case clears the mark. Whitespace counts as filled.
            if (withdrawBank.userNameShow == true && binding.userNameEt.text?.toString().isNullOrEmpty()) {
                binding.userNameEt.isSelected = true
                isFull = false
            } else {
                binding.userNameEt.isSelected = false
            }

            // A bank is required whatever the model's flags say.
            if (selectedBankItem == null) {
                binding.chooseBankLayout.isSelected = true
                isFull = false
            } else {
                binding.chooseBankLayout.isSelected = false
            }

            if (withdrawBank.bankBranchShow == true && binding.bankBranchEt.text?.toString().isNullOrEmpty()) {
                binding.bankBranchEt.isSelected = true
                isFull = false
            } else {
                binding.bankBranchEt.isSelected = false
            }

            if (withdrawBank.bankNoShow == true && binding.bankNoEt.text?.toString().isNullOrEmpty()) {
                binding.bankNoEt.isSelected = true
                isFull = false
            } else {
                binding.bankNoEt.isSelected = false
            }

            if (withdrawBank.emailShow == true && binding.emailEt.text?.toString().isNullOrEmpty()) {
                binding.emailEt.isSelected = true
                isFull = false
            } else {
                binding.emailEt.isSelected = false
            }

            // The picture has no marked state and only blocks through the toast; either a newly
            // picked uri or an existing pic satisfies it.
            if (withdrawBank.picShow == true) {
                if (withdrawBank.picUriStr == null && withdrawBank.pic.isNullOrEmpty()) {
                    isFull = false
                }
            }

            if (!isFull) {
                AppToast.showResource(R.string.wallet_withdrawalAccountSetCompletion)
                return@setOnClickListener
            }

            // Inputs are copied only after every check passes, so the confirmation fragment is
            // built from the New fields.
            updateWithdrawBankFromInputs()

            // The fragment is added on top of the form and tagged with its class name, which is
            // the tag removeConfirmFragment looks up.
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.fragmentContainer,
                    WithdrawalAccountConfirmFragment.ConfirmFragmentFactory.create(withdrawBank).apply {
                        // The url handed back by the fragment becomes both the pic of the posted
                        // body and the argument to onConfirmChange.
                        this.onConfirmListener = { picUrl: String? ->
                            showProgress()
                            postWithdrawBankManual(picUrl)
                        }
                        this.onCancelListener = {
                            removeConfirmFragment()
                        }
                    },
                    WithdrawalAccountConfirmFragment::class.java.simpleName
                )
                .commit()
        }

        // Before the popup opens, the typed number is stored on the current type, so switching to
        // another type and back restores what was entered.
        binding.idTypeLayout.setOnClickListener {
            withdrawBank.selectedIdInfo?.valueNew = getIdValueText()
            val popup = IdInfoPopup(this)
            val idInfoList = withdrawBank.idInfoList
            popup.adapter.addData(idInfoList)
            // Lists of more than seven types are capped at 260 dp so they scroll; for example 8
            // entries give dip(260) and 7 wrap their content.
            popup.binding.recyclerView.layoutParams.height = when {
                idInfoList.isNullOrEmpty().not() -> {
                    if (idInfoList!!.size > 7) {
                        dip(260)
                    } else {
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                }
                else -> {
                    ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }
            popup.showAsDropDown(binding.idTypeLayout)
            // 当用户选择一个证件类型之后，我们需要让按钮上出现证件类型的文字，同时底部的输入框也出现，让用户输入证件号码。
            popup.onIdInfoSelected = { idInfo: IdInfo ->
                selectIdInfo(idInfo)
            }
        }

        binding.chooseBankLayout.setOnClickListener {
            showChooseBankPopupWindow()
        }

        // 回显证件信息
        if (withdrawBank.idInfoShow == true) {
            // Each entry's valueNew starts from its stored value, so untouched numbers are posted
            // unchanged; if several entries are marked selected, the last one in the list is used.
            if (withdrawBank.idInfoList.isNullOrEmpty().not()) {
                // 查找是否有 selected 的证件
                var selectedIdInfo: IdInfo? = null

                withdrawBank.idInfoList!!.forEach {
                    // 每次记录旧的值
                    it.valueNew = it.value
                    if (it.selected == true) selectedIdInfo = it
                }

                // Without a preselected type, the label shows the placeholder in grey and the
                // number field is emptied and hidden until a type is picked.
                if (selectedIdInfo == null) {
                    // 如果没有选择则手动显示空的
                    binding.idTypeTv.text = getLitaString(R.string.wallet_IDcardType)
                    binding.idTypeTv.setTextColor(Color.parseColor("#999999"))

                    binding.idEt.setText("")
                    binding.idEt.setVisible(false)
                } else {
                    // 如果有选择则选择
                    selectIdInfo(selectedIdInfo!!)
                }
            }
        }

        // 进来后静默加载一次，用于更新银行列表
        fetchWithdrawBanks(false)
    }

    /**
     * Used both by the popup callback and by the initial restore; it shows that type's saved
     * valueNew in the number field, with the type's desc as hint.
     */
    fun selectIdInfo(idInfo: IdInfo) {
        withdrawBank.selectedIdInfo = idInfo
        binding.idTypeTv.text = idInfo.name
        binding.idTypeTv.setTextColor(Color.parseColor("#000000"))

        binding.idEt.setText(idInfo.valueNew)
        binding.idEt.hint = idInfo.desc
        binding.idEt.setVisible(true)
    }

    /**
     * Null when the field has no text object; callers treat null and empty alike.
     */
    private fun getIdValueText() = binding.idEt.text?.toString()

    // 显示银行列表
    fun showChooseBankPopupWindow() {
        // The popup shows bankItems as they are now; if the quiet fetch has not finished, that may
        // be an empty list.
        val popup = WithdrawBankPopup(this@WithdrawalAccountSetActivity)
        popup.updateItems(bankItems)
        popup.showAsDropDown(binding.chooseBankLayout)

        popup.onBankSelected = {
            selectedBankItem = it
            showBankName(it.code, it.name)
        }
    }

    // @Param code  可空
    // @Param name  可空
    private fun showBankName(code: String?, name: String?) {
        // A non-empty code is shown bold before the name with two spaces between, e.g. code "ABC"
        // and name "Bank X" give "ABC  Bank X" with the first three characters bold; otherwise
        // only the name is shown.
        if (code?.isNotNullOrEmpty() == true) {
            val text = SpannableString("$code  $name").apply {
                setSpan(StyleSpan(Typeface.BOLD), 0, code.length, SPAN_INCLUSIVE_INCLUSIVE)
            }
            binding.bankNameTv.text = text
        } else {
            binding.bankNameTv.text = name
        }
    }

    /**
     * Forwarding lets the picker receive camera or gallery results started from this activity.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        pickImage.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 更新完成后保存用户输入的值。
     */
    private fun updateWithdrawBankFromInputs() {
        // Writes every input into the New fields whatever the Show flags are; the bank fields come
        // from the popup choice, not from text.
        withdrawBank.userNameNew = binding.userNameEt.text?.toString()
        withdrawBank.bankNameNew = selectedBankItem?.name
        withdrawBank.bankCodeNew = selectedBankItem?.code
        withdrawBank.bankIdNew = selectedBankItem?.id

        withdrawBank.bankBranchNew = binding.bankBranchEt.text?.toString()
        withdrawBank.bankNoNew = binding.bankNoEt.text?.toString()
        withdrawBank.emailNew = binding.emailEt.text?.toString()

        withdrawBank.selectedIdInfo?.valueNew = getIdValueText()
    }

    /**
     * The flag controls both the progress indicator and whether the bank popup opens once a
     * non-empty list arrives; onCreate passes false.
     */
    fun fetchWithdrawBanks(isShowChooseBankPopupWindow: Boolean) {
        if (isShowChooseBankPopupWindow) showProgress()
        // The request runs on the IO dispatcher, and every view or list change is switched back to
        // Main.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val response: HttpResponse<WithdrawBanks> =
                    ApiClient.apiService.fetchWithdrawBanks().await()
                withContext(Dispatchers.Main) {
                    if (isShowChooseBankPopupWindow) hideProgress()
                    // The banks of the response are copied into one list.
                    val fetchBankItems = ArrayList<WithdrawBankItem>()
                    if (response.data?.banks.isNullOrEmpty().not()) {
                        response.data!!.banks!!.forEach { bank ->
                                fetchBankItems.add(bank)
                        }
                    }

                    if (fetchBankItems.isNullOrEmpty().not()) {
                        bankItems.clear()
                        bankItems.addAll(fetchBankItems)
                        if (isShowChooseBankPopupWindow) showChooseBankPopupWindow()
                    }
                }
            } catch (e: Exception) {
                // The error toast appears even for the quiet fetch started in onCreate.
                withContext(Dispatchers.Main) {
                    hideProgress()
                    AppToast.show(getLitaString(R.string.common_unknowError))
                }
            } catch (e: Throwable) {
                withContext(Dispatchers.Main) {
                    hideProgress()
                    AppToast.show(getLitaString(R.string.common_unknowError))
                }
            }
        }
    }

    /**
     * Reads only the New fields and the selected ID type, so updateWithdrawBankFromInputs must
     * have run first; the confirm flow guarantees this. The caller shows the progress and this
     * method hides it on both outcomes.
     */
    fun postWithdrawBankManual(idImageUrl: String?) {
        val body = WithdrawBankManualBody(
            userName = withdrawBank.userNameNew,
            bankName = withdrawBank.bankNameNew,
            bankBranch = withdrawBank.bankBranchNew,
            bankCode = withdrawBank.bankCodeNew,
            bankNo = withdrawBank.bankNoNew,
            email = withdrawBank.emailNew,
            pic = idImageUrl,
            idType = withdrawBank.selectedIdInfo?.type,
            idValue = withdrawBank.selectedIdInfo?.valueNew,
            bankId = withdrawBank.bankIdNew
        )

        lifecycleScope.launch(Dispatchers.IO) {
            try {
                ApiClient.apiService.postWithdrawBankManual(body).await()
                withContext(Dispatchers.Main) {
                    hideProgress()
                    AppToast.show(getLitaString(R.string.wallet_withdrawalAccountSetCompleted))

                    // The intent is built before the change is applied. Because putExtra parcels
                    // the object, the returned copy may still carry the earlier isChanged value.
                    val data = Intent().putExtra("data", withdrawBank)
                    // The model is told of the accepted change before the result is set and the
                    // activity finishes.
                    withdrawBank.onConfirmChange(idImageUrl)
                    setResult(RESULT_OK, data)
                    finish()
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    hideProgress()
                    AppToast.show(getLitaString(R.string.common_unknowError))
                }
            }
        }
    }

    /**
     * Handles back on key up and returns true so the default finish does not also run.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBack()
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    /**
     * Saves the model as it stands; text typed since the last updateWithdrawBankFromInputs is not
     * copied here.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(
            "data",
            withdrawBank
        )
    }

    /**
     * An open confirmation overlay is closed first and nothing else happens. Otherwise the inputs
     * are copied and isChanged decides between finishing at once and a dialog whose positive
     * button finishes.
     */
    fun handleBack() {
        if (removeConfirmFragment()) return

        updateWithdrawBankFromInputs()
        if (withdrawBank.isChanged()) {
            // 提示
            CommonDialog.show(
                supportFragmentManager,
                title = getString(R.string.wallet_common_giveUpPopupTitle),
                negativeButtonText = getString(R.string.wallet_common_giveUpPopupNegativeButton),
                positiveButtonText = getString(R.string.wallet_common_giveUpPopupPositiveButton),
                onClickPositiveButton = {
                finish()
            })
        } else {
            finish()
        }
    }

    /** Lets the user take or pick the statement picture. */
    fun showImageSelectList() {
        pickImage.showDefaultPickDialog(supportFragmentManager)
    }

    /**
     * Returns true when an overlay was removed, which tells handleBack that the press is used up.
     */
    fun removeConfirmFragment(): Boolean {
        supportFragmentManager.findFragmentByTag(WithdrawalAccountConfirmFragment::class.java.simpleName)
            .apply {
                if (this != null) {
                    supportFragmentManager.beginTransaction()
                        .remove(this)
                        .commit()
                    return true
                } else {
                    return false
                }
            }
    }

    companion object {
        /**
         * Launches for a result with the model under "data"; on success the same key carries the
         * updated model back with RESULT_OK.
         */
        fun start(activity: Activity, withdrawBank: WithdrawBank, requestCode: Int) {
            val intent = Intent(activity, WithdrawalAccountSetActivity::class.java)
            intent.putExtra("data", withdrawBank)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}

package com.caldetia.android.ui.wallet

import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import com.caldetia.android.R
import com.caldetia.android.ui.utils.FileUtils
import com.caldetia.android.ui.view.AppToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

internal fun WithdrawalAccountSetActivity.confirmWithdrawBank() {
    // Unchanged account data skips any request and closes the screen after a toast.
    if (!withdrawBank.isChanged()) {
        AppToast.show(R.string.withdrawal_account_not_changed)
        finish(); return
    }
    if (withdrawBank.picShow == true) {
        // No new local image picked, so the existing pic value is resent without uploading.
        if (withdrawBank.picUriStr == null) {
            showDialogLoading()
            postWithdrawBankManual(withdrawBank.pic); return
        }
        // If the file cannot be resolved this returns before the loading dialog is shown.
        val file = FileUtils.getFile(this, imageUri) ?: return
        showDialogLoading()
        val uploadFile = FileProvider.getUriForFile(applicationContext, "com.caldetia.android.provider", file)
        val reqFile = RequestBody.create(contentResolver.getType(uploadFile)?.toMediaTypeOrNull(), file)
        val body = MultipartBody.Part.createFormData("file", file.name, reqFile)
        // Upload runs on IO; uploadPic runs on the activity so results can reach it.
        lifecycleScope.launch(Dispatchers.IO) { uploadPic(body) }
    } else { showDialogLoading(); postWithdrawBankManual(withdrawBank.pic) }
}

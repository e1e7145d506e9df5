/*
 * Shows a dialog that is narrower than the screen by dip(48) and closes on an outside touch. It
 * reports an exposure event when its view is created and hands clicks on the coupon text to
 * ActionClickListener3. The binding is assigned while the root view is inflated and read in
 * onViewCreated, so it is valid only after getRootView has run.
 */
package com.caldetia.android.ui.coupon.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.media3.common.g_2
import com.caldetia.android.R
import com.caldetia.android.data.body.TalentFullShow
import com.caldetia.android.databinding.DialogUserBackCouponBinding
import com.caldetia.android.ui.chat.adapter.ActionClickListener3
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.view.BaseDialogFragment
import java.util.concurrent.CopyOnWriteArrayList

class UserBackCouponDialog: BaseDialogFragment() {

    companion object Companion {
       const val DEFAULT_INT = 0



    }

    lateinit var binding: DialogUserBackCouponBinding



    override fun getDialogWidth() = screenWidthPx() - dip(48)


    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Inflated without attaching, so the caller adds the returned view.
        return inflater.inflate(R.layout.dialog_user_back_coupon, container, false).also {
            binding = DialogUserBackCouponBinding.bind(it)


        }
    }

    override fun isCanceledOnTouchOutside(): Boolean {
       return true
    }



    /**
     * Runs on every view creation, so a recreated dialog reports the exposure again.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

       val talentShows: CopyOnWriteArrayList<TalentFullShow> = LoggerUtils.talentShows

        //弹窗曝光
        g_2.report("USER_RECALL_POP_SHOW")

        with(binding){

            //弹窗按钮点击
            couponText.setOnClickListener(ActionClickListener3(this@UserBackCouponDialog, 2))


        }

    }


}

/*
 * Builds the About screen: it inflates the view binding, sets it as content and wires the toolbar
 * back button and the row click listeners. It then fills the version text from the current user
 * id. The broadcaster agreement and community guideline rows depend on global configs fetched
 * asynchronously: a row is shown and made clickable only when its config string is non-empty.
 */
package com.caldetia.android.ui.settings

import android.os.Bundle
import androidx.appcompat.app.o
import android.view.View

import com.facebook.login.widget.d_2
import com.caldetia.android.R
import com.caldetia.android.databinding.ActivityAboutBinding
import com.caldetia.android.ui.chat.adapter.ActionClickListener2
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.GlobalConfigsHelper
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.BaseActivity
import app.reply.ActivityClickListener

class AboutActivity : BaseActivity() {

    private lateinit var mViewBinding : ActivityAboutBinding

    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must be inflated before setContentViewCustom, because its root is the view
        // that gets installed.
        mViewBinding = ActivityAboutBinding.inflate(layoutInflater)

        setContentViewCustom(mViewBinding.root)

        // The method reference fits setNavigationOnClickListener because onBackBtnClick takes a
        // View.
        mViewBinding.toolbar.setNavigationOnClickListener(::onBackBtnClick)

        // The current user id is turned into a string and trimmed before it joins the two fixed
        // strings passed to o.d.
        mViewBinding.versionText.text = getLitaString(R.string.about_version_prefix, o.d("1.211_0", CurrentUserHelper.currentUserId.toString().trim(), "0_2020000367"))

        mViewBinding.serviceAgreementLayout.setOnClickListener(d_2(this, 7))

        mViewBinding.aboutUsLayout.setOnClickListener(ActivityClickListener(this, 12))

        // If the callback gets null configs, both rows keep whatever visibility the layout gives
        // them.
        GlobalConfigsHelper.getInstance().fetchGlobalConfigs { globalConfigs ->
            globalConfigs?.let {
                // A null or empty anchor_agreement, for example "", hides the row. Any other value
                // shows it and attaches a listener that captures these configs.
                if (globalConfigs.anchor_agreement.isNullOrEmpty()) {
                    mViewBinding.broadcasterAgreementLayout.setVisible(false)
                }else {
                    mViewBinding.broadcasterAgreementLayout.setVisible(true)
                    mViewBinding.broadcasterAgreementLayout.setOnClickListener(AgreementLinkListener(this, globalConfigs))
                }

                // The community guideline row is controlled by square_dancing in the same way, and
                // its listener also receives the fetched configs.
                if (globalConfigs.square_dancing.isNullOrEmpty()) {
                    mViewBinding.communityGuidelineLayout.setVisible(false)
                }else {
                    mViewBinding.communityGuidelineLayout.setVisible(true)
                    mViewBinding.communityGuidelineLayout.setOnClickListener(AboutLinkClickListener(this, globalConfigs))
                }
            }
        }

        mViewBinding.squareLayout.setOnClickListener(ActionClickListener2(this, 8))

    }

    fun onBackBtnClick(view : View) {
        finish()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}

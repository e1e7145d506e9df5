package com.caldetia.android.ui.settings

import android.os.Bundle
import com.caldetia.android.R
import com.caldetia.android.ui.view.BaseActivity

/**
 * The profile settings screen that the settings profile row opens with a plain Intent.
 */
class ProfileSettingsActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_settings)
    }
}

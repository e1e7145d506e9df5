/*
 * Inflates its view binding, sets the binding's root as the content view, hands the binding's top
 * spacer to the base activity as the status-bar space view, and closes the screen when the
 * toolbar's navigation icon is tapped.
 */
package com.caldetia.android.ui.user

import android.os.Bundle
import android.view.View

import com.caldetia.android.databinding.ActivityAccountDeletedBinding
import com.caldetia.android.ui.view.BaseActivity

class AccountDeletedActivity : BaseActivity() {

    companion object {

        const val defaultCode = 0

    }

    override fun getStateBarSpaceView(): View = mViewBinding.topSpaceView

    lateinit var mViewBinding: ActivityAccountDeletedBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mViewBinding = ActivityAccountDeletedBinding.inflate(layoutInflater)
        setContentViewCustom(mViewBinding.root)

        mViewBinding.toolbar.setNavigationOnClickListener { this.finish() }
    }

}

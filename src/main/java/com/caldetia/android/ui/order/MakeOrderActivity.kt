/*
 * Hosts the order-making screen around a MakeOrder that Starter passes under the "data" extra. The
 * activity keeps it in makeOrder, writes it back under the same key on save, and hands it to
 * MakeOrderFragment when the container is empty. Without a MakeOrder the layout is shown with no
 * fragment.
 */
package com.caldetia.android.ui.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.caldetia.android.R
import com.caldetia.android.data.model.MakeOrder
import com.caldetia.android.ui.order.fragment.MakeOrderFragment
import com.caldetia.android.ui.view.BaseActivity

class MakeOrderActivity : BaseActivity() {

    lateinit var mViewBinding: com.caldetia.android.databinding.ActivityMakeOrderBinding

    override fun getStateBarSpaceView(): View = mViewBinding.divider

    var makeOrder: MakeOrder? = null

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A saved state takes priority over the intent, so a recreated activity uses the MakeOrder
        // stored by onSaveInstanceState.
        if (savedInstanceState != null) {
            makeOrder = savedInstanceState.getParcelable("data")
        } else {
            intent.extras?.let { makeOrder = it.getParcelable("data") }
        }
        mViewBinding = com.caldetia.android.databinding.ActivityMakeOrderBinding.inflate(layoutInflater)
        // getStateBarSpaceView reads the lateinit binding, so calling it before the inflate above
        // would throw.
        setContentViewCustom(mViewBinding.root)

        makeOrder?.apply {
            // The fragment is added only when the container holds none; on recreation after a
            // saved state the restored fragment is kept.
            if (supportFragmentManager.findFragmentById(R.id.make_order_fragment) == null) {
                // commitAllowingStateLoss lets the add go through even after state has been saved,
                // but then the addition is not kept in that saved state.
                supportFragmentManager.beginTransaction()
                    .add(R.id.make_order_fragment, MakeOrderFragment.createInstance(this))
                    .commitAllowingStateLoss()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        makeOrder?.apply {
            outState.putParcelable("data", this)
        }

    }

    object Starter {
        fun start(context: Context, makeOrder: MakeOrder) {
            val intent = Intent(context, MakeOrderActivity::class.java).apply {
                putExtra("data", makeOrder)
            }
            context.startActivity(intent)
        }
    }
}

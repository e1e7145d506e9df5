/*
 * Shows the order list in the flContainer frame with light system bars, and posts an
 * UpdateOrderEvent on the default EventBus when the app comes back to the foreground on this
 * screen. In onCreate it adds itself to the registry from ListenerRegistryProvider, and in
 * onDestroy it removes itself before super. The registry therefore holds the activity only while
 * it is alive.
 */
package com.caldetia.android.ui.order

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.caldetia.android.R
import com.caldetia.android.databinding.ActivityMyOrderBinding
import com.caldetia.android.event.UpdateOrderEvent
import com.caldetia.android.ui.common.AppForegroundListener
import com.caldetia.android.ui.order.fragment.MyOrderFragment
import com.caldetia.android.ui.view.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import registry.ListenerRegistryProvider

@AndroidEntryPoint
class OrderListActivity : Hilt_OrderListActivity(), AppForegroundListener {

    /**
     * The classes are compared, so the event is posted only when the foregrounded activity is an
     * OrderListActivity, not when the app returns on another screen.
     */
    override fun onAppForeground(activity: Activity) {
        if(activity.javaClass == OrderListActivity::class.java) {
            EventBus.getDefault().post(UpdateOrderEvent())
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.backgroundColor)
            .navigationBarColor(R.color.colorWhite)
            .navigationBarDarkIcon(true)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val rootView: View = layoutInflater.inflate(R.layout.activity_my_order, null, false)
        val binding = ActivityMyOrderBinding.bind(rootView)
        setContentViewCustom(binding.root)

        initImmersionBar()
        supportFragmentManager.beginTransaction()
            .apply {
                add(R.id.flContainer, MyOrderFragment())
            }
            .commit()

        ListenerRegistryProvider.get(this)
            .add(this)
    }

    override fun onDestroy() {
        ListenerRegistryProvider.get(this)
            .remove(this)
        super.onDestroy()
    }
}

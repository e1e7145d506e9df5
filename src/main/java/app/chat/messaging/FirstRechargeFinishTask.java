/*
 * Runnable that ends the first-recharge flow in FirstRechargeHelper and then posts a
 * FinishFirstRechargeEvent on the default EventBus, so the helper has already run when the event
 * is handled.
 */
package app.chat.messaging;

import com.caldetia.android.event.FinishFirstRechargeEvent;
import com.caldetia.android.ui.firstRecharge.FirstRechargeHelper;

import org.greenrobot.eventbus.EventBus;

public final class FirstRechargeFinishTask implements Runnable {
    @Override
    public final void run() {
        FirstRechargeHelper firstRechargeHelper = FirstRechargeHelper.INSTANCE;
        firstRechargeHelper.onFinishFirstRecharge();
        EventBus.getDefault().post(new FinishFirstRechargeEvent());
    }
}

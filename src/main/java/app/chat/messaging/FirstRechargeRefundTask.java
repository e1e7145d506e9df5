/*
 * Runnable that marks first-order refund info as needing a refresh and then asks
 * FirstRechargeHelper to fetch it, in that order.
 */
package app.chat.messaging;

import com.caldetia.android.ui.firstRecharge.FirstRechargeHelper;

public final class FirstRechargeRefundTask implements Runnable {
    @Override
    public final void run() {
        FirstRechargeHelper firstRechargeHelper = FirstRechargeHelper.INSTANCE;
        firstRechargeHelper.setNeedRefreshRefundInfo(true);
        firstRechargeHelper.fetchFirstOrderRefundInfo();
    }
}

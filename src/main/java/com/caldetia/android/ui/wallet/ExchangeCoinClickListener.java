/*
 * Click handler that passes the view to ClickTracker, then opens ExchangeCoinRecordActivity from
 * the view's context.
 */
package com.caldetia.android.ui.wallet;

import android.content.Context;
import android.content.Intent;
import android.view.View;

public final class ExchangeCoinClickListener implements View.OnClickListener {
   @Override
   public final void onClick(View view) {
      int flag = ExchangeCoinActivity.NONE_FLAG;
      tracking.ClickTracker.trackViewOnClick(view);
      Context context = view.getContext();
      // No activity is started when the view has no context.
      if (context != null) {
         context.startActivity(new Intent(context, ExchangeCoinRecordActivity.class));
      }
   }
}

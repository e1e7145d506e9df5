/*
 * Shows a dialog whose title embeds a bold WhatsApp label and whose message shows phoneNumber.
 * onViewCreated binds the views, formats the title, and wires three buttons: close only hides,
 * while confirm and cancel first notify the optional callback, then hide. The message text is
 * refreshed on every resume, so callers set phoneNumber and listener before showing the dialog.
 */
package com.caldetia.android.ui.login;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.caldetia.android.R;
import com.caldetia.android.base.BaseFragmentDialog;
import com.caldetia.android.ui.utils.ResourceUtil;

public class WhatsAppSendSMSDialog extends BaseFragmentDialog {
  /**
   * May stay null; clicks read it at tap time, so it can be set any time before a button is
   * pressed.
   */
  public WhatsAppSendSMSCallback listener;
  public ImageView closeView;
  /**
   * Read only in onResume; a change after that appears only at the next resume, and null shows
   * empty text.
   */
  public String phoneNumber;
  public TextView titleView;
  public TextView messageView;
  public TextView confirmView;
  public TextView cancelView;

  /**
   * 弹窗交互回调
   */
  public interface WhatsAppSendSMSCallback {
    void onConfirmed();

    void onAltChannelSelected();
  }

  @Override
  public final int getLayoutResId() {
    return R.layout.dialog_whatsapp_send_sms;
  }

  @Override
  public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Taps outside the dialog leave it open; the three buttons hide it through tryHide.
    setCanceledOnTouchOutside(false);

    RelativeLayout dialogView = view.findViewById(R.id.dialog_layout);
    closeView = view.findViewById(R.id.close_icon);
    titleView = view.findViewById(R.id.title_text);
    messageView = view.findViewById(R.id.message_text);
    confirmView = view.findViewById(R.id.confirm_btn);
    cancelView = view.findViewById(R.id.cancel_btn);

    // 文案处理
    String color = "#242633";
    // The WhatsApp label is wrapped in bold font markup and passed as the format argument, so the
    // title string needs one placeholder for it.
    String phoneRichText =
        "<font color='"+color+"'><b>"+ResourceUtil.getString(R.string.whatsapp)+"</b> </font>";
    // API 24 and later take one formatting path and older versions another; both get the same
    // template and marked-up argument.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      titleView.setText(androidx.core.app.k_2.d(
          ResourceUtil.getString(R.string.abtest_whatsapp, phoneRichText)));
    } else {
      c6.HtmlText.setFormatted(R.string.abtest_whatsapp, new Object[]{phoneRichText}, titleView);
    }

    // 事件
    closeView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Each click is reported to the tracker before the dialog reacts.
        tracking.ClickTracker.trackViewOnClick(v);
        tryHide();
      }
    });
    confirmView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        tracking.ClickTracker.trackViewOnClick(v);
        // With no listener set, confirm still hides the dialog without any callback.
        if (listener != null) {
          listener.onConfirmed();
        }
        tryHide();
      }
    });
    cancelView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        tracking.ClickTracker.trackViewOnClick(v);
        if (listener != null) {
          // Cancel reports the alternative choice rather than plain dismissal, unlike the close
          // icon.
          listener.onAltChannelSelected();
        }
        tryHide();
      }
    });
  }

  @Override
  public final void onResume() {
    super.onResume();
    // Runs on every resume, so returning to the dialog shows the latest phoneNumber.
    messageView.setText(phoneNumber);
  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();
  }
}

package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

/**
 * View binding for activity_pay_voice_chat.xml: the views that its callers use.
 */
public final class ActivityPayVoiceChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView voiceMuteHint;

  private ActivityPayVoiceChatBinding(@NonNull LinearLayout rootView,
      @NonNull TextView voiceMuteHint) {
    this.rootView = rootView;
    this.voiceMuteHint = voiceMuteHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayVoiceChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayVoiceChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pay_voice_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayVoiceChatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.voiceMuteHint;
      TextView voiceMuteHint = ViewBindings.findChildViewById(rootView, id);
      if (voiceMuteHint == null) {
        break missingId;
      }

      return new ActivityPayVoiceChatBinding((LinearLayout) rootView, voiceMuteHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

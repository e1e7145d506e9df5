/*
 * Binds the start-live layout, the largest of these bindings. bind resolves twenty-six child views
 * of mixed types (an EditText, ImageViews, TextViews, LinearLayouts and a RelativeLayout) under a
 * LinearLayout root. It hands them positionally to the private constructor. Both inflate overloads
 * create the tree and delegate to bind. The lookups share one id variable that records the current
 * step, so only the first absent view appears in the thrown message. Most parameters are TextViews
 * or ImageViews, so the new-call arguments must track the constructor exactly, since a swap
 * between same-typed views still compiles.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

/**
 * View binding for fragment_start_live.xml: the views that its callers use.
 */
public final class FragmentStartLiveBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only EditText here and the first id checked, so a layout lacking it reports etTitle before
   * anything else.
   */
  @NonNull
  public final EditText etTitle;

  @NonNull
  public final TextView groupNotificationTip;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCoverIcon;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final ImageView ivNotificationSwitch;

  @NonNull
  public final ImageView ivPreviewBg;

  @NonNull
  public final ImageView ivResultPic;

  /**
   * Bound as a TextView; bind accepts only a TextView or subclass under this id.
   */
  @NonNull
  public final TextView layoutContent;

  /**
   * Four LinearLayouts are bound (llCameraPreview, llCameraType, llFlatCameraType and llObsType);
   * each lookup requires a LinearLayout or subclass under its id.
   */
  @NonNull
  public final LinearLayout llCameraPreview;

  @NonNull
  public final LinearLayout llCameraType;

  @NonNull
  public final LinearLayout llFlatCameraType;

  @NonNull
  public final LinearLayout llObsType;

  /**
   * Bound as a TextView, so the layout must declare a TextView or subclass under rlPhoneType.
   */
  @NonNull
  public final TextView rlPhoneType;

  /**
   * The only RelativeLayout among the bound views; a different layout class under rlResultAllView
   * fails the typed assignment in bind.
   */
  @NonNull
  public final RelativeLayout rlResultAllView;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvCameraToggle;

  @NonNull
  public final TextView tvSelectDevice;

  @NonNull
  public final TextView tvStartLive;

  @NonNull
  public final TextView tvSwitchCamera;

  @NonNull
  public final TextView tvSwitchCameraShadow;

  @NonNull
  public final TextView tvSwitchObs;

  @NonNull
  public final TextView w;

  @NonNull
  public final TextView tvRoomName;

  /**
   * tvPushUrlPart1 and tvPushUrlPart2 are separate TextViews. The binding sets no text, so
   * whatever they display comes from the layout or from callers.
   */
  @NonNull
  public final TextView tvPushUrlPart1;

  @NonNull
  public final TextView tvPushUrlPart2;

  private FragmentStartLiveBinding(@NonNull LinearLayout rootView, @NonNull EditText etTitle,
      @NonNull TextView groupNotificationTip, @NonNull ImageView ivClose,
      @NonNull ImageView ivCoverIcon, @NonNull ImageView ivMic,
      @NonNull ImageView ivNotificationSwitch, @NonNull ImageView ivPreviewBg,
      @NonNull ImageView ivResultPic, @NonNull TextView layoutContent,
      @NonNull LinearLayout llCameraPreview, @NonNull LinearLayout llCameraType,
      @NonNull LinearLayout llFlatCameraType, @NonNull LinearLayout llObsType,
      @NonNull TextView rlPhoneType, @NonNull RelativeLayout rlResultAllView,
      @NonNull TextView tvAction, @NonNull TextView tvCameraToggle,
      @NonNull TextView tvSelectDevice, @NonNull TextView tvStartLive,
      @NonNull TextView tvSwitchCamera, @NonNull TextView tvSwitchCameraShadow,
      @NonNull TextView tvSwitchObs, @NonNull TextView w, @NonNull TextView tvRoomName, @NonNull TextView tvPushUrlPart1, @NonNull TextView tvPushUrlPart2) {
    // Assignments are not in parameter order: rootView and the last three parameters are stored
    // first. Each final field is set once, so the order carries no meaning.
    this.rootView = rootView;
    this.tvPushUrlPart2 = tvPushUrlPart2;
    this.tvPushUrlPart1 = tvPushUrlPart1;
    this.tvRoomName = tvRoomName;
    this.etTitle = etTitle;
    this.groupNotificationTip = groupNotificationTip;
    this.ivClose = ivClose;
    this.ivCoverIcon = ivCoverIcon;
    this.ivMic = ivMic;
    this.ivNotificationSwitch = ivNotificationSwitch;
    this.ivPreviewBg = ivPreviewBg;
    this.ivResultPic = ivResultPic;
    this.layoutContent = layoutContent;
    this.llCameraPreview = llCameraPreview;
    this.llCameraType = llCameraType;
    this.llFlatCameraType = llFlatCameraType;
    this.llObsType = llObsType;
    this.rlPhoneType = rlPhoneType;
    this.rlResultAllView = rlResultAllView;
    this.tvAction = tvAction;
    this.tvCameraToggle = tvCameraToggle;
    this.tvSelectDevice = tvSelectDevice;
    this.tvStartLive = tvStartLive;
    this.tvSwitchCamera = tvSwitchCamera;
    this.tvSwitchCameraShadow = tvSwitchCameraShadow;
    this.tvSwitchObs = tvSwitchObs;
    this.w = w;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStartLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from a parent and
    // callers must add it to a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStartLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call so it returns the layout root rather than the
    // parent, which is the tree bind must search. The manual addView below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_start_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStartLiveBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the value from the failing step survives the break and
    // can be named after the block.
    int id;
    missingId: {
      id = R.id.etTitle;
      // Each lookup uses the generic findChildViewById, whose result is cast to the declared type
      // at assignment. A view of the wrong class under an id throws ClassCastException instead of
      // breaking out.
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.groupNotificationTip;
      TextView groupNotificationTip = ViewBindings.findChildViewById(rootView, id);
      if (groupNotificationTip == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivCoverIcon;
      ImageView ivCoverIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverIcon == null) {
        break missingId;
      }

      id = R.id.ivMic;
      ImageView ivMic = ViewBindings.findChildViewById(rootView, id);
      if (ivMic == null) {
        break missingId;
      }

      id = R.id.ivNotificationSwitch;
      ImageView ivNotificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationSwitch == null) {
        break missingId;
      }

      id = R.id.ivPreviewBg;
      ImageView ivPreviewBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewBg == null) {
        break missingId;
      }

      id = R.id.ivResultPic;
      ImageView ivResultPic = ViewBindings.findChildViewById(rootView, id);
      if (ivResultPic == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      TextView layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.llCameraPreview;
      LinearLayout llCameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (llCameraPreview == null) {
        break missingId;
      }

      id = R.id.llCameraType;
      LinearLayout llCameraType = ViewBindings.findChildViewById(rootView, id);
      if (llCameraType == null) {
        break missingId;
      }

      id = R.id.llFlatCameraType;
      LinearLayout llFlatCameraType = ViewBindings.findChildViewById(rootView, id);
      if (llFlatCameraType == null) {
        break missingId;
      }

      id = R.id.llObsType;
      LinearLayout llObsType = ViewBindings.findChildViewById(rootView, id);
      if (llObsType == null) {
        break missingId;
      }

      id = R.id.rlPhoneType;
      TextView rlPhoneType = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoneType == null) {
        break missingId;
      }

      id = R.id.rlResultAllView;
      RelativeLayout rlResultAllView = ViewBindings.findChildViewById(rootView, id);
      if (rlResultAllView == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvCameraToggle;
      TextView tvCameraToggle = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraToggle == null) {
        break missingId;
      }

      id = R.id.tvSelectDevice;
      TextView tvSelectDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDevice == null) {
        break missingId;
      }

      id = R.id.tvStartLive;
      TextView tvStartLive = ViewBindings.findChildViewById(rootView, id);
      if (tvStartLive == null) {
        break missingId;
      }

      id = R.id.tvSwitchCamera;
      TextView tvSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchCamera == null) {
        break missingId;
      }

      id = R.id.tvSwitchCameraShadow;
      TextView tvSwitchCameraShadow = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchCameraShadow == null) {
        break missingId;
      }

      id = R.id.tvSwitchObs;
      TextView tvSwitchObs = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchObs == null) {
        break missingId;
      }

      id = R.id.w;
      TextView w = ViewBindings.findChildViewById(rootView, id);
      if (w == null) {
        break missingId;
      }

      // These last three lookups match the constructor's final three parameters. A new view needs
      // its lookup, parameter, assignment and call argument placed consistently.
      id = R.id.tvRoomName;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tvPushUrlPart1;
      TextView tvPushUrlPart1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPushUrlPart1 == null) {
        break missingId;
      }

      id = R.id.tvPushUrlPart2;
      TextView tvPushUrlPart2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPushUrlPart2 == null) {
        break missingId;
      }

      // Arguments mirror the constructor's parameters one for one; the root is cast to
      // LinearLayout only here, after every child lookup succeeded.
      return new FragmentStartLiveBinding((LinearLayout) rootView, etTitle, groupNotificationTip,
          ivClose, ivCoverIcon, ivMic, ivNotificationSwitch, ivPreviewBg, ivResultPic,
          layoutContent, llCameraPreview, llCameraType, llFlatCameraType, llObsType, rlPhoneType,
          rlResultAllView, tvAction, tvCameraToggle, tvSelectDevice, tvStartLive, tvSwitchCamera,
          tvSwitchCameraShadow, tvSwitchObs, w, tvRoomName, tvPushUrlPart1, tvPushUrlPart2);
    }
    // Example: if views through tvSelectDevice resolve but tvStartLive does not, id is
    // R.id.tvStartLive and the message ends with its package:id/tvStartLive name; later ids are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

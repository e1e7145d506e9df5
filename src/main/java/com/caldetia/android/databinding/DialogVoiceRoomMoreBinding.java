/*
 * Exposes the views of the dialog_voice_room_more layout as final fields, built only through bind.
 * inflate creates the tree, optionally adds it to a parent, and passes the root to bind. bind
 * resolves each id under the root in a fixed order, from applySeatToggle to barangLain. If any
 * lookup returns null, it throws a NullPointerException naming that id instead of building the
 * binding.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

/**
 * View binding for dialog_voice_room_more.xml: the views that its callers use.
 */
public final class DialogVoiceRoomMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Many fields here are typed as plain View. bind then accepts any view class for them without a
   * cast, and callers must cast to reach class-specific methods.
   */
  @NonNull
  public final View applySeatToggle;

  @NonNull
  public final View audienceOnlyOption;

  @NonNull
  public final View firstOption;

  @NonNull
  public final View ibMic;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final View secondOption;

  @NonNull
  public final TextView tvHost;

  @NonNull
  public final TextView tvMic;

  @NonNull
  public final View vipOnlyOption;

  @NonNull
  public final View openCoinSwitch;

  /**
   * Looked up last, so it is reported as missing only when every earlier id was found.
   */
  @NonNull
  public final View barangLain;

  /**
   * Private and called only by bind. Several parameters share the type View, so swapping two
   * arguments in bind's call would still compile and would silently exchange those fields.
   */
  private DialogVoiceRoomMoreBinding(@NonNull LinearLayout rootView, @NonNull View applySeatToggle,
      @NonNull View audienceOnlyOption, @NonNull View firstOption, @NonNull View ibMic,
      @NonNull ImageView ivSwitch, @NonNull View secondOption, @NonNull TextView tvHost,
      @NonNull TextView tvMic, @NonNull View vipOnlyOption,
      @NonNull View openCoinSwitch,
      @NonNull View barangLain) {
    this.rootView = rootView;
    this.barangLain = barangLain;
    this.openCoinSwitch = openCoinSwitch;
    this.applySeatToggle = applySeatToggle;
    this.audienceOnlyOption = audienceOnlyOption;
    this.firstOption = firstOption;
    this.ibMic = ibMic;
    this.ivSwitch = ivSwitch;
    this.secondOption = secondOption;
    this.tvHost = tvHost;
    this.tvMic = tvMic;
    this.vipOnlyOption = vipOnlyOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoiceRoomMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from its layout_ attributes and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoiceRoomMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so inflate returns the layout root. The addView call below
    // attaches it instead and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_voice_room_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoiceRoomMoreBinding bind(@NonNull View rootView) {
    // Holds the id under lookup, so that after a break the code below the block can name it.
    int id;
    missingId: {
      id = R.id.applySeatToggle;
      // Lookups stop at the first null. If ivSwitch were absent, the message would name it and no
      // later id would be searched.
      View applySeatToggle = ViewBindings.findChildViewById(rootView, id);
      if (applySeatToggle == null) {
        break missingId;
      }

      id = R.id.audienceOnlyOption;
      View audienceOnlyOption = ViewBindings.findChildViewById(rootView, id);
      if (audienceOnlyOption == null) {
        break missingId;
      }

      id = R.id.firstOption;
      View firstOption = ViewBindings.findChildViewById(rootView, id);
      if (firstOption == null) {
        break missingId;
      }

      id = R.id.ibMic;
      View ibMic = ViewBindings.findChildViewById(rootView, id);
      if (ibMic == null) {
        break missingId;
      }

      id = R.id.ivSwitch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.secondOption;
      View secondOption = ViewBindings.findChildViewById(rootView, id);
      if (secondOption == null) {
        break missingId;
      }

      id = R.id.tvHost;
      TextView tvHost = ViewBindings.findChildViewById(rootView, id);
      if (tvHost == null) {
        break missingId;
      }

      id = R.id.tvMic;
      TextView tvMic = ViewBindings.findChildViewById(rootView, id);
      if (tvMic == null) {
        break missingId;
      }

      id = R.id.vipOnlyOption;
      View vipOnlyOption = ViewBindings.findChildViewById(rootView, id);
      if (vipOnlyOption == null) {
        break missingId;
      }

      id = R.id.openCoinSwitch;
      View openCoinSwitch = ViewBindings.findChildViewById(rootView, id);
      if (openCoinSwitch == null) {
        break missingId;
      }

      id = R.id.barangLain;
      View barangLain = ViewBindings.findChildViewById(rootView, id);
      if (barangLain == null) {
        break missingId;
      }

      // Runs only when all lookups succeed; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new DialogVoiceRoomMoreBinding((LinearLayout) rootView, applySeatToggle,
          audienceOnlyOption, firstOption, ibMic, ivSwitch, secondOption, tvHost, tvMic,
          vipOnlyOption, openCoinSwitch, barangLain);
    }
    // getResourceName returns the package:type/entry form, so the message ends in, for example,
    // :id/ivSwitch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

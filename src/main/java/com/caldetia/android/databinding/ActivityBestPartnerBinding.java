/*
 * Binds the ten views of activity_best_partner that callers use, two ImageViews, three TextViews,
 * a PAG animation view and four views held as plain View, under a LinearLayout root. inflate
 * inflates the layout and passes its root to bind. bind looks up each view in field order and
 * builds the binding only when all are found; otherwise it throws with the resource name of the
 * first one absent.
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

import org.libpag.PAGView;

/**
 * View binding for activity_best_partner.xml: the views that its callers use.
 */
public final class ActivityBestPartnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView civMeAvatar;

  @NonNull
  public final ImageView civTargetAvatar;

  /**
   * dismiss, giftReward, join and reportPopup are typed as plain View, so callers can use only
   * View methods on them without a cast.
   */
  @NonNull
  public final View dismiss;

  @NonNull
  public final View giftReward;

  @NonNull
  public final View join;

  @NonNull
  public final TextView matchName;

  @NonNull
  public final TextView ownerName;

  /**
   * A view from the libpag library, found by id like the others.
   */
  @NonNull
  public final PAGView pagView;

  @NonNull
  public final View reportPopup;

  @NonNull
  public final TextView enterRoomText;

  /**
   * Private; bind calls it only after every one of the ten lookups returned a view.
   */
  private ActivityBestPartnerBinding(@NonNull LinearLayout rootView, @NonNull ImageView civMeAvatar,
      @NonNull ImageView civTargetAvatar, @NonNull View dismiss, @NonNull View giftReward,
      @NonNull View join, @NonNull TextView matchName, @NonNull TextView ownerName,
      @NonNull PAGView pagView, @NonNull View reportPopup, @NonNull TextView enterRoomText) {
    this.rootView = rootView;
    this.civMeAvatar = civMeAvatar;
    this.civTargetAvatar = civTargetAvatar;
    this.dismiss = dismiss;
    this.giftReward = giftReward;
    this.join = join;
    this.matchName = matchName;
    this.ownerName = ownerName;
    this.pagView = pagView;
    this.reportPopup = reportPopup;
    this.enterRoomText = enterRoomText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBestPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBestPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout parameters from it while
    // bind still gets the layout's own root; addView attaches it only when asked and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_best_partner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBestPartnerBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block to the throw; reaching the return means all ten
    // views were found.
    missingId: {
      id = R.id.civMeAvatar;
      ImageView civMeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civMeAvatar == null) {
        break missingId;
      }

      id = R.id.civTargetAvatar;
      ImageView civTargetAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civTargetAvatar == null) {
        break missingId;
      }

      id = R.id.dismiss;
      View dismiss = ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.giftReward;
      View giftReward = ViewBindings.findChildViewById(rootView, id);
      if (giftReward == null) {
        break missingId;
      }

      id = R.id.join;
      View join = ViewBindings.findChildViewById(rootView, id);
      if (join == null) {
        break missingId;
      }

      id = R.id.matchName;
      TextView matchName = ViewBindings.findChildViewById(rootView, id);
      if (matchName == null) {
        break missingId;
      }

      id = R.id.ownerName;
      TextView ownerName = ViewBindings.findChildViewById(rootView, id);
      if (ownerName == null) {
        break missingId;
      }

      id = R.id.pagView;
      PAGView pagView = ViewBindings.findChildViewById(rootView, id);
      if (pagView == null) {
        break missingId;
      }

      id = R.id.reportPopup;
      View reportPopup = ViewBindings.findChildViewById(rootView, id);
      if (reportPopup == null) {
        break missingId;
      }

      id = R.id.enterRoomText;
      TextView enterRoomText = ViewBindings.findChildViewById(rootView, id);
      if (enterRoomText == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which fails with a ClassCastException for any other root
      // type.
      return new ActivityBestPartnerBinding((LinearLayout) rootView, civMeAvatar, civTargetAvatar,
          dismiss, giftReward, join, matchName, ownerName, pagView, reportPopup, enterRoomText);
    }
    // Example: with civMeAvatar and civTargetAvatar found but no dismiss view, id is R.id.dismiss
    // and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

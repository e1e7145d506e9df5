/*
 * Binds the item_user_detail_order layout to a RelativeLayout root and its child views. Both
 * inflate overloads inflate detached and pass the view to the private bind. bind checks fourteen
 * ids in a fixed order, keeps twelve of those views, and throws a NullPointerException naming the
 * first missing id. The constructor also sets nine extra fields as second names for views already
 * held, so one view can be reached through two fields. Only the three-argument inflate can attach
 * the root to a parent.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemUserDetailOrderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final RelativeLayout infoLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView orderIdText;

  /**
   * rightIcon and the other second names below hold no views of their own. The constructor points
   * each at a view already held by another field.
   */
  @NonNull
  public final RoundedImageView rightIcon;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvLeftEnsureWin;

  @NonNull
  public final TextView skillPrice;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final TextView priceName;

  @NonNull
  public final TextView prizeName;

  @NonNull
  public final TextView pastiWinTv;

  /**
   * rootLayout is the same RelativeLayout as rootView and as the one getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Parameter order differs from field order: avatarImage comes seventh, after amountText. bind
   * passes its arguments in this order, so both must change together.
   */
  public ItemUserDetailOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView countText, @NonNull TextView statusText,
      @NonNull TextView priceText, @NonNull TextView nameText,
      @NonNull TextView amountText, @NonNull RoundedImageView avatarImage,
      @NonNull RelativeLayout infoLayout, @NonNull TextView noteText,
      @NonNull TextView totalText, @NonNull TextView timeText,
      @NonNull TextView actionText, @NonNull TextView orderIdText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.countText = countText;
    this.statusText = statusText;
    this.priceText = priceText;
    this.infoLayout = infoLayout;
    this.nameText = nameText;
    this.amountText = amountText;
    this.noteText = noteText;
    this.totalText = totalText;
    this.timeText = timeText;
    this.actionText = actionText;
    this.orderIdText = orderIdText;
    // From here on each alias takes a view just stored. For example, tvOrder gets orderIdText and
    // prizeName gets statusText.
    this.rightIcon = avatarImage;
    this.tvOrder = orderIdText;
    this.tvLeftEnsureWin = actionText;
    this.skillPrice = priceText;
    this.originalPrice = totalText;
    this.priceName = noteText;
    this.prizeName = statusText;
    this.pastiWinTv = timeText;
    this.rootLayout = rootView;
  }

  /**
   * This overload never attaches the inflated view to parent. It uses parent only while inflating.
   */
  @NonNull
  public static ItemUserDetailOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable LinearLayout parent) {
    return bind(inflater.inflate(R.layout.item_user_detail_order, parent, false));
  }

  /**
   * bind is private, so outside code cannot bind an existing view this way. It must inflate or
   * call the public constructor.
   */
  @NonNull
  private static ItemUserDetailOrderBinding bind(@NonNull View root) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // imageView10 is only checked for presence. Its view is not kept, but its absence still
      // stops binding.
      id = R.id.imageView10;
      if (ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(root, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(root, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(root, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(root, id);
      if (nameText == null) {
        break missingId;
      }

      // The ids amountText_2, right_icon, infoLayout_2, tv_left_ensure_win and tv_order feed
      // fields with other names: amountText, avatarImage, infoLayout, actionText and orderIdText.
      id = R.id.amountText_2;
      TextView amountText = ViewBindings.findChildViewById(root, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.right_icon;
      RoundedImageView avatarImage = ViewBindings.findChildViewById(root, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.infoLayout_2;
      RelativeLayout infoLayout = ViewBindings.findChildViewById(root, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.noteText;
      TextView noteText = ViewBindings.findChildViewById(root, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.totalText;
      TextView totalText = ViewBindings.findChildViewById(root, id);
      if (totalText == null) {
        break missingId;
      }

      // locationImage is likewise required but not stored.
      id = R.id.locationImage;
      if (ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(root, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_left_ensure_win;
      TextView actionText = ViewBindings.findChildViewById(root, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView orderIdText = ViewBindings.findChildViewById(root, id);
      if (orderIdText == null) {
        break missingId;
      }

      return new ItemUserDetailOrderBinding((RelativeLayout) root, countText, statusText,
          priceText, nameText, amountText, avatarImage, infoLayout, noteText, totalText,
          timeText, actionText, orderIdText);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserDetailOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    ItemUserDetailOrderBinding binding = bind(inflater.inflate(R.layout.item_user_detail_order, parent, false));
    // The root is added only if it has no parent yet, so addView is never called on a view already
    // in a group. A null parent with attachToParent true still throws.
    if (attachToParent && binding.getRoot().getParent() == null) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }
}

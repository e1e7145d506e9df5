/*
 * Binds the item_chat_message_other_gift layout, the largest binding here with twenty-two named
 * children. Most views come in pairs: fields with a Box prefix parallel fields without one, such
 * as ivBoxGift and ivGift or tvBoxCoinPrice and tvCoinPrice. Both sets are bound together, so the
 * layout must contain both. inflate creates the tree and passes the root to bind. bind resolves
 * all twenty-two IDs in declaration order and constructs the binding only if none is missing.
 * Otherwise it throws a NullPointerException naming the first absent ID.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.view.CircleImageView;
import com.caldetia.android.ui.view.avatar.AvatarBorderView;

/**
 * View binding for item_chat_message_other_gift.xml, with the views that its callers use.
 */
public final class ItemChatMessageOtherGiftBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to it. This is separate from rlItemRootView,
   * which is found by ID under the root.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same two avatar views as in the other incoming chat item, bound here by the same IDs.
   */
  @NonNull
  public final AvatarBorderView avatarBorder;

  @NonNull
  public final CircleImageView civAvatar;

  /**
   * ivBoxGift and ivGift are separate ImageViews, and both IDs must exist in the layout.
   */
  @NonNull
  public final ImageView ivBoxGift;

  @NonNull
  public final ImageView ivGift;

  /**
   * The four LinearLayout fields are also paired: llBoxCoinPriceAllView with llCoinPriceAllView,
   * and llBoxGiftContent with llGiftContent.
   */
  @NonNull
  public final LinearLayout llBoxCoinPriceAllView;

  @NonNull
  public final LinearLayout llBoxGiftContent;

  @NonNull
  public final LinearLayout llCoinPriceAllView;

  @NonNull
  public final LinearLayout llGiftContent;

  /**
   * A RelativeLayout found by ID inside the root, not the root itself, despite its name.
   */
  @NonNull
  public final RelativeLayout rlItemRootView;

  /**
   * The binding only holds the RecyclerView reference. No adapter or layout manager is set here,
   * so callers must provide them before it can show items.
   */
  @NonNull
  public final RecyclerView rvBoxGift;

  /**
   * tvBoxCoinPrice, tvBoxDes, tvBoxGiftCount, tvBoxGiftName and tvBoxTipsLine mirror tvCoinPrice,
   * tvDes, tvGiftCount, tvGiftName and tvTipsLine one to one.
   */
  @NonNull
  public final TextView tvBoxCoinPrice;

  @NonNull
  public final TextView tvBoxDes;

  @NonNull
  public final TextView tvBoxGiftCount;

  @NonNull
  public final TextView tvBoxGiftName;

  @NonNull
  public final TextView tvBoxTipsLine;

  @NonNull
  public final TextView tvCoinPrice;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvGiftCount;

  @NonNull
  public final TextView tvGiftName;

  /**
   * tvTime and tvTodayTime are bound independently; neither depends on the other being present
   * apart from the shared all-or-nothing check in bind.
   */
  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTipsLine;

  @NonNull
  public final TextView tvTodayTime;

  /**
   * Takes the twenty-two children in the same order that bind finds them, after the root. Because
   * many parameters share a type, swapped arguments still compile, so this order must be followed.
   */
  public ItemChatMessageOtherGiftBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarBorderView avatarBorder, @NonNull CircleImageView civAvatar,
      @NonNull ImageView ivBoxGift, @NonNull ImageView ivGift,
      @NonNull LinearLayout llBoxCoinPriceAllView, @NonNull LinearLayout llBoxGiftContent,
      @NonNull LinearLayout llCoinPriceAllView, @NonNull LinearLayout llGiftContent,
      @NonNull RelativeLayout rlItemRootView, @NonNull RecyclerView rvBoxGift,
      @NonNull TextView tvBoxCoinPrice, @NonNull TextView tvBoxDes,
      @NonNull TextView tvBoxGiftCount, @NonNull TextView tvBoxGiftName,
      @NonNull TextView tvBoxTipsLine, @NonNull TextView tvCoinPrice, @NonNull TextView tvDes,
      @NonNull TextView tvGiftCount, @NonNull TextView tvGiftName, @NonNull TextView tvTime,
      @NonNull TextView tvTipsLine, @NonNull TextView tvTodayTime) {
    this.rootView = rootView;
    this.avatarBorder = avatarBorder;
    this.civAvatar = civAvatar;
    this.ivBoxGift = ivBoxGift;
    this.ivGift = ivGift;
    this.llBoxCoinPriceAllView = llBoxCoinPriceAllView;
    this.llBoxGiftContent = llBoxGiftContent;
    this.llCoinPriceAllView = llCoinPriceAllView;
    this.llGiftContent = llGiftContent;
    this.rlItemRootView = rlItemRootView;
    this.rvBoxGift = rvBoxGift;
    this.tvBoxCoinPrice = tvBoxCoinPrice;
    this.tvBoxDes = tvBoxDes;
    this.tvBoxGiftCount = tvBoxGiftCount;
    this.tvBoxGiftName = tvBoxGiftName;
    this.tvBoxTipsLine = tvBoxTipsLine;
    this.tvCoinPrice = tvCoinPrice;
    this.tvDes = tvDes;
    this.tvGiftCount = tvGiftCount;
    this.tvGiftName = tvGiftName;
    this.tvTime = tvTime;
    this.tvTipsLine = tvTipsLine;
    this.tvTodayTime = tvTodayTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root detached and without container layout params.
   */
  @NonNull
  public static ItemChatMessageOtherGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessageOtherGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root and not the parent.
    View root = inflater.inflate(R.layout.item_chat_message_other_gift, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessageOtherGiftBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all twenty-two checks one failure exit. id is set just before each
    // search, so after a break it names the view that was not found. Example: if rvBoxGift is
    // missing, the nine lookups before it succeed, the tenth breaks out, and the twelve after it
    // are skipped. A view of the wrong class at an ID throws ClassCastException at the assignment
    // instead of reaching this exit.
    missingId: {
      id = R.id.avatarBorder;
      AvatarBorderView avatarBorder = ViewBindings.findChildViewById(rootView, id);
      if (avatarBorder == null) {
        break missingId;
      }

      id = R.id.civAvatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.ivBoxGift;
      ImageView ivBoxGift = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxGift == null) {
        break missingId;
      }

      id = R.id.ivGift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.llBoxCoinPriceAllView;
      LinearLayout llBoxCoinPriceAllView = ViewBindings.findChildViewById(rootView, id);
      if (llBoxCoinPriceAllView == null) {
        break missingId;
      }

      id = R.id.llBoxGiftContent;
      LinearLayout llBoxGiftContent = ViewBindings.findChildViewById(rootView, id);
      if (llBoxGiftContent == null) {
        break missingId;
      }

      id = R.id.llCoinPriceAllView;
      LinearLayout llCoinPriceAllView = ViewBindings.findChildViewById(rootView, id);
      if (llCoinPriceAllView == null) {
        break missingId;
      }

      id = R.id.llGiftContent;
      LinearLayout llGiftContent = ViewBindings.findChildViewById(rootView, id);
      if (llGiftContent == null) {
        break missingId;
      }

      id = R.id.rlItemRootView;
      RelativeLayout rlItemRootView = ViewBindings.findChildViewById(rootView, id);
      if (rlItemRootView == null) {
        break missingId;
      }

      // The element at this ID must be a RecyclerView or a subclass of it.
      id = R.id.rvBoxGift;
      RecyclerView rvBoxGift = ViewBindings.findChildViewById(rootView, id);
      if (rvBoxGift == null) {
        break missingId;
      }

      id = R.id.tvBoxCoinPrice;
      TextView tvBoxCoinPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxCoinPrice == null) {
        break missingId;
      }

      id = R.id.tvBoxDes;
      TextView tvBoxDes = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxDes == null) {
        break missingId;
      }

      id = R.id.tvBoxGiftCount;
      TextView tvBoxGiftCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxGiftCount == null) {
        break missingId;
      }

      id = R.id.tvBoxGiftName;
      TextView tvBoxGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxGiftName == null) {
        break missingId;
      }

      id = R.id.tvBoxTipsLine;
      TextView tvBoxTipsLine = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxTipsLine == null) {
        break missingId;
      }

      id = R.id.tvCoinPrice;
      TextView tvCoinPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinPrice == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvGiftCount;
      TextView tvGiftCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCount == null) {
        break missingId;
      }

      id = R.id.tvGiftName;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTipsLine;
      TextView tvTipsLine = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsLine == null) {
        break missingId;
      }

      id = R.id.tvTodayTime;
      TextView tvTodayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayTime == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups are non-null; the cast requires a LinearLayout
      // root.
      return new ItemChatMessageOtherGiftBinding((LinearLayout) rootView, avatarBorder, civAvatar,
          ivBoxGift, ivGift, llBoxCoinPriceAllView, llBoxGiftContent, llCoinPriceAllView,
          llGiftContent, rlItemRootView, rvBoxGift, tvBoxCoinPrice, tvBoxDes, tvBoxGiftCount,
          tvBoxGiftName, tvBoxTipsLine, tvCoinPrice, tvDes, tvGiftCount, tvGiftName, tvTime,
          tvTipsLine, tvTodayTime);
    }
    // Looks up the name of the ID held in id, which is the first one that failed, and uses it in
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the view_flash_order_loading layout, rooted in a RelativeLayout, to 23 typed child views.
 * These include six SVGAImageView animation views, two FlashOrderAvatarsView instances, several
 * containers and several text views. Both inflate overloads build the view tree and pass its root
 * to bind, which resolves the 23 child ids one after another in a fixed order. The binding is
 * built only when every lookup succeeds; the first missing id stops binding with a
 * NullPointerException whose message carries that id's resource name. All fields are final and
 * assigned once in the constructor.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.flashOrder.view.FlashOrderAvatarsView;
import com.opensource.svgaplayer.SVGAImageView;

public final class ViewFlashOrderLoadingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llAdds;

  @NonNull
  public final ImageView mIvAddFriend;

  /**
   * A FlashOrderAvatarsView; avatarsView below holds a second instance found under its own id.
   */
  @NonNull
  public final FlashOrderAvatarsView mRlFlash;

  @NonNull
  public final SVGAImageView mSsvgaLoading;

  @NonNull
  public final TextView mTvLoading;

  /**
   * Typed as FrameLayout; a view of another type under R.id.mTvNo fails the typed assignment in
   * bind with ClassCastException.
   */
  @NonNull
  public final FrameLayout mTvNo;

  @NonNull
  public final TextView tvContent;

  /**
   * An SVGAImageView, as is tvLoading; both are type-checked when bind assigns them.
   */
  @NonNull
  public final SVGAImageView tvImg;

  @NonNull
  public final SVGAImageView tvLoading;

  /**
   * Held as a plain View, so a view of any type under this id satisfies bind.
   */
  @NonNull
  public final View tvLoadingBg;

  @NonNull
  public final TextView tvOrderCount;

  /**
   * Also a plain View; bind places no type requirement on it beyond being present.
   */
  @NonNull
  public final View yyActionbar;

  @NonNull
  public final FlashOrderAvatarsView avatarsView;

  @NonNull
  public final View firstView;

  /**
   * flashOrderLoadingLayout and frameLayout are both FrameLayouts, looked up by distinct ids.
   */
  @NonNull
  public final FrameLayout flashOrderLoadingLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final SVGAImageView svgaImageView;

  @NonNull
  public final SVGAImageView thirdSvgaImageView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final ImageView loadingAvatarIv;

  @NonNull
  public final TextView loadingCancelTv;

  @NonNull
  public final SVGAImageView loadingMatchingIv;

  /**
   * Takes the 23 child views in exactly bind's lookup order; when adding a view, extend this
   * signature, the assignments and the call at the end of bind at the same position so the
   * arguments stay aligned.
   */
  public ViewFlashOrderLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llAdds, @NonNull ImageView mIvAddFriend,
      @NonNull FlashOrderAvatarsView mRlFlash, @NonNull SVGAImageView mSsvgaLoading,
      @NonNull TextView mTvLoading, @NonNull FrameLayout mTvNo, @NonNull TextView tvContent,
      @NonNull SVGAImageView tvImg, @NonNull SVGAImageView tvLoading,
      @NonNull View tvLoadingBg, @NonNull TextView tvOrderCount, @NonNull View yyActionbar,
      @NonNull FlashOrderAvatarsView avatarsView, @NonNull View firstView,
      @NonNull FrameLayout flashOrderLoadingLayout, @NonNull FrameLayout frameLayout,
      @NonNull TextView secondTextView, @NonNull SVGAImageView svgaImageView,
      @NonNull SVGAImageView thirdSvgaImageView, @NonNull TextView thirdTextView,
      @NonNull ImageView loadingAvatarIv, @NonNull TextView loadingCancelTv,
      @NonNull SVGAImageView loadingMatchingIv) {
    // Each parameter is stored unchanged in its field of the same name; the binding keeps no other
    // state.
    this.rootView = rootView;
    this.llAdds = llAdds;
    this.mIvAddFriend = mIvAddFriend;
    this.mRlFlash = mRlFlash;
    this.mSsvgaLoading = mSsvgaLoading;
    this.mTvLoading = mTvLoading;
    this.mTvNo = mTvNo;
    this.tvContent = tvContent;
    this.tvImg = tvImg;
    this.tvLoading = tvLoading;
    this.tvLoadingBg = tvLoadingBg;
    this.tvOrderCount = tvOrderCount;
    this.yyActionbar = yyActionbar;
    this.avatarsView = avatarsView;
    this.firstView = firstView;
    this.flashOrderLoadingLayout = flashOrderLoadingLayout;
    this.frameLayout = frameLayout;
    this.secondTextView = secondTextView;
    this.svgaImageView = svgaImageView;
    this.thirdSvgaImageView = thirdSvgaImageView;
    this.thirdTextView = thirdTextView;
    this.loadingAvatarIv = loadingAvatarIv;
    this.loadingCancelTv = loadingCancelTv;
    this.loadingMatchingIv = loadingMatchingIv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFlashOrderLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFlashOrderLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params
    // without adding it; the addView below is the only way the root gets attached.
    View root = inflater.inflate(R.layout.view_flash_order_loading, parent, false);
    // True requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFlashOrderLoadingBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that, after a break, it still holds the id of the lookup
    // that returned null.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the root's children and returns null when rootView
      // is not a ViewGroup, so such a root fails at this first lookup and reports llAdds.
      id = R.id.llAdds;
      LinearLayout llAdds = ViewBindings.findChildViewById(rootView, id);
      if (llAdds == null) {
        break missingId;
      }

      id = R.id.mIvAddFriend;
      ImageView mIvAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (mIvAddFriend == null) {
        break missingId;
      }

      id = R.id.mRlFlash;
      FlashOrderAvatarsView mRlFlash = ViewBindings.findChildViewById(rootView, id);
      if (mRlFlash == null) {
        break missingId;
      }

      id = R.id.mSsvgaLoading;
      SVGAImageView mSsvgaLoading = ViewBindings.findChildViewById(rootView, id);
      if (mSsvgaLoading == null) {
        break missingId;
      }

      id = R.id.mTvLoading;
      TextView mTvLoading = ViewBindings.findChildViewById(rootView, id);
      if (mTvLoading == null) {
        break missingId;
      }

      id = R.id.mTvNo;
      FrameLayout mTvNo = ViewBindings.findChildViewById(rootView, id);
      if (mTvNo == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvImg;
      SVGAImageView tvImg = ViewBindings.findChildViewById(rootView, id);
      if (tvImg == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      SVGAImageView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tvLoadingBg;
      View tvLoadingBg = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingBg == null) {
        break missingId;
      }

      id = R.id.tvOrderCount;
      TextView tvOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCount == null) {
        break missingId;
      }

      id = R.id.yyActionbar;
      View yyActionbar = ViewBindings.findChildViewById(rootView, id);
      if (yyActionbar == null) {
        break missingId;
      }

      id = R.id.avatarsView;
      FlashOrderAvatarsView avatarsView = ViewBindings.findChildViewById(rootView, id);
      if (avatarsView == null) {
        break missingId;
      }

      id = R.id.firstView;
      View firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = R.id.flashOrderLoadingLayout;
      FrameLayout flashOrderLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (flashOrderLoadingLayout == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.secondTextView;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.svgaImageView;
      SVGAImageView svgaImageView = ViewBindings.findChildViewById(rootView, id);
      if (svgaImageView == null) {
        break missingId;
      }

      id = R.id.thirdSvgaImageView;
      SVGAImageView thirdSvgaImageView = ViewBindings.findChildViewById(rootView, id);
      if (thirdSvgaImageView == null) {
        break missingId;
      }

      id = R.id.thirdTextView;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = R.id.loadingAvatarIv;
      ImageView loadingAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (loadingAvatarIv == null) {
        break missingId;
      }

      id = R.id.loadingCancelTv;
      TextView loadingCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (loadingCancelTv == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 23 views were found.
      id = R.id.loadingMatchingIv;
      SVGAImageView loadingMatchingIv = ViewBindings.findChildViewById(rootView, id);
      if (loadingMatchingIv == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; a root of any other type throws
      // ClassCastException even though every child was found.
      return new ViewFlashOrderLoadingBinding((RelativeLayout) rootView, llAdds, mIvAddFriend,
          mRlFlash, mSsvgaLoading, mTvLoading, mTvNo, tvContent, tvImg, tvLoading, tvLoadingBg,
          tvOrderCount, yyActionbar, avatarsView, firstView, flashOrderLoadingLayout, frameLayout,
          secondTextView, svgaImageView, thirdSvgaImageView, thirdTextView, loadingAvatarIv,
          loadingCancelTv, loadingMatchingIv);
    }
    // Turns the stored id into its package:type/entry resource name; a missing loadingCancelTv,
    // for example, gives the message Missing required view with ID: followed by
    // package:id/loadingCancelTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

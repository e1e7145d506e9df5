/*
 * Binds the score card layout: a LinearLayout root and eight child views, among them a CardView
 * and a FrameLayout, each looked up by id. Callers use one of the two inflate overloads or pass an
 * existing root to bind, and both paths end in bind. bind resolves every id in a fixed order and
 * throws on the first one that is absent, so a returned binding has all nine fields non-null. The
 * fields are final, so the references stay fixed once built.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

/**
 * View binding for view_last_week_score_card.xml, with the views that its callers use.
 */
public final class ViewLastWeekScoreCardBinding implements ViewBinding {
  /**
   * The same object getRoot returns; bind casts the passed root to LinearLayout to fill it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView scoreCardExplainFoldIv;

  @NonNull
  public final FrameLayout scoreCardExplainLayout;

  @NonNull
  public final TextView scoreCardExplainTv;

  @NonNull
  public final TextView scoreCardHintTv;

  @NonNull
  public final TextView scoreCardScoreTv;

  @NonNull
  public final TextView scoreCardTitleTv;

  /**
   * The assignment in bind casts the lookup result to CardView, so a view of another class under
   * this id fails with ClassCastException.
   */
  @NonNull
  public final CardView scoreCardView;

  @NonNull
  public final ImageView scoreIconIv;

  /**
   * Keeps the references exactly as given; nothing here checks for null, and that is why bind is
   * the usual way in.
   */
  public ViewLastWeekScoreCardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView scoreCardExplainFoldIv, @NonNull FrameLayout scoreCardExplainLayout,
      @NonNull TextView scoreCardExplainTv, @NonNull TextView scoreCardHintTv,
      @NonNull TextView scoreCardScoreTv, @NonNull TextView scoreCardTitleTv,
      @NonNull CardView scoreCardView, @NonNull ImageView scoreIconIv) {
    this.rootView = rootView;
    this.scoreCardExplainFoldIv = scoreCardExplainFoldIv;
    this.scoreCardExplainLayout = scoreCardExplainLayout;
    this.scoreCardExplainTv = scoreCardExplainTv;
    this.scoreCardHintTv = scoreCardHintTv;
    this.scoreCardScoreTv = scoreCardScoreTv;
    this.scoreCardTitleTv = scoreCardTitleTv;
    this.scoreCardView = scoreCardView;
    this.scoreIconIv = scoreIconIv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLastWeekScoreCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching, so the root comes
    // back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLastWeekScoreCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the explicit addView below does the attaching, and
    // it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_last_week_score_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLastWeekScoreCardBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in declaration order and each one stores its id first, so the view reported
    // is the first missing one in this order, not all of them.
    missingId: {
      id = R.id.scoreCardExplainFoldIv;
      ImageView scoreCardExplainFoldIv = ViewBindings.findChildViewById(rootView, id);
      if (scoreCardExplainFoldIv == null) {
        break missingId;
      }

      id = R.id.scoreCardExplainLayout;
      FrameLayout scoreCardExplainLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoreCardExplainLayout == null) {
        break missingId;
      }

      id = R.id.scoreCardExplainTv;
      TextView scoreCardExplainTv = ViewBindings.findChildViewById(rootView, id);
      if (scoreCardExplainTv == null) {
        break missingId;
      }

      id = R.id.scoreCardHintTv;
      TextView scoreCardHintTv = ViewBindings.findChildViewById(rootView, id);
      if (scoreCardHintTv == null) {
        break missingId;
      }

      id = R.id.scoreCardScoreTv;
      TextView scoreCardScoreTv = ViewBindings.findChildViewById(rootView, id);
      if (scoreCardScoreTv == null) {
        break missingId;
      }

      id = R.id.scoreCardTitleTv;
      TextView scoreCardTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (scoreCardTitleTv == null) {
        break missingId;
      }

      // For example, if only scoreCardView is absent, the six earlier lookups succeed, id becomes
      // R.id.scoreCardView, and the break skips the constructor call.
      id = R.id.scoreCardView;
      CardView scoreCardView = ViewBindings.findChildViewById(rootView, id);
      if (scoreCardView == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so a root that is not a ViewGroup
      // makes the first lookup fail at once.
      id = R.id.scoreIconIv;
      ImageView scoreIconIv = ViewBindings.findChildViewById(rootView, id);
      if (scoreIconIv == null) {
        break missingId;
      }

      // The root is cast only after every child has been found, so a root of the wrong type fails
      // here with ClassCastException rather than through the missing-view path.
      return new ViewLastWeekScoreCardBinding((LinearLayout) rootView, scoreCardExplainFoldIv,
          scoreCardExplainLayout, scoreCardExplainTv, scoreCardHintTv, scoreCardScoreTv,
          scoreCardTitleTv, scoreCardView, scoreIconIv);
    }
    // Turns the numeric id into its resource name so the exception names the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

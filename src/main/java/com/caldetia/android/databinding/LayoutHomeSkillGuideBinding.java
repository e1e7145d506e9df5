/*
 * Binds the layout_home_skill_guide layout, a LinearLayout root with five required children,
 * including a PAGView from the libpag library. Both inflate overloads create the view tree and
 * pass the root to bind. bind checks each ID in a fixed order and builds the binding only when all
 * five are found. Otherwise it throws a NullPointerException naming the first missing ID.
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
 * View binding for layout_home_skill_guide.xml, with the views that its callers use.
 */
public final class LayoutHomeSkillGuideBinding implements ViewBinding {
  /**
   * Same object getRoot returns; bind casts to LinearLayout, so the layout root must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgLine;

  /**
   * Found like any other child; this binding sets nothing on it.
   */
  @NonNull
  public final PAGView pagView;

  @NonNull
  public final TextView tvOK;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvContent;

  /**
   * Stores references only; bind calls this after every lookup has returned a view.
   */
  public LayoutHomeSkillGuideBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLine,
      @NonNull PAGView pagView, @NonNull TextView tvOK, @NonNull TextView tvTitle,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.imgLine = imgLine;
    this.pagView = pagView;
    this.tvOK = tvOK;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root stays detached and without parent-built LayoutParams.
   */
  @NonNull
  public static LayoutHomeSkillGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeSkillGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only builds LayoutParams; the guide root itself is
    // returned and bound.
    View root = inflater.inflate(R.layout.layout_home_skill_guide, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeSkillGuideBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the first missing view in this order is reported. This
    // order is imgLine, pagView, tvOK, tvTitle, then tvContent.
    missingId: {
      id = R.id.imgLine;
      ImageView imgLine = ViewBindings.findChildViewById(rootView, id);
      if (imgLine == null) {
        break missingId;
      }

      id = R.id.pagView;
      PAGView pagView = ViewBindings.findChildViewById(rootView, id);
      if (pagView == null) {
        break missingId;
      }

      id = R.id.tvOK;
      TextView tvOK = ViewBindings.findChildViewById(rootView, id);
      if (tvOK == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed.
      return new LayoutHomeSkillGuideBinding((LinearLayout) rootView, imgLine, pagView, tvOK, tvTitle,
          tvContent);
    }
    // Resource name of the failed ID, included in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps a row inflated from item_search_result, whose root must be a LinearLayout, and exposes its
 * seven child views as final fields. inflate always hands the new view to bind. bind looks up each
 * child id in a fixed order and either constructs the binding with every view found or throws on
 * the first absent id. Instances hold no state beyond these references.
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
 * View binding for item_search_result.xml, with the views that its callers use.
 */
public final class ItemSearchResultBinding implements ViewBinding {
  /**
   * The inflated root itself, returned by getRoot; the child fields are all descendants of it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llKol;

  @NonNull
  public final ImageView searchResultActiveIv;

  @NonNull
  public final ImageView searchResultAvatarIv;

  @NonNull
  public final TextView searchResultIdTv;

  @NonNull
  public final TextView searchResultNameTv;

  @NonNull
  public final TextView searchResultSkillTv;

  @NonNull
  public final TextView tvVerifyDescrib;

  /**
   * Takes views that were already looked up. bind is the usual caller, because it checks every
   * view for null before passing it in.
   */
  public ItemSearchResultBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llKol,
      @NonNull ImageView searchResultActiveIv, @NonNull ImageView searchResultAvatarIv,
      @NonNull TextView searchResultIdTv, @NonNull TextView searchResultNameTv,
      @NonNull TextView searchResultSkillTv, @NonNull TextView tvVerifyDescrib) {
    this.rootView = rootView;
    this.llKol = llKol;
    this.searchResultActiveIv = searchResultActiveIv;
    this.searchResultAvatarIv = searchResultAvatarIv;
    this.searchResultIdTv = searchResultIdTv;
    this.searchResultNameTv = searchResultNameTv;
    this.searchResultSkillTv = searchResultSkillTv;
    this.tvVerifyDescrib = tvVerifyDescrib;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The view is inflated detached so the
   * parent's layout params still apply, then added with addView.
   */
  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break it names exactly the view that
    // was not found.
    int id;
    // Labeled block: any failed lookup breaks out to the error path below. The return inside can
    // only be reached when all seven views were found.
    missingId: {
      id = R.id.llKol;
      LinearLayout llKol = ViewBindings.findChildViewById(rootView, id);
      if (llKol == null) {
        break missingId;
      }

      id = R.id.searchResultActiveIv;
      ImageView searchResultActiveIv = ViewBindings.findChildViewById(rootView, id);
      if (searchResultActiveIv == null) {
        break missingId;
      }

      id = R.id.searchResultAvatarIv;
      ImageView searchResultAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (searchResultAvatarIv == null) {
        break missingId;
      }

      id = R.id.searchResultIdTv;
      TextView searchResultIdTv = ViewBindings.findChildViewById(rootView, id);
      if (searchResultIdTv == null) {
        break missingId;
      }

      id = R.id.searchResultNameTv;
      TextView searchResultNameTv = ViewBindings.findChildViewById(rootView, id);
      if (searchResultNameTv == null) {
        break missingId;
      }

      id = R.id.searchResultSkillTv;
      TextView searchResultSkillTv = ViewBindings.findChildViewById(rootView, id);
      if (searchResultSkillTv == null) {
        break missingId;
      }

      id = R.id.tvVerifyDescrib;
      TextView tvVerifyDescrib = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyDescrib == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of any other view type throws ClassCastException
      // here.
      return new ItemSearchResultBinding((LinearLayout) rootView, llKol, searchResultActiveIv,
          searchResultAvatarIv, searchResultIdTv, searchResultNameTv, searchResultSkillTv,
          tvVerifyDescrib);
    }
    // Turns the numeric id into its resource name in package:id/name form. For example, a missing
    // tvVerifyDescrib gives a message ending in id/tvVerifyDescrib.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

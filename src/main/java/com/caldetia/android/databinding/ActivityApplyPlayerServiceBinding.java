/*
 * Holds the views of the activity_apply_player_service layout for a data binding screen and
 * exposes its ApplySkillHints variable. bind and inflate build an
 * ActivityApplyPlayerServiceBindingImpl, which supplies setSkillHints, while this base class keeps
 * the views and the hints field. Twenty-one views arrive through the constructor; the fifteen from
 * cvImg on are fetched with findViewById on the root during construction.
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
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldetia.android.R;
import com.caldetia.android.data.model.ApplySkillHints;
import com.caldetia.android.ui.view.TagGroup;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Data binding for activity_apply_player_service.xml. The views that the Impl binds come in through the
 * constructor; the other views that the callers use are looked up by id.
 */
public abstract class ActivityApplyPlayerServiceBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout skillLevelLayout;

  @NonNull
  public final TextView skillLevelText;

  @NonNull
  public final ImageView guideImage;

  @NonNull
  public final ImageView tipImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView llMoreLevelegs;

  @NonNull
  public final LinearLayout oneLevelegsLayout;

  @NonNull
  public final LinearLayout moreLevelegsLayout;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final TagGroup tfSelectField;

  @NonNull
  public final EditText skillInfoEt;

  @NonNull
  public final TextView inputCountText;

  @NonNull
  public final RoundedImageView screenshotImage;

  @NonNull
  public final View firstLine;

  @NonNull
  public final View secondLine;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvOneLevelegsDes;

  @NonNull
  public final TextView tvOneLevelegsTitle;

  @NonNull
  public final View secondLineView;

  @NonNull
  public final TextView submitText;

  /**
   * From here on the fields are not constructor parameters; the constructor fills them with
   * findViewById on the root.
   */
  @NonNull
  public final ImageView cvImg;

  @NonNull
  public final ImageView exampleIv;

  @NonNull
  public final View headerCoverStatusBar;

  @NonNull
  public final ImageView ivApplySkillGuide;

  @NonNull
  public final LinearLayout levelLayout;

  @NonNull
  public final LinearLayout llOneLevelegs;

  @NonNull
  public final LinearLayout llUploadScreenshotAllView;

  @NonNull
  public final LinearLayout positionLayout;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final TextView tvApplySkillTitle;

  @NonNull
  public final TextView tvDescCount;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvLevelDesc;

  @NonNull
  public final TextView tvLevelInfo;

  @NonNull
  public final TextView tvSkillLevel;

  @Bindable
  protected ApplySkillHints skillHints;

  /**
   * Called by the Impl with the views it already found; _bindingComponent is passed straight on to
   * ViewDataBinding.
   */
  protected ActivityApplyPlayerServiceBinding(Object _bindingComponent, View _root,
      RelativeLayout skillLevelLayout, TextView skillLevelText, ImageView guideImage,
      ImageView tipImage, LinearLayout contentLayout, RecyclerView llMoreLevelegs,
      LinearLayout oneLevelegsLayout, LinearLayout moreLevelegsLayout, TextView confirmText,
      LinearLayout tagLayout, TagGroup tfSelectField, EditText skillInfoEt, TextView inputCountText,
      RoundedImageView screenshotImage, View firstLine, View secondLine, TextView tvGameName,
      TextView tvOneLevelegsDes, TextView tvOneLevelegsTitle, View secondLineView,
      TextView submitText) {
    // The last argument is the number of observable local fields ViewDataBinding tracks; 0 means
    // none are tracked.
    super(_bindingComponent, _root, 0);
    this.skillLevelLayout = skillLevelLayout;
    this.skillLevelText = skillLevelText;
    this.guideImage = guideImage;
    this.tipImage = tipImage;
    this.contentLayout = contentLayout;
    this.llMoreLevelegs = llMoreLevelegs;
    this.oneLevelegsLayout = oneLevelegsLayout;
    this.moreLevelegsLayout = moreLevelegsLayout;
    this.confirmText = confirmText;
    this.tagLayout = tagLayout;
    this.tfSelectField = tfSelectField;
    this.skillInfoEt = skillInfoEt;
    this.inputCountText = inputCountText;
    this.screenshotImage = screenshotImage;
    this.firstLine = firstLine;
    this.secondLine = secondLine;
    this.tvGameName = tvGameName;
    this.tvOneLevelegsDes = tvOneLevelegsDes;
    this.tvOneLevelegsTitle = tvOneLevelegsTitle;
    this.secondLineView = secondLineView;
    this.submitText = submitText;
    // Each findViewById searches _root and its descendants once, at construction, so later changes
    // to the view tree do not refresh these fields.
    this.cvImg = _root.findViewById(R.id.cvImg);
    this.exampleIv = _root.findViewById(R.id.exampleIv);
    this.headerCoverStatusBar = _root.findViewById(R.id.headerCoverStatusBar);
    this.ivApplySkillGuide = _root.findViewById(R.id.ivApplySkillGuide);
    this.levelLayout = _root.findViewById(R.id.levelLayout);
    this.llOneLevelegs = _root.findViewById(R.id.llOneLevelegs);
    this.llUploadScreenshotAllView = _root.findViewById(R.id.llUploadScreenshotAllView);
    this.positionLayout = _root.findViewById(R.id.positionLayout);
    this.rlBack = _root.findViewById(R.id.rlBack);
    this.tvApplySkillTitle = _root.findViewById(R.id.tvApplySkillTitle);
    this.tvDescCount = _root.findViewById(R.id.tvDescCount);
    this.tvFinish = _root.findViewById(R.id.tvFinish);
    this.tvLevelDesc = _root.findViewById(R.id.tvLevelDesc);
    this.tvLevelInfo = _root.findViewById(R.id.tvLevelInfo);
    this.tvSkillLevel = _root.findViewById(R.id.tvSkillLevel);
  }

  /**
   * Implemented by the Impl class that bind creates; setHints forwards here.
   */
  public abstract void setSkillHints(@Nullable ApplySkillHints skillHints);

  /**
   * Returns the stored field as is, with no binding work; it can be null.
   */
  @Nullable
  public ApplySkillHints getHints() {
    return skillHints;
  }

  /**
   * Alias of setSkillHints, so both names take the same path into the Impl.
   */
  public void setHints(@Nullable ApplySkillHints hints) {
    setSkillHints(hints);
  }

  @NonNull
  public static ActivityApplyPlayerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no root and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyPlayerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates detached and adds the view to root only when attachToRoot is set; root must then be
    // non-null, or addView throws.
    View view = inflater.inflate(R.layout.activity_apply_player_service, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ActivityApplyPlayerServiceBinding bind(@NonNull View view) {
    // Passes a null binding component, so the Impl is built with none; each call creates a new
    // binding object.
    return new ActivityApplyPlayerServiceBindingImpl(view, null);
  }
}

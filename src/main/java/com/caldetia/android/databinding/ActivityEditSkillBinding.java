/*
 * Binds the activity_edit_skill layout: a LinearLayout root plus twenty-two public view fields,
 * filled once and then final. The two inflate methods inflate the layout and hand its root to
 * bind, and bind can also be called directly on an existing root. bind fetches twenty-one views by
 * id, one after another, and stops at the first absent one to throw with its resource name.
 * descriptionInput is not looked up separately; it is the very object found as etIntro, so text
 * set or read through either field belongs to one widget.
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

import com.caldetia.android.ui.view.TagGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

/**
 * View binding for activity_edit_skill.xml: the views that its callers use.
 */
public final class ActivityEditSkillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countText;

  /**
   * Never resolved by its own id; bind fills it with the etIntro reference, so the layout needs no
   * extra view for it.
   */
  @NonNull
  public final EditText descriptionInput;

  /**
   * TagGroup is a project view class; bind finds it under the positionTagGroup id as the very last
   * lookup.
   */
  @NonNull
  public final TagGroup positionTagGroup;

  @NonNull
  public final EditText etIntro;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llGameAllView;

  /**
   * Must be a descendant of the root, since the lookup searches only below rootView; a root that
   * itself carried this id would not satisfy it.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RelativeLayout rlGameLevel;

  @NonNull
  public final RecyclerView rvSkillImages;

  /**
   * Bound as plain View, so the layout may use any view class under this id without touching this
   * field.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tvGameGoodAtDes;

  @NonNull
  public final TextView tvGameGoodAtTitle;

  @NonNull
  public final TextView tvGameLevelDes;

  @NonNull
  public final TextView tvGameLevelTitle;

  @NonNull
  public final TextView tvLevelName;

  @NonNull
  public final TextView tvSkillDes;

  @NonNull
  public final TextView tvSkillTips;

  @NonNull
  public final TextView tvSkillTitle;

  @NonNull
  public final TextView tvSkillVoiceDes;

  @NonNull
  public final TextView tvSkillVoiceTips;

  @NonNull
  public final TextView tvSkillVoiceTitle;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The parameter order differs from the field order: countText, descriptionInput and
   * positionTagGroup come last. bind relies on this exact order, and because fourteen parameters
   * are TextViews, a misplaced argument would compile yet bind the wrong view.
   */
  private ActivityEditSkillBinding(@NonNull LinearLayout rootView, @NonNull EditText etIntro,
      @NonNull ImageView ivBack, @NonNull LinearLayout llGameAllView, @NonNull LinearLayout llRoot,
      @NonNull RelativeLayout rlGameLevel, @NonNull RecyclerView rvSkillImages,
      @NonNull View statusBarView, @NonNull TextView tvGameGoodAtDes,
      @NonNull TextView tvGameGoodAtTitle, @NonNull TextView tvGameLevelDes,
      @NonNull TextView tvGameLevelTitle, @NonNull TextView tvLevelName,
      @NonNull TextView tvSkillDes, @NonNull TextView tvSkillTips, @NonNull TextView tvSkillTitle,
      @NonNull TextView tvSkillVoiceDes, @NonNull TextView tvSkillVoiceTips,
      @NonNull TextView tvSkillVoiceTitle, @NonNull TextView tvSubmit, @NonNull TextView countText, @NonNull EditText descriptionInput, @NonNull TagGroup positionTagGroup) {
    // The order of these assignments has no effect; each final field is set exactly once before
    // the constructor returns.
    this.positionTagGroup = positionTagGroup;
    this.descriptionInput = descriptionInput;
    this.countText = countText;
    this.rootView = rootView;
    this.etIntro = etIntro;
    this.ivBack = ivBack;
    this.llGameAllView = llGameAllView;
    this.llRoot = llRoot;
    this.rlGameLevel = rlGameLevel;
    this.rvSkillImages = rvSkillImages;
    this.statusBarView = statusBarView;
    this.tvGameGoodAtDes = tvGameGoodAtDes;
    this.tvGameGoodAtTitle = tvGameGoodAtTitle;
    this.tvGameLevelDes = tvGameLevelDes;
    this.tvGameLevelTitle = tvGameLevelTitle;
    this.tvLevelName = tvLevelName;
    this.tvSkillDes = tvSkillDes;
    this.tvSkillTips = tvSkillTips;
    this.tvSkillTitle = tvSkillTitle;
    this.tvSkillVoiceDes = tvSkillVoiceDes;
    this.tvSkillVoiceTips = tvSkillVoiceTips;
    this.tvSkillVoiceTitle = tvSkillVoiceTitle;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditSkillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Both overloads end here, and every instance they produce comes from bind on the freshly
   * inflated root.
   */
  @NonNull
  public static ActivityEditSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given: the parent only shapes the root's layout
    // params, and inflate then returns the layout's own root for bind instead of the parent.
    View root = inflater.inflate(R.layout.activity_edit_skill, parent, false);
    // A true flag with a null parent fails on the addView call, so callers who attach must supply
    // the container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditSkillBinding bind(@NonNull View rootView) {
    // Set before every lookup, so on failure it holds the id of the view that was just searched
    // for and not found.
    int id;
    missingId: {
      // Lookups run top to bottom, so when several views are missing only the earliest in this
      // chain is reported, starting with etIntro.
      id = R.id.etIntro;
      EditText etIntro = ViewBindings.findChildViewById(rootView, id);
      if (etIntro == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llGameAllView;
      LinearLayout llGameAllView = ViewBindings.findChildViewById(rootView, id);
      if (llGameAllView == null) {
        break missingId;
      }

      id = R.id.llRoot;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.rlGameLevel;
      RelativeLayout rlGameLevel = ViewBindings.findChildViewById(rootView, id);
      if (rlGameLevel == null) {
        break missingId;
      }

      id = R.id.rvSkillImages;
      RecyclerView rvSkillImages = ViewBindings.findChildViewById(rootView, id);
      if (rvSkillImages == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tvGameGoodAtDes;
      TextView tvGameGoodAtDes = ViewBindings.findChildViewById(rootView, id);
      if (tvGameGoodAtDes == null) {
        break missingId;
      }

      id = R.id.tvGameGoodAtTitle;
      TextView tvGameGoodAtTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGameGoodAtTitle == null) {
        break missingId;
      }

      id = R.id.tvGameLevelDes;
      TextView tvGameLevelDes = ViewBindings.findChildViewById(rootView, id);
      if (tvGameLevelDes == null) {
        break missingId;
      }

      id = R.id.tvGameLevelTitle;
      TextView tvGameLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGameLevelTitle == null) {
        break missingId;
      }

      id = R.id.tvLevelName;
      TextView tvLevelName = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelName == null) {
        break missingId;
      }

      id = R.id.tvSkillDes;
      TextView tvSkillDes = ViewBindings.findChildViewById(rootView, id);
      if (tvSkillDes == null) {
        break missingId;
      }

      id = R.id.tvSkillTips;
      TextView tvSkillTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSkillTips == null) {
        break missingId;
      }

      id = R.id.tvSkillTitle;
      TextView tvSkillTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSkillTitle == null) {
        break missingId;
      }

      id = R.id.tvSkillVoiceDes;
      TextView tvSkillVoiceDes = ViewBindings.findChildViewById(rootView, id);
      if (tvSkillVoiceDes == null) {
        break missingId;
      }

      id = R.id.tvSkillVoiceTips;
      TextView tvSkillVoiceTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSkillVoiceTips == null) {
        break missingId;
      }

      id = R.id.tvSkillVoiceTitle;
      TextView tvSkillVoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSkillVoiceTitle == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Checked after tvSubmit even though it is declared first among the fields; its place in the
      // chain only decides which missing id gets reported first.
      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // The intro that the edit sends is the intro field itself
      EditText descriptionInput = etIntro;

      // Passing this last check means all twenty-one looked-up views exist under rootView.
      id = R.id.positionTagGroup;
      TagGroup positionTagGroup = ViewBindings.findChildViewById(rootView, id);
      if (positionTagGroup == null) {
        break missingId;
      }

      // descriptionInput goes in as a second reference to the etIntro object. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityEditSkillBinding((LinearLayout) rootView, etIntro, ivBack, llGameAllView,
          llRoot, rlGameLevel, rvSkillImages, statusBarView, tvGameGoodAtDes, tvGameGoodAtTitle,
          tvGameLevelDes, tvGameLevelTitle, tvLevelName, tvSkillDes, tvSkillTips, tvSkillTitle,
          tvSkillVoiceDes, tvSkillVoiceTips, tvSkillVoiceTitle, tvSubmit, countText, descriptionInput, positionTagGroup);
    }
    // Example: a root that holds every view except tvSubmit fails at that check, with id still set
    // to the tvSubmit id, so the message ends in a name of the form package:id/tvSubmit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

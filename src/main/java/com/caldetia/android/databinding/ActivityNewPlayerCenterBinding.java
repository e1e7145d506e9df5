/*
 * Gives typed access to a LinearLayout-rooted layout and twenty-seven views below it. These
 * include image and text views, a NestedScrollView, two RecyclerViews and a ViewPager2, many of
 * them in left and right pairs. inflate turns R.layout.activity_new_player_center into a view tree
 * and forwards it to bind. bind searches for each id in the order the fields are declared and
 * constructs the holder only after all of them are found, so every public field is non-null. A
 * missing view stops the search at once and throws, naming that view's resource id.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.caldetia.android.R;

/**
 * View binding for activity_new_player_center.xml: the views that its callers use.
 */
public final class ActivityNewPlayerCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView helpIv;

  /**
   * placeHolder, titleBar and top are typed as plain View. bind therefore accepts any view class
   * under those ids, and callers get only View methods without a cast.
   */
  @NonNull
  public final View placeHolder;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View titleBar;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final View top;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView civLeftAvatar;

  @NonNull
  public final ImageView civRightAvatar;

  @NonNull
  public final View leftScoreHead;

  @NonNull
  public final View rightScoreHead;

  @NonNull
  public final TextView tvLeftTitle;

  @NonNull
  public final TextView tvRightTitle;

  @NonNull
  public final TextView tvLeftScore;

  @NonNull
  public final TextView tvRightScore;

  @NonNull
  public final TextView tvLeftAward;

  @NonNull
  public final TextView tvRightAward;

  @NonNull
  public final TextView tvLeftAction;

  @NonNull
  public final TextView tvRightAction;

  @NonNull
  public final TextView tvScoreExpire;

  @NonNull
  public final TextView tvOnceTaskCount;

  @NonNull
  public final TextView tvOnceTaskInstruct;

  @NonNull
  public final TextView tvWithdrawInstruct;

  @NonNull
  public final RecyclerView rvOnceTasks;

  /**
   * rvWeekTabs and vpWeekTasks are separate widgets; the holder only stores both and does not
   * connect them.
   */
  @NonNull
  public final RecyclerView rvWeekTabs;

  @NonNull
  public final ViewPager2 vpWeekTasks;

  /**
   * Private, so every holder comes from bind, which has already checked all 27 views. Many
   * parameters share a type, such as the TextViews, and can be swapped without a compile error.
   * The order here and in the call in bind must therefore stay aligned.
   */
  private ActivityNewPlayerCenterBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull ImageView helpIv, @NonNull View placeHolder, @NonNull NestedScrollView scrollView,
      @NonNull View titleBar, @NonNull LinearLayout titleLayout, @NonNull View top,
      @NonNull TextView tvTitle, @NonNull ImageView civLeftAvatar, @NonNull ImageView civRightAvatar, @NonNull View leftScoreHead, @NonNull View rightScoreHead, @NonNull TextView tvLeftTitle, @NonNull TextView tvRightTitle, @NonNull TextView tvLeftScore, @NonNull TextView tvRightScore, @NonNull TextView tvLeftAward, @NonNull TextView tvRightAward, @NonNull TextView tvLeftAction, @NonNull TextView tvRightAction, @NonNull TextView tvScoreExpire, @NonNull TextView tvOnceTaskCount, @NonNull TextView tvOnceTaskInstruct, @NonNull TextView tvWithdrawInstruct, @NonNull RecyclerView rvOnceTasks, @NonNull RecyclerView rvWeekTabs, @NonNull ViewPager2 vpWeekTasks) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.helpIv = helpIv;
    this.placeHolder = placeHolder;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.titleLayout = titleLayout;
    this.top = top;
    this.tvTitle = tvTitle;
    this.civLeftAvatar = civLeftAvatar;
    this.civRightAvatar = civRightAvatar;
    this.leftScoreHead = leftScoreHead;
    this.rightScoreHead = rightScoreHead;
    this.tvLeftTitle = tvLeftTitle;
    this.tvRightTitle = tvRightTitle;
    this.tvLeftScore = tvLeftScore;
    this.tvRightScore = tvRightScore;
    this.tvLeftAward = tvLeftAward;
    this.tvRightAward = tvRightAward;
    this.tvLeftAction = tvLeftAction;
    this.tvRightAction = tvRightAction;
    this.tvScoreExpire = tvScoreExpire;
    this.tvOnceTaskCount = tvOnceTaskCount;
    this.tvOnceTaskInstruct = tvOnceTaskInstruct;
    this.tvWithdrawInstruct = tvWithdrawInstruct;
    this.rvOnceTasks = rvOnceTasks;
    this.rvWeekTabs = rvWeekTabs;
    this.vpWeekTasks = vpWeekTasks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received; it is the ancestor of all 27 fields.
    return rootView;
  }

  @NonNull
  public static ActivityNewPlayerCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewPlayerCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false only borrows parent's layout params. The returned
    // view is the layout root that bind needs, and attaching happens below on request.
    View root = inflater.inflate(R.layout.activity_new_player_center, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewPlayerCenterBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. A break leaves the labeled block without reaching
    // the constructor, and this variable is how the error code knows which view was missing.
    int id;
    missingId: {
      // Lookups follow field order, so of the 27 required ids only the first absent one in this
      // order is reported; later ones are never checked.
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.helpIv;
      ImageView helpIv = ViewBindings.findChildViewById(rootView, id);
      if (helpIv == null) {
        break missingId;
      }

      id = R.id.placeHolder;
      View placeHolder = ViewBindings.findChildViewById(rootView, id);
      if (placeHolder == null) {
        break missingId;
      }

      // A NestedScrollView is required under R.id.scrollView. A plain ScrollView there would make
      // this assignment throw ClassCastException instead of the missing-view error.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // From here, each left and right pair is checked back to back, left first. If both avatars
      // are missing, only civLeftAvatar is named.
      id = R.id.civLeftAvatar;
      ImageView civLeftAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civLeftAvatar == null) {
        break missingId;
      }

      id = R.id.civRightAvatar;
      ImageView civRightAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civRightAvatar == null) {
        break missingId;
      }

      id = R.id.leftScoreHead;
      View leftScoreHead = ViewBindings.findChildViewById(rootView, id);
      if (leftScoreHead == null) {
        break missingId;
      }

      id = R.id.rightScoreHead;
      View rightScoreHead = ViewBindings.findChildViewById(rootView, id);
      if (rightScoreHead == null) {
        break missingId;
      }

      id = R.id.tvLeftTitle;
      TextView tvLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTitle == null) {
        break missingId;
      }

      id = R.id.tvRightTitle;
      TextView tvRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTitle == null) {
        break missingId;
      }

      id = R.id.tvLeftScore;
      TextView tvLeftScore = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftScore == null) {
        break missingId;
      }

      id = R.id.tvRightScore;
      TextView tvRightScore = ViewBindings.findChildViewById(rootView, id);
      if (tvRightScore == null) {
        break missingId;
      }

      id = R.id.tvLeftAward;
      TextView tvLeftAward = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftAward == null) {
        break missingId;
      }

      id = R.id.tvRightAward;
      TextView tvRightAward = ViewBindings.findChildViewById(rootView, id);
      if (tvRightAward == null) {
        break missingId;
      }

      id = R.id.tvLeftAction;
      TextView tvLeftAction = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftAction == null) {
        break missingId;
      }

      id = R.id.tvRightAction;
      TextView tvRightAction = ViewBindings.findChildViewById(rootView, id);
      if (tvRightAction == null) {
        break missingId;
      }

      // Example: a layout with every view except tvScoreExpire passes the first twenty lookups. It
      // then sets id to R.id.tvScoreExpire here, breaks, and throws with that id's resource name;
      // tvOnceTaskCount and the views after it are never looked up.
      id = R.id.tvScoreExpire;
      TextView tvScoreExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreExpire == null) {
        break missingId;
      }

      id = R.id.tvOnceTaskCount;
      TextView tvOnceTaskCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOnceTaskCount == null) {
        break missingId;
      }

      id = R.id.tvOnceTaskInstruct;
      TextView tvOnceTaskInstruct = ViewBindings.findChildViewById(rootView, id);
      if (tvOnceTaskInstruct == null) {
        break missingId;
      }

      id = R.id.tvWithdrawInstruct;
      TextView tvWithdrawInstruct = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawInstruct == null) {
        break missingId;
      }

      // bind only finds these views; it sets no adapter, layout manager or page state on them.
      id = R.id.rvOnceTasks;
      RecyclerView rvOnceTasks = ViewBindings.findChildViewById(rootView, id);
      if (rvOnceTasks == null) {
        break missingId;
      }

      id = R.id.rvWeekTabs;
      RecyclerView rvWeekTabs = ViewBindings.findChildViewById(rootView, id);
      if (rvWeekTabs == null) {
        break missingId;
      }

      id = R.id.vpWeekTasks;
      ViewPager2 vpWeekTasks = ViewBindings.findChildViewById(rootView, id);
      if (vpWeekTasks == null) {
        break missingId;
      }

      // Runs only after all 27 lookups succeed. The cast requires the view passed to bind to be a
      // LinearLayout, or it throws ClassCastException.
      return new ActivityNewPlayerCenterBinding((LinearLayout) rootView, backBtn, helpIv,
          placeHolder, scrollView, titleBar, titleLayout, top, tvTitle, civLeftAvatar, civRightAvatar, leftScoreHead, rightScoreHead, tvLeftTitle, tvRightTitle, tvLeftScore, tvRightScore, tvLeftAward, tvRightAward, tvLeftAction, tvRightAction, tvScoreExpire, tvOnceTaskCount, tvOnceTaskInstruct, tvWithdrawInstruct, rvOnceTasks, rvWeekTabs, vpWeekTasks);
    }
    // Runs only after a break, and converts the failed id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

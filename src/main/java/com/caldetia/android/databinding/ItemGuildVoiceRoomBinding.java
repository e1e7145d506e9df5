/*
 * Binds the item_guild_voice_room layout, holding its LinearLayout root and five child views found
 * by ID. The inflate overloads create the tree and pass it to bind, which checks every child
 * before it builds the binding. bind fails on the first missing view in its lookup order and names
 * that view.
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
 * View binding for item_guild_voice_room.xml, with the views that its callers use.
 */
public final class ItemGuildVoiceRoomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView myVoiceRoomAvatarIv;

  /**
   * Typed only as View because bind looks it up without a narrower type.
   */
  @NonNull
  public final View onlineAnim;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvName;

  /**
   * Copies the six references as given; only bind calls it with views it has already checked.
   */
  public ItemGuildVoiceRoomBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView myVoiceRoomAvatarIv, @NonNull View onlineAnim, @NonNull TextView tvId,
      @NonNull TextView tvJoin, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.myVoiceRoomAvatarIv = myVoiceRoomAvatarIv;
    this.onlineAnim = onlineAnim;
    this.tvId = tvId;
    this.tvJoin = tvJoin;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuildVoiceRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuildVoiceRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching still gives the root layout params that suit
    // that parent. Any attaching happens on the next lines, so bind always gets the inflated root.
    View root = inflater.inflate(R.layout.item_guild_voice_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuildVoiceRoomBinding bind(@NonNull View rootView) {
    // Records the ID being looked up, so the error after the block can name the view that was
    // missing.
    int id;
    // A null from any lookup breaks here, which skips the constructor call and runs the error
    // path. For example, if tvJoin is missing, myVoiceRoomAvatarIv, onlineAnim and tvId are found
    // first, then the break happens with id set to the tvJoin ID.
    missingId: {
      id = R.id.myVoiceRoomAvatarIv;
      ImageView myVoiceRoomAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (myVoiceRoomAvatarIv == null) {
        break missingId;
      }

      id = R.id.onlineAnim;
      View onlineAnim = ViewBindings.findChildViewById(rootView, id);
      if (onlineAnim == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvJoin;
      TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast requires the layout root to be a
      // LinearLayout.
      return new ItemGuildVoiceRoomBinding((LinearLayout) rootView, myVoiceRoomAvatarIv, onlineAnim,
          tvId, tvJoin, tvName);
    }
    // The resource name built here ends the NullPointerException message thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

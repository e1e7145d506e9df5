/*
 * Binds the view_all_service_comments_header layout into a parent container that becomes the
 * binding's root. inflate adds the layout's views directly to parent. bind then finds two TagGroup
 * views and two text views among parent's children, throwing with the resource name of the first
 * id not present.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.view.TagGroup;

public final class ViewAllServiceCommentsHeaderBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TagGroup tagGroup;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TagGroup commentTagGroup;

  @NonNull
  public final TextView textView;

  public ViewAllServiceCommentsHeaderBinding(@NonNull View rootView,
      @NonNull TagGroup tagGroup, @NonNull TextView tvCount, @NonNull TagGroup commentTagGroup,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.tagGroup = tagGroup;
    this.tvCount = tvCount;
    this.commentTagGroup = commentTagGroup;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAllServiceCommentsHeaderBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is parent, before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because the root argument is non-null, this call attaches the inflated views to parent,
    // which is why parent, rather than the result of inflate, is bound next.
    inflater.inflate(R.layout.view_all_service_comments_header, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewAllServiceCommentsHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run tagGroup, tvCount, commentTagGroup, textView; a null at any step leaves the
      // block with id naming it, such as package:id/commentTagGroup.
      id = R.id.tagGroup;
      TagGroup tagGroup = ViewBindings.findChildViewById(rootView, id);
      if (tagGroup == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.commentTagGroup;
      TagGroup commentTagGroup = ViewBindings.findChildViewById(rootView, id);
      if (commentTagGroup == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // rootView is stored uncast, so this binding accepts any ViewGroup parent that holds these
      // four ids.
      return new ViewAllServiceCommentsHeaderBinding(rootView, tagGroup, tvCount,
          commentTagGroup, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

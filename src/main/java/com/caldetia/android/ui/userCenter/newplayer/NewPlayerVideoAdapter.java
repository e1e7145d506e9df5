/*
 * Lists course videos for new players. Each row is inflated from the video item layout and filled
 * from a UniversityCourse: a cropped cover image, the title, the description, and a watched label
 * shown only when isHaveWatchVideo is true. The adapter holds no callback and attaches no click
 * listeners.
 */
package com.caldetia.android.ui.userCenter.newplayer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caldetia.android.R;
import com.caldetia.android.base.BaseRVAdapter;
import com.caldetia.android.data.model.UniversityCourse;
import com.caldetia.android.ui.binding.ImageViewBindingKt;
import com.makeramen.roundedimageview.RoundedImageView;

public class NewPlayerVideoAdapter extends BaseRVAdapter {

    @Override
    public final void bindItemData(RecyclerView.ViewHolder holder, Object data, int position) {
        Holder h = (Holder) holder;
        // A non-UniversityCourse object throws ClassCastException before bindData's try block is
        // reached.
        UniversityCourse course = (UniversityCourse) data;
        h.bindData(course, position);
    }

    @Override
    public final RecyclerView.ViewHolder doCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_new_player_video, parent, false);
        return new Holder(view);
    }

    public class Holder extends RecyclerView.ViewHolder {

        public final RoundedImageView coverImage;
        public final TextView titleText;
        public final TextView descriptionText;
        public final TextView watchedLabel;

        public Holder(@NonNull View itemView) {
            super(itemView);
            itemView.getContext();
            coverImage = itemView.findViewById(R.id.cover_image);
            titleText = itemView.findViewById(R.id.title_tv);
            descriptionText = itemView.findViewById(R.id.course_desc_tv);
            watchedLabel = itemView.findViewById(R.id.watched_label);
        }

        public void bindData(UniversityCourse course, int position) {
            // A null course returns early, leaving the recycled row's previous cover and text.
            if (course == null) {
                return;
            }

            // Exceptions are swallowed, so a failure in the image call leaves the watched label
            // and texts from the previous binding in place.
            try {
                ImageViewBindingKt.loadCroppedImage(coverImage, course.getVideoCover(), R.drawable.bg_item_unified_default_new, true);
                // Both states are set explicitly, so a row recycled from a watched course does not
                // keep the label.
                watchedLabel.setVisibility(course.isHaveWatchVideo() ? View.VISIBLE : View.GONE);
                titleText.setText(course.getTitle());
                descriptionText.setText(course.getDes());

            } catch (Exception ignore) { }
        }
    }
}

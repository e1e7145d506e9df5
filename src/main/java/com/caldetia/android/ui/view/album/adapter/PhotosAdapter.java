/*
 * Binds AlbumPhoto entries from a caller's list to grid cells loaded by Glide with center-cropped,
 * rounded options. A null entry clears its cell. A video entry shows a badge with duration text
 * when AlbumConfig.showVideo is on, and every other entry hides the badge. showVideo is read from
 * the static config at bind time, so a change only reaches cells bound afterwards. Each bound
 * thumbnail gets a PhotoItemClickListener holding this adapter, the photo and its position.
 */
package com.caldetia.android.ui.view.album.adapter;

import com.caldetia.android.R;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.m0_2;
import com.bumptech.glide.Glide;
import com.caldetia.android.ui.utils.DimenUtils;
import com.caldetia.android.ui.view.album.AlbumActivity;
import com.caldetia.android.ui.view.album.entity.AlbumPhoto;

import albumclick.PhotoItemClickListener;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import albumsetting.AlbumConfig;

import java.util.ArrayList;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.bumptech.glide.request.RequestOptions;

/**
 * 图片列表适配器类
 */
public class PhotosAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Held by reference; entries may be null, and any non-null entry is cast to AlbumPhoto when
     * bound.
     */
    public final ArrayList<Object> photos;
    public final PhotoClickListener listener;
    public final LayoutInflater inflater;
    public final RequestOptions requestOptions;

    /**
     * 图片列表适配器类
     * @param activity   activity
     * @param list       图片列表
     * @param onPhotos   图片点击事件
     */
    public PhotosAdapter(AlbumActivity activity, ArrayList list, androidx.core.view.inputmethod.a_2 onPhotos) {
        context = activity;
        this.photos = list;
        this.listener = onPhotos;
        inflater = LayoutInflater.from(activity);
        // Shared by every bind; CenterCrop runs before RoundedCorners, so the corners, sized from
        // 12.0 through dip2px, are cut on the cropped image.
        requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .transforms(new CenterCrop(), new RoundedCorners(DimenUtils.INSTANCE.dip2px(12.0F)));
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PhotoViewHolder) {
            PhotoViewHolder viewHolder = (PhotoViewHolder) holder;
            AlbumPhoto photo = (AlbumPhoto) photos.get(position);
            // A null entry clears the image, badge and click listener a recycled holder last had.
            if (photo == null) {
                // Glide's clear also cancels a load still in flight for this view, so a late
                // result cannot fill the emptied cell.
                Glide.with(context).clear(viewHolder.thumbnail);
                viewHolder.videoBadge.setVisibility(View.GONE);
                viewHolder.thumbnail.setOnClickListener(null);
                return;
            }
            // Read on each bind from the static config that AlbumBuilder sets before launch.
            boolean showVideo = AlbumConfig.showVideo;
            RequestOptions options = requestOptions;
            Context context = this.context;
            Uri uri = photo.uri;
            // 视频显示角标和时长
            if (showVideo && photo.type.contains("video")) {
                // photo.type must be non-null here, since contains is called on it.
                Glide.with(context).load(uri).apply(options).into(viewHolder.thumbnail);
                viewHolder.videoBadge.setVisibility(View.VISIBLE);
                // Duration text is written only for video cells; other cells hide the badge, so
                // any old text left in it is not seen.
                String durationText = m0_2.d(photo.duration);
                viewHolder.durationText.setText(durationText);
            } else {
                // With showVideo off, a video entry lands here too and shows as a plain thumbnail
                // without badge or duration.
                Glide.with(context).load(uri).apply(options).into(viewHolder.thumbnail);
                viewHolder.videoBadge.setVisibility(View.GONE);
            }
            // Attached to the thumbnail rather than itemView, and replaced on every bind so it
            // carries the current photo and position.
            viewHolder.thumbnail.setOnClickListener(new PhotoItemClickListener(this, photo, position));
        }
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        return new PhotoViewHolder(inflater.inflate(R.layout.item_photo, parent, false));
    }

    @Override
    public final int getItemCount() {
        return photos.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Single cell type, so every holder is a PhotoViewHolder and the instanceof check in
        // binding always passes.
        return 0;
    }

    public class PhotoViewHolder extends RecyclerView.ViewHolder {
        public final ImageView thumbnail;
        public final LinearLayout videoBadge;
        public final TextView durationText;

        public PhotoViewHolder(View view) {
            super(view);
            thumbnail = (ImageView) view.findViewById(R.id.thumbnail);
            videoBadge = (LinearLayout) view.findViewById(R.id.videoBadge);
            durationText = (TextView) view.findViewById(R.id.durationText);
        }
    }

    /**
     * Receives the clicked photo and the position it was bound at.
     */
    public interface PhotoClickListener {
        void onPhotoClick(AlbumPhoto photo, int position);
    }
}

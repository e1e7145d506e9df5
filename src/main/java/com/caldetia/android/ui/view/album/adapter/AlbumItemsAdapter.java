/*
 * Binds AlbumItem entries from a caller's list to rows showing a cover, the album name and its
 * photo count, with images loaded by Glide. Before binding, it resolves the row's Activity,
 * unwrapping a Hilt fragment context wrapper if needed. It skips the row when that activity is
 * finishing or destroyed. Each row's click goes to an AlbumItemClickListener that gets this
 * adapter and the bound position.
 */
package com.caldetia.android.ui.view.album.adapter;

import com.caldetia.android.R;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.media3.common.z;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.caldetia.android.ui.utils.DimenUtils;
import com.caldetia.android.ui.view.album.AlbumActivity;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import albumclick.AlbumItemClickListener;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import albumdata.AlbumItem;

import java.util.ArrayList;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.bumptech.glide.request.RequestOptions;

/**
 * 相册页份列表适配器
 */
public class AlbumItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference, so counts and binds read the caller's current contents; the owner must
     * call RecyclerView notify methods after changing the list.
     */
    public final ArrayList<Object> items;
    public final LayoutInflater inflater;
    public final AlbumSelectionListener listener;
    public final RequestOptions requestOptions;

    /**
     * 相册列表
     * @param activity activity
     * @param list     相册列表
     */
    public AlbumItemsAdapter(AlbumActivity activity, ArrayList list, z listener) {
        items = list;
        inflater = LayoutInflater.from(activity);
        this.listener = listener;
        // Built once and shared by every bind; Glide applies CenterCrop and then RoundedCorners,
        // so the image is cropped to fill the view before its corners are cut, with 8.0 passed
        // through dip2px for the radius.
        requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .transforms(new CenterCrop(), new RoundedCorners(DimenUtils.INSTANCE.dip2px(8.0F)));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AlbumItemsViewHolder) {
            AlbumItemsViewHolder viewHolder = (AlbumItemsViewHolder) holder;
            Context context = viewHolder.thumbnail.getContext();
            ContextWrapper wrapper;
            Activity baseContext;
            // A Hilt FragmentContextWrapper is unwrapped to its base Activity; any other
            // non-Activity context yields null, and a null activity does not stop binding.
            if (context instanceof ViewComponentManager.FragmentContextWrapper
                    && (wrapper = (ViewComponentManager.FragmentContextWrapper) context).getBaseContext() instanceof Activity) {
                baseContext = (Activity) wrapper.getBaseContext();
            } else if (context instanceof Activity) {
                baseContext = (Activity) context;
            } else {
                baseContext = null;
            }
            // 页面已关闭时不再加载图片
            if (baseContext != null && (baseContext.isFinishing() || baseContext.isDestroyed())) {
                // The recycled holder then keeps the cover, name and count from its last bind.
                return;
            }
            // Every entry at a bound position must be an AlbumItem; anything else throws
            // ClassCastException here.
            AlbumItem album = (AlbumItem) items.get(position);
            ImageView thumbnail = viewHolder.thumbnail;
            Glide.with(thumbnail.getContext()).load(album.cover).apply(requestOptions).into(thumbnail);
            viewHolder.nameText.setText(album.name);
            // The shown count is the size of the album's photo list, e.g. 12 photos shows "12";
            // String.valueOf matters because setText(int) would read the number as a string
            // resource id.
            String count = String.valueOf(album.photos.size());
            viewHolder.countText.setText(count);
            // A new listener is made on each bind so it captures the position being bound.
            viewHolder.itemView.setOnClickListener(new AlbumItemClickListener(this, position));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AlbumItemsViewHolder(inflater.inflate(R.layout.item_album, parent, false));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Single row type, so every holder comes from onCreateViewHolder as an
        // AlbumItemsViewHolder and the instanceof check in binding always passes.
        return 0;
    }

    /**
     * Looks up the three views once per inflated row so binds do not repeat findViewById.
     */
    public class AlbumItemsViewHolder extends RecyclerView.ViewHolder {
        public final ImageView thumbnail;
        public final TextView nameText;
        public final TextView countText;

        public AlbumItemsViewHolder(View view) {
            super(view);
            thumbnail = (ImageView) view.findViewById(R.id.thumbnail_2);
            nameText = (TextView) view.findViewById(R.id.nameText_2);
            countText = (TextView) view.findViewById(R.id.countText_2);
        }
    }

    public interface AlbumSelectionListener {
        void onAlbumSelected(int position);
    }
}

/*
 * Shows a swipeable, zoomable gallery of images given by URL, with an optional watermark drawn on
 * each one. The static start methods pack the URL list, starting index and watermark into a
 * Serializable Params under the "PARAMS_DATA" key of the Intent. onCreate reads Params back, from
 * saved state first and then from the intent, and finishes if none is found. The inner adapter
 * builds one PhotoView per page and loads it with Glide from the activity's params. The counter
 * text follows the current page.
 */
package com.caldetia.android.ui.view.largerImage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.caldetia.android.R;
import com.caldetia.android.data.model.Photo;
import com.caldetia.android.ui.chat.fragment.ChatListenerHub;
import com.github.chrisbanes.photoview.PhotoView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import pager.PageCounterListener;
import watermark.WatermarkTransformation;

public class LargerImageActivity extends AppCompatActivity {

    public Params params;
    public ViewPager viewPager;
    public TextView pageCounter;

    /**
     * Single-URL entry point that delegates to startWithUrl.
     */
    public static void start(Context context, String url) {
        startWithUrl(context, url);
    }

    public static void startWithUrl(Context activity, String url) {
        // Wraps the URL in a one-element list that opens at index 0 with no watermark.
        List<String> urlList = new ArrayList<>(1);
        urlList.add(url);
        startWithUrlList(activity, urlList, 0, null);
    }

    public static void startWithUrlList(Context context,
                                        List<String> imageUrlList,
                                        int position,
                                        String watermarkToAdd) {
        Intent intent = new Intent(context, LargerImageActivity.class);
        Params params = new Params();
        params.imageUrlList = imageUrlList;
        params.position = position;
        params.watermark = watermarkToAdd;
        // The same key is used for saved state, so onCreate reads Params the same way from either
        // source.
        intent.putExtra("PARAMS_DATA", params);
        context.startActivity(intent);
    }

    public static void startWithPhotos(Context context, List<Photo> photos, int position, String watermarkToAdd) {
        // A null list starts nothing. Otherwise each Photo contributes its URL in order, so
        // position indexes both lists alike.
        if (photos == null) {
            return;
        }
        List<String> urlList = new ArrayList<>(photos.size());
        for (Photo photo : photos) {
            urlList.add(photo.getUrl());
        }
        startWithUrlList(context, urlList, position, watermarkToAdd);
    }

    public final void updateCounter(int position, int count) {
        // Hides the counter for zero or one image; otherwise shows a 1-based position, e.g.
        // position 2 of 5 images gives "3/5".
        if (count <= 1) {
            pageCounter.setVisibility(View.GONE);
        } else {
            pageCounter.setVisibility(View.VISIBLE);
            String text = String.format("%1$s/%2$s", (position + 1) + "", count + "");
            pageCounter.setText(text);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Saved state takes priority over the intent extras, so a recreated activity keeps the
        // Params it saved.
        if (savedInstanceState != null) {
            params = (Params) savedInstanceState.getSerializable("PARAMS_DATA");
        } else {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                params = (Params) extras.getSerializable("PARAMS_DATA");
            }
        }

        setContentView(R.layout.activity_larger_image);

        viewPager = findViewById(R.id.vp_image_pager);
        pageCounter = findViewById(R.id.tv_page_counter);

        // Finishes when nothing usable arrived; the layout is already inflated, but no adapter is
        // attached.
        if (params == null || params.imageUrlList == null) {
            finish();
            return;
        }
        ImagePagerAdapter adapter = new ImagePagerAdapter();
        adapter.watermark = params.watermark;
        viewPager.setAdapter(adapter);
        // The initial page and the first counter text both come from params.position.
        viewPager.setCurrentItem(params.position);
        int count = params.imageUrlList.size();
        updateCounter(params.position, count);
        // The count is captured once, matching the adapter size because the list is not changed
        // after creation.
        viewPager.addOnPageChangeListener(new PageCounterListener(this, count));
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (params != null) {
            outState.putSerializable("PARAMS_DATA", params);
        }
    }

    /**
     * Serializable so it can travel in both the Intent and the saved-state Bundle; the private
     * constructor leaves construction to this class's static starters.
     */
    public static class Params implements Serializable {
        public List<String> imageUrlList;
        public int position;
        public String watermark;

        private Params() {}
    }

    public final class ImagePagerAdapter extends PagerAdapter {

        /**
         * Copied from params before the adapter is attached; null or empty means no watermark is
         * applied.
         */
        public String watermark;

        @Override
        public final void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the page view that instantiateItem returned as the key for this page.
            container.removeView((View) object);
        }

        @Override
        public final int getCount() {
            // Reads the activity's params, so the adapter relies on onCreate having set them.
            List<String> imageUrlList = params.imageUrlList;
            return imageUrlList == null ? 0 : imageUrlList.size();
        }

        @Override
        public final Object instantiateItem(ViewGroup container, int position) {
            PhotoView photoView = new PhotoView(container.getContext());
            // dontTransform drops Glide's default transformations; the watermark transformation,
            // when one is given, is then added to this builder.
            RequestBuilder builder = (RequestBuilder) Glide.with(container.getContext())
                    .load(params.imageUrlList.get(position))
                    .dontTransform();
            if (!TextUtils.isEmpty(watermark)) {
                WatermarkTransformation transformation = new WatermarkTransformation(watermark);
                builder.transform(transformation);
            }
            builder.into(photoView);
            // Tap handling is delegated to ChatListenerHub, built with this adapter and the value
            // 3.
            photoView.setOnPhotoTapListener(new ChatListenerHub(this, 3));
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            return photoView;
        }

        @Override
        public final boolean isViewFromObject(View view, Object object) {
            // The page view itself serves as the key object, so an identity check is enough.
            return view == object;
        }
    }
}

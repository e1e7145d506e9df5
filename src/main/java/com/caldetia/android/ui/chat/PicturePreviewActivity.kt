/*
 * Shows one image full screen, taken from the intent as an ImageBean under "data", with an
 * optional "id" string. onCreate inflates and attaches the binding, sets up the bars and finishes
 * early when there is no data. It then wires the close and scale listeners and loads the image
 * through Glide with full disk caching. The request is sized to the screen width and gets a
 * WatermarkTransformation only when v_2.e(id) passes. BitmapTarget receives the bitmap and picks
 * the scale type from the image's aspect ratio against the screen's.
 */
package com.caldetia.android.ui.chat

import android.os.Bundle
import com.android.billingclient.api.v_2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.caldetia.android.R
import com.caldetia.android.data.model.ImageBean
import com.caldetia.android.databinding.ActivityPicturePreviewBinding
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.view.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import watermark.WatermarkTransformation

class PicturePreviewActivity : BaseActivity() {
    
    companion object {
        const val UNSET = 0
    }
    
    override fun initImmersionBar() {
        // Transparent bars let the content draw under the status bar, which is why the top mask is
        // later sized to the status bar height.
        ImmersionBar.with(this)
            .transparentBar()
            .navigationBarColor(R.color.purple_BF7AF0)
            .navigationBarDarkIcon(false)
            .statusBarDarkFont(false)
            .init()
    }

    /**
     * Assigned first thing in onCreate, so it must not be read before onCreate runs.
     */
    lateinit var binding: ActivityPicturePreviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // Initialize view binding
        binding = ActivityPicturePreviewBinding.inflate(layoutInflater)
        setContentViewCustom(binding.root)
        // Initialize immersion bar
        initImmersionBar()
        
        // Get data from intent
        val data = intent.getParcelableExtra<ImageBean>("data")
        val id = intent.getStringExtra("id")
        
        // Returning right after finish keeps the rest of setup from running without an image to
        // show.
        if (data == null) {
            finish()
            return
        }
        
        // Set top mask height
        binding.maskView2.layoutParams.height = ImmersionBar.getStatusBarHeight(this)
        
        // Set up close button click listener
        binding.closeButton.setOnClickListener(ViewClickListener(this, 0))
        
        // Set up scale change listener for photo view
        binding.photoView.setOnScaleChangeListener(PicturePreviewScaleHandler(binding))
        
        // Build Glide request options
        val requestOptions = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
        
        // Add watermark transformation if id is not empty
        if (v_2.e(id)) {
            // The non-null assertion relies on id being present whenever v_2.e(id) returns true.
            requestOptions.transform(WatermarkTransformation(id!!))
        }
        
        // Load image with Glide
        Glide.with(this)
            .asBitmap()
            .load(data.imageUrl)
            .apply(requestOptions)
            .override(screenWidthPx())
            .into(BitmapTarget(binding, binding.photoView))
    }
}

package com.caldetia.android.ui.moment.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.bumptech.glide.Glide
import com.caldetia.android.data.model.PickedVideo
import com.caldetia.android.databinding.ActivityCoverPreviewBinding
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.BaseActivity

/**
 * Full-screen preview of the media picked for a new moment: the picked video plays in a loop, a
 * picked photo is shown whole. The close button goes back to the new moment screen.
 */
class CoverPreviewActivity : BaseActivity() {

    lateinit var binding: ActivityCoverPreviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCoverPreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.closeButton.setOnClickListener { finish() }

        val video = intent.getParcelableExtra<PickedVideo>("param_video")
        val uri = intent.getParcelableExtra<Uri>("param_uri")
        when {
            video != null -> {
                binding.coverImage.setVisible(false)
                binding.videoView.setVideoURI(video.videoInfo.uri)
                binding.videoView.setOnPreparedListener { it.isLooping = true }
                binding.videoView.start()
            }
            uri != null -> {
                binding.videoView.setVisible(false)
                Glide.with(this).load(uri).into(binding.coverImage)
            }
            else -> finish()
        }
    }

    override fun onPause() {
        super.onPause()
        binding.videoView.pause()
    }

    object IntentLauncher {
        fun start(context: Context, video: PickedVideo) {
            context.startActivity(Intent(context, CoverPreviewActivity::class.java).putExtra("param_video", video))
        }

        fun start(context: Context, uri: Uri) {
            context.startActivity(Intent(context, CoverPreviewActivity::class.java).putExtra("param_uri", uri))
        }
    }
}

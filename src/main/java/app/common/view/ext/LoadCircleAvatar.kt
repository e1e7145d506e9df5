package app.common.view.ext

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/** Loads the avatar url cropped to a circle; the placeholder shows while it loads and when it is missing. */
fun ImageView.loadCircleAvatar(url: String?, placeholder: Int) {
    Glide.with(this)
        .load(url)
        .apply(RequestOptions.circleCropTransform().placeholder(placeholder).error(placeholder).fallback(placeholder))
        .into(this)
}

/*
 * Glide loaders for ImageView are built on glideLoad. Each public ImageView extension only picks
 * defaults for placeholder, corner radius, circle cut, crop mode, error image, size, thumbnail or
 * fade, and passes them on. glideLoad assembles one RequestOptions in a fixed order. It adds a
 * crop or the caller's transformation, then a circle or rounded corners. It then sets placeholder,
 * error and fallback images where isResourceId accepts them, and finally a square size override.
 * Radius values are in dp and are turned into pixels with the screen density. The last function is
 * the exception: it passes a Fresco SimpleDraweeView to loadFrescoImage.
 */
package com.caldetia.android.ui.binding

import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

/**
 * Whether id can be a resource: 0, -1 and small numbers are "no image".
 */
internal fun isResourceId(id: Int): Boolean = id != 0 && id != -1 && (id ushr 24) != 0

/**
 * Loads url into this view with Glide: centre-cropped (or fitted), then cut to a circle or to
 * corners of radiusDp, with placeholder shown while loading and error when it fails. Nothing is
 * done once the view's activity is gone.
 */
internal fun ImageView.glideLoad(
    url: Any?,
    placeholder: Int = -1,
    radiusDp: Int = 0,
    circle: Boolean = false,
    centerCrop: Boolean = true,
    error: Int = placeholder,
    size: Int = 0,
    transformation: Transformation<Bitmap>? = null,
    crossFade: Boolean = false,
    thumbnail: Any? = null
) {
    // Returns before building any request when isActivityDestroyed reports the view's activity
    // gone.
    if (isActivityDestroyed(this)) {
        return
    }
    val transforms = mutableListOf<Transformation<Bitmap>>()
    // A given transformation replaces the crop step. Otherwise CenterCrop fills the view, and
    // FitCenter (centerCrop false) shows the whole image.
    transforms.add(transformation ?: if (centerCrop) CenterCrop() else FitCenter())
    // circle wins over radiusDp: with circle true, the radius is ignored.
    if (circle) {
        transforms.add(CircleCrop())
    } else if (radiusDp in 1..1000) {
        // dp become pixels rounded to the nearest whole number; for example, 5 dp at density 2.75
        // gives 13.75 + 0.5 = 14.25, so 14 px. Radii of 0, negative values and values above 1000
        // add no corners.
        transforms.add(RoundedCorners((radiusDp * resources.displayMetrics.density + 0.5f).toInt()))
    }
    // The transforms run in list order, so corners are cut after the crop.
    var options = RequestOptions()
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .transform(*transforms.toTypedArray())
    // isResourceId rejects 0, -1 and values whose top byte is zero. For example, 0x7F080012
    // shifted right by 24 gives 0x7F and passes, while 0x12 gives 0 and fails. -1 needs its own
    // test because its top byte is 0xFF.
    if (isResourceId(placeholder)) {
        options = options.placeholder(placeholder)
    }
    if (isResourceId(error)) {
        // The error image also serves as the fallback, which Glide shows when url itself is null.
        options = options.error(error).fallback(error)
    }
    if (size > 0) {
        // size is in pixels and makes the decoded image a size by size square; 0 keeps the view's
        // measured size.
        options = options.override(size)
    }
    var request = Glide.with(this).load(url).apply(options)
    if (thumbnail != null) {
        // The thumbnail request reuses the same options, so the early image gets the same crop and
        // corners as the full one.
        request = request.thumbnail(Glide.with(this).load(thumbnail).apply(options))
    }
    if (crossFade) {
        // With crossFade, the loaded image fades in over what the view showed before instead of
        // replacing it at once.
        request.transition(DrawableTransitionOptions.withCrossFade()).into(this)
    } else {
        request.into(this)
    }
}

/** The error image is named errorResourceId by some callers and errorImgId by others. */
fun ImageView.loadImage(
    url: String?,
    placeholder: Int = -1,
    roundingRadius: Int = 0,
    errorResourceId: Int = placeholder,
    errorImgId: Int = errorResourceId
) = glideLoad(url, placeholder, roundingRadius, error = errorImgId)

/**
 * isCircle cuts the image to a circle, as for avatars.
 */
fun ImageView.loadImage(url: String?, placeholder: Int, isCircle: Boolean) =
    glideLoad(url, placeholder, circle = isCircle)

/**
 * transformation replaces the centre crop here, and no radius is applied.
 */
fun ImageView.load(url: String?, placeholder: Int = -1, transformation: BitmapTransformation? = null, size: Int = 0) =
    glideLoad(url, placeholder, transformation = transformation, size = size)

/**
 * In this overload, radius comes before placeholder, unlike loadImage.
 */
fun ImageView.load(url: String?, radius: Int, placeholder: Int) = glideLoad(url, placeholder, radius)

/**
 * Fits the whole image inside the view instead of cropping it.
 */
fun ImageView.loadUrl(url: String?, placeholder: Int = -1) = glideLoad(url, placeholder, centerCrop = false)

fun ImageView.setImage(url: String?, placeholder: Int = -1) = glideLoad(url, placeholder)

/** A circle avatar, or one with corners of [radius] dp when a radius is given. */
fun ImageView.loadAvatar(url: String?, placeholder: Int = -1, radius: Int = 0) =
    glideLoad(url, placeholder, radius, circle = radius <= 0)

/**
 * Unlike loadAvatar, a radius of 0 leaves the avatar square, not round.
 */
fun ImageView.loadAvatarImage(url: String?, placeholder: Int = -1, radius: Int = 0) = glideLoad(url, placeholder, radius)

/** The avatar at [url], with the small [thumbnailUrl] shown while it loads. */
fun ImageView.loadAvatarImage(url: String?, thumbnailUrl: String?, placeholder: Int, radius: Int) =
    glideLoad(url, placeholder, radius, thumbnail = thumbnailUrl)

fun ImageView.loadAvatarWithPlaceholder(url: String?, placeholder: Int, radius: Int = 0) = glideLoad(url, placeholder, radius)

fun ImageView.loadAvatarWithSize(url: String?, placeholder: Int, radius: Int = 0) = glideLoad(url, placeholder, radius)

fun ImageView.loadBackgroundImage(url: String?, placeholder: Int = -1, radius: Int = 0) = glideLoad(url, placeholder, radius)

fun ImageView.loadBadgeImage(url: String?, placeholder: Int = -1, radius: Int = 0) =
    glideLoad(url, placeholder, radius, centerCrop = false)

/**
 * A null radius is read as 0, so no corners are rounded.
 */
fun ImageView.loadBannerImage(url: String?, radius: Int?, placeholder: Int = -1, errorResourceId: Int = placeholder) =
    glideLoad(url, placeholder, radius ?: 0, error = errorResourceId)

fun ImageView.loadCornerImageWithPlaceholder(url: String?, radius: Int, placeholder: Int, errorResourceId: Int = placeholder) =
    glideLoad(url, placeholder, radius, error = errorResourceId)

/**
 * There is no placeholder or error image, because isResourceId rejects the -1 defaults.
 */
fun ImageView.loadCoverImage(url: String?) = glideLoad(url)

fun ImageView.loadRoomCoverImage(url: String?, round: Int = 0, placeholder: Int = -1) = glideLoad(url, placeholder, round)

/**
 * These four loaders fit the whole image and set no placeholder, error image or corners.
 */
fun ImageView.loadGiftImage(url: String?) = glideLoad(url, centerCrop = false)

fun ImageView.loadIconImage(url: String?) = glideLoad(url, centerCrop = false)

fun ImageView.loadTagImage(url: String?) = glideLoad(url, centerCrop = false)

fun ImageView.loadPhotoImage(url: String?) = glideLoad(url, centerCrop = false)

/**
 * Fades the image in once it is loaded.
 */
fun ImageView.loadImageWithDuration(url: String?) = glideLoad(url, crossFade = true)

/**
 * fallback is used as both the placeholder and the error image, since glideLoad's error defaults
 * to its placeholder.
 */
fun ImageView.loadImageWithFallback(url: String?, fallback: Int = -1, radius: Int = 0) = glideLoad(url, fallback, radius)

fun ImageView.loadImageWithOptions(url: String?, radius: Int, placeholder: Int = -1, errorResourceId: Int = placeholder) =
    glideLoad(url, placeholder, radius, error = errorResourceId)

fun ImageView.loadImageWithPlaceholderAndRadius(url: String?, placeholder: Int = -1, radius: Int = 0) =
    glideLoad(url, placeholder, radius)

fun ImageView.loadImageWithRadius(url: String?, placeholder: Int = -1, radius: Int = 0) = glideLoad(url, placeholder, radius)

fun ImageView.loadImageWithSize(url: String?, placeholder: Int = -1, radius: Int = 0) = glideLoad(url, placeholder, radius)

fun ImageView.loadSizedImage(url: String?, placeholder: Int = -1, radius: Int = 0, errorResourceId: Int = placeholder) =
    glideLoad(url, placeholder, radius, error = errorResourceId)

fun ImageView.loadSkillImage(url: String?, placeholder: Int = -1, radius: Int = 0) = glideLoad(url, placeholder, radius)

fun ImageView.loadPlaceholderImage(url: String?, placeholder: Int = -1) = glideLoad(url, placeholder)

/**
 * Fits the image rather than cropping it, then rounds the corners by radius dp.
 */
fun ImageView.loadScaledImage(url: String?, radius: Int = 0) = glideLoad(url, radiusDp = radius, centerCrop = false)

fun ImageView.loadWithSize(url: String?, size: Int = 0) = glideLoad(url, size = size)

fun ImageView.loadCircleImage(url: String?, placeholder: Int = -1, errorImgResId: Int = placeholder) =
    glideLoad(url, placeholder, circle = true, error = errorImgResId)

fun ImageView.loadImageWithPlaceholder(url: String?, placeholder: Int) = glideLoad(url, placeholder)

fun ImageView.loadCroppedImage(url: String?, placeholder: Int = -1, centerCrop: Boolean = true) =
    glideLoad(url, placeholder, centerCrop = centerCrop)

/**
 * The transformation passed here replaces CenterCrop, and any corners are cut from what it
 * produces.
 */
fun ImageView.loadRoundedImage(
    url: String?,
    radius: Int?,
    placeholder: Int = -1,
    transformation: Transformation<Bitmap> = CenterCrop()
) = glideLoad(url, placeholder, radius ?: 0, transformation = transformation)

/**
 * Calls with an Int fourth argument resolve to this overload, which sets the error image rather
 * than a transformation.
 */
fun ImageView.loadRoundedImage(url: String?, radius: Int?, placeholder: Int, errorResourceId: Int) =
    glideLoad(url, placeholder, radius ?: 0, error = errorResourceId)

fun ImageView.loadRoundedCornerImage(url: String?, placeholderRes: Int = -1, cornerDp: Int = 0) =
    glideLoad(url, placeholderRes, cornerDp)

fun ImageView.loadImageWithCornerRadius(url: String?, placeholder: Int = -1, corner: Int = 0) = glideLoad(url, placeholder, corner)

fun ImageView.loadImageWithCorners(url: String?, radius: Int, placeholder: Int = -1, errorResourceId: Int = placeholder) =
    glideLoad(url, placeholder, radius, error = errorResourceId)

/** The extension form of loadFrescoImage(view, url), as the noble screens call it. */
fun com.facebook.drawee.view.SimpleDraweeView.loadFrescoImage(url: String?) {
    // Hands this view and url to the two-argument loadFrescoImage; Glide is not involved.
    loadFrescoImage(this, url)
}

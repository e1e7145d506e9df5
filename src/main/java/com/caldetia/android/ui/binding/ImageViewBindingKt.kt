/*
 * Loads remote images into views, mostly through Glide and once through Fresco. The loaders return
 * early when the view's Activity is finishing or destroyed. loadImageFromOptimalUrl finds a size
 * from the measured view, then from fixed layout params, then after layout through
 * OptimalUrlRunnable. It passes that size and the url to buildResizedUrl and hands the result to
 * loadImageWithCrop. buildResizedUrl rewrites urls on a configured CDN host to a resize host and
 * adds key, time and resize parameters, but only when a cdn salt is configured. The bitmap loads
 * use BitmapSizingTarget so the view follows the image's aspect ratio. The trailing one-line
 * functions forward to ImageView extensions.
 */
@file:JvmName("ImageViewBindingKt")

package com.caldetia.android.ui.binding

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.v_2
import com.android.billingclient.api.z
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.AbstractDraweeController
import com.facebook.drawee.view.SimpleDraweeView
import com.caldetia.android.BooleanConstants
import com.caldetia.android.ui.utils.GlobalConfigsHelper
import com.caldetia.android.ui.utils.LitaLogger
import com.caldetia.android.ui.utils.UrlUtils
import dagger.hilt.android.internal.managers.ViewComponentManager
import clock.ServerClock
import density.DensityUtils
import com.bumptech.glide.load.resource.bitmap.FitCenter

/**
 * Only an Activity context, or a Hilt FragmentContextWrapper whose base is an Activity, is
 * inspected. Any other context, such as an application context, returns false, so loads go ahead.
 */
fun isActivityDestroyed(view: View): Boolean {
    val context = view.context
    var activity: Activity? = when {
            context is Activity -> context
        context is ViewComponentManager.FragmentContextWrapper && context.baseContext is Activity -> context.baseContext as Activity
            else -> null
        }
    return activity != null && (activity.isFinishing || activity.isDestroyed)
}

@BindingAdapter("loadCircleImageFromUrl", "placeholder")
fun loadCircleImage(
    view: ImageView,
    originalUrl: String?,
    placeholder: Int?
) {
    if (isActivityDestroyed(view)) {
        return
    }
    // CenterCrop runs before CircleCrop, so the circle is cut from a centered square.
    val options: RequestOptions = RequestOptions()
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .transforms(CenterCrop(), CircleCrop())
    val request = Glide.with(view.context)
        .load(originalUrl)
        .apply(options)
    // A placeholder of 0 means none. That branch sets no placeholder or error drawable. In both
    // branches the thumbnail is a second request for the same url with the same options.
    if (placeholder != 0) {
        request
            .placeholder(placeholder!!)
            .thumbnail(
                Glide.with(view.context)
                    .load(originalUrl)
                    .apply(options)
                    .placeholder(placeholder)
                    .error(placeholder)
            )
            .into(view)
    } else {
        request.thumbnail(
            Glide.with(view.context)
                .load(originalUrl)
                .apply(options)
        ).into(view)
    }
}

fun loadImageWithPlaceholder(
    view: ImageView,
    originalUrl: String?,
    placeHolder: Int
) {
    if (isActivityDestroyed(view)) {
        return
    }
    // dontAnimate shows the result without Glide's default transition.
    Glide.with(view.context)
        .load(originalUrl)
        .placeholder(placeHolder)
        .dontAnimate()
        .into(view)
}

fun loadImageFromOptimalUrl(
    view: ImageView,
    originalUrl: String?,
    placeholder: Int = -1,
    isCenterCrop: Boolean = true
) {
    if (isActivityDestroyed(view)) {
        return
    }
    val showUrlCallBack: (String?) -> Unit = { resizeUrl ->
        loadImageWithCrop(view, resizeUrl, placeholder, isCenterCrop)
    }
    // A null or empty url skips resizing and goes straight to the loader.
    if (originalUrl.isNullOrEmpty()) {
        showUrlCallBack.invoke(originalUrl)
    } else if (view.height > 0 && view.width > 0) {
        showUrlCallBack.invoke(
            buildResizedUrl(
                view.width,
                view.height,
                originalUrl
            )
        )
    } else {
        // takeIf drops MATCH_PARENT (-1) and WRAP_CONTENT (-2), so only fixed pixel sizes count.
        // For example, width 200 with height WRAP_CONTENT still defers the load.
        val suitableWidth = view.layoutParams?.width?.takeIf { it > 0 }
        val suitableHeight = view.layoutParams?.height?.takeIf { it > 0 }
        if (suitableWidth != null && suitableHeight != null) {
            showUrlCallBack.invoke(
                buildResizedUrl(
                    suitableWidth,
                    suitableHeight,
                    originalUrl
                )
            )
        } else {
            // size not known yet, resolve the url once the view is laid out
            if (isActivityDestroyed(view)){
                return
            }
            // Posting runs the lookup after the pending layout pass. The runnable falls back to
            // the unresized url if the view is still unmeasured then.
            view.post(OptimalUrlRunnable(view, showUrlCallBack, originalUrl))
        }
    }
}

fun loadCroppedImage(
    view: ImageView,
    originalUrl: String?,
    placeHolder: Int = -1,
    centerCrop: Boolean = true
) {
    if (isActivityDestroyed(view)) {
        return
    }
    // The main request and its thumbnail share these options; only the thumbnail gets the error
    // placeholder.
    val options: RequestOptions = RequestOptions()
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .transform(
            if (centerCrop)
                CenterCrop()
            else
                FitCenter())
        .placeholder(placeHolder)
        if (!isActivityDestroyed(view)) {
        Glide.with(view.context)
            .load(originalUrl)
            .apply(options)
            .thumbnail(
                Glide.with(view.context)
                    .load(originalUrl)
                    .apply(options)
                    .error(placeHolder)
            )
            .into(view)
    }
}

fun loadTransformedImage(
    view: ImageView,
    originalUrl: String?,
    placeHolder: Int,
    transformation: BitmapTransformation = CenterCrop(),
    maxHeight: Int? = null,
    maxWidth: Int? = null
) {
    if (isActivityDestroyed(view)) {
        return
    }
    val options: RequestOptions = RequestOptions()
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .transform(transformation)
        .placeholder(placeHolder)
        .error(placeHolder)
    // maxHeight fills BitmapSizingTarget's first slot, which sets the width. A 300x150 image with
    // maxHeight 100 gets width 200. maxWidth is used only when maxHeight is null, and sets the
    // height to maxWidth divided by the aspect ratio.
    val imageRequest = Glide.with(view.context).asBitmap().load(originalUrl).apply(options)
    imageRequest
        .into(BitmapSizingTarget(view, maxHeight, maxWidth, originalUrl))
}

/**
 * The form the views call: url through transformation, with placeholderRes while it loads and on
 * failure (none for -1). The view then takes the picture's aspect ratio: size fixes its width,
 * maxSize or height its height. cornerRadius or radius (px), or roundingRadius (dp), rounds the
 * corners.
 */
fun ImageView.loadTransformedImage(
    url: String?,
    placeholderRes: Int,
    transformation: BitmapTransformation = CenterCrop(),
    size: Int? = null,
    maxSize: Int? = null,
    height: Int? = null,
    cornerRadius: Int? = null,
    radius: Int? = null,
    roundingRadius: Int? = null
) {
    if (isActivityDestroyed(this)) {
        return
    }
    val cornerPx = cornerRadius ?: radius ?: roundingRadius?.let { DensityUtils.dpToPx(context, it) }
    var options: RequestOptions = RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
    // RoundedCorners runs after the main transformation, so the corners are cut from the cropped
    // bitmap. A cornerPx of zero or less applies the transformation alone.
    options = if (cornerPx != null && cornerPx > 0) {
        options.transform(transformation, RoundedCorners(cornerPx))
    } else {
        options.transform(transformation)
    }
    if (placeholderRes != -1) {
        options = options.placeholder(placeholderRes).error(placeholderRes)
    }
    // BitmapSizingTarget sets the width from a fixed height (its first size) or the height from a
    // fixed width (its second).
    Glide.with(context).asBitmap().load(url).apply(options)
        .into(BitmapSizingTarget(this, maxSize ?: height, size, url))
}

fun loadRoundedImage(
    view: ImageView,
    originalUrl: String?,
    radius: Int?,
    placeHolder: Int = -1,
    transformation: Transformation<Bitmap> = CenterCrop()
) {
    if (isActivityDestroyed(view)) {
        return
    }
    val optionsBase = RequestOptions()
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .placeholder(placeHolder)
    // Here radius is in dp and is converted to px. Null or non-positive values skip rounding, and
    // the check above means radius!! only runs on a non-null value.
    val options: RequestOptions = if ((radius ?: 0) > 0) {
        optionsBase.transforms(
            transformation,
            RoundedCorners(DensityUtils.dpToPx(view.context, radius!!))
        )
    } else {
        optionsBase.transform(transformation)
    }
    Glide.with(view.context)
        .load(originalUrl)
        .apply(options)
        .thumbnail(Glide.with(view.context)
            .load(originalUrl)
            .apply(options)
            .error(placeHolder))
        .into(view)
}

fun loadImageWithCrop(
    view: ImageView,
    originalUrl: String?,
    placeHolder: Int,
    centerCrop: Boolean
) {
    if (isActivityDestroyed(view)) {
        return
    }
    val options: RequestOptions = RequestOptions()
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .transform(
            if (centerCrop)
                CenterCrop()
            else
                FitCenter())
        .placeholder(placeHolder)
    if (isActivityDestroyed(view)) {
        return
    }
    // The main request loads a UrlCacheKey wrapping the url when v_2.e accepts it, and the plain
    // string otherwise. The thumbnail request always loads the plain string.
    val loadModel: Any? = if (originalUrl != null && v_2.e(originalUrl)) {
        UrlCacheKey(originalUrl)
    } else {
        originalUrl
    }
    Glide.with(view.context)
        .asDrawable()
        .load(loadModel)
        .apply(options)
        .thumbnail(Glide.with(view.context)
            .load(originalUrl)
            .apply(options)
            .error(placeHolder))
        .into(view)
}

fun loadFrescoImage(view: SimpleDraweeView, originalUrl: String?) {
    if (isActivityDestroyed(view)) {
        return
    }
    // A null url leaves the view untouched. Otherwise the controller built here replaces the one
    // set by setImageURI.
    originalUrl?.let {
        view.setImageURI(Uri.parse(originalUrl), view.context)
        val controller: AbstractDraweeController<*, *> =
            Fresco.newDraweeControllerBuilder().setUri(originalUrl)
                .setAutoPlayAnimations(true) //自动播放图片动画
                .build()
        view.setController(controller)
    }
}

fun preloadImage(view: RecyclerView?,
                          originalUrl: String?,
                          width:Int,
                          height:Int): RequestBuilder<Drawable>?{
    // Returns a configured request without a target, so the caller must start it. Its model is the
    // resized url for the given width and height. The result is null when the view is null, its
    // Activity is gone, or the url is empty.
    view?.takeIf { !isActivityDestroyed(it) && !originalUrl.isNullOrEmpty() }?.let {
        LitaLogger.d("ImageViewBinding", "preloadImageFromOptimalUrl originalUrl:$originalUrl")

        return Glide.with(it)
            .asDrawable()
            .load(UrlCacheKey(buildResizedUrl(width, height, originalUrl)!!))
            .diskCacheStrategy(DiskCacheStrategy.ALL)
    }
    return null
}

@BindingAdapter("setImageFromUrl")
fun setImageFromUrl(view: ImageView, originalUrl: String?) {
    if (isActivityDestroyed(view)) {
        return
    }
    // dontTransform shows the image as decoded. BitmapSizingTarget uses this function as its
    // failure fallback.
    originalUrl?.let {
        Glide.with(view.context)
            .load(originalUrl)
            .dontTransform()
            .into(view)
    }
}

// Points CDN urls at the resize host and signs the resize parameters
fun buildResizedUrl(
    width: Int,
    height: Int,
    originalUrl: String?
): String? {
    // The url comes back unchanged when it is null or empty, when no non-empty salt is configured,
    // or when it does not contain the host string.
    if (originalUrl.isNullOrEmpty()) {
        return originalUrl
    }

    GlobalConfigsHelper.getInstance().globalConfigs?.cdn_salt?.takeIf { !it.isNullOrEmpty() }?.let { salt ->
        //debug 和 release 分离测试包
        val debugBaseUrl = if (BooleanConstants.DEBUG_MODE) "files-staging.example" else "files.example"
        val debugBaseUrlTpl = if (BooleanConstants.DEBUG_MODE) "files-staging-resize.example" else "files-resize.example"
        // The host match is a substring test, and replace swaps every occurrence of the host.
        if (originalUrl.contains(debugBaseUrl) && originalUrl.contains("/")) {
            val resultUrl = originalUrl.replace(debugBaseUrl, debugBaseUrlTpl)

            //?时，裁剪url的地址
            val urlKey =
                if (resultUrl.contains("?")) {
                    /**
                     * 先找第一个出现的 // 索引, 这不是我们要的, 然后+2, 是因为 // 有两个字符，+2可以跳过 //,
                     * 之后再去寻找 index = idx1 并且 索引位置大于 idx1 + 2 的位置
                     *
                     * 截取 第一个 /后边的内容到 ? 前边，生成新的 url ，不含域名拼接 参数
                     */

                    val idx1 = resultUrl.indexOf("//", 0);
                    val idx2 = resultUrl.indexOf("/", idx1 + 2);
                    resultUrl.substring(idx2, resultUrl.indexOf("?"))
                } else {
                    val idx1 = resultUrl.indexOf("//", 0);
                    val idx2 = resultUrl.indexOf("/", idx1 + 2);
                    resultUrl.substring(idx2) // 裁剪字符串 //后边第一个/到结束的内容
                }

            // The same nowTime, which is server-clock time plus 300000 ms, goes into both the key
            // input and the time parameter, so the two must stay equal.
            val nowTime = ServerClock.getInstance().time + 300000
            // The key is derived from the path, the salt and the time, concatenated in that order.
            val key = z.b(urlKey + salt + nowTime)


            // The larger side is used for both w and h; 200x120 gives w_200,h_200.
            val paramsWidth = Math.max(width, height)
            val key_time = "key=$key&time=$nowTime"
            val resize = "resize=p_3,w_$paramsWidth,h_$paramsWidth"
            // The parameters are added with UrlUtils.appendUri, and both urls are logged.
            return UrlUtils.appendUri(resultUrl, "$key_time&$resize").apply {
                LitaLogger.d("ImageViewBinding", "transformResizeUrl originalUrl:$originalUrl  resizeUrl:$this")
            }
        }
    }

    return originalUrl
}

/**
 * errorResourceId defaults to the placeholder, so a failed load shows the same drawable.
 */
fun loadImage(view: ImageView, url: String?, placeholder: Int = -1, roundingRadius: Int = 0, errorResourceId: Int = placeholder) =
    view.loadImage(url, placeholder, roundingRadius, errorResourceId)

fun loadImage(view: ImageView, url: String?, placeholder: Int, isCircle: Boolean) = view.loadImage(url, placeholder, isCircle)

fun loadUrl(view: ImageView, url: String?, placeholder: Int) = view.loadUrl(url, placeholder)

fun loadAvatar(view: ImageView, url: String?, placeholder: Int) = view.loadAvatar(url, placeholder)

fun loadImageWithOptions(view: ImageView, url: String?, placeholder: Int, radius: Int) =
    view.loadImage(url, placeholder, radius)

fun loadPlaceholderImage(view: ImageView, url: String?, placeholder: Int) = view.loadPlaceholderImage(url, placeholder)

fun loadResizedImage(view: ImageView, url: String?, radius: Int, placeholder: Int, errorResourceId: Int = placeholder) =
    view.loadImage(url, placeholder, radius, errorResourceId)

fun loadRoundedImageWithPlaceholder(view: ImageView, url: String?, radius: Int, placeholderId: Int = -1) =
    view.loadImage(url, placeholderId, radius)

fun loadSkillIcon(view: ImageView, url: String?, radius: Int, placeholder: Int) = view.loadImage(url, placeholder, radius)

fun loadImageWithSizedPlaceholder(view: ImageView, url: String?, radius: Int, placeholder: Int, errorResourceId: Int = placeholder) =
    view.loadImage(url, placeholder, radius, errorResourceId)

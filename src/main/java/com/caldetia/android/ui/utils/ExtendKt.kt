/*
 * Collects Android UI helpers: density conversion through the application context, HTML tag
 * wrapping shown in TextViews, scroll offset estimation, rounded drawables, toasts, Fragment
 * lifecycle checks, list capping, click debouncing and number animations. For highlighting,
 * getHighlightedText builds a tagged fragment, highlightedByResId inserts it into a format string
 * resource, and highlighted parses the HTML. Both click helpers store a Long deadline in the
 * View's tag, so the tag must hold only that value once either helper is attached. sp and dip
 * throw if MyApplication.appContext is still null.
 */
@file:JvmName("ExtendKt")

package com.caldetia.android.ui.utils

import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.Html
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.app.k_2
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.billingclient.api.v_2
import com.caldetia.android.MyApplication
import com.caldetia.android.ui.view.AppToast
import tracking.ClickTracker
import density.DensityUtils

fun sp(value: Int): Int {
    return DensityUtils.sp2px(MyApplication.appContext!!, value)
}

fun dip(value: Int): Int {
    return DensityUtils.dp2px(MyApplication.appContext!!, value)
}

/**
 * When appContext is null the string is null, so this overload returns "".
 */
fun getHighlightedText(
    @StringRes highlightedTextResId: Int,
    colorStr: String? = null,
    isBold: Boolean = false,
    isItalic: Boolean = false
) = getHighlightedText(
    MyApplication.appContext?.getString(highlightedTextResId),
    colorStr,
    isBold,
    isItalic
)

fun getHighlightedText(
    highlightedText: String?,
    colorStr: String? = null,
    isBold: Boolean = false,
    isItalic: Boolean = false
): String = highlightedText?.let {
    // The tags nest in a fixed order, with bold inside italic inside font. For example, "5" with
    // bold and italic gives "<i><b>5</b></i>".
    var str = it
    if (isBold) {
        //加粗
        str = "<b>$str</b>"
    }
    if (isItalic) {
        //斜体
        str = "<i>$str</i>"
    }
    if (v_2.e(colorStr)) {
        //颜色
        str = "<font color='$colorStr'>$str</font>"
    }
    str
} ?: ""

/**
 * 获取滑动的距离
 */
fun LinearLayoutManager.getScollYDistance(): Int {
    val position = findFirstVisibleItemPosition()
    val firstVisiableChildView = findViewByPosition(position)
    val itemHeight = firstVisiableChildView?.height
    if (firstVisiableChildView != null && itemHeight != null) {
        // This assumes every item above has the first visible item's height. For example, position
        // 3, height 100 and top -40 give 340. It returns -1 when no view is found.
        return position * itemHeight - firstVisiableChildView.top
    }
    return -1
}

/**
 * 转化为单色drawable
 */
fun getSolidShapeDrawable(color: Int, cornersRadius: Int = 12): Drawable = GradientDrawable().apply {
    setColor(color)
    //设置四个角的弧度相等
    this.cornerRadius = cornersRadius.toFloat()
}

/**
 * 将HTML字符串设置为文本
 */
@Suppress("DEPRECATION")
fun TextView.highlighted(highlightedText: String) {
    // From API 24 on, k_2.d does the parsing; older versions use the single-argument
    // Html.fromHtml.
    text =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) k_2.d(
            highlightedText
        ) else
            Html.fromHtml(highlightedText)
}

/**
 * 显示高亮字体
 */
fun TextView.highlightedByResId(
    @StringRes allTextResId: Int, highlightedText: String?, colorStr: String? = null,
    isBold: Boolean = false, isItalic: Boolean = false
) {
    // The tagged fragment fills the resource's first format argument before parsing, so any markup
    // in the resource text is parsed too.
    highlighted(
        context.getString(
            allTextResId,
            getHighlightedText(highlightedText, colorStr, isBold, isItalic)
        )
    )
}

/**
 * 显示toast
 */
fun String.showToast() {
    if (v_2.e(this)) {
        AppToast.show(this)
    }
}

/**
 * 获取颜色，可以判断 # 开头
 */
fun String.isColor() = v_2.e(this) && this[0] == '#'

/**
 * The null activity check comes first, so requireActivity is reached only when an activity exists.
 */
val Fragment.isFinishing get() = activity == null || isRemoving || !isAdded || requireActivity().isFinishing

/**
 * The same check, for callers that ask it as a call: isFinishing() or isFinishing(fragment).
 */
@JvmName("isFragmentFinishing")
fun Fragment.isFinishing(): Boolean = isFinishing

@JvmName("isFinishingFragment")
fun isFinishing(fragment: Fragment?): Boolean = fragment == null || fragment.isFinishing

fun <T> List<T>.subListByMaxSize(maxSize: Int): List<T> {
    // A list within the limit is returned itself, not copied. A longer list is copied until index
    // maxSize - 1, and the non-local return then leaves with the first maxSize items.
    return if (size > maxSize) {
        mutableListOf<T>().also { result ->
            forEachIndexed { index, t ->
                result.add(t)
                if (index == (maxSize - 1)) {
                    //把需要显示的加进去，不显示的直接return掉
                    return result
                }
            }
        }
    } else this
}

fun View.debounceClick(debounceTime: Long = 500, action: (isFastClick: Boolean) -> Unit) {
    setOnClickListener {
        ClickTracker.trackViewClick(it)
        // A click before the deadline calls action(true) and does not push the deadline back.
        if (tag != null) {
            // 说明上次点击过还有tag 判断下是否过期
            val deadline = tag as Long
            if (deadline > System.currentTimeMillis()) {
                // 没过期
                action(true)
                return@setOnClickListener
            }
        }
        // 重新记录tag
        tag = System.currentTimeMillis() + debounceTime
        action(false)
    }
}

fun View.setDebounceClick(debounceTime: Long = 500, action: () -> Unit) {
    val onClickListener = View.OnClickListener {
        ClickTracker.trackViewClick(it)
        if (tag != null) {
            // 说明上次点击过还有tag 判断下是否过期
            val deadline = tag as Long
            // Unlike debounceClick, fast clicks here are dropped without calling action.
            if (deadline > System.currentTimeMillis()) {
                // 没过期
                return@OnClickListener
            }
        }
        // 重新记录tag
        tag = System.currentTimeMillis() + debounceTime
        action()
    }
    setOnClickListener(onClickListener)
}

// 当一个数字要改变时，更改为渐变动画，这里可以设定一个跨度
fun TextView.startNumberDanceAnimation(
    startNumber: Number, endNumber: Number,
    duration: Long
) {
    val animator = ValueAnimator.ofFloat(startNumber.toFloat(), endNumber.toFloat())
        .setDuration(duration)
    // A Float end value gives two decimals, so 3.14159 shows "3.14". Other types show none, so 7.6
    // shows "8".
    val format = "%1\$01.${if (endNumber is Float) 2 else 0}f"
    animator.interpolator = AccelerateInterpolator()
    animator.addUpdateListener {
        text = format.format(it.animatedValue)
    }
    animator.start()
}

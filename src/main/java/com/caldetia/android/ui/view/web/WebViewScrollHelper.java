/*
 * Answers the sliding-up panel library's scroll-position query, returning 0 in every case except a
 * WebView queried with upOrLeft true.
 */
package com.caldetia.android.ui.view.web;

import android.view.View;
import android.webkit.WebView;

/**
 * 滚动位置判断 helper，仅对 WebView 返回纵向滚动位置。
 */
public final class WebViewScrollHelper extends com.sothree.slidinguppanel.ScrollableViewHelper {
    @Override
    public int getScrollableViewScrollPosition(View view, boolean upOrLeft) {
        if (view == null) {
            return 0;
        }
        if (view instanceof WebView) {
            WebView webView = (WebView) view;
            // For example, a WebView scrolled 300 px down returns 300 when upOrLeft is true and 0
            // when it is false.
            return upOrLeft ? webView.getScrollY() : 0;
        }
        return 0;
    }
}

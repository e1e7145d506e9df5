/*
 * Public static entry point over the package-private controller singleton. Every call delegates to
 * it, so an interceptor or listener set here applies to all later actions.
 */
package com.vallavan.action;

import android.content.Context;

public final class ActionUtils {

    public static void doAction(final Context context, final ActionBean actionBean) {
        ActionController.getInstance().doAction(context, actionBean);
    }

    /**
     * Passing null for source and extra data keeps whatever the JSON itself carries.
     */
    public static void doActionByJson(final Context context, String json) {
        ActionController.getInstance().doActionByJson(context, json, null, null);
    }

    public static void doActionByJson(final Context context, String json, String source) {
        ActionController.getInstance().doActionByJson(context, json, source, null);
    }

    public static void doActionByJson(final Context context, String json, String source, Object extraData) {
        ActionController.getInstance().doActionByJson(context, json, source, extraData);
    }

    public static void setActionInterceptor(ActionInterceptor eventInterceptor) {
        ActionController.getInstance().setActionInterceptor(eventInterceptor);
    }

    public static void setOnNonsupportListener(OnNonsupportListener onNonsupportListener) {
        ActionController.getInstance().setOnNonsupportListener(onNonsupportListener);
    }
}

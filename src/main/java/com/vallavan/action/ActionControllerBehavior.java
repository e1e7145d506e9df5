/*
 * Operations the dispatcher exposes: running an action from a bean or from JSON, and setting the
 * interceptor and the listener for unmapped events.
 */
package com.vallavan.action;

import android.content.Context;

interface ActionControllerBehavior<T> {

    void doAction(Context context, ActionBean<T> actionBean);

    void doActionByJson(Context context, String json, String source, Object extraData);

    ActionInterceptor<T> getInterceptor();

    void setActionInterceptor(ActionInterceptor<T> actionInterceptor);

    void setOnNonsupportListener(OnNonsupportListener onNonsupportListener);
}

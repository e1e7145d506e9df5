/*
 * Two veto hooks; returning true from either one stops the action.
 */
package com.vallavan.action;

import android.content.Context;

public interface ActionInterceptor<T> {

    boolean onDispatchAction(Context context, ActionBean<T> actionBean);

    boolean isExecute(Context context, ActionBean<T> actionBean, T data);
}

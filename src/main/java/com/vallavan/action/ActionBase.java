/*
 * Base for typed actions. execute(Context, ActionBean) stores the context and bean, converts the
 * bean's data into the subclass's type argument, lets the controller's interceptor veto the run,
 * then calls the abstract execute with the parsed data.
 */
package com.vallavan.action;

import android.content.Context;

import java.lang.reflect.ParameterizedType;

public abstract class ActionBase<T> {
    private Context context;
    private ActionBean<T> actionBean;

    @SuppressWarnings("unchecked")
    private Class<T> getTClass() {
        // Reads T from the direct superclass declaration, so a subclass must extend ActionBase
        // with a concrete type; otherwise the cast fails and parseData returns null.
        return (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass())
                .getActualTypeArguments()[0];
    }

    public abstract void execute(Context context, ActionBean<T> actionBean, T data);

    private boolean isIntercepted(Context context, ActionBean<T> actionBean, T data) {
        ActionInterceptor<T> interceptor = ActionController.getInstance().getInterceptor();
        if (interceptor == null) {
            return false;
        }
        return interceptor.isExecute(context, actionBean, data);
    }

    public void execute(Context context, ActionBean<T> actionBean) {
        this.context = context;
        // Must be set before parsing, because parseData returns null while actionBean is null.
        this.actionBean = actionBean;
        T data = parseData(actionBean.data);
        // A true result from the interceptor's isExecute skips the action.
        if (isIntercepted(context, actionBean, data)) {
            return;
        }

        execute(context, actionBean, data);
    }

    public ActionBean<T> getActionBean() {
        return actionBean;
    }

    public Context getContext() {
        return context;
    }

    public T parseData(Object data) {
        T actionData = null;
        if (this.actionBean == null || data == null) {
            return null;
        }
        // Any conversion error yields null data instead of propagating.
        try {
            Class<T> tClass = getTClass();
            actionData = JsonUtils.fromJson(data, tClass);
        } catch (Exception e) {
            return actionData;
        }
        return actionData;
    }

}

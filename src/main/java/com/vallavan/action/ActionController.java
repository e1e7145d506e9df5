/*
 * Singleton dispatcher that resolves an action's event name to a handler class, instantiates it
 * reflectively and runs it. doActionByJson parses a JSON string into an ActionBean, applies the
 * optional source and extra data, and hands it to doAction. doAction loads the event map once and
 * reports unknown events to the nonsupport listener. It then creates the handler, lets the
 * interceptor's onDispatchAction stop it, and finally calls ActionBase.execute, where the
 * interceptor's isExecute gets a second chance. Exceptions inside doAction are printed, not
 * thrown.
 */
package com.vallavan.action;

import android.content.Context;
import android.text.TextUtils;

import java.util.Map;

class ActionController implements ActionControllerBehavior {

    private static volatile ActionController actionController;

    private Map<String, String> eventMap;
    private ActionInterceptor eventInterceptor;
    private OnNonsupportListener onNonsupportListener;

    /**
     * Double-checked locking; the volatile field makes the constructed instance visible to other
     * threads before they skip the lock.
     */
    public static ActionController getInstance() {
        if (actionController == null) {
            synchronized (ActionController.class) {
                if (actionController == null) {
                    actionController = new ActionController();
                }
            }
        }
        return actionController;
    }

    private ActionController() {
    }

    @Override
    public void doAction(final Context context, final ActionBean actionBean) {

        try {

            if (actionBean == null || TextUtils.isEmpty(actionBean.event)) {
                return;
            }

            // Loaded on first use and kept, so an empty map from a failed load stays for the life
            // of the singleton.
            if (eventMap == null) {
                eventMap = ActionMapping.getEventMap();
            }

            String eventClassName = eventMap.get(actionBean.event);
            if (TextUtils.isEmpty(eventClassName)) {
                nonsupport(actionBean.event, actionBean);
                return;
            }

            // The handler class needs a public no-argument constructor; on failure the error is
            // printed and the action is dropped.
            ActionBase actionBase = null;
            try {
                actionBase = (ActionBase) Class.forName(eventClassName).newInstance();
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (actionBase == null) {
                return;
            }

            // Returning true from onDispatchAction ends here, before the handler parses its data
            // or runs.
            if (onDispatchAction(context, actionBean)) {
                return;
            }

            actionBase.execute(context, actionBean);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void nonsupport(String event, ActionBean actionBean) {
        if (onNonsupportListener != null) {
            onNonsupportListener.onNonsupportListener(event, JsonUtils.toJson(actionBean, ActionBean.class));
        }
    }

    private boolean onDispatchAction(final Context context, final ActionBean actionBean) {
        if (eventInterceptor != null) {
            return eventInterceptor.onDispatchAction(context, actionBean);
        }
        return false;
    }

    @Override
    public void doActionByJson(final Context context, String json, String source, Object extraData) {

        if (TextUtils.isEmpty(json)) {
            return;
        }

        // Parsed with the raw ActionBean class, so Gson leaves data as a generic tree of maps,
        // lists and primitives; ActionBase.parseData later converts it to the concrete type.
        ActionBean actionBean = JsonUtils.fromJson(json, ActionBean.class);
        if (actionBean == null) {
            return;
        }

        // Source and extra data from the caller override the JSON only when present.
        if (!TextUtils.isEmpty(source)) {
            actionBean.source = source;
        }

        if (extraData != null) {
            actionBean.extraData = extraData;
        }

        doAction(context, actionBean);
    }

    @Override
    public ActionInterceptor getInterceptor() {
        return eventInterceptor;
    }

    @Override
    public void setActionInterceptor(ActionInterceptor eventInterceptor) {
        this.eventInterceptor = eventInterceptor;
    }

    @Override
    public void setOnNonsupportListener(OnNonsupportListener onNonsupportListener) {
        this.onNonsupportListener = onNonsupportListener;
    }

}

/*
 * Static hub of the event-upload pipeline, holding the application, the current user, a session
 * id, a server time offset and one periodic timer, all shared by every caller. startDwhThread
 * schedules checkDwhEvent, which loads stored events through DwhEventHelper and decides whether to
 * send them now. It cuts the list into batches of MAX_EVENT_COUNT and passes each batch through
 * uploadEvents to trackDwhEvent. trackDwhEvent turns each event into a request item, posts the
 * batch through ApiClient, and asks the helper to delete those events. exitDwhThread stops the
 * helper and the timer.
 */
package com.lanrario.datawarehouse;

import android.app.Application;

import com.lanrario.datawarehouse.callback.BaseGetObjectCallback;
import com.lanrario.datawarehouse.callback.BaseSetObjectCallback;
import com.lanrario.datawarehouse.common.Constant;
import com.lanrario.datawarehouse.data.DwhEvent;
import com.lanrario.datawarehouse.data.DwhUser;
import com.lanrario.datawarehouse.data.request.TrackDwhEventRequest;
import com.lanrario.datawarehouse.helper.DwhEventHelper;
import com.lanrario.datawarehouse.util.ApiClient;
import com.lanrario.datawarehouse.util.DataStoreUtils;
import com.lanrario.datawarehouse.util.DeviceUtil;
import com.lanrario.datawarehouse.util.EventParamUtil;
import com.lanrario.datawarehouse.util.GsonConverter;
import com.lanrario.datawarehouse.util.PauseAndResumeableTimer;
import com.lanrario.datawarehouse.util.TimeUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DwhConfig {

    /**
     * Set only by init, so getApplication returns null until init has run.
     */
    private static Application mContext;
    /**
     * Volatile so that a user published by createDwhUser on one thread is seen by other threads;
     * exitDwhThread zeroes its uid but keeps the object.
     */
    private static volatile DwhUser mCurrentDwhUser;

    /**
     * startDwhThread and exitDwhThread cancel this timer before they replace or stop it.
     */
    private static PauseAndResumeableTimer mAutoCheckEventTimer;

    /**
     * Set by updateProperty and returned by getSessionId; trackDwhEvent uses the session id stored
     * with each event, not this field.
     */
    private static String sessionId;

    /**
     * Server time minus local time, from setServerTime; 0 until that method runs.
     */
    private static long offset;

    /**
     * 外部将多个事件放入队列后进行异步上传事件的方法
     *
     * @param events 事件集合
     */
    public static void uploadEvents(List<DwhEvent> events) {
        // No size check is made here, so a caller's list is sent as a single request whatever its
        // length.
        trackDwhEvent(events);
    }

    /**
     * 检查数据库中是否有需要上传的事件，如果有，则上传
     *
     * @param isDirectUpload 是否直接上传
     */
    public static void checkDwhEvent(final boolean isDirectUpload) {
        // The decision and the batching happen inside the callback; the onError path ends the
        // check without uploading.
        DwhEventHelper.getInstance().getEventList(new BaseGetObjectCallback<List<DwhEvent>>() {
            @Override
            public void onError(String error) {
            }

            @Override
            public void onFetched(List<DwhEvent> data) {
                if (data.isEmpty()) {
                    return;
                }

                // Skips this round unless TimeUtil.isMoreThirtySecond accepts the first event's
                // time, at least 10 events are waiting, or a direct upload was asked for; the
                // timer passes false, so a small queue waits for a later tick.
                if (!TimeUtil.isMoreThirtySecond(data.get(0).getAt()) && !(data.size() >= 10) && !isDirectUpload) {
                    return;
                }
                int size = data.size();
                // Up to 20 events go in one request. A larger list is split into full batches plus
                // a remainder: 45 events give forTime 2 and lastSize 5, so the batches cover
                // indices 0-19, 20-39 and 40-44.
                if (size <= Constant.Common.MAX_EVENT_COUNT) {
                    uploadEvents(data);
                } else {
                    int forTime = size / Constant.Common.MAX_EVENT_COUNT;
                    int lastSize = size % Constant.Common.MAX_EVENT_COUNT;
                    List<DwhEvent> events;
                    for (int i = 0; i < forTime; i++) {
                        events = new ArrayList<>();
                        for (int j = 0; j < Constant.Common.MAX_EVENT_COUNT; j++) {
                            events.add(data.get(i * Constant.Common.MAX_EVENT_COUNT + j));
                        }
                        uploadEvents(events);
                    }
                    // When the size is an exact multiple, such as 40, there is no remainder batch.
                    if (lastSize > 0) {
                        events = new ArrayList<>();
                        for (int k = 0; k < lastSize; k++) {
                            events.add(data.get(forTime * Constant.Common.MAX_EVENT_COUNT + k));
                        }
                        uploadEvents(events);
                    }
                }
            }
        });
    }

    /**
     * 外部传入应用上下文
     *
     * @param context 应用上下文
     */
    public static void init(Application context) {
        mContext = context;
    }

    public static Application getApplication() {
        return mContext;
    }

    public static DwhUser getCurrentDwhUser() {
        return mCurrentDwhUser;
    }

    /**
     * 设置并持久化当前dwh系统的授权信息
     *
     * @param currentDwhUser dwh系统当前登录的用户
     */
    public static void createDwhUser(DwhUser currentDwhUser) {
        // The token is stored before the user is published; a null user throws here and leaves the
        // current user unchanged.
        DataStoreUtils.getInstance().putString(Constant.SharedPreferenceKey.CURRENT_DWH_AUTHORIZATION, currentDwhUser.getToken());
        currentDwhUser.setSdkVersion("1.3");
        // The volatile write comes last, so any thread that sees the new user also sees the SDK
        // version set above.
        mCurrentDwhUser = currentDwhUser;
    }

    public static String getSessionId() {
        return sessionId;
    }

    /**
     * 开始dwh后台定时检测并自动上传事件的方法
     */
    public static void startDwhThread() {
        // Cancels the old timer first so that repeated calls do not leave a timer running that
        // this class no longer tracks.
        if (mAutoCheckEventTimer != null) {
            mAutoCheckEventTimer.cancel();
        }
        mAutoCheckEventTimer = new PauseAndResumeableTimer(new Runnable() {
            @Override
            public void run() {
                // Passing false keeps the age and count thresholds of checkDwhEvent in force for
                // every timer-driven check.
                checkDwhEvent(false);
            }
        }, 0L, Constant.ActionTime.CHECK_EVENT_TIME);
        mAutoCheckEventTimer.schedule();
    }

    /**
     * 上传应用所有事件的私有方法
     *
     * @param eventList 事件集合
     */
    private static void trackDwhEvent(final List<DwhEvent> eventList) {
        // An empty list sends no request and deletes nothing.
        if (eventList.isEmpty()) {
            return;
        }

        TrackDwhEventRequest request = new TrackDwhEventRequest();
        ArrayList<TrackDwhEventRequest.DwhEventItem> eventItems = new ArrayList<>();
        TrackDwhEventRequest.DwhEventItem item;
        for (DwhEvent bean : eventList) {
            item = new TrackDwhEventRequest.DwhEventItem();
            // Parses the stored JSON back into a DwhUser; a null result leaves the item with no
            // user properties and no user id.
            DwhUser commonPropertyUser = GsonConverter.fromJson(bean.getCommonProperty(), DwhUser.class);
            if (commonPropertyUser != null) {
                item.setUserProperties(EventParamUtil.getUserPropertiesFromUser(commonPropertyUser));
                long uid = commonPropertyUser.getUid();
                // A uid of 0 or less leaves the user id unset.
                if (uid > 0) {
                    item.setUserId(String.valueOf(uid));
                }
            }
            item.setAt(bean.getAt());
            item.setEventName(bean.getEventName());
            // The upload time is the moment of sending, separate from the event's own at.
            item.setUploadTime(TimeUtil.getCurrentTimeMillis());
            item.setAppId(String.valueOf(DeviceUtil.getProjectId()));
            item.setLogSource("client");
            item.setDataVersion("1.0");
            item.setSessionId( bean.getSessionId() );
            item.setLoopId( bean.getLoopId() );
            String attributes = bean.getAttributes();
            try {
                // Attribute text that fails to parse as a Map is ignored, and the item is sent
                // without attributes.
                item.setAttributes(GsonConverter.fromJson(attributes, Map.class));
            } catch (Exception ignored) {
            }
            eventItems.add(item);
        }
        request.setEvents(eventItems);
        // The request is enqueued asynchronously, and deletion of the batch is asked for straight
        // after, without waiting for the response.
        ApiClient.getEndpoint().trackEvent( request ).enqueue( new ApiClient.IgnoreResponseCallback<>());
        DwhEventHelper.getInstance().deleteDwhEvents(eventList, new BaseSetObjectCallback.SimpleCallback<>());
    }

    /**
     * 退出dwh系统，停止后台自动上传事件的线程并清除当前用户的uid
     */
    public static void exitDwhThread() {
        // The user object stays in place; only its uid becomes 0.
        DwhEventHelper.getInstance().exit();
        if (mAutoCheckEventTimer != null) {
            mAutoCheckEventTimer.cancel();
        }
        if (mCurrentDwhUser != null) {
            mCurrentDwhUser.setUid(0L);
        }
    }

    /**
     * 更新与事件关联的sessionId
     *
     * @param sessionId sessionId
     */
    public static void updateProperty(String sessionId) {
        DwhConfig.sessionId = sessionId;
    }

    public static void setServerTime(long serverAt){

        // For example, serverAt 1,000,500 against a local 1,000,000 gives an offset of 500; a
        // server behind the device gives a negative offset.
        offset = serverAt - TimeUtil.getCurrentTimeMillis();
    }

    public static long getTimeOffset(){

        return offset;
    }
}

/*
 * Response envelope for a mic queue request: msg, state and status strings plus a data object
 * whose datas list carries VoiceRoomInfo entries. It has plain getters and setters and a toString
 * for logging. No field is validated, so any of them may be null.
 */
package com.caldetia.android.data.model;

import java.util.List;

public class MicQueueResponse {

    private String msg;
    private DataBean data;
    private String state;
    private String status;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "MicQueueResponse{" +
                "msg='" + msg + '\'' +
                ", data=" + data +
                ", state='" + state + '\'' +
                ", status='" + status + '\'' +
                '}';
    }

    /**
     * Wraps the payload list. Callers must null-check both data and datas before iterating, since
     * neither is filled by default.
     */
    public static class DataBean {

        private List<VoiceRoomInfo> datas;

        public List<VoiceRoomInfo> getDatas() {
            return datas;
        }

        public void setDatas(List<VoiceRoomInfo> datas) {
            this.datas = datas;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "datas=" + datas +
                    '}';
        }
    }
}

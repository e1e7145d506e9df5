/*
 * Response envelope shaped like the single-queue response, with msg, state and status strings. Its
 * data splits VoiceRoomInfo entries into a boss list and a regular list. DataBean holds the two
 * nested beans, each wrapping its own datas list, and implements Parcelable with a CREATOR that
 * builds instances through its Parcel constructor. Nothing here validates input or fills defaults,
 * so data, either bean and either list may be null.
 */
package com.caldetia.android.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.List;

public class MicQueuesResponse {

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
        return "MicQueuesResponse{" +
                "msg='" + msg + '\'' +
                ", data=" + data +
                ", state='" + state + '\'' +
                ", status='" + status + '\'' +
                '}';
    }

    /**
     * Reaching a room list takes two null-checked hops, for example
     * getData().getBoss().getDatas(). toString nests the boss and regular toString output inside
     * its own.
     */
    public static class DataBean implements Parcelable {

        private BossBean boss;
        private RegularBean regular;

        public DataBean(Parcel in) {
        }

        /**
         * Lets Android rebuild a DataBean through the Parcel constructor and allocate typed
         * arrays. newArray leaves every slot null.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        public BossBean getBoss() {
            return boss;
        }

        public void setBoss(BossBean boss) {
            this.boss = boss;
        }

        public RegularBean getRegular() {
            return regular;
        }

        public void setRegular(RegularBean regular) {
            this.regular = regular;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "boss=" + boss +
                    ", regular=" + regular +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {

        }

        /**
         * Has the same shape as RegularBean. Which group a list belongs to depends only on whether
         * DataBean stores it in boss or in regular.
         */
        public static class BossBean {

            private List<VoiceRoomInfo> datas;

            public List<VoiceRoomInfo> getDatas() {
                return datas;
            }

            public void setDatas(List<VoiceRoomInfo> datas) {
                this.datas = datas;
            }

            @Override
            public String toString() {
                return "BossBean{" +
                        "datas=" + datas +
                        '}';
            }
        }

        /**
         * Counterpart of BossBean, read through DataBean.getRegular(). Its datas list is
         * independent of the boss list.
         */
        public static class RegularBean {

            private List<VoiceRoomInfo> datas;

            public List<VoiceRoomInfo> getDatas() {
                return datas;
            }

            public void setDatas(List<VoiceRoomInfo> datas) {
                this.datas = datas;
            }

            @Override
            public String toString() {
                return "RegularBean{" +
                        "datas=" + datas +
                        '}';
            }
        }
    }
}

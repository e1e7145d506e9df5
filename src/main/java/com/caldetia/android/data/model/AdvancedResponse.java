/*
 * Wraps one page of Advanced records together with a nullable nextSort value. The object is
 * parceled as a presence byte, then nextSort when present, then the typed list built through
 * Advanced.CREATOR.
 */
package com.caldetia.android.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AdvancedResponse implements Parcelable {
    private Long nextSort;// 排序

    private List<Advanced> datas;// 数据

    public AdvancedResponse(Parcel parcel) {
        if (parcel.readByte() == 0) {
            this.nextSort = null;
        } else {
            this.nextSort = parcel.readLong();
        }
        // Relies on Advanced.CREATOR to rebuild each element; it must pair with writeTypedList
        // below. A list written as null comes back as null.
        this.datas = parcel.createTypedArrayList(Advanced.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<Advanced> getDatas() {
        return this.datas;
    }

    public Long getNextSort() {
        return this.nextSort;
    }

    public void setDatas(List<Advanced> datas) {
        this.datas = datas;
    }

    public void setNextSort(Long nextSort) {
        this.nextSort = nextSort;
    }

    @Override
    public String toString() {
        // Prints nextSort in quotes even though it is a Long; a null shows as 'null'.
        return "AdvancedResponse{nextSort='" + this.nextSort + "', datas=" + this.datas + '}';
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (this.nextSort == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(this.nextSort.longValue());
        }
        // Writes a count followed by each element; a null list is written as -1, which reads back
        // as null.
        parcel.writeTypedList(this.datas);
    }

    public static final Parcelable.Creator<AdvancedResponse> CREATOR = new Parcelable.Creator<AdvancedResponse>() {
        @Override
        public AdvancedResponse createFromParcel(Parcel parcel) {
            return new AdvancedResponse(parcel);
        }

        @Override
        public AdvancedResponse[] newArray(int size) {
            return new AdvancedResponse[size];
        }
    };
}

/*
 * Holds a status, a state string, a message and a list of Parcelable items, and copies them into
 * and out of an Android Parcel. writeToParcel writes status, state, msg, an item count and, when
 * the count is nonzero, the first item's Class and then the list. The Parcel constructor reads
 * them back in exactly that order, so the two must change together.
 */
package com.caldetia.android.data.remote;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class HttpListResponse<T extends Parcelable> implements Parcelable {
	private int              status;
	private String           state;
	private String           msg;
	private List<T> data;

	@Override
	public int describeContents() {
		return 0;
	}

	public List<T> getData() {
		return data;
	}

	public String getMsg() {
		return msg;
	}

	public String getState() {
		return state;
	}

	public int getStatus() {
		return status;
	}

	public void setData(List<T> data) {
		this.data = data;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setState(String state) {
		this.state = state;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(status);
		dest.writeString(state);
		dest.writeString(msg);
		// Null and empty lists share one encoding: a count of 0 with nothing after it.
		if (data == null || data.size() == 0) {
			dest.writeInt(0);
		} else {
			dest.writeInt(data.size());
			// element class is written first so the reader can pick its class loader
			dest.writeSerializable(data.get(0).getClass());
			dest.writeList(data);
		}
	}

	public HttpListResponse() {

	}

	public static final Parcelable.Creator<HttpListResponse> CREATOR = new Parcelable.Creator<HttpListResponse>() {

		@Override
		public HttpListResponse createFromParcel(Parcel source) {
			return new HttpListResponse<>(source);
		}

		@Override
		public HttpListResponse[] newArray(int size) {
			return new HttpListResponse[size];
		}
	};

	public HttpListResponse(Parcel in) {
		status = in.readInt();
		state = in.readString();
		msg = in.readString();
		int size = in.readInt();
		// A count of 0 leaves data null, so an empty list comes back as null.
		if (size == 0) {
			data = null;
		} else {
			// Every item is read with the loader of the first item's class.
			Class c = (Class) in.readSerializable();
			data = new ArrayList<>(size);
			in.readList(data, c.getClassLoader());
		}
	}

}

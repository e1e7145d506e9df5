/*
 * Holds a status, a state string, a message and one Parcelable payload, and copies them into and
 * out of an Android Parcel. writeToParcel writes status, state, msg, the payload's class name and
 * then the payload. The Parcel constructor reads them in that same order, so the two must change
 * together.
 */
package com.caldetia.android.data.remote;

import android.os.Parcel;
import android.os.Parcelable;

public class HttpResponse<T extends Parcelable> implements Parcelable {
	private int              status;
	private String           state;
	private String           msg;
	private T data;
	@Override
	public int describeContents() {
		return 0;
	}

	public T getData() {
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

	public void setData(T data) {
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
		// The class name is written ahead of the payload so the reader can pick a class loader;
		// a null payload is written with a null class name.
		dest.writeString(data == null ? null : data.getClass().getName());
		dest.writeParcelable(data, flags);
	}

	public HttpResponse() {

	}

	/**
	 * Uses raw types, so the payload's real type comes from the class name in the parcel, not from
	 * T.
	 */
	public static final Parcelable.Creator<HttpResponse> CREATOR = new Parcelable.Creator<HttpResponse>() {

		@Override
		public HttpResponse createFromParcel(Parcel source) {
			return new HttpResponse(source);
		}

		@Override
		public HttpResponse[] newArray(int size) {
			return new HttpResponse[size];
		}
	};

	public HttpResponse(Parcel in) {
		status = in.readInt();
		state = in.readString();
		msg = in.readString();
		String dataClassName = in.readString();
		try {
			// A null name gives readParcelable a null loader. If Class.forName cannot find the
			// class, the stack trace is printed and data stays null.
			data = in.readParcelable(dataClassName == null ? null : Class.forName(dataClassName).getClassLoader());
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
	}

}

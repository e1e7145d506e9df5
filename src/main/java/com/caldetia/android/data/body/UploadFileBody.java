package com.caldetia.android.data.body;

import com.google.gson.annotations.SerializedName;

import okhttp3.MultipartBody;

/**
 * <p>Request body holding an upload file and its suffix.</p>
 */

public class UploadFileBody {
    // files need to be uploaded
    @SerializedName("file")
    private MultipartBody.Part file;
    // the suffix of upload files
    @SerializedName("suffix")
    private String suffix;

    public MultipartBody.Part getFile() {
        return file;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setFile(MultipartBody.Part file) {
        this.file = file;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    @Override
    public String toString() {
        // Prints the file through its own toString; the suffix comes first.
        return "UploadFileBody{" +
                "suffix='" + suffix + '\'' +
                ", file=" + file +
                '}';
    }
}

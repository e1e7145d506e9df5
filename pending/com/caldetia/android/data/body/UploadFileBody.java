package com.caldetia.android.data.body;

import json.SerializedName;

import okhttp3.v_2;

/**
 * <p>Request body holding an upload file and its suffix.</p>
 */

public class UploadFileBody {
    // files need to be uploaded
    @SerializedName("file")
    private v_2.b_2 file;
    // the suffix of upload files
    @SerializedName("suffix")
    private String suffix;

    public v_2.b_2 getFile() {
        return file;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setFile(v_2.b_2 file) {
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

package com.caldetia.android.data.remote;

/**
 * The answer to setting a noble privilege switch. open is the switch's new state, which the
 * caller records from what it asked for.
 */
public class UpdatePrivilegeResponse {
    private int status;
    private String msg;
    private Boolean open;

    public UpdatePrivilegeResponse() {
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Boolean isOpen() {
        return open;
    }

    public Boolean getOpen() {
        return open;
    }

    public void setOpen(Boolean open) {
        this.open = open;
    }
}

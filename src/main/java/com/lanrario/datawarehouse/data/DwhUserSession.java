package com.lanrario.datawarehouse.data;

/**
 * One stored user session row (table DWH_USER_SESSION): the row id and the session's authorization.
 */
public class DwhUserSession {
    /**
     * Null until inserted; the DAO then fills it from the row id.
     */
    private Long id;
    private String auth;

    public DwhUserSession(Long id, String auth) {
        this.id = id;
        this.auth = auth;
    }

    public DwhUserSession() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAuth() {
        return this.auth;
    }

    public void setAuth(String auth) {
        this.auth = auth;
    }
}

/*
 * Holds the query for one page of comments on a skill: the skill id, a user id, the page number
 * and the rows per page, each written by Gson under its @SerializedName key. The constructor sets
 * all four, and each can be replaced through its setter.
 */
package com.caldetia.android.data.body;

import com.google.gson.annotations.SerializedName;

public class SkillCommentsBody {

    @SerializedName("skillId")
    private int skillId;

    @SerializedName("userId")
    private long userId;

    /**
     * Integer rather than int, so page is the only one of the four fields that can be null.
     */
    @SerializedName("page")
    private Integer page;
    @SerializedName("rows")
    private int rows;

    public SkillCommentsBody(int skillId, long userId, Integer page, int rows) {
        this.skillId = skillId;
        this.userId = userId;
        this.page = page;
        this.rows = rows;
    }

    public Integer getPage() {
        return page;
    }

    public int getRows() {
        return rows;
    }

    public int getSkillId() {
        return skillId;
    }

    public long getUserId() {
        return userId;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }

    public void setSkillId(int skillId) {
        this.skillId = skillId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "SkillCommentsBody{" +
                "skillId=" + skillId +
                ", userId=" + userId +
                ", page=" + page +
                ", rows=" + rows +
                '}';
    }
}

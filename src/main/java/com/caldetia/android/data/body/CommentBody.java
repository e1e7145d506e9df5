/*
 * Gson-mapped body for a rating: a target id, a star score, tag ids, text and an anonymity flag,
 * all given to one constructor in that order.
 */
package com.caldetia.android.data.body;

import com.google.gson.annotations.SerializedName;

public class CommentBody {
    /**
     * id and anonymous are boxed, so they may be null, and Gson's default settings leave a null
     * field out of the JSON. The primitive star is always sent, as 0 if passed 0.
     */
    @SerializedName("id")
    private Long id;
    @SerializedName("star")
    private int star;
    /**
     * tagIds is one String, not a list, so several tags travel as a single value whose format the
     * caller decides.
     */
    @SerializedName("tagIds")
    private String tagIds;
    @SerializedName("content")
    private String content;
    @SerializedName("anonymous")
    private Boolean anonymous;

    public CommentBody(Long id, int star, String tagIds, String content, Boolean anonymous) {
        this.id = id;
        this.star = star;
        this.tagIds = tagIds;
        this.content = content;
        this.anonymous = anonymous;
    }

    public Boolean getAnonymous() {
        return anonymous;
    }

    public String getContent() {
        return content;
    }

    public Long getId() {
        return id;
    }

    public int getStar() {
        return star;
    }

    public String getTagIds() {
        return tagIds;
    }

    public void setAnonymous(Boolean anonymous) {
        this.anonymous = anonymous;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public void setTagIds(String tagIds) {
        this.tagIds = tagIds;
    }

    @Override
    public String toString() {
        return "CommentBody{" +
                "id=" + id +
                ", star=" + star +
                ", tagIds='" + tagIds + '\'' +
                ", content='" + content + '\'' +
                ", anonymous=" + anonymous +
                '}';
    }
}

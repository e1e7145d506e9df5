package com.caldetia.android.data.body;

import m8.b_2;

/**
 * Body for posting a comment with a star rating.
 */
public class CommentBody {
    /**
     * The boxed id and anonymous fields can be null. star is a primitive and defaults to 0.
     */
    @b_2("id")
    private Long id;
    @b_2("star")
    private int star;
    /**
     * Tag ids travel as one string rather than a list.
     */
    @b_2("tagIds")
    private String tagIds;
    @b_2("content")
    private String content;
    @b_2("anonymous")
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

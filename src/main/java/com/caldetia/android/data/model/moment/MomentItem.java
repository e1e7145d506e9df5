/*
 * Holds one feed moment for the screens that list and pick moments, and carries it between
 * components as a Parcelable. The Parcel constructor and writeToParcel handle all eighteen fields
 * in one fixed order, so a field added to one must go into the other at the same place. Plain
 * getters and setters expose every field. getContentText, getFirstPic and getCover walk the nested
 * content down to the text, the first picture or a cover, and return null wherever a level is
 * absent.
 */
package com.caldetia.android.data.model.moment;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A moment (feed post) with its author, content and counters. praiseState, praiseCount,
 * commentCount and follow change as the viewer acts on it; selected, selectedIndex and alpha are
 * the picking screen's state.
 */
public class MomentItem implements Parcelable {
    private String momentId;
    private long authorId;
    private String nickname;
    private String avatarUrl;
    private String no;
    private Boolean isPlayer;
    private String momentType;
    private MomentContent content;
    private long time;
    private int status;
    private int praiseCount;
    private boolean praiseState;
    private int commentCount;
    private boolean follow;
    private String momentDress;
    /**
     * selected, selectedIndex and alpha are boxed and may be null; writeValue and readValue carry
     * that null across a Parcel, as they do for isPlayer.
     */
    private Boolean selected;
    private Integer selectedIndex;
    private Boolean alpha;

    public MomentItem() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; a Parcel holds no field
     * names, so a mismatch shifts every later value.
     */
    protected MomentItem(Parcel in) {
        momentId = in.readString();
        authorId = in.readLong();
        nickname = in.readString();
        avatarUrl = in.readString();
        no = in.readString();
        isPlayer = (Boolean) in.readValue(MomentItem.class.getClassLoader());
        momentType = in.readString();
        content = (MomentContent) in.readValue(MomentItem.class.getClassLoader());
        time = in.readLong();
        status = in.readInt();
        praiseCount = in.readInt();
        // praiseState and follow travel as ints, 1 for true and 0 for false; any non-zero int
        // reads back as true.
        praiseState = in.readInt() != 0;
        commentCount = in.readInt();
        follow = in.readInt() != 0;
        momentDress = in.readString();
        selected = (Boolean) in.readValue(MomentItem.class.getClassLoader());
        selectedIndex = (Integer) in.readValue(MomentItem.class.getClassLoader());
        alpha = (Boolean) in.readValue(MomentItem.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Mirrors the Parcel constructor: primitives are written directly, booleans as 1 or 0, and
        // boxed or object fields through writeValue so that null survives.
        dest.writeString(momentId);
        dest.writeLong(authorId);
        dest.writeString(nickname);
        dest.writeString(avatarUrl);
        dest.writeString(no);
        dest.writeValue(isPlayer);
        dest.writeString(momentType);
        dest.writeValue(content);
        dest.writeLong(time);
        dest.writeInt(status);
        dest.writeInt(praiseCount);
        dest.writeInt(praiseState ? 1 : 0);
        dest.writeInt(commentCount);
        dest.writeInt(follow ? 1 : 0);
        dest.writeString(momentDress);
        dest.writeValue(selected);
        dest.writeValue(selectedIndex);
        dest.writeValue(alpha);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to rebuild items from a Parcel; newArray returns an array of the asked
     * size whose slots are all null.
     */
    public static final Creator<MomentItem> CREATOR = new Creator<MomentItem>() {
        @Override
        public MomentItem createFromParcel(Parcel in) {
            return new MomentItem(in);
        }

        @Override
        public MomentItem[] newArray(int size) {
            return new MomentItem[size];
        }
    };

    public String getMomentId() {
        return momentId;
    }

    public void setMomentId(String momentId) {
        this.momentId = momentId;
    }

    public long getAuthorId() {
        return authorId;
    }

    public void setAuthorId(long authorId) {
        this.authorId = authorId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    /**
     * Returns the boxed value as is, so it may be null, and unboxing it into a boolean would then
     * throw.
     */
    public Boolean isPlayer() {
        return isPlayer;
    }

    public void setPlayer(Boolean isPlayer) {
        this.isPlayer = isPlayer;
    }

    public String getMomentType() {
        return momentType;
    }

    public void setMomentType(String momentType) {
        this.momentType = momentType;
    }

    public MomentContent getContent() {
        return content;
    }

    public void setContent(MomentContent content) {
        this.content = content;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public boolean getPraiseState() {
        return praiseState;
    }

    public void setPraiseState(boolean praiseState) {
        this.praiseState = praiseState;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public boolean getFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }

    public String getMomentDress() {
        return momentDress;
    }

    public void setMomentDress(String momentDress) {
        this.momentDress = momentDress;
    }

    /**
     * isSelected and getSelected return the same field, and either may return null.
     */
    public Boolean isSelected() {
        return selected;
    }

    public Boolean getSelected() {
        return selected;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    public Integer getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(Integer selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public Boolean isAlpha() {
        return alpha;
    }

    public Boolean getAlpha() {
        return alpha;
    }

    public void setAlpha(Boolean alpha) {
        this.alpha = alpha;
    }

    /**
     * Static shortcut to CREATOR.createFromParcel, reading one item from the Parcel's current
     * position.
     */
    public static MomentItem createFromParcel(Parcel in) {
        return CREATOR.createFromParcel(in);
    }

    /**
     * The text of the moment, or null when it has none.
     */
    public String getContentText() {
        // Each null check guards the next call: with content or its text part null, the result is
        // null rather than a NullPointerException.
        return content == null || content.getText() == null ? null : content.getText().getText();
    }

    /**
     * The first picture of an image moment, or null.
     */
    public MomentPic getFirstPic() {
        // Treats null content, null images, a null picture list and an empty list alike; with
        // pictures [p1, p2] it returns p1.
        if (content == null || content.getImages() == null || content.getImages().getPics() == null
                || content.getImages().getPics().isEmpty()) {
            return null;
        }
        return content.getImages().getPics().get(0);
    }

    /**
     * The picture that stands for the moment in a list: the first picture, else the video's cover.
     */
    public String getCover() {
        // A first picture that exists wins even when its URL is null, so the video cover is tried
        // only when there is no picture at all.
        MomentPic pic = getFirstPic();
        if (pic != null) {
            return pic.getUrl();
        }
        // For a moment with no pictures but a video, this returns the video's cover; with neither,
        // it returns null.
        return content == null || content.getVideo() == null ? null : content.getVideo().getCover();
    }

    /**
     * A room-activity moment, which the feed shows as a chat room event.
     */
    public boolean isCelebrationMoment() {
        // Calling equals on the constant makes a null momentType give false instead of throwing.
        return MomentType.ROOM_ACTIVE.equals(momentType);
    }
}

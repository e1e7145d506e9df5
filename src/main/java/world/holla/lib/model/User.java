/*
 * Holds a user's uid, access token and last sync time as an ObjectBox entity. Identity rests on
 * uid alone: equals, hashCode and getId all derive from it, so getId ignores the id field that
 * setId writes. compareTo orders users by lastSyncAt, latest first, and needs that date set on
 * both sides. create supplies the epoch as a starting value.
 */
package world.holla.lib.model;

import androidx.annotation.NonNull;

import io.objectbox.annotation.Entity;

import java.util.Date;

@Entity
public class User implements IModel, Comparable<User> {
    private long id;
    private String uid;
    private Date lastSyncAt;
    private String accessToken;

    public static User create(final String uid) {
        final User user = new User();
        user.setUid(uid);
        // The epoch, Date(0), gives compareTo a non-null date, and it sorts after any later sync
        // time.
        user.setLastSyncAt(new Date(0));

        return user;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final User user = (User) o;

        return uid != null ? uid.equals(user.uid) : user.uid == null;
    }

    public String getAccessToken() {
        return accessToken;
    }

    @Override
    public long getId() {
        // Widens the uid's int hash to long. For example, uid "a" hashes to 97, which gives id 97.
        // A null uid throws here.
        return getUid().hashCode();
    }

    public Date getLastSyncAt() {
        return lastSyncAt;
    }

    public String getUid() {
        return uid;
    }

    @Override
    public int hashCode() {
        return uid != null ? uid.hashCode() : 0;
    }

    public void setAccessToken(final String accessToken) {
        this.accessToken = accessToken;
    }

    public void setId(final long id) {
        this.id = id;
    }

    public void setLastSyncAt(final Date lastSyncAt) {
        this.lastSyncAt = lastSyncAt;
    }

    public void setUid(final String uid) {
        this.uid = uid;
    }

    @SuppressWarnings ("StringBufferReplaceableByString")
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("User{");
        sb.append("id=").append(getId());
        sb.append(", uid='").append(uid).append('\'');
        sb.append(", accessToken='").append(accessToken).append('\'');
        sb.append(", lastSyncAt=").append(lastSyncAt);
        sb.append('}');

        return sb.toString();
    }

    @Override
    public User clone() {
        // id is not copied, but the copy's getId still matches because it comes from uid. The same
        // Date object is shared by both users.
        final User user = new User();
        user.setUid(uid);
        user.setLastSyncAt(lastSyncAt);
        user.setAccessToken(accessToken);

        return user;
    }

    @Override
    public int compareTo(@NonNull final User o) {
        // The operands are swapped, so a user with a later lastSyncAt sorts before one with an
        // earlier date.
        return o.lastSyncAt.compareTo(lastSyncAt);
    }
}

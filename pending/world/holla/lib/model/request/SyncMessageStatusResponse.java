/*
 * Holds the message statuses returned by a status sync; count reports a null list as zero entries.
 */
package world.holla.lib.model.request;

import java.util.List;

import world.holla.lib.model.MessageStatus;

public class SyncMessageStatusResponse {
    private List<MessageStatus> data;

    public int count() {
        return data != null ? data.size() : 0;
    }

    public List<MessageStatus> getData() {
        return data;
    }

    public void setData(List<MessageStatus> data) {
        this.data = data;
    }
}

/*
 * Read and write access to a message's status code and reader lists, used by MessageStatus.apply
 * and isChanged.
 */
package world.holla.lib.model;

import java.util.List;

public interface MessageStatusHolder {

    List<String> getReaders();

    int getStatus();

    List<String> getUnReaders();

    void setReaders(List<String> readers);

    void setStatus(int status);

    void setUnReaders(List<String> unReaders);
}

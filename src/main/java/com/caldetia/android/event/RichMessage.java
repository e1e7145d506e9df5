/*
 * Pairs a User with a message string, exposed both as public fields and through getters and
 * setters. Only the implicit no-arg constructor exists, so both values start as null until set.
 * toString embeds the user's own toString output.
 */
package com.caldetia.android.event;

import com.caldetia.android.data.model.User;

public class RichMessage {
    public User user;
    public String messageValue;

    public String getMessageValue() {
        return messageValue;
    }

    public User getUser() {
        return user;
    }

    public void setMessageValue(String messageValue) {
        this.messageValue = messageValue;
    }

    public void setUser(User user) {
        this.user = user;
    }

    @Override
    public String toString() {
        return "RichMessage{" +
                "user=" + user +
                ", messageValue='" + messageValue + '\'' +
                '}';
    }
}

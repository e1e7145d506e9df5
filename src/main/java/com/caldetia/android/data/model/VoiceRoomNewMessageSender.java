/*
 * Holds a LongSparseArray that maps each long key to a list of long values; the class stores it
 * and prints it, nothing more.
 */
package com.caldetia.android.data.model;

import android.util.LongSparseArray;

import java.util.List;

public class VoiceRoomNewMessageSender {

    private LongSparseArray<List<Long>> newMessageList;

    public LongSparseArray<List<Long>> getNewMessageList() {
        return newMessageList;
    }

    public void setNewMessageList(LongSparseArray<List<Long>> newMessageList) {
        this.newMessageList = newMessageList;
    }

    @Override
    public String toString() {
        return "VoiceRoomNewMessageSender{" +
                "newMessageList=" + newMessageList +
                '}';
    }
}

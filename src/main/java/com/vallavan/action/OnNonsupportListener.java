/*
 * Callback for events with no mapped handler, given the event name and the bean serialized to
 * JSON.
 */
package com.vallavan.action;

public interface OnNonsupportListener {

    void onNonsupportListener(String event, String json);

}

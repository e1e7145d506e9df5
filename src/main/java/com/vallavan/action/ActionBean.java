/*
 * Serializable action message: an event key that selects the handler, metadata, and a payload
 * mapped into a typed object.
 */
package com.vallavan.action;

import java.io.Serializable;

public class ActionBean<T> implements Serializable {
    public String event;
    public String report;
    public String source;
    public boolean login;
    public Object extraData;

    //数据跟得到的实体类映射
    public T data;
}

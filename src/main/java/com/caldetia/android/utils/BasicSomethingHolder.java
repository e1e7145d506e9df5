/*
 * Shared slot for the last BasicSomething loaded; it stays null until a reply stores one.
 */
package com.caldetia.android.utils;

import com.caldetia.android.data.model.BasicSomething;

public final class BasicSomethingHolder {
    public static volatile BasicSomethingHolder instance;

    public BasicSomething basicSomething = null;

}

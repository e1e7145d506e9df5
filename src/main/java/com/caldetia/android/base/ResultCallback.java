package com.caldetia.android.base;

/**
 * Callback that receives either a result or an error for one operation; it is a ResultCallback2,
 * so it can be handed on where one is expected.
 */
public interface ResultCallback<RESULT> extends ResultCallback2<RESULT> {
}

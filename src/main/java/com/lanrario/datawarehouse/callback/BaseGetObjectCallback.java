/*
 * Callback for an asynchronous fetch: onFetched receives the result, onError a message;
 * SimpleCallback ignores both.
 */
package com.lanrario.datawarehouse.callback;

public interface BaseGetObjectCallback<T> {

    void onFetched(T data);

    void onError(String error);

    class SimpleCallback<T> implements BaseGetObjectCallback<T> {
        @Override
        public void onFetched(T data) {

        }

        @Override
        public void onError(String error) {

        }
    }
}

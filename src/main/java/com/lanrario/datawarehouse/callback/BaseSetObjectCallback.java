/*
 * Callback for an asynchronous write: onFinished receives the result, onError a message;
 * SimpleCallback ignores both.
 */
package com.lanrario.datawarehouse.callback;

public interface BaseSetObjectCallback<T> {

    void onFinished(T data);

    void onError(String error);

    class SimpleCallback<T> implements BaseSetObjectCallback<T> {

        @Override
        public void onFinished(T data) {

        }

        @Override
        public void onError(String error) {

        }
    }
}

/*
 * Shared contract for data sources: reads report a non-null result or unavailability, writes
 * report the updated result or an error, and refresh is common.
 */
package com.lanrario.datawarehouse.data.source;

import androidx.annotation.NonNull;

public interface BaseDataSource {

    /**
     * 获取信息回调接口
     */
    interface GetDataSourceCallback<T> {

        void onLoaded(@NonNull T response);

        void onDataNotAvailable();

    }

    /**
     * 设置信息回调接口
     */
    interface SetDataSourceCallback<T> {

        void onUpdated(@NonNull T response);

        void onError();
    }

    void refresh();

}

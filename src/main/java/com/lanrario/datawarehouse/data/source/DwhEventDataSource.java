/*
 * Event store contract: read all events or those for an app name, save one event, or delete a
 * batch, with every result delivered through callbacks.
 */
package com.lanrario.datawarehouse.data.source;

import androidx.annotation.NonNull;

import com.lanrario.datawarehouse.data.DwhEvent;

import java.util.List;

public interface DwhEventDataSource extends BaseDataSource{

    void getEventList(GetDataSourceCallback<List<DwhEvent>> dataSourceCallback);

    void getSpecificList(String appName, GetDataSourceCallback<List<DwhEvent>> dataSourceCallback);

    void setEvent(@NonNull DwhEvent event, SetDataSourceCallback<DwhEvent> dataSourceCallback);

    void deleteEvents(List<DwhEvent> events, SetDataSourceCallback<Boolean> dataSourceCallback);

}

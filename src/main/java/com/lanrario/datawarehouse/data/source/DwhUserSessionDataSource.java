/*
 * User session store contract: read every stored session or save one, with results reported
 * through the BaseDataSource callbacks.
 */
package com.lanrario.datawarehouse.data.source;

import androidx.annotation.NonNull;

import com.lanrario.datawarehouse.data.DwhUserSession;

import java.util.List;

public interface DwhUserSessionDataSource extends BaseDataSource {

    void getUserSessionList(GetDataSourceCallback<List<DwhUserSession>> dataSourceCallback);

    void setUserSession(@NonNull DwhUserSession userSession, SetDataSourceCallback<DwhUserSession> dataSourceCallback);

}

package com.caldetia.android.ui.network.javaCompat

import app.response.single.ApiRequest
import app.response.single.ResponseBehavior
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.response.list.ListApiRequest
import app.response.list.ListResponseBehavior

class ApiRequestCompatHelper {

    val scope = CoroutineScope(Dispatchers.IO)

    companion object {

        // One shared helper whose scope has no SupervisorJob; an uncaught failure in one launched
        // job would cancel that scope for later requests.
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { ApiRequestCompatHelper() }

        fun <T> sendHttpRequest(
            scope: CoroutineScope,
            responseDispatchers: CoroutineDispatcher,
            requestBehavior: ApiRequest<T>,
            responseBehavior: ResponseBehavior<T>?
        ) {
            // getApiService runs on IO and blocks there; only the callbacks switch to
            // responseDispatchers, which is usually the main dispatcher for UI updates.
            scope.launch(Dispatchers.IO) {
                try {
                    val httpRe = requestBehavior.getApiService()
                    withContext(responseDispatchers) {
                        //在 responseDispatchers 上回调数据
                        responseBehavior?.onResponse(httpRe)
                    }
                } catch (e: java.lang.Exception) {
                    // Any Exception, including one thrown by onResponse itself inside the first
                    // withContext, lands here, so a listener may see onResponse and then
                    // onException/onFailure for one request.
                    withContext(responseDispatchers) {
                        responseBehavior?.onException(e)
                        responseBehavior?.onFailure()
                    }
                } catch (e: Throwable) {
                    withContext(responseDispatchers) {
                        responseBehavior?.onThrowable(e)
                        responseBehavior?.onFailure()
                    }
                }
            }
        }

        // Same flow as sendHttpRequest, for list requests and list listeners.
        fun <T> sendHttpRequestList(
            scope: CoroutineScope,
            responseDispatchers: CoroutineDispatcher,
            requestBehavior: ListApiRequest<T>,
            responseBehavior: ListResponseBehavior<T>?
        ) {
            scope.launch(Dispatchers.IO) {
                try {
                    val httpRe = requestBehavior.getApiService()
                    withContext(responseDispatchers) {
                        //在 responseDispatchers 上回调数据
                        responseBehavior?.onResponse(httpRe)
                    }
                } catch (e: java.lang.Exception) {
                    withContext(responseDispatchers) {
                        responseBehavior?.onException(e)
                        responseBehavior?.onFailure()
                    }
                } catch (e: Throwable) {
                    withContext(responseDispatchers) {
                        responseBehavior?.onThrowable(e)
                        responseBehavior?.onFailure()
                    }
                }
            }

        }
    }
}

/*
 * Runs one API request off the calling thread and hands its result or error to callbacks on a
 * chosen dispatcher. Every instance overload and companion alias forwards to the companion's
 * four-argument sendHttpRequest. Overloads without a scope use the helper's own IO scope, and
 * those without a dispatcher answer on Dispatchers.Main. Inside, getApiService runs on IO, then
 * the code switches to the response dispatcher to call onResponse, or onException or onThrowable
 * followed by onFailure. sendHttpRequestList follows the same path for list requests.
 */
package com.caldetia.android.ui.network.javaCompat

import android.os.Parcelable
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

    /**
     * Used by every overload that takes no scope; nothing here cancels it, so those requests are
     * not tied to any caller's lifecycle.
     */
    val scope = CoroutineScope(Dispatchers.IO)

    // Requests on this helper's scope; without a dispatcher the answer comes on the main thread.
    fun <T : Parcelable> sendHttpRequest(
        scope: CoroutineScope,
        responseDispatchers: CoroutineDispatcher,
        requestBehavior: ApiRequest<T>,
        responseBehavior: ResponseBehavior<T>?
    ) = Companion.sendHttpRequest(scope, responseDispatchers, requestBehavior, responseBehavior)

    /**
     * Same as the four-argument form, except the launch happens on this helper's own scope.
     */
    fun <T : Parcelable> sendHttpRequest(
        responseDispatchers: CoroutineDispatcher,
        requestBehavior: ApiRequest<T>,
        responseBehavior: ResponseBehavior<T>?
    ) = Companion.sendHttpRequest(scope, responseDispatchers, requestBehavior, responseBehavior)

    /**
     * The helper scope plus Dispatchers.Main, so callbacks may touch the UI; the two-argument
     * sendRequest, request and sendApiRequest all end here.
     */
    fun <T : Parcelable> sendHttpRequest(requestBehavior: ApiRequest<T>, responseBehavior: ResponseBehavior<T>?) =
        Companion.sendHttpRequest(scope, Dispatchers.Main, requestBehavior, responseBehavior)

    fun <T : Parcelable> sendRequest(requestBehavior: ApiRequest<T>, responseBehavior: ResponseBehavior<T>?) =
        sendHttpRequest(requestBehavior, responseBehavior)

    fun <T : Parcelable> sendRequest(
        scope: CoroutineScope,
        responseDispatchers: CoroutineDispatcher,
        requestBehavior: ApiRequest<T>,
        responseBehavior: ResponseBehavior<T>?
    ) = Companion.sendHttpRequest(scope, responseDispatchers, requestBehavior, responseBehavior)

    fun <T : Parcelable> request(requestBehavior: ApiRequest<T>, responseBehavior: ResponseBehavior<T>?) =
        sendHttpRequest(requestBehavior, responseBehavior)

    fun <T : Parcelable> request(
        scope: CoroutineScope,
        responseDispatchers: CoroutineDispatcher,
        requestBehavior: ApiRequest<T>,
        responseBehavior: ResponseBehavior<T>?
    ) = Companion.sendHttpRequest(scope, responseDispatchers, requestBehavior, responseBehavior)

    fun <T : Parcelable> sendApiRequest(requestBehavior: ApiRequest<T>, responseBehavior: ResponseBehavior<T>?) =
        sendHttpRequest(requestBehavior, responseBehavior)

    fun <T : Parcelable> launch(
        scope: CoroutineScope,
        responseDispatchers: CoroutineDispatcher,
        requestBehavior: ApiRequest<T>,
        responseBehavior: ResponseBehavior<T>?
    ) = Companion.sendHttpRequest(scope, responseDispatchers, requestBehavior, responseBehavior)

    companion object {

        // Built on first access, under a lock, so concurrent first calls still share one helper;
        // @JvmStatic gives Java a static getInstance().
        @JvmStatic
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { ApiRequestCompatHelper() }

        // The @JvmStatic property already takes the getInstance() signature, so Java sees this one
        // as instanceCall().
        @JvmName("instanceCall")
        fun getInstance(): ApiRequestCompatHelper = instance

        // The other names callers give sendHttpRequest.
        fun <T : Parcelable> request(
            scope: CoroutineScope,
            responseDispatchers: CoroutineDispatcher,
            requestBehavior: ApiRequest<T>,
            responseBehavior: ResponseBehavior<T>?
        ) = sendHttpRequest(scope, responseDispatchers, requestBehavior, responseBehavior)

        fun <T : Parcelable> launchRequest(
            scope: CoroutineScope,
            responseDispatchers: CoroutineDispatcher,
            requestBehavior: ApiRequest<T>,
            responseBehavior: ResponseBehavior<T>?
        ) = sendHttpRequest(scope, responseDispatchers, requestBehavior, responseBehavior)

        // As an extension, its JVM signature would match the plain sendHttpRequest below, so it
        // needs another Java name; the inner call resolves to that plain function.
        @JvmName("sendHttpRequestOn")
        fun <T : Parcelable> CoroutineScope.sendHttpRequest(
            responseDispatchers: CoroutineDispatcher,
            requestBehavior: ApiRequest<T>,
            responseBehavior: ResponseBehavior<T>?
        ) = sendHttpRequest(this, responseDispatchers, requestBehavior, responseBehavior)

        fun <T : Parcelable> sendHttpRequest(
            scope: CoroutineScope,
            responseDispatchers: CoroutineDispatcher,
            requestBehavior: ApiRequest<T>,
            responseBehavior: ResponseBehavior<T>?
        ) {
            // The request always starts on Dispatchers.IO, whatever dispatcher the scope has, and
            // only the callbacks move to responseDispatchers. With a null responseBehavior the
            // request is still sent, but its result is dropped.
            scope.launch(Dispatchers.IO) {
                try {
                    val httpRe = requestBehavior.getApiService()
                    // If onResponse throws, the error leaves withContext and reaches the catches
                    // below, so onException and onFailure run after a partial onResponse.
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
                    // Throwables that are not Exceptions, such as Errors, go to onThrowable
                    // instead, so onFailure runs once for either kind.
                    withContext(responseDispatchers) {
                        responseBehavior?.onThrowable(e)
                        responseBehavior?.onFailure()
                    }
                }
            }
        }

        // Same flow as sendHttpRequest, but for list requests: success calls onListResponse, and
        // failures reuse the onException or onThrowable call, then onFailure.
        fun <T : Parcelable> sendHttpRequestList(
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
                        responseBehavior?.onListResponse(httpRe)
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

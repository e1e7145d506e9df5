/*
 * Keeps one shared instance that caches the customer-support user from the API and opens a chat
 * with that user. fetchCustomerSupportUser hands back the cached user at once. Otherwise it awaits
 * the API call on an IO coroutine, stores the result and calls back on the main thread.
 * startCustomerService builds on that fetch and opens ChatActivity only when a user came back and
 * the context is not a finishing Activity.
 */
package com.caldetia.android.ui.chat

import android.app.Activity
import android.content.Context
import com.caldetia.android.data.model.User
import com.caldetia.android.ui.network.ApiClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CustomerServiceHelper {
    
    companion object {
        @get:JvmName("getInstanceValue")
        val instance by lazy { CustomerServiceHelper() }
        
        fun getInstance(): CustomerServiceHelper = instance
    }
    
    /**
     * SupervisorJob keeps one failed fetch from cancelling the scope, so later fetches can still
     * launch.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    
    var supportUser: User? = null
        private set
    
    /**
     * 获取客服用户信息
     */
    fun fetchCustomerSupportUser(callback: ((User?) -> Unit)? = null) {
        // A local copy lets the mutable property be smart-cast and read only once.
        val user = supportUser
        if (user != null) {
            // On a cache hit the callback runs right away on the caller's thread, not switched to
            // Main.
            callback?.invoke(user)
        } else {
            scope.launch {
                try {
                    val response = ApiClient.apiService.fetchCustomerSupportUser().await()
                    // On a nonzero status the callback is never invoked, so callers must not count
                    // on always being called back.
                    if (response.status != 0) {
                        return@launch
                    }
                    // A missing userBasicInfo or user stores null, so the next call fetches again.
                    supportUser = response.userBasicInfo?.user
                    withContext(Dispatchers.Main) {
                        callback?.invoke(supportUser)
                    }
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) {
                        callback?.invoke(null)
                    }
                } catch (e: Throwable) {
                    withContext(Dispatchers.Main) {
                        callback?.invoke(null)
                    }
                }
            }
        }
    }
    
    /**
     * 开始客服聊天
     */
    fun startCustomerService(context: Context, source: String) {
        fetchCustomerSupportUser { user ->
            if ((context !is Activity || !context.isFinishing) && user != null) {
                ChatActivity.start(context, user, source)
            }
        }
    }
}

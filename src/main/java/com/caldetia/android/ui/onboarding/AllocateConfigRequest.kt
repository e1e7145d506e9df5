package com.caldetia.android.ui.onboarding

import android.content.Context
import com.caldetia.android.ui.utils.DeviceUtil
import com.caldetia.android.ui.utils.GlobalConfigsHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.caldetia.android.ui.network.ApiClient

/**
 * Fetches the allocate config for the device language and hands the result
 * to the matching handler. The handlers other than the global config refresh
 * run on the main dispatcher.
 */
internal class AllocateConfigRequest(
    private val activity: OnboardingActivity,
    private val context: Context,
    private val adapter: OnboardingActivity.MyPagerAdapter,
) {
    /**
     * Every outcome, including failure, ends in exactly one handler, so onboarding always moves on
     * rather than leaving the user waiting.
     */
    suspend fun run() {
        try {
            val configHTTPResult = ApiClient.api.getAllocateConfig(DeviceUtil.getDeviceLanguage())
                .await()

            // A null result or any nonzero status is treated as failure; only status zero counts
            // as success.
            if (configHTTPResult != null && configHTTPResult.status == 0) {
                if (configHTTPResult.data?.flushConfig == true) {
                    // The global config refresh must finish before the flush callback runs, so the
                    // callback sees the refreshed configs.
                    GlobalConfigsHelper.getInstance().fetchGlobalConfigs(
                        true,
                        AllocateConfigCallback(
                            activity,
                            adapter,
                            configHTTPResult,
                            context
                        )
                    )
                } else {
                    withContext(Dispatchers.Main) {
                        allocateConfigRedirect(
                            configHTTPResult, context, activity, adapter
                        )
                    }
                }
            } else {
                withContext(Dispatchers.Main) {
                    fallbackToMain(adapter, context)
                }
            }
        } catch (e: Exception) {
            // Exceptions from the request or from a handler land here and get the error handler
            // instead of the failure handler.
            withContext(Dispatchers.Main) {
                fallbackToMainRetry(adapter, context)
            }
        } catch (e: Throwable) {
            // Errors that are not exceptions still send the user on
            withContext(Dispatchers.Main) {
                AllocateConfigGoToMain(adapter, context).run()
            }
        }
    }
}

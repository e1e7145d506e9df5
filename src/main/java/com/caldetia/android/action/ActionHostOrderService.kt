/*
 * Handles the "host_order_service" action by fetching the voice room entry, then either showing
 * the closed-room dialog or joining a voice room. All of this runs inside the LoginFragment.show
 * callback. The request runs on Dispatchers.IO, and every UI step switches back to
 * Dispatchers.Main. The progress indicator is shown before the request and hidden on each failure
 * or closed-room path.
 */
package com.caldetia.android.action

import android.content.Context
import com.caldetia.android.ui.login.fragment.LoginFragment
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.view.BaseActivity
import com.caldetia.android.ui.voiceRoom.VoiceRoomClosedDialog
import com.caldetia.android.ui.voiceRoom.VoiceRoomHelper
import com.vallavan.action.ActionBase
import com.vallavan.action.ActionBean
import com.vallavan.action.annotation.BindEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import loading.LoadingController
import androidx.lifecycle.LifecycleOwner

@BindEvent("host_order_service")
class ActionHostOrderService : ActionBase<Any>() {

    override fun execute(context: Context, actionBean: ActionBean<Any>, data: Any?) {
        // Other contexts are ignored, because the fragment manager and the progress methods come
        // from BaseActivity.
        if (context !is BaseActivity) return
            LoginFragment.show(context.supportFragmentManager, null) {
                context.showProgress()
                CoroutineScope(Dispatchers.IO).launch {
                    try {
                        val response = ApiClient.apiServiceV2.fetchVoiceRoomEntry().await()
                        withContext(Dispatchers.Main) {
                            // Any non-zero status counts as a failure: the progress is hidden and
                            // nothing else happens.
                            if (response.status != 0) {
                                context.hideProgress()
                                return@withContext
                            }
                            // Only an explicit false shows the dialog; if data is null, the
                            // comparison is false and the code falls through to joining.
                            if (response.data?.hasRoomOpen() == false) {
                                context.hideProgress()
                                response.data?.let {
                                    VoiceRoomClosedDialog.show(context.supportFragmentManager, it)
                                }
                                return@withContext
                            }
                            // Example: source "home_component" becomes "first_page"; any other
                            // value, null included, becomes "action_host_order".
                            val source = if (actionBean.source == "home_component") {
                                "first_page"
                            } else {
                                "action_host_order"
                            }
                            // If the activity lacks LifecycleOwner or LoadingController, these
                            // casts throw ClassCastException, which the catch below turns into
                            // hiding the progress.
                            VoiceRoomHelper.instance.joinVoiceRoomWithFollow(
                                context,
                                context as LifecycleOwner,
                                context.supportFragmentManager,
                                -1L,
                                source,
                                null,
                                context as LoadingController
                            )
                        }
                    } catch (e: Exception) {
                        withContext(Dispatchers.Main) {
                            context.hideProgress()
                        }
                    } catch (e: Throwable) {
                        // Throwables that are not Exceptions, such as Errors, end up here and are
                        // handled the same way.
                        withContext(Dispatchers.Main) {
                            context.hideProgress()
                        }
                    }
                }
            }
    }
}

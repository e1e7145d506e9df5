package com.caldetia.android.ui.voiceRoom

import android.os.Parcelable
import app.response.single.ApiCallback

/**
 * Response callback of the room screens' requests (sent through ApiRequestCompatHelper): the
 * room's name for ApiCallback, whose hooks are all empty defaults.
 */
abstract class HttpCallback<T : Parcelable?> : ApiCallback<T>()

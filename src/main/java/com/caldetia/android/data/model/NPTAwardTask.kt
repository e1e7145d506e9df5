/*
 * Parcelable pair of a task id and a week value, both nullable.
 */
package com.caldetia.android.data.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class NPTAwardTask(var taskId: String?, var weekNth: String?) : Parcelable

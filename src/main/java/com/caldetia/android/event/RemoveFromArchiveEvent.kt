package com.caldetia.android.event

/**
 * @Description:移出归档
 */
class RemoveFromArchiveEvent(var userId: Long)

package com.caldetia.android.event

/**
 * @Description:刷新h5
 */
class RefreshH5Event

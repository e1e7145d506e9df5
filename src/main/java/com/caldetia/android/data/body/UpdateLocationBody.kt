package com.caldetia.android.data.body

/**
 * The body of an ApiService request that nothing sends yet; it carries no fields.
 */
class UpdateLocationBody

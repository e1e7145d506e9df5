package com.caldetia.android.data.model

/**
 * The body of an ApiService request that nothing sends yet; it carries no fields.
 */
class GiftEffectCfg

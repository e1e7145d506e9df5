/*
 * Maps each constant to a string type value. Only ALIEN is defined.
 */
package com.caldetia.android.data.model

enum class GiftBannerType(val type:String)
{
	ALIEN("alien")
}

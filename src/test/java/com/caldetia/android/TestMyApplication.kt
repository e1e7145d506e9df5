package com.caldetia.android

import com.facebook.FacebookSdk

/**
 * The application that Robolectric builds in tests (it takes the Test-named class beside the
 * manifest's): MyApplication, after what Android does first and Robolectric leaves out, the start of
 * the manifest's FacebookInitProvider.
 */
class TestMyApplication : MyApplication() {
    override fun onCreate() {
        @Suppress("DEPRECATION")
        FacebookSdk.sdkInitialize(this)
        super.onCreate()
    }
}

package com.caldetia.android

import backend.BackendStandIn
import com.facebook.FacebookSdk
import com.google.firebase.FirebaseApp

/**
 * The application that Robolectric builds in tests (it takes the Test-named class beside the
 * manifest's): MyApplication, after what Android does first and Robolectric leaves out, the start of
 * the manifest's FirebaseInitProvider and FacebookInitProvider, and with the app's services pointed at the back-end stand-in
 * on this machine.
 */
class TestMyApplication : MyApplication() {
    override fun onCreate() {
        backend.pointAppHere()
        FirebaseApp.initializeApp(this)
        @Suppress("DEPRECATION")
        FacebookSdk.sdkInitialize(this)
        super.onCreate()
    }

    companion object {
        /** One back end for the tests of a run, as the app's services build their clients once. */
        val backend: BackendStandIn by lazy { BackendStandIn.start(0) }
    }
}

package com.facebook.appevents.iap

import com.caldetia.android.utils.DeepLinkHelper

/**
 * The app's merged runnable (R8 placed it in this Facebook package; it is no part of the Facebook
 * SDK). Kind 1 runs shortly after a login: the stored install attribution is posted for the
 * account.
 */
class c_2(@JvmField val kind: Int) : Runnable {

    override fun run() {
        DeepLinkHelper.postAfParam()
    }
}

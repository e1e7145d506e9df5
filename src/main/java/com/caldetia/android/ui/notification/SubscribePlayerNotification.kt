/*
 * Subscribe-player push model with nullable title, body, link and extra data.
 */
package com.caldetia.android.ui.notification

class SubscribePlayerNotification: Notification() {
    var title:String?=null
    var body:String?=null
    var link:String?=null
    var data:String?=null
}

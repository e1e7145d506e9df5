package event

/** The captcha check's answer (data and random string): the event the captcha page posts, under the name the login screen subscribes to. */
typealias CaptchaEvent = com.caldetia.android.event.OnCaptchaEvent

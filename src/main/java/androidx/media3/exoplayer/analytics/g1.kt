package androidx.media3.exoplayer.analytics

import app.login.guide.LoginGuideManager

/**
 * The login guide's host (an R8 lambda placed in this Media3 package; it is no part of Media3):
 * it carries the main screen ([a]) on which the guide shows its countdown.
 */
class g1(@JvmField val a: Any) : LoginGuideManager.GuideHost

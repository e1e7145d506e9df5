/*
 * Fixes WebAgentUrl as the TypeToken type argument in a named subclass.
 */
package com.caldetia.android.ui.view.web

import com.caldetia.android.data.model.WebAgentUrl
import com.caldetia.android.ui.utils.TypeToken

class WebAgentUrlType : TypeToken<WebAgentUrl>()

/*
 * Fixes WebDialogInfo as the TypeToken type argument in a named subclass.
 */
package com.caldetia.android.ui.view.web

import com.caldetia.android.data.model.WebDialogInfo
import com.caldetia.android.ui.utils.TypeToken

class WebDialogInfoType : TypeToken<WebDialogInfo>()

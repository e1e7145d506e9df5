package com.caldetia.android.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The data of an ApiService answer that no screen reads yet; it carries none of the answer's fields.
 */
@Parcelize
class KingKongGiftBox() : Parcelable

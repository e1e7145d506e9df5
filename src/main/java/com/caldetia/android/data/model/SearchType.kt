/*
 * Names the two kinds of search query; parcels store these constant names.
 */
package com.caldetia.android.data.model

enum class SearchType {
    ID,
    NAME,
}

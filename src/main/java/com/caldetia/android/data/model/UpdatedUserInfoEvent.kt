/*
 * Holds an optional CurrentUser and has no behaviour beyond carrying it.
 */
package com.caldetia.android.data.model

class UpdatedUserInfoEvent(val currentUser: CurrentUser?)

/*
 * Holds two read-only, non-null strings: a moment id and a comment id.
 */
package com.caldetia.android.event

class DeleteMomentCommentEvent(val momentId: String, val commentId: String)

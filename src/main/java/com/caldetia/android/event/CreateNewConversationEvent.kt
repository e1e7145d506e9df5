/*
 * A field-less class: creating one supplies no data beyond its type.
 */
package com.caldetia.android.event

class CreateNewConversationEvent

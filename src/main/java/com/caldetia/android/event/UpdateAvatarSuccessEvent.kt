/*
 * Empty class that carries no data beyond the existence of an instance.
 */
package com.caldetia.android.event

class UpdateAvatarSuccessEvent {
}

/*
 * Zero-argument function that returns an empty string each time it is invoked.
 */
package com.caldetia.android.ui.voiceRoom;

import kotlin.jvm.functions.Function0;

public final class EmptyStringSupplier2 implements Function0 {

	@Override
	public final Object invoke() {
		return "";
	}
}

/*
 * Wraps one immutable, non-null Wallet that is supplied at construction.
 */
package com.caldetia.android.event

import com.caldetia.android.data.model.Wallet

class WalletUpdateEvent(val wallet: Wallet)

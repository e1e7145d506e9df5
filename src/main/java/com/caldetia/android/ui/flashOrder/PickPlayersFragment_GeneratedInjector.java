/*
 * Lets the fragment's Hilt component inject PickPlayersFragment fields through this method.
 */
package com.caldetia.android.ui.flashOrder;

public interface PickPlayersFragment_GeneratedInjector {
  void injectPickPlayersFragment(PickPlayersFragment pickPlayersFragment);
}

// Stand-in for MagicIndicator's title/indicator factory
// (net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter, JitPack only).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

/**
 * Unlike the library's adapter, this one has no notifyDataSetChanged or data-set observers; call
 * CommonNavigator.notifyDataSetChanged after the count changes.
 */
public abstract class CommonNavigatorAdapter {

    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);
}

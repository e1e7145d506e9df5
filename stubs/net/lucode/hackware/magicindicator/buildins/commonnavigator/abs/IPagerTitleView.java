// Stand-in for MagicIndicator's title contract
// (net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView, JitPack only).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}

// Stand-in for MagicIndicator's title bounds (net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData,
// JitPack only): where one title sits inside the navigator, in pixels.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

public class PositionData {
    public int mLeft;
    public int mTop;
    public int mRight;
    public int mBottom;
}

/*
 * Computes the vertex array for drawing the right half of a texture (horizontal texture coordinate
 * 0.5 to 1) into a view under a chosen ScaleType. The method first works out how much of the
 * texture overflows the view when one axis is matched. Each scale type then turns that into four
 * edge offsets. Fill types pass the offsets to getCropData, which trims texture coordinates while
 * the quad covers all of clip space; fit types pass them to getZoomData, which shrinks the quad
 * and maps the whole right half. The result always holds 4 vertices of 5 floats: x, y, z, u, v.
 */
package com.ss.ugc.android.alpha_player.utils;

import com.ss.ugc.android.alpha_player.model.ScaleType;

/**
 * 裁剪算法
 */
public class TextureCropUtil {

    /**
     *
     * @param scaleType 裁剪类型
     * @param viewWidth 展示控件宽
     * @param viewHeight 展示控件高
     * @param textureWidth 纹理宽
     * @param textureHeight 纹理高
     * @return 裁剪坐标
     */
    public static float[] calculateHalfRightVerticeData(ScaleType scaleType,
                                                        float viewWidth,
                                                        float viewHeight,
                                                        float textureWidth,
                                                        float textureHeight) {
        // 纹理宽高比
        float textureRatio = textureWidth / textureHeight;
        // 展示宽高比
        float viewRatio = viewWidth / viewHeight;
        // 上下裁剪偏移
        float topDelta = 0;
        // 左右裁剪偏移
        float leftDelta = 0;
        float topDeltaTop = 0;
        float topDeltaBottom = 0;
        float leftDeltaLeft = 0;
        float leftDeltaRight = 0;
        // When the view is relatively wider than the texture, matching widths makes the texture
        // overflow vertically, so only topDelta is set; otherwise matching heights overflows
        // horizontally and only leftDelta is set. Example: a 1000x1000 view and a 500x1000 texture
        // give ratios 1 and 0.5, so the first branch runs.
        if (viewRatio > textureRatio) {
            // 纹理宽度相同情况下 展示区间的高度
            float textureAbleViewHeight = viewWidth / textureRatio;
            // Share of the texture height cut from each of top and bottom; in the example
            // textureAbleViewHeight = 1000 / 0.5 = 2000 and topDelta = (1 - 1000/2000) / 2 = 0.25.
            topDelta = (1.0f - viewHeight / textureAbleViewHeight) / 2;
        } else {
            // 纹理高度相同情况下 展示区间的宽度
            float textureAbleViewWidth = viewHeight * textureRatio;
            // Same idea horizontally: the share of texture width cut from each side, which is 0
            // when the two ratios are equal.
            leftDelta = (1.0f - viewWidth / textureAbleViewWidth) / 2;
        }
        switch (scaleType) {
            case ScaleAspectFitCenter:
                // 展示view宽高比大于纹理时，以高度为基准，则左右两边留部分空白
                if (viewRatio > textureRatio) {
                    // The quad is narrowed so the texture keeps its ratio; in the example (1 -
                    // 1000*0.5/1000) / 2 = 0.25 of the view is left empty on each side.
                    leftDeltaLeft = leftDeltaRight = (1.0f - viewHeight * textureRatio / viewWidth) / 2;
                    topDeltaTop = topDeltaBottom = 0;
                } else {
                    // Here the view is relatively taller, so the empty bands go above and below
                    // instead.
                    topDeltaTop = topDeltaBottom = (1.0f - viewWidth / textureRatio / viewHeight) / 2;
                }
                return getZoomData(leftDeltaLeft, topDeltaTop, leftDeltaRight, topDeltaBottom);
            case ScaleAspectFill:
                // The overflow is split evenly between both ends of the overflowing axis, which
                // keeps the texture centred.
                topDeltaTop = topDeltaBottom = topDelta;
                leftDeltaLeft = leftDeltaRight = leftDelta;
                return getCropData(leftDeltaLeft, topDeltaTop, leftDeltaRight, topDeltaBottom);
            case TopFill:
                topDeltaTop = 0;
                // The whole overflow is cut from the bottom so the top edge of the texture stays
                // visible; BottomFill, LeftFill and RightFill mirror this toward their own edges.
                topDeltaBottom = 2 * topDelta;
                leftDeltaLeft = leftDeltaRight = leftDelta;
                return getCropData(leftDeltaLeft, topDeltaTop, leftDeltaRight, topDeltaBottom);
            case BottomFill:
                topDeltaTop = 2 * topDelta;
                topDeltaBottom = 0;
                leftDeltaLeft = leftDeltaRight = leftDelta;
                return getCropData(leftDeltaLeft, topDeltaTop, leftDeltaRight, topDeltaBottom);
            case LeftFill:
                topDeltaTop = topDeltaBottom = topDelta;
                leftDeltaLeft = 0;
                leftDeltaRight = 2 * leftDelta;
                return getCropData(leftDeltaLeft, topDeltaTop, leftDeltaRight, topDeltaBottom);
            case RightFill:
                topDeltaTop = topDeltaBottom = topDelta;
                leftDeltaLeft = 2 * leftDelta;
                leftDeltaRight = 0;
                return getCropData(leftDeltaLeft, topDeltaTop, leftDeltaRight, topDeltaBottom);
            case TopFit:
                topDeltaTop = 0;
                // The vertical gap is doubled and placed entirely below the quad so the picture
                // touches the top of the view; BottomFit, LeftFit and RightFit do the same toward
                // their edges.
                topDeltaBottom = (1.0f - viewWidth / textureRatio / viewHeight) / 2;
                topDeltaBottom *= 2;
                leftDeltaLeft = leftDeltaRight = 0;
                return getZoomData(leftDeltaLeft, topDeltaTop, leftDeltaRight, topDeltaBottom);
            case BottomFit:
                topDeltaTop = (1.0f - viewWidth / textureRatio / viewHeight) / 2;
                topDeltaTop *= 2;
                topDeltaBottom = 0;
                leftDeltaLeft = leftDeltaRight = 0;
                return getZoomData(leftDeltaLeft, topDeltaTop, leftDeltaRight, topDeltaBottom);
            case LeftFit:
                topDeltaTop = topDeltaBottom = 0;
                leftDeltaLeft = 0;
                leftDeltaRight = (1.0f - viewHeight * textureRatio / viewWidth) / 2;
                leftDeltaRight *= 2;
                return getZoomData(leftDeltaLeft, topDeltaTop, leftDeltaRight, topDeltaBottom);
            case RightFit:
                topDeltaTop = topDeltaBottom = 0;
                leftDeltaLeft = (1.0f - viewHeight * textureRatio / viewWidth) / 2;
                leftDeltaLeft *= 2;
                leftDeltaRight = 0;
                return getZoomData(leftDeltaLeft, topDeltaTop, leftDeltaRight, topDeltaBottom);
            default:
                // Any other scale type stretches the full right half over the whole view with no
                // offsets.
                leftDeltaLeft = leftDeltaRight = 0;
                topDeltaTop = topDeltaBottom = 0;
                return getCropData(leftDeltaLeft, topDeltaTop, leftDeltaRight, topDeltaBottom);
        }
    }

    /**
     * The quad fills clip space from -1 to 1 and only the texture coordinates move. Horizontal
     * offsets are halved because u spans just 0.5 to 1, so a 0.25 crop on each side gives u from
     * 0.625 to 0.875. Vertices with y = -1 get v = topDeltaBottom, and those with y = 1 get v = 1
     * - topDeltaTop.
     */
    private static float[] getCropData(float leftDeltaLeft, float topDeltaTop, float leftDeltaRight, float topDeltaBottom) {
        return new float[]{
                -1.0F, -1.0F, 0.0F, 0.5F + leftDeltaLeft / 2.0F, 0.0f + topDeltaBottom,
                1.0F, -1.0F, 0.0F, 1.0F - leftDeltaRight / 2.0F, 0.0f + topDeltaBottom,
                -1.0F, 1.0F, 0.0F, 0.5F + leftDeltaLeft / 2.0F, 1.0F - topDeltaTop,
                1.0F, 1.0F, 0.0F, 1.0F - leftDeltaRight / 2.0F, 1.0F - topDeltaTop};
    }

    /**
     * Texture coordinates stay fixed on the right half. Each offset, a fraction of the view, is
     * doubled because clip space spans 2 units, so an offset of 0.25 moves that edge from -1 to
     * -0.5.
     */
    private static float[] getZoomData(float leftDeltaLeft, float topDeltaTop, float leftDeltaRight, float topDeltaBottom) {
        return new float[]{
                -1.0F + (leftDeltaLeft * 2), -1.0F + (topDeltaBottom * 2), 0.0F, 0.5f, 0.0f,
                1.0F - (leftDeltaRight * 2), -1.0F + (topDeltaBottom * 2), 0.0F, 1.0f, 0.0f,
                -1.0F + (leftDeltaLeft * 2), 1.0F - (topDeltaTop * 2), 0.0F, 0.5F, 1f,
                1.0F - (leftDeltaRight * 2), 1.0F - (topDeltaTop * 2), 0.0F, 1f, 1f};
    }

}

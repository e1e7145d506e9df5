/*
 * Builds a drawee view whose image hierarchy is configured from XML layout attributes. Every
 * constructor calls the superclass constructor and then initialize. initialize fills a
 * GenericDraweeHierarchyBuilder from the styled attributes, folds the per-corner rounding flags
 * into a radii array, and wraps the progress bar image for rotation when an interval is set. It
 * then applies the aspect ratio and installs a new GenericDraweeHierarchy through setHierarchy.
 * Parsing writes straight into the builder's public fields and into the RoundingParams obtained
 * from GenericDraweeHierarchyInflater.getRoundingParams(builder), so later steps read what earlier
 * ones stored.
 */
package com.facebook.drawee.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.drawee.R;
import com.facebook.drawee.generic.RoundingParams;

import com.facebook.drawee.drawable.AutoRotateDrawable;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.GenericDraweeHierarchyInflater;

import com.facebook.common.internal.Preconditions;

import java.util.Arrays;
import java.util.Objects;

import com.facebook.imagepipeline.systrace.FrescoSystrace;

/**
 * Specialises DraweeView to GenericDraweeHierarchy, so the hierarchy passed to setHierarchy at the
 * end of initialize has that type.
 */
public class GenericDraweeView extends DraweeView<GenericDraweeHierarchy> {
    /**
     * With no attribute set, initialize skips all XML parsing. Corner radius and rotation interval
     * stay at 0, so the hierarchy gets only the builder's own defaults and an aspect ratio taken
     * from desiredAspectRatio.
     */
    public GenericDraweeView(Context context) {
        super(context);
        initialize(context, null);
    }

    /**
     * Must run after the superclass constructor, as every constructor here does, because it ends
     * by calling setAspectRatio and setHierarchy on the view. It works in three phases: read
     * attributes into the builder and a few locals, derive the rotation wrapper and corner radii
     * from those locals, then check the overlays and install the hierarchy.
     */
    public final void initialize(Context context, AttributeSet attrs) {
        FrescoSystrace.isTracing();
        FrescoSystrace.isTracing();
        // 1.创建 GenericDraweeHierarchyBuilder
        Resources resources = context.getResources();
        // Every later step writes into this one builder, which the GenericDraweeHierarchy
        // constructor consumes at the end.
        GenericDraweeHierarchyBuilder hierarchyBuilder = new GenericDraweeHierarchyBuilder(resources);

        // 默认圆角所有角都是圆角
        boolean roundTopStart = true;
        boolean roundTopEnd = true;
        boolean roundBottomStart = true;
        boolean roundBottomEnd = true;
        // Left/right and start/end flags all default to true and are combined with AND after
        // parsing, so a corner stays rounded only when neither of the two flags that refer to it
        // is set to false.
        boolean roundTopLeft = true;
        boolean roundTopRight = true;
        boolean roundBottomLeft = true;
        boolean roundBottomRight = true;
        // Stays 0 unless roundedCornerRadius is given; a radius of 0 or less leaves the corner
        // radii untouched.
        int cornersRadius = 0;

        // Only a positive interval triggers the AutoRotateDrawable wrap further down; 0 means no
        // rotation.
        int progressBarAutoRotateInterval = 0; // 进度条自动旋转

        // 2.获取 XML 布局的所有属性
        if (attrs != null) {
            // The TypedArray must be recycled once read, which the finally block below guarantees.
            TypedArray gdhAttrs = context.obtainStyledAttributes(
                    attrs,
                    R.styleable.GenericDraweeHierarchy);

            try {
                // 获取属性值
                int attrCount = gdhAttrs.getIndexCount();
                // getIndexCount and getIndex walk only the attributes actually present, so any
                // attribute not set in XML leaves the matching builder field or local at its
                // default.
                for (int i = 0; i < attrCount; ++i) {
                    // 获得属性 id
                    int attr = gdhAttrs.getIndex(i);
                    // 判断属性 id 并设置属性
                    if (attr == R.styleable.GenericDraweeHierarchy_actualImageScaleType) {
                        // Scale types are decoded by GenericDraweeHierarchyInflater.getScaleType;
                        // the same helper serves each ScaleType attribute below.
                        hierarchyBuilder.actualImageScaleType =
                                GenericDraweeHierarchyInflater.getScaleType(gdhAttrs, attr);
                    } else if (attr == R.styleable.GenericDraweeHierarchy_placeholderImage) {
                        hierarchyBuilder.placeholderImage = GenericDraweeHierarchyInflater.getDrawable(context, gdhAttrs, attr);
                    } else if (attr == R.styleable.GenericDraweeHierarchy_pressedStateOverlayImage) {
                        Drawable overlay = GenericDraweeHierarchyInflater.getDrawable(context, gdhAttrs, attr);
                        if (overlay == null) {
                            hierarchyBuilder.pressedStateOverlay = null;
                        } else {
                            // The overlay is registered only for state_pressed, so the
                            // StateListDrawable draws it while the view is pressed and nothing
                            // otherwise; a null drawable clears the overlay instead.
                            StateListDrawable stateListDrawable = new StateListDrawable();
                            stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, overlay);
                            hierarchyBuilder.pressedStateOverlay = stateListDrawable;
                        }
                    } else if (attr == R.styleable.GenericDraweeHierarchy_progressBarImage) {
                        hierarchyBuilder.progressBarImage = GenericDraweeHierarchyInflater.getDrawable(context, gdhAttrs, attr);
                    } else if (attr == R.styleable.GenericDraweeHierarchy_fadeDuration) {
                        hierarchyBuilder.fadeDuration = gdhAttrs.getInt(attr, 0);
                    } else if (attr == R.styleable.GenericDraweeHierarchy_viewAspectRatio) {
                        // Stored in the builder and handed to setAspectRatio before the hierarchy
                        // is created.
                        hierarchyBuilder.desiredAspectRatio = gdhAttrs.getFloat(attr, 0);
                    } else if (attr == R.styleable.GenericDraweeHierarchy_placeholderImageScaleType) {
                        hierarchyBuilder.placeholderImageScaleType = GenericDraweeHierarchyInflater.getScaleType(gdhAttrs, attr);
                    } else if (attr == R.styleable.GenericDraweeHierarchy_retryImage) {
                        hierarchyBuilder.retryImage = GenericDraweeHierarchyInflater.getDrawable(context, gdhAttrs, attr);
                    } else if (attr == R.styleable.GenericDraweeHierarchy_retryImageScaleType) {
                        hierarchyBuilder.retryImageScaleType = GenericDraweeHierarchyInflater.getScaleType(gdhAttrs, attr);
                    } else if (attr == R.styleable.GenericDraweeHierarchy_failureImage) {
                        hierarchyBuilder.failureImage = GenericDraweeHierarchyInflater.getDrawable(context, gdhAttrs, attr);
                    } else if (attr == R.styleable.GenericDraweeHierarchy_failureImageScaleType) {
                        hierarchyBuilder.failureImageScaleType = GenericDraweeHierarchyInflater.getScaleType(gdhAttrs, attr);
                    } else if (attr == R.styleable.GenericDraweeHierarchy_progressBarImageScaleType) {
                        hierarchyBuilder.progressBarImageScaleType = GenericDraweeHierarchyInflater.getScaleType(gdhAttrs, attr);
                    } else if (attr == R.styleable.GenericDraweeHierarchy_progressBarAutoRotateInterval) {
                        // Kept in a local rather than applied now because progressBarImage may not
                        // be known yet; the two are combined after the loop.
                        progressBarAutoRotateInterval = gdhAttrs.getInteger(attr, progressBarAutoRotateInterval);
                    } else if (attr == R.styleable.GenericDraweeHierarchy_backgroundImage) {
                        hierarchyBuilder.background = GenericDraweeHierarchyInflater.getDrawable(context, gdhAttrs, attr);
                    } else if (attr == R.styleable.GenericDraweeHierarchy_overlayImage) {
                        Drawable drawable = GenericDraweeHierarchyInflater.getDrawable(context, gdhAttrs, attr);
                        if (drawable == null) {
                            hierarchyBuilder.overlays = null;
                        } else {
                            // Only one overlay can come from XML, so the list holds a single
                            // element when set.
                            hierarchyBuilder.overlays = Arrays.asList(drawable);
                        }
                    } else if (attr == R.styleable.GenericDraweeHierarchy_roundAsCircle) {
                        GenericDraweeHierarchyInflater.getRoundingParams(hierarchyBuilder).mRoundAsCircle = gdhAttrs.getBoolean(attr, false);
                    } else if (attr == R.styleable.GenericDraweeHierarchy_roundedCornerRadius) {
                        // Read as whole pixels and held locally; it becomes per-corner radii only
                        // after the loop, once all corner flags are known.
                        cornersRadius = gdhAttrs.getDimensionPixelSize(attr, cornersRadius);
                    } else if (attr == R.styleable.GenericDraweeHierarchy_roundTopLeft) {
                        roundTopLeft = gdhAttrs.getBoolean(attr, roundTopLeft);
                    } else if (attr == R.styleable.GenericDraweeHierarchy_roundTopRight) {
                        roundTopRight = gdhAttrs.getBoolean(attr, roundTopRight);
                    } else if (attr == R.styleable.GenericDraweeHierarchy_roundBottomLeft) {
                        roundBottomLeft = gdhAttrs.getBoolean(attr, roundBottomLeft);
                    } else if (attr == R.styleable.GenericDraweeHierarchy_roundBottomRight) {
                        roundBottomRight = gdhAttrs.getBoolean(attr, roundBottomRight);
                    } else if (attr == R.styleable.GenericDraweeHierarchy_roundTopStart) {
                        roundTopStart = gdhAttrs.getBoolean(attr, roundTopStart);
                    } else if (attr == R.styleable.GenericDraweeHierarchy_roundTopEnd) {
                        roundTopEnd = gdhAttrs.getBoolean(attr, roundTopEnd);
                    } else if (attr == R.styleable.GenericDraweeHierarchy_roundBottomStart) {
                        roundBottomStart = gdhAttrs.getBoolean(attr, roundBottomStart);
                    } else if (attr == R.styleable.GenericDraweeHierarchy_roundBottomEnd) {
                        roundBottomEnd = gdhAttrs.getBoolean(attr, roundBottomEnd);
                    } else if (attr == R.styleable.GenericDraweeHierarchy_roundWithOverlayColor) {
                        RoundingParams roundingParams = GenericDraweeHierarchyInflater.getRoundingParams(hierarchyBuilder);
                        roundingParams.mOverlayColor = gdhAttrs.getColor(attr, 0);
                        // Setting an overlay color also switches the rounding method to
                        // OVERLAY_COLOR, so this attribute changes how rounding is drawn, not just
                        // its color.
                        roundingParams.mRoundingMethod = RoundingParams.RoundingMethod.OVERLAY_COLOR;
                    } else if (attr == R.styleable.GenericDraweeHierarchy_roundingBorderWidth) {
                        RoundingParams roundingParams = GenericDraweeHierarchyInflater.getRoundingParams(hierarchyBuilder);
                        // getDimensionPixelSize yields an int that is widened to float. A negative
                        // value makes checkArgument throw, which aborts initialize after the
                        // finally block recycles the array.
                        float borderWidth = gdhAttrs.getDimensionPixelSize(attr, 0);
                        Preconditions.checkArgument(borderWidth >= 0, "the border width cannot be < 0");
                        roundingParams.mBorderWidth = borderWidth;
                    } else if (attr == R.styleable.GenericDraweeHierarchy_roundingBorderColor) {
                        GenericDraweeHierarchyInflater.getRoundingParams(hierarchyBuilder).mBorderColor = gdhAttrs.getColor(attr, 0);
                    } else if (attr == R.styleable.GenericDraweeHierarchy_roundingBorderPadding) {
                        RoundingParams roundingParams = GenericDraweeHierarchyInflater.getRoundingParams(hierarchyBuilder);
                        // Same pattern as the border width: a pixel size widened to float and
                        // rejected when negative.
                        float padding = gdhAttrs.getDimensionPixelSize(attr, 0);
                        Preconditions.checkArgument(padding >= 0, "the padding cannot be < 0");
                        roundingParams.mPadding = padding;
                    }
                }
            } finally {
                // Recycling here runs even when a Preconditions check throws mid-loop, so the
                // TypedArray is returned either way.
                gdhAttrs.recycle();

                // RTL 布局时 start/end 分别对应右/左
                if (context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                    roundTopLeft = roundTopLeft && roundTopEnd;
                    roundTopRight = roundTopRight && roundTopStart;
                    roundBottomLeft = roundBottomLeft && roundBottomEnd;
                    roundBottomRight = roundBottomRight && roundBottomStart;
                } else {
                    // In left-to-right layouts start maps to left and end to right.
                    roundTopLeft = roundTopLeft && roundTopStart;
                    roundTopRight = roundTopRight && roundTopEnd;
                    roundBottomLeft = roundBottomLeft && roundBottomStart;
                    roundBottomRight = roundBottomRight && roundBottomEnd;
                }
            }
        }

        // 如果有设置进度条自动旋转，则为其包装 AutoRotateDrawable
        if (hierarchyBuilder.progressBarImage != null &&
                progressBarAutoRotateInterval > 0) {
            // The progress image is replaced by a rotating wrapper around it, using the interval
            // read from XML.
            hierarchyBuilder.progressBarImage = new AutoRotateDrawable(hierarchyBuilder.progressBarImage, progressBarAutoRotateInterval);
        }

        // 如果有设置圆角
        if (cornersRadius > 0) {
            // Radii are written here only when a positive radius was parsed. roundAsCircle, border
            // and overlay settings made in the loop go into the RoundingParams returned by the
            // same helper.
            RoundingParams roundingParams = GenericDraweeHierarchyInflater.getRoundingParams(hierarchyBuilder); // 获取 RoundingParams
            float topLeftRadius = roundTopLeft ? cornersRadius : 0;
            float topRightRadius = roundTopRight ? cornersRadius : 0;
            float bottomRightRadius = roundBottomRight ? cornersRadius : 0;
            float bottomLeftRadius = roundBottomLeft ? cornersRadius : 0;

            // An existing array is reused and overwritten in place; a new one is sized for four
            // corners with an x and a y radius each.
            if (roundingParams.mCornersRadii == null) {
                roundingParams.mCornersRadii = new float[8];
            }
            float[] radii = roundingParams.mCornersRadii;
            // Pairs run clockwise from top-left: top-left, top-right, bottom-right, bottom-left.
            // Example: cornersRadius=24 with roundBottomLeft false gives [24,24,24,24,24,24,0,0].
            radii[0] = radii[1] = topLeftRadius;
            radii[2] = radii[3] = topRightRadius;
            radii[4] = radii[5] = bottomRightRadius;
            radii[6] = radii[7] = bottomLeftRadius;
        }

        FrescoSystrace.isTracing();
        // 3.设置宽高比
        setAspectRatio(hierarchyBuilder.desiredAspectRatio);

        // 4.检查 overlay 不为 null
        if (hierarchyBuilder.overlays != null) {
            // Each overlay element is checked before the hierarchy is built, so a null entry
            // throws NullPointerException before setHierarchy is reached.
            for (Drawable overlay : hierarchyBuilder.overlays) {
                Objects.requireNonNull(overlay);
            }
        }
        // 5.创建 GenericDraweeHierarchy，并调用 SetHierarchy 方法应用
        setHierarchy(new GenericDraweeHierarchy(hierarchyBuilder));
        FrescoSystrace.isTracing();

    }

    /**
     * Passes attrs to the superclass first, then reads the same attrs for the hierarchy.
     */
    public GenericDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    /**
     * defStyle reaches only the superclass; the hierarchy attributes are read without it, so a
     * default style does not feed into initialize.
     */
    public GenericDraweeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context, attrs);
    }

}

/*
 * Builds a view background from settings chained through setters that each return the same helper,
 * then applies it with into. getInstance gives a new helper on every call, so settings never carry
 * over between views. Unset fields stay zero, which means transparent colours, square corners, no
 * inset and no offset.
 */
package com.caltavia.aegis.android.widget;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;

/**
 * Builds a rounded background with a plain (unblurred) shadow: a shadow-coloured shape shifted by
 * the offset, under the background shape, which is inset by the shadow radius.
 */
public class ShadowHelper {
    private int bgColor;
    private int shapeRadius;
    private int shadowColor;
    private int shadowRadius;
    private int offsetX;
    private int offsetY;

    public static ShadowHelper getInstance() {
        return new ShadowHelper();
    }

    public ShadowHelper setBgColor(int bgColor) {
        this.bgColor = bgColor;
        return this;
    }

    public ShadowHelper setShapeRadius(int shapeRadius) {
        this.shapeRadius = shapeRadius;
        return this;
    }

    public ShadowHelper setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
        return this;
    }

    public ShadowHelper setShadowRadius(int shadowRadius) {
        this.shadowRadius = shadowRadius;
        return this;
    }

    public ShadowHelper setOffsetX(int offsetX) {
        this.offsetX = offsetX;
        return this;
    }

    public ShadowHelper setOffsetY(int offsetY) {
        this.offsetY = offsetY;
        return this;
    }

    public void into(View view) {
        LayerDrawable background = new LayerDrawable(new Drawable[]{shape(shadowColor), shape(bgColor)});
        // Only the side away from the offset is inset. offsetX 6 moves the shadow's left edge in
        // by 6 and keeps its right edge at the view's edge, so the shadow shows to the right.
        // offsetX −6 insets the right edge instead.
        background.setLayerInset(0, Math.max(offsetX, 0), Math.max(offsetY, 0),
                Math.max(-offsetX, 0), Math.max(-offsetY, 0));
        // Layer 1 draws over layer 0 and is inset by shadowRadius on all sides, leaving that
        // margin for the shadow to show through. With shadowRadius 0 and no offset, the background
        // hides the shadow entirely.
        background.setLayerInset(1, shadowRadius, shadowRadius, shadowRadius, shadowRadius);
        view.setBackground(background);
    }

    /**
     * Both layers use shapeRadius, so the shadow's corners follow the background's.
     */
    private GradientDrawable shape(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(shapeRadius);
        return drawable;
    }
}

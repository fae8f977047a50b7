/*
 * Turns a drag on a crop-window handle into new edge positions. The constructor fixes the allowed
 * size range from the window's own limits and its result limits scaled into window units. It also
 * records where the touch sits relative to the grabbed handle. Each adjust method takes a proposed
 * coordinate for one edge and damps it past a threshold while adjusting offset. It then snaps the
 * edge to the bounds, clamps the size, and, when a ratio is given, trims the edge so the other
 * dimension still fits; only that one edge of the rect is written. The two static helpers reshape
 * a whole rect to a ratio and push it back inside bounds.
 */
package app.crop;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;

public final class CropEdgeAdjuster {
    /**
     * Set per handle in the constructor; the adjust methods then shift it further whenever the
     * proposed edge is damped or lies outside bounds.
     */
    public final PointF offset = new PointF();
    public final HandlePosition handle;
    /**
     * Size limits in window units, fixed at construction; each adjust method clamps the dragged
     * span between the matching min and max.
     */
    public final float maxWidth;
    public final float minWidth;
    public final float minHeight;
    public final float maxHeight;

    static {
        new Matrix();
    }

    public CropEdgeAdjuster(HandlePosition position, CropWindow crop, float touchX, float touchY) {
        this.handle = position;
        // Result limits are divided by the scale to get window units, and the stricter limit wins.
        // For example, minResultWidth 200 at scaleX 4 gives 50, so with minWindowWidth 40 the
        // minimum is 50; maxResultWidth 4000 gives 1000, so with maxWindowWidth 800 the maximum is
        // 800.
        minWidth = Math.max(crop.minWindowWidth, crop.minResultWidth / crop.scaleX);
        minHeight = Math.max(crop.minWindowHeight, crop.minResultHeight / crop.scaleY);
        maxWidth = Math.min(crop.maxWindowWidth, crop.maxResultWidth / crop.scaleX);
        maxHeight = Math.min(crop.maxWindowHeight, crop.maxResultHeight / crop.scaleY);
        RectF srcFrame = crop.getRect();
        // distance from the touch point to the grabbed handle
        switch (position) {
            case TOP_LEFT:
                this.offset.x = srcFrame.left - touchX;
                this.offset.y = srcFrame.top - touchY;
                break;
            case TOP_RIGHT:
                this.offset.x = srcFrame.right - touchX;
                this.offset.y = srcFrame.top - touchY;
                break;
            case BOTTOM_LEFT:
                this.offset.x = srcFrame.left - touchX;
                this.offset.y = srcFrame.bottom - touchY;
                break;
            case BOTTOM_RIGHT:
                this.offset.x = srcFrame.right - touchX;
                this.offset.y = srcFrame.bottom - touchY;
                break;
            // Side handles leave the axis they cannot move at zero; CENTER measures from the
            // rect's centre instead of an edge.
            case LEFT:
                this.offset.x = srcFrame.left - touchX;
                this.offset.y = 0.0F;
                break;
            case TOP:
                this.offset.x = 0.0F;
                this.offset.y = srcFrame.top - touchY;
                break;
            case RIGHT:
                this.offset.x = srcFrame.right - touchX;
                this.offset.y = 0.0F;
                break;
            case BOTTOM:
                this.offset.x = 0.0F;
                this.offset.y = srcFrame.bottom - touchY;
                break;
            case CENTER:
                this.offset.x = srcFrame.centerX() - touchX;
                this.offset.y = srcFrame.centerY() - touchY;
                break;
        }
    }

    /**
     * Shrinks or grows the height to width/aspectRatio about the centre, then shifts the rect back inside
     * bounds vertically. For example, 100x200 with aspectRatio 2 becomes height 50, inset 75 on each side.
     */
    public static void fitHeightToAspectRatio(RectF rect, RectF bounds, float aspectRatio) {
        rect.inset(0.0F, (rect.height() - (rect.width() / aspectRatio)) / 2.0F);
        float fmin = rect.top;
        float fmin2 = bounds.top;
        // The rect is pushed down first, then up. If the new height exceeds the bounds, the second
        // shift wins and the rect overhangs at the top. With bounds 0..100 and a rect at -10..40,
        // it moves by 10 to 0..50.
        if (fmin < fmin2) {
            rect.offset(0.0F, fmin2 - fmin);
        }
        float f3 = rect.bottom;
        float f4 = bounds.bottom;
        if (f3 > f4) {
            rect.offset(0.0F, f4 - f3);
        }
    }

    /**
     * Sets the width to height*aspectRatio about the centre, then shifts it back within bounds horizontally.
     * For example, height 50 with aspectRatio 2 gives width 100.
     */
    public static void fitWidthToAspectRatio(RectF rect, RectF bounds, float aspectRatio) {
        // Each side is inset by half the width difference: width 150, height 50 and ratio 2 give a
        // target of 100 and an inset of 25. A negative inset widens the rect; left overflow is
        // corrected before right.
        rect.inset((rect.width() - (rect.height() * aspectRatio)) / 2.0F, 0.0F);
        float f3 = rect.left;
        float f4 = bounds.left;
        if (f3 < f4) {
            rect.offset(f4 - f3, 0.0F);
        }
        float f5 = rect.right;
        float f6 = bounds.right;
        if (f5 > f6) {
            rect.offset(f6 - f5, 0.0F);
        }
    }

    /**
     * Sets rect.left from the proposed x in value while rect.right stays fixed. dragEdge is the
     * snap distance to bounds.left, and aspect, when positive, is width over height. The two flags
     * choose the anchor from which the height is checked against the bounds.
     */
    public final void adjustLeft(RectF rect, float value, RectF bounds, float dragEdge, float aspect, boolean isHorizontalMove, boolean getIsRightEdge) {
        float max_Ux_Ls;
        // Negative values are damped: -21 becomes -20, and offset.x rises by about 18.18 (20/1.1).
        if (value < 0.0F) {
            value /= 1.05F;
            this.offset.x -= value / 1.1F;
        }
        float right = bounds.left;
        // Past bounds.left, offset.x gains half the overshoot: value 10 against bounds.left 30
        // adds 10.
        if (value < right) {
            this.offset.x -= (value - right) / 2.0F;
        }
        // A value less than dragEdge right of bounds.left snaps onto it; when dragEdge is not
        // negative, this includes anything left of it.
        if (value - right < dragEdge) {
            value = right;
        }
        float left = rect.right;
        // Width is clamped with the right edge held: right 300 and minWidth 50 force value to at
        // most 250.
        if (left - value < this.minWidth) {
            value = left - this.minWidth;
        }
        if (left - value > this.maxWidth) {
            value = left - this.maxWidth;
        }
        // The edge is snapped again, since the clamps can move value near or past bounds.left.
        if (value - right < dragEdge) {
            value = right;
        }
        if (aspect > 0.0F) {
            // Height follows from width: right 300, value 250 and aspect 2 give 25. With minHeight
            // 50, left moves to max(bounds.left, 200), giving height 50.
            float height = (left - value) / aspect;
            if (height < this.minHeight) {
                max_Ux_Ls = Math.max(right, left - (this.minHeight * aspect));
                height = (rect.right - max_Ux_Ls) / aspect;
            } else {
                max_Ux_Ls = value;
            }
            if (height > this.maxHeight) {
                max_Ux_Ls = Math.max(bounds.left, rect.right - (this.maxHeight * aspect));
                height = (rect.right - max_Ux_Ls) / aspect;
            }
            // With both flags set, height is capped at the full bounds height. With one flag,
            // rect.bottom (isHorizontalMove) or rect.top (getIsRightEdge) is the anchor, and left
            // moves right until the height fits inside bounds from that anchor.
            if (isHorizontalMove && getIsRightEdge) {
                float bottom = bounds.bottom - bounds.top;
                max_Ux_Ls = Math.max(max_Ux_Ls, Math.max(bounds.left, rect.right - (bottom * aspect)));
            } else {
                if (isHorizontalMove) {
                    float top = rect.bottom;
                    float incomings = bounds.top;
                    if (top - height < incomings) {
                        max_Ux_Ls = Math.max(bounds.left, rect.right - ((top - incomings) * aspect));
                        height = (rect.right - max_Ux_Ls) / aspect;
                    }
                }
                if (getIsRightEdge) {
                    float top2 = rect.top;
                    float topLimit = bounds.bottom;
                    if (top2 + height > topLimit) {
                        max_Ux_Ls = Math.max(max_Ux_Ls, Math.max(bounds.left, rect.right - ((topLimit - top2) * aspect)));
                    }
                }
            }
        } else {
            max_Ux_Ls = value;
        }
        rect.left = max_Ux_Ls;
    }

    /**
     * Works like adjustLeft for rect.bottom with rect.top held, but the parameter roles differ.
     * dragEdge is the damping threshold, aspect is the snap distance to bounds.bottom, and
     * visualMargin, when positive, is width over height. isTopEdge anchors the width at rect.right
     * and isBottomEdge at rect.left; both together cap it at bounds.width().
     */
    public final void adjustBottom(RectF rect, float value, RectF bounds, int dragEdge, float aspect, float visualMargin, boolean isTopEdge, boolean isBottomEdge) {
        float max_Ux_Ls;
        // Above dragEdge the excess is damped: dragEdge 1000 and value 1021 give 1020, and
        // offset.y drops by about 18.18.
        if (value > dragEdge) {
            value = ((value - dragEdge) / 1.05F) + dragEdge;
            this.offset.y -= (value - dragEdge) / 1.1F;
        }
        float limit = bounds.bottom;
        if (value > limit) {
            this.offset.y -= (value - limit) / 2.0F;
        }
        if (limit - value < aspect) {
            value = limit;
        }
        float top = rect.top;
        if (value - top < this.minHeight) {
            value = top + this.minHeight;
        }
        if (value - top > this.maxHeight) {
            value = top + this.maxHeight;
        }
        if (limit - value < aspect) {
            value = limit;
        }
        if (visualMargin > 0.0F) {
            // Width follows from height: top 100, value 150 and visualMargin 2 give 100. If
            // minWidth is 160, bottom becomes min(bounds.bottom, 180).
            float width = (value - top) * visualMargin;
            if (width < this.minWidth) {
                max_Ux_Ls = Math.min(limit, top + (this.minWidth / visualMargin));
                width = (max_Ux_Ls - rect.top) * visualMargin;
            } else {
                max_Ux_Ls = value;
            }
            if (width > this.maxWidth) {
                max_Ux_Ls = Math.min(bounds.bottom, rect.top + (this.maxWidth / visualMargin));
                width = (max_Ux_Ls - rect.top) * visualMargin;
            }
            if (isTopEdge && isBottomEdge) {
                max_Ux_Ls = Math.min(max_Ux_Ls, Math.min(bounds.bottom, rect.top + (bounds.width() / visualMargin)));
            } else {
                if (isTopEdge) {
                    float left = rect.right;
                    float bg_b = bounds.left;
                    if (left - width < bg_b) {
                        max_Ux_Ls = Math.min(bounds.bottom, rect.top + ((left - bg_b) / visualMargin));
                        width = (max_Ux_Ls - rect.top) * visualMargin;
                    }
                }
                if (isBottomEdge) {
                    float left2 = rect.left;
                    float right = bounds.right;
                    if (left2 + width > right) {
                        max_Ux_Ls = Math.min(max_Ux_Ls, Math.min(bounds.bottom, rect.top + ((right - left2) / visualMargin)));
                    }
                }
            }
        } else {
            max_Ux_Ls = value;
        }
        rect.bottom = max_Ux_Ls;
    }

    /**
     * Applies the same steps as adjustBottom on the x axis, with rect.left held. dragEdge is the
     * damping threshold, aspect is the snap distance to bounds.right, and height is width divided
     * by visualMargin. For example, left 100, value 300 and visualMargin 2 give height 100; with
     * maxHeight 80, right becomes min(bounds.right, 260).
     */
    public final void adjustRight(RectF rect, float value, RectF bounds, int dragEdge, float aspect, float visualMargin, boolean isTopEdge, boolean isBottomEdge) {
        float max_Ux_Ls;
        if (value > dragEdge) {
            value = ((value - dragEdge) / 1.05F) + dragEdge;
            this.offset.x -= (value - dragEdge) / 1.1F;
        }
        float right = bounds.right;
        if (value > right) {
            this.offset.x -= (value - right) / 2.0F;
        }
        if (right - value < aspect) {
            value = right;
        }
        float left = rect.left;
        if (value - left < this.minWidth) {
            value = left + this.minWidth;
        }
        if (value - left > this.maxWidth) {
            value = left + this.maxWidth;
        }
        if (right - value < aspect) {
            value = right;
        }
        if (visualMargin > 0.0F) {
            float height = (value - left) / visualMargin;
            if (height < this.minHeight) {
                max_Ux_Ls = Math.min(right, left + (this.minHeight * visualMargin));
                height = (max_Ux_Ls - rect.left) / visualMargin;
            } else {
                max_Ux_Ls = value;
            }
            if (height > this.maxHeight) {
                max_Ux_Ls = Math.min(bounds.right, rect.left + (this.maxHeight * visualMargin));
                height = (max_Ux_Ls - rect.left) / visualMargin;
            }
            // With both flags, height is capped at bounds.height(). isTopEdge alone measures
            // height up from rect.bottom; isBottomEdge alone measures it down from rect.top.
            if (isTopEdge && isBottomEdge) {
                float boundsHeight = bounds.height();
                max_Ux_Ls = Math.min(max_Ux_Ls, Math.min(bounds.right, (boundsHeight * visualMargin) + rect.left));
            } else {
                if (isTopEdge) {
                    float g = rect.bottom;
                    float b = bounds.top;
                    if (g - height < b) {
                        max_Ux_Ls = Math.min(bounds.right, rect.left + ((g - b) * visualMargin));
                        height = (max_Ux_Ls - rect.left) / visualMargin;
                    }
                }
                if (isBottomEdge) {
                    float t = rect.top;
                    float bb = bounds.bottom;
                    if (t + height > bb) {
                        max_Ux_Ls = Math.min(max_Ux_Ls, Math.min(bounds.right, rect.left + ((bb - t) * visualMargin)));
                    }
                }
            }
        } else {
            max_Ux_Ls = value;
        }
        rect.right = max_Ux_Ls;
    }

    /**
     * Applies the same steps as adjustLeft on the y axis, with rect.bottom held. Values below 0
     * are damped into offset.y, dragEdge is the snap distance to bounds.top, and width is height
     * times aspect. The flags anchor the width at rect.right (isHorizontalMove) or rect.left
     * (getIsRightEdge); both together cap it at bounds.width().
     */
    public final void adjustTop(RectF rect, float value, RectF bounds, float dragEdge, float aspect, boolean isHorizontalMove, boolean getIsRightEdge) {
        float max_Ux_Ls;
        if (value < 0.0F) {
            value /= 1.05F;
            this.offset.y -= value / 1.1F;
        }
        float bg_t = bounds.top;
        if (value < bg_t) {
            this.offset.y -= (value - bg_t) / 2.0F;
        }
        if (value - bg_t < dragEdge) {
            value = bg_t;
        }
        float bn = rect.bottom;
        if (bn - value < this.minHeight) {
            value = bn - this.minHeight;
        }
        if (bn - value > this.maxHeight) {
            value = bn - this.maxHeight;
        }
        if (value - bg_t < dragEdge) {
            value = bg_t;
        }
        if (aspect > 0.0F) {
            // For example, bottom 400, value 350 and aspect 2 give width 100. If maxWidth is 80,
            // top moves to max(bounds.top, 360).
            float width = (bn - value) * aspect;
            if (width < this.minWidth) {
                max_Ux_Ls = Math.max(bg_t, bn - (this.minWidth / aspect));
                width = (rect.bottom - max_Ux_Ls) * aspect;
            } else {
                max_Ux_Ls = value;
            }
            if (width > this.maxWidth) {
                max_Ux_Ls = Math.max(bounds.top, rect.bottom - (this.maxWidth / aspect));
                width = (rect.bottom - max_Ux_Ls) * aspect;
            }
            if (isHorizontalMove && getIsRightEdge) {
                max_Ux_Ls = Math.max(max_Ux_Ls, Math.max(bounds.top, rect.bottom - (bounds.width() / aspect)));
            } else {
                if (isHorizontalMove) {
                    float right = rect.right;
                    float ba_l = bounds.left;
                    if (right - width < ba_l) {
                        max_Ux_Ls = Math.max(bounds.top, rect.bottom - ((right - ba_l) / aspect));
                        width = (rect.bottom - max_Ux_Ls) * aspect;
                    }
                }
                if (getIsRightEdge) {
                    float left = rect.left;
                    float right = bounds.right;
                    if (left + width > right) {
                        max_Ux_Ls = Math.max(max_Ux_Ls, Math.max(bounds.top, rect.bottom - ((right - left) / aspect)));
                    }
                }
            }
        } else {
            max_Ux_Ls = value;
        }
        rect.top = max_Ux_Ls;
    }
}

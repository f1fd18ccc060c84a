/*
 * Holds the colors, stroke, shape and insets for one kind of calendar day, read once from a
 * MaterialCalendarItem style by the static create method. All fields are final and set only by the
 * private constructor, so each instance is a fixed snapshot of the style as resolved against the
 * given context's theme.
 */
package appearance;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;

import com.google.android.material.R;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * Material's CalendarItemStyle (package-private in the library): how one kind of calendar day is
 * drawn, read from a MaterialCalendarItem style.
 */
public final class ItemStyle {
    public final ColorStateList backgroundColor;
    public final ColorStateList textColor;
    public final ColorStateList strokeColor;
    public final int strokeWidth;
    public final ShapeAppearanceModel itemShape;
    public final Rect insets;

    private ItemStyle(ColorStateList backgroundColor, ColorStateList textColor, ColorStateList strokeColor,
            int strokeWidth, ShapeAppearanceModel itemShape, Rect insets) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
        this.itemShape = itemShape;
        this.insets = insets;
    }

    /** Reads the style; a style id of 0 is rejected, as the library does. */
    public static ItemStyle create(Context context, int itemStyle) {
        if (itemStyle == 0) {
            throw new IllegalArgumentException("Cannot create a CalendarItemStyle with a styleResId of 0");
        }
        // Resolves the style's attributes against the context's theme; the TypedArray is recycled
        // only after every value has been read.
        TypedArray attributes = context.obtainStyledAttributes(itemStyle, R.styleable.MaterialCalendarItem);
        // Each inset defaults to 0 when the style leaves it out, so a style that sets only
        // insetTop to 4px gives Rect(0, 4, 0, 0).
        Rect insets = new Rect(
                attributes.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetLeft, 0),
                attributes.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetTop, 0),
                attributes.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetRight, 0),
                attributes.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetBottom, 0));
        // Each of the three color lists can come back null when the style does not define it.
        ColorStateList backgroundColor = MaterialResources.getColorStateList(context, attributes, R.styleable.MaterialCalendarItem_itemFillColor);
        ColorStateList textColor = MaterialResources.getColorStateList(context, attributes, R.styleable.MaterialCalendarItem_itemTextColor);
        ColorStateList strokeColor = MaterialResources.getColorStateList(context, attributes, R.styleable.MaterialCalendarItem_itemStrokeColor);
        // getDimensionPixelSize rounds to whole pixels and keeps a nonzero width at one pixel or
        // more, while the offsets above truncate.
        int strokeWidth = attributes.getDimensionPixelSize(R.styleable.MaterialCalendarItem_itemStrokeWidth, 0);
        int shapeAppearance = attributes.getResourceId(R.styleable.MaterialCalendarItem_itemShapeAppearance, 0);
        int shapeAppearanceOverlay = attributes.getResourceId(R.styleable.MaterialCalendarItem_itemShapeAppearanceOverlay, 0);
        // An id of 0 means no base appearance or no overlay; the builder applies the overlay on
        // top of the base.
        ShapeAppearanceModel itemShape = ShapeAppearanceModel.builder(context, shapeAppearance, shapeAppearanceOverlay).build();
        // Recycling comes after the last read, because a recycled TypedArray must not be read
        // again.
        attributes.recycle();
        return new ItemStyle(backgroundColor, textColor, strokeColor, strokeWidth, itemShape, insets);
    }
}

/*
 * Axis variant whose setRange adds headroom of minPercent below and maxPercent above the data, and
 * which measures how wide its labels need to be. The label count comes from the constructor, and
 * yOffset is zeroed.
 */
package chart;

import utils.Utils;

import android.graphics.Paint;
import android.util.DisplayMetrics;

public final class AxisRange extends AxisBase
{
    public final boolean showStart = true;
    
    public final boolean showEnd = true;
    
    public final int fixedLabelCount;
    
    public final float maxPercent = 10f;
    
    public final float minPercent = 10f;
    
    public final int minLabelCount = 1;
    
    public final float maxWidth = Float.POSITIVE_INFINITY;
    
    public AxisRange(int labelCount)
    {
        this.fixedLabelCount = labelCount;
        
        yOffset = 0f;
    }
    
    /**
     * Pads the range by the given percentages on each side.
     */
    @Override
    public final void setRange(float min, float max)
    {
        if(Math.abs(max - min) == 0f)
        {
            max += 1f;
            min -= 1f;
        }
        
        float range = Math.abs(max - min);
        // Padding is a percentage of the data range. For min 0 and max 50 the range is 50, giving
        // 5 on each side, so the axis spans -5 to 55 with axisRange 60. setRange(5, 5) first
        // widens to 4..6 and then spans 3.8 to 6.2.
        float pMin = range / 100f * minPercent;
        float pMax = range / 100f * maxPercent;
        
        axisMaximum = max + pMax;
        axisMinimum = min - pMin;
        
        axisRange = Math.abs(axisMinimum - axisMaximum);
    }
    
    public final float getRequiredWidth(Paint p)
    {
        // Sets the text size on the caller's Paint, so that paint keeps this axis's size after the
        // call.
        p.setTextSize(textSize);
        
        String label = longestLabel();
        
        DisplayMetrics metrics = Utils.metrics;
        
        return getRequiredWidth(p, label);
    }
    
    private float getRequiredWidth(Paint p, String label)
    {
        float width = (int)p.measureText(label);
        width += xOffset * 2f;
        
        var i = maxWidth > 0f && maxWidth != Float.POSITIVE_INFINITY ? Utils.dp(maxWidth) : width;
        // The measured width is truncated to whole pixels before 2·xOffset is added. Because
        // maxWidth is infinite, the cap equals the width itself, so the result is that width,
        // never below 0.
        return Math.max(0.0f, Math.min(width, i > 0.0 ? i : width));
    }
}

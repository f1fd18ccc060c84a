/*
 * Shared axis state for charts: line and grid styling, the value bounds set by setRange, the
 * entries to label and the formatter that turns them into text. longestLabel formats every entry
 * through getValueFormatter, which keeps the formatter in step with decimalPlaces.
 */
package chart;

import formatter.DefaultValueFormatter;
import formatter.ValueFormatter;

import utils.Utils;

import android.graphics.Color;

import java.util.ArrayList;

public abstract class AxisBase extends LabelStyle
{
    public boolean drawAxisLine = true;
    public boolean drawGridLines = true;
    public final boolean drawZeroLine = true;
    
    public int gridColor = Color.GRAY;
    
    public final float gridLineWidth = 1f;
    
    public int axisLineColor = Color.GRAY;
    
    public final float axisLineWidth = 1f;
    
    public final ArrayList limitLines = new ArrayList();
    public final boolean drawLimitLines = true;
    
    public ValueFormatter valueFormatter;
    
    public int entryCount;
    
    public int decimalPlaces = 0;
    
    public float[] entries = new float[] {};
    
    public int labelCount = 6;
    
    public boolean forceLabels = false;
    
    public float axisMinimum = 0f;
    
    public float axisMaximum = 0f;
    
    public float axisRange = 0f;
    
    public AxisBase()
    {
        // default text size
        textSize = Utils.dp(10f);
        
        // default X- and YOffset
        xOffset = Utils.dp(5f);
        // Replaces LabelStyle's unconverted 5f offsets with dp-converted values.
        yOffset = Utils.dp(5f);
    }
    
    /**
     * Sets the axis bounds; an empty range is widened by one on each side.
     */
    public void setRange(float innerMin, float innerMax)
    {
        float min = innerMin - 0f, max = innerMax + 0f;
        
        // Without this widening a zero-width range would leave axisRange at 0. For example,
        // setRange(5, 5) yields min 4, max 6 and axisRange 2.
        if(Math.abs(max - min) == 0f)
        {
            max += 1f;
            min -= 1f;
        }
        
        axisMinimum = min;
        axisMaximum = max;
        axisRange = Math.abs(max - min);
    }
    
    /**
     * Returns the longest formatted label among the entries.
     */
    public final String longestLabel()
    {
        // Starts empty, so an axis with no entries returns an empty string.
        String longest = "";
        
        for(int i = 0; i < entries.length; i++)
        {
            final String text = i >= 0 && i < entries.length ? getValueFormatter().format(entries[i]) : "";
            
            if(text == null)
                continue;
            
            // Only a strictly longer label replaces the current one, so among equal lengths the
            // earliest entry wins; null results from the formatter are skipped.
            if(longest.length() < text.length())
                longest = text;
        }
        
        return longest;
    }
    
    public final ValueFormatter getValueFormatter()
    {
        // Created lazily and rebuilt when decimalPlaces no longer matches the
        // DefaultValueFormatter in use; any other formatter type is kept as it is.
        if(valueFormatter == null || valueFormatter instanceof DefaultValueFormatter && ((DefaultValueFormatter)valueFormatter).decimalPlaces != decimalPlaces)
            valueFormatter = new DefaultValueFormatter(decimalPlaces);
        
        return valueFormatter;
    }
}

/*
 * Pairs a label's text and alignment with the shared label styling.
 */
package chart;

import android.graphics.Paint;

public final class LabelEntry extends LabelStyle
{
    public String label;
    
    public Paint.Align align;
}

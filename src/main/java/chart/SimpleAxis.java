/*
 * Axis that adds integer pixel coordinates and a position field to AxisBase.
 */
package chart;

public final class SimpleAxis extends AxisBase
{
    public int pixelX;
    
    public int pixelY;
    public int position;
}

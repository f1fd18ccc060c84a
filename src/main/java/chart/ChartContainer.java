/*
 * RelativeLayout base for chart overlay views; the constructor inflates custom_marker_view into
 * itself and sizes it at once. It keeps a weak reference to the owning Chart and an Offset, which
 * setOffset never lets become null.
 */
package chart;

import chartview.Chart;

import utils.Offset;

import sk.zallarix.converter.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import java.lang.ref.WeakReference;

public abstract class ChartContainer extends RelativeLayout implements ChartInterface
{
    public WeakReference chartViewRef;
    
    public Offset offset = new Offset(0);
    
    public ChartContainer(Context context)
    {
        super(context);
        
        Object defaultOffset = Offset.DEFAULT;
        
        setupLayoutResource(R.layout.custom_marker_view);
    }
    
    private void setupLayoutResource(int layoutResource)
    {
        View inflated = LayoutInflater.from(getContext()).inflate(layoutResource, this);
        
        inflated.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        
        // UNSPECIFIED specs let the inflated content take its natural size, and the immediate
        // layout gives it bounds before the view is attached anywhere.
        inflated.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        inflated.layout(0, 0, inflated.getMeasuredWidth(), inflated.getMeasuredHeight());
    }
    
    public Chart getChartView()
    {
        // Null when no chart has been set or the chart has been garbage-collected.
        return chartViewRef == null ? null : (Chart)chartViewRef.get();
    }
    
    public Offset getOffset()
    {
        return offset;
    }
    
    public void setChartView(Chart chart)
    {
        chartViewRef = new WeakReference(chart);
    }
    
    public void setOffset(Offset offset)
    {
        this.offset = offset;
        
        if(offset == null)
            this.offset = new Offset(0);
    }
}

// Stand-in for MPAndroidChart's LineChart (com.github.PhilJay:MPAndroidChart, served only by JitPack).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class LineChart extends View {

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

// Stand-in for MPAndroidChart's LineChart (com.github.PhilJay:MPAndroidChart, served only by JitPack).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;

import chart.AxisRange;
import chart.ChartInterface;
import chart.LabelEntry;
import chart.SimpleAxis;
import chartdata.LineChartData;
import chartdata.LineSeries;
import chartlisteners.ChartListener;
import chartlisteners.ChartValueListener;
import chartview.Chart;
import chartview.LineChartProvider;

import com.github.mikephil.charting.components.Legend;

import java.util.List;

/**
 * Draws one line series as a polyline over the left axis' grid and labels, filled below with the
 * series' fill drawable. Touch, zoom, markers and the x-axis labels of the real chart are left out.
 */
public class LineChart extends Chart implements LineChartProvider {
    private final SimpleAxis xAxis = new SimpleAxis();
    private final AxisRange axisLeft = new AxisRange(6);
    private final AxisRange axisRight = new AxisRange(6);
    private final Legend legend = new Legend();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint();
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LabelEntry description = new LabelEntry();
    private ChartInterface marker;
    private ChartListener gestureListener;
    private ChartValueListener valueListener;
    private boolean scaleEnabled = true;
    private LineChartData data;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.linePaint.setStyle(Paint.Style.STROKE);
        this.linePaint.setStrokeJoin(Paint.Join.ROUND);
    }

    public void setScaleEnabled(boolean enabled) {
        this.scaleEnabled = enabled;
    }

    public SimpleAxis getXAxis() {
        return this.xAxis;
    }

    public AxisRange getAxisLeft() {
        return this.axisLeft;
    }

    public AxisRange getAxisRight() {
        return this.axisRight;
    }

    public Legend getLegend() {
        return this.legend;
    }

    public LabelEntry getDescription() {
        return this.description;
    }

    public void setDescription(LabelEntry description) {
        this.description = description;
    }

    public ChartInterface getMarker() {
        return this.marker;
    }

    public void setMarker(ChartInterface marker) {
        this.marker = marker;
    }

    public void setOnChartGestureListener(ChartListener listener) {
        this.gestureListener = listener;
    }

    public void setOnChartValueSelectedListener(ChartValueListener listener) {
        this.valueListener = listener;
    }

    public LineChartData getData() {
        return this.data;
    }

    /** Sets the data and redraws; null leaves the chart empty. */
    public void setData(LineChartData data) {
        this.data = data;
        invalidate();
    }

    @Override
    public LineChartData getLineData() {
        return this.data;
    }

    @Override
    public float getYChartMax() {
        // Only the left axis counts here, while the library's chart takes the larger of the left
        // and right axis maxima.
        return this.axisLeft.axisMaximum;
    }

    @Override
    public float getYChartMin() {
        // Again only the left axis counts, while the library's chart takes the smaller of the two
        // axis minima.
        return this.axisLeft.axisMinimum;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.data == null || this.data.series.values.isEmpty()) {
            return;
        }
        LineSeries series = this.data.series;
        List<PointF> values = series.values;
        this.axisLeft.setRange(series.minY, series.maxY);
        int labelCount = Math.max(2, this.axisLeft.labelCount);
        float step = this.axisLeft.axisRange / (labelCount - 1);
        // Enough decimals to tell neighbouring labels apart: a step of 0.004 needs three.
        this.axisLeft.decimalPlaces = step >= 1f ? 0 : (int) Math.ceil(-Math.log10(step));
        float[] labels = new float[labelCount];
        for (int i = 0; i < labelCount; i++) {
            labels[i] = this.axisLeft.axisMinimum + step * i;
        }
        this.axisLeft.entries = labels;
        this.axisLeft.entryCount = labelCount;

        this.labelPaint.setColor(this.axisLeft.textColor);
        this.labelPaint.setTextSize(this.axisLeft.textSize);
        float left = getPaddingLeft() + (this.axisLeft.enabled ? this.axisLeft.getRequiredWidth(this.labelPaint) : 0f);
        float right = getWidth() - getPaddingRight();
        float top = getPaddingTop() + this.axisLeft.textSize;
        float bottom = getHeight() - getPaddingBottom() - this.axisLeft.textSize;
        if (right <= left || bottom <= top) {
            return;
        }
        float height = bottom - top;

        this.gridPaint.setColor(this.axisLeft.gridColor);
        this.gridPaint.setStrokeWidth(this.axisLeft.gridLineWidth);
        for (float label : labels) {
            float y = bottom - (label - this.axisLeft.axisMinimum) / this.axisLeft.axisRange * height;
            if (this.axisLeft.drawGridLines) {
                canvas.drawLine(left, y, right, y, this.gridPaint);
            }
            if (this.axisLeft.enabled) {
                canvas.drawText(this.axisLeft.getValueFormatter().format(label),
                        getPaddingLeft() + this.axisLeft.xOffset, y + this.axisLeft.textSize / 3f, this.labelPaint);
            }
        }

        float firstX = values.get(0).x;
        float spanX = Math.max(1f, values.get(values.size() - 1).x - firstX);
        Path line = new Path();
        for (int i = 0; i < values.size(); i++) {
            PointF point = values.get(i);
            float x = left + (point.x - firstX) / spanX * (right - left);
            float y = bottom - (point.y - this.axisLeft.axisMinimum) / this.axisLeft.axisRange * height;
            if (i == 0) {
                line.moveTo(x, y);
            } else {
                line.lineTo(x, y);
            }
        }
        if (series.drawFilled && series.fillDrawable != null) {
            Path fill = new Path(line);
            fill.lineTo(right, bottom);
            fill.lineTo(left, bottom);
            fill.close();
            canvas.save();
            canvas.clipPath(fill);
            series.fillDrawable.setBounds((int) left, (int) top, (int) right, (int) bottom);
            series.fillDrawable.draw(canvas);
            canvas.restore();
        }
        // Only the fill and the line are drawn. drawCircles, drawValues, the legend and the
        // description are ignored, while the library's chart draws each of them when it is
        // switched on.
        this.linePaint.setColor(series.getColor());
        this.linePaint.setStrokeWidth(series.lineWidth);
        canvas.drawPath(line, this.linePaint);
    }
}

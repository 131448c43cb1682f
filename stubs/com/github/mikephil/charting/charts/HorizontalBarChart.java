/*
 * Draws the bars itself in onDraw from the data given to setData, with no axis lines, legend,
 * highlighting or animation, all of which the library chart has.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.utils.ViewPortHandler;

/*
 * Stand-in for MPAndroidChart v2.1.6 (com.github.PhilJay:MPAndroidChart, not served): the classes
 * and members the app calls, under the library's names, holding the chart data and drawing it plainly.
 */

/**
 * A bar chart whose bars run left to right: one row of grouped bars per x label (label 0 at the
 * bottom, as in the library), each bar as long as its value against the largest value.
 */
public class HorizontalBarChart extends View {
    private final XAxis xAxis = new XAxis();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BarData data;
    private String description = "";
    private boolean pinchZoom;
    private boolean doubleTapToZoom = true;
    private boolean touchEnabled = true;
    private boolean drawGridBackground = true;
    private boolean drawBorders;

    public HorizontalBarChart(Context context) {
        super(context);
    }

    public HorizontalBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalBarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    public BarData getData() {
        return data;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * The pinch, double-tap and touch flags are only stored: this view handles no touch events,
     * unlike the library chart, which zooms, drags and highlights on touch.
     */
    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoom = enabled;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float height = getHeight();
        paint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
        if (drawGridBackground) canvas.drawColor(Color.rgb(240, 240, 240));
        paint.setColor(Color.DKGRAY);
        canvas.drawText(description, width - paint.measureText(description) - 4, height - 4, paint);
        // Without data only the background and description appear, where the library draws its
        // no-data message.
        if (data == null || data.getXValCount() == 0) return;
        float max = 0;
        for (BarDataSet set : data.getDataSets()) {
            for (BarEntry e : set.getYVals()) max = Math.max(max, e.getVal());
        }
        int rows = data.getXValCount();
        int sets = Math.max(1, data.getDataSetCount());
        float rowHeight = (height - 20) / rows;
        float barHeight = rowHeight / (sets + data.getGroupSpace());
        float labelWidth = width / 5;
        for (int x = 0; x < rows; x++) {
            float top = height - 20 - (x + 1) * rowHeight;
            paint.setColor(Color.BLACK);
            // Labels always go at the left edge, whatever the XAxis position, which the library
            // uses to place them.
            canvas.drawText(data.getXVals().get(x).replace('\n', ' '), 2, top + rowHeight / 2, paint);
            for (int s = 0; s < data.getDataSetCount(); s++) {
                BarDataSet set = data.getDataSets().get(s);
                BarEntry e = set.getEntryForXIndex(x);
                if (e == null) continue;
                float length = max <= 0 ? 0 : (width - labelWidth - 40) * e.getVal() / max;
                float barTop = top + s * barHeight;
                paint.setColor(set.getColor());
                canvas.drawRect(labelWidth, barTop, labelWidth + length, barTop + barHeight, paint);
                if (data.isDrawValuesEnabled() && data.getValueFormatter() != null) {
                    paint.setColor(Color.BLACK);
                    canvas.drawText(data.getValueFormatter().getFormattedValue(e.getVal(), e, s, viewPortHandler),
                            labelWidth + length + 4, barTop + barHeight, paint);
                }
            }
        }
        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.GRAY);
            canvas.drawRect(labelWidth, 0, width - 1, height - 20, paint);
            paint.setStyle(Paint.Style.FILL);
        }
    }
}

// Stand-in for MPAndroidChart's LineChart: a View that draws its data sets as lines (straight or cubic), optionally filled, with the left axis labels, grid and x axis line its settings ask for.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;
import java.util.Locale;

public class LineChart extends View {
    private final AxisBase axisLeft = new AxisBase();
    private final AxisBase axisRight = new AxisBase();
    private final XAxis xAxis = new XAxis();
    private final Description description = new Description();
    private boolean drawGridBackground;
    private LineData data;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint();

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        float density = getResources().getDisplayMetrics().density;
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(1f * density);
        fillPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(10f * density);
        textPaint.setColor(Color.BLACK);
        gridPaint.setColor(Color.GRAY);
        gridPaint.setStrokeWidth(density);
    }

    public AxisBase getAxisLeft() {
        return axisLeft;
    }

    public AxisBase getAxisRight() {
        return axisRight;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public Description getDescription() {
        return description;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setData(LineData data) {
        this.data = data;
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (LineDataSet set : data.dataSets) {
            for (Entry e : set.entries) {
                min = Math.min(min, e.getY());
                max = Math.max(max, e.getY());
            }
        }
        if (min > max) {
            min = 0f;
            max = 1f;
        }
        // Unlike MPAndroidChart, which pads the y range by a top and bottom space (10% each by
        // default), the axes here fit the data extremes exactly.
        for (AxisBase axis : new AxisBase[]{axisLeft, axisRight}) {
            axis.mAxisMaximum = max;
            if (!axis.customAxisMin) {
                axis.mAxisMinimum = min;
            }
            if (axis.mAxisMaximum <= axis.mAxisMinimum) {
                axis.mAxisMaximum = axis.mAxisMinimum + 1f;
            }
            axis.mAxisRange = Math.abs(axis.mAxisMaximum - axis.mAxisMinimum);
        }
    }

    public LineData getData() {
        return data;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft() + (axisLeft.enabled && axisLeft.drawLabels ? textPaint.measureText("000.0") + 8f : 0f);
        float top = getPaddingTop() + textPaint.getTextSize();
        // Room is kept for right-axis labels, but this stub never draws that axis, which
        // MPAndroidChart labels and grids.
        float right = getWidth() - getPaddingRight() - (axisRight.enabled && axisRight.drawLabels ? textPaint.measureText("000.0") + 8f : 0f);
        float bottom = getHeight() - getPaddingBottom() - textPaint.getTextSize() / 2f;
        if (right <= left || bottom <= top) {
            return;
        }
        if (drawGridBackground) {
            Paint background = new Paint();
            background.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(left, top, right, bottom, background);
        }
        float minY = axisLeft.mAxisMinimum;
        float rangeY = axisLeft.mAxisRange > 0f ? axisLeft.mAxisRange : 1f;
        // Labels split the range evenly whatever the force flag, while MPAndroidChart rounds the
        // step to a readable interval unless forced.
        int count = Math.max(2, axisLeft.labelCount);
        for (int i = 0; i < count; i++) {
            float value = minY + rangeY * i / (count - 1);
            float y = bottom - (bottom - top) * i / (count - 1);
            if (axisLeft.enabled && axisLeft.drawGridLines) {
                canvas.drawLine(left, y, right, y, gridPaint);
            }
            if (axisLeft.enabled && axisLeft.drawLabels) {
                canvas.drawText(String.format(Locale.US, "%.1f", value), getPaddingLeft(), y + textPaint.getTextSize() / 3f, textPaint);
            }
        }
        // Only the x axis line is drawn here, while MPAndroidChart also draws x labels and
        // vertical grid lines.
        if (xAxis.enabled && xAxis.drawAxisLine) {
            float y = xAxis.position == XAxis.XAxisPosition.BOTTOM ? bottom : top;
            canvas.drawLine(left, y, right, y, gridPaint);
        }
        // With no data MPAndroidChart draws just its no-data text, but this stub has already drawn
        // the grid and axes.
        if (data == null) {
            return;
        }
        for (LineDataSet set : data.dataSets) {
            List<Entry> entries = set.entries;
            if (entries.isEmpty()) {
                continue;
            }
            // X runs from 0 to the last entry's x, not from the data's minimum x as in
            // MPAndroidChart.
            float maxX = Math.max(1f, entries.get(entries.size() - 1).getX());
            float[] xs = new float[entries.size()];
            float[] ys = new float[entries.size()];
            for (int i = 0; i < entries.size(); i++) {
                xs[i] = left + (right - left) * entries.get(i).getX() / maxX;
                ys[i] = bottom - (bottom - top) * (entries.get(i).getY() - minY) / rangeY;
            }
            Path line = new Path();
            line.moveTo(xs[0], ys[0]);
            for (int i = 1; i < xs.length; i++) {
                if (set.mode == LineDataSet.Mode.CUBIC_BEZIER) {
                    // control points at a fifth of the neighbouring slopes
                    int prev = Math.max(i - 2, 0);
                    int next = Math.min(i + 1, xs.length - 1);
                    float c1x = xs[i - 1] + (xs[i] - xs[prev]) * 0.2f;
                    float c1y = ys[i - 1] + (ys[i] - ys[prev]) * 0.2f;
                    float c2x = xs[i] - (xs[next] - xs[i - 1]) * 0.2f;
                    float c2y = ys[i] - (ys[next] - ys[i - 1]) * 0.2f;
                    line.cubicTo(c1x, c1y, c2x, c2y, xs[i], ys[i]);
                } else {
                    line.lineTo(xs[i], ys[i]);
                }
            }
            if (set.drawFilled) {
                Path fill = new Path(line);
                fill.lineTo(xs[xs.length - 1], bottom);
                fill.lineTo(xs[0], bottom);
                fill.close();
                fillPaint.setColor(set.fillColor);
                fillPaint.setAlpha(85);
                canvas.drawPath(fill, fillPaint);
            }
            linePaint.setColor(set.color);
            canvas.drawPath(line, linePaint);
            if (set.drawValues) {
                for (int i = 0; i < xs.length; i++) {
                    canvas.drawText(String.format(Locale.US, "%.1f", entries.get(i).getY()), xs[i], ys[i] - 4f, textPaint);
                }
            }
        }
        if (description.enabled && !description.text.isEmpty()) {
            canvas.drawText(description.text, right - textPaint.measureText(description.text), bottom - 4f, textPaint);
        }
    }
}

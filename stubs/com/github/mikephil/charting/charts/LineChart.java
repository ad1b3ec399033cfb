// Stand-in for MPAndroidChart's LineChart: a View that draws its data sets as lines (straight or cubic), optionally filled, with the left axis labels, grid and x axis line its settings ask for.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;
import java.util.Locale;

import n5.i_2;
import n5.j_2;

public class LineChart extends View {
    private final m5.a axisLeft = new m5.a();
    private final m5.a axisRight = new m5.a();
    private final XAxis xAxis = new XAxis();
    private final Description description = new Description();
    private boolean drawGridBackground;
    private i_2 data;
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

    public m5.a getAxisLeft() {
        return axisLeft;
    }

    public m5.a getAxisRight() {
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

    public void setData(i_2 data) {
        this.data = data;
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (j_2 set : data.dataSets) {
            for (Entry e : set.entries) {
                min = Math.min(min, e.getY());
                max = Math.max(max, e.getY());
            }
        }
        if (min > max) {
            min = 0f;
            max = 1f;
        }
        for (m5.a axis : new m5.a[]{axisLeft, axisRight}) {
            axis.x = max;
            if (!axis.w) {
                axis.y = min;
            }
            if (axis.x <= axis.y) {
                axis.x = axis.y + 1f;
            }
            axis.z = Math.abs(axis.x - axis.y);
        }
    }

    public i_2 getData() {
        return data;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft() + (axisLeft.a && axisLeft.r ? textPaint.measureText("000.0") + 8f : 0f);
        float top = getPaddingTop() + textPaint.getTextSize();
        float right = getWidth() - getPaddingRight() - (axisRight.a && axisRight.r ? textPaint.measureText("000.0") + 8f : 0f);
        float bottom = getHeight() - getPaddingBottom() - textPaint.getTextSize() / 2f;
        if (right <= left || bottom <= top) {
            return;
        }
        if (drawGridBackground) {
            Paint background = new Paint();
            background.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(left, top, right, bottom, background);
        }
        float minY = axisLeft.y;
        float rangeY = axisLeft.z > 0f ? axisLeft.z : 1f;
        int count = Math.max(2, axisLeft.n);
        for (int i = 0; i < count; i++) {
            float value = minY + rangeY * i / (count - 1);
            float y = bottom - (bottom - top) * i / (count - 1);
            if (axisLeft.a && axisLeft.p) {
                canvas.drawLine(left, y, right, y, gridPaint);
            }
            if (axisLeft.a && axisLeft.r) {
                canvas.drawText(String.format(Locale.US, "%.1f", value), getPaddingLeft(), y + textPaint.getTextSize() / 3f, textPaint);
            }
        }
        if (xAxis.a && xAxis.q) {
            float y = xAxis.C == XAxis.XAxisPosition.BOTTOM ? bottom : top;
            canvas.drawLine(left, y, right, y, gridPaint);
        }
        if (data == null) {
            return;
        }
        for (j_2 set : data.dataSets) {
            List<Entry> entries = set.entries;
            if (entries.isEmpty()) {
                continue;
            }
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
                if (set.B == LineDataSet.Mode.CUBIC_BEZIER) {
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
            if (set.A) {
                Path fill = new Path(line);
                fill.lineTo(xs[xs.length - 1], bottom);
                fill.lineTo(xs[0], bottom);
                fill.close();
                fillPaint.setColor(set.x);
                fillPaint.setAlpha(85);
                canvas.drawPath(fill, fillPaint);
            }
            linePaint.setColor(set.color);
            canvas.drawPath(line, linePaint);
            if (set.j) {
                for (int i = 0; i < xs.length; i++) {
                    canvas.drawText(String.format(Locale.US, "%.1f", entries.get(i).getY()), xs[i], ys[i] - 4f, textPaint);
                }
            }
        }
        if (description.a && !description.text.isEmpty()) {
            canvas.drawText(description.text, right - textPaint.measureText(description.text), bottom - 4f, textPaint);
        }
    }
}

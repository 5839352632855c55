/*
 * Applies one shared look to MPAndroidChart line charts: a left-aligned description, no-data text,
 * zoom disabled, a bottom X axis, only the left Y axis shown, a custom marker view and a small
 * right-aligned legend. Each chart is configured in place, and the list form simply repeats the
 * single-chart setup for every chart passed.
 */
package com.zy.gardener.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.zy.gardener.R;
import com.zy.gardener.view.MyMarkerView;

public class ChartUtils {

    public static void initializationChartList(Context mContext, LineChart... chartList) {
        for (int i = 0; i < chartList.length; i++) {
            initializationChart(mContext, chartList[i]);
        }
    }

    public static void initializationChart(Context mContext, LineChart chart) {
        Description description = new Description();
        description.setText(mContext.getString(R.string.fraction));
        description.setTextAlign(Paint.Align.LEFT);
        description.setTextSize(12);
        description.setTextColor(ContextCompat.getColor(mContext, R.color.color999999));
        // Position is in chart pixels measured from the top-left corner, which places the
        // description near the top-left of the chart.
        description.setPosition(70, 28);
        //设置描述文本
        chart.setDescription(description);
        // The info paint draws the no-data text, so the size set here applies to the message set
        // just below.
        Paint paint = chart.getPaint(Chart.PAINT_INFO);
        paint.setTextSize(mContext.getResources().getDimension(R.dimen.sp_15));
        //没有数据时候显示的文字
        chart.setNoDataText(mContext.getString(R.string.no_data));
        //没有数据的时候文字的颜色
        chart.setNoDataTextColor(Color.RED);
        //不绘制网格背景
        chart.setDrawGridBackground(false);
        //禁止绘制图表边框的线
        chart.setDrawBorders(false);
        //设置X轴禁止缩放
        chart.setScaleXEnabled(false);
        //设置Y轴禁止缩放
        chart.setScaleYEnabled(false);
        //禁止双击缩放
        chart.setDoubleTapToZoomEnabled(false);
        //打开选中开启拖拽
        chart.setHighlightPerDragEnabled(true);

        // 得到x轴
        XAxis xAxis = chart.getXAxis();
        // 设置是否启用x轴及其标签。
        xAxis.setEnabled(true);
        // 绘制轴线
        xAxis.setDrawAxisLine(true);
        //设置为false则不绘制网格线
        xAxis.setDrawGridLines(false);
        //绘制X轴标签
        xAxis.setDrawLabels(true);
        //设置位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisLineColor(Color.BLACK);
        xAxis.setAxisLineWidth(1f);
        xAxis.enableGridDashedLine(0, 0, 0);
        // 启用或禁用AvoidFirstLast（）以避免在最后一个标签条目中剪切第一个标签条目。默认值为false。
        xAxis.setAvoidFirstLastClipping(true);

        // 得到右边y轴
        YAxis yAxisRight = chart.getAxisRight();
        // Disabling the right axis already hides it; the settings after this only matter if it is
        // enabled again.
        yAxisRight.setEnabled(false);
        //是否绘制轴线
        yAxisRight.setDrawAxisLine(false);
        //设置绘制LimitLines（“后面的数据”）或AxisLabels/gridlines
        yAxisRight.setDrawLimitLinesBehindData(false);
        //设置要绘制的Y轴标签
        yAxisRight.setDrawLabels(false);
        yAxisRight.enableGridDashedLine(0, 0, 0);
        //是否设置网格线
        yAxisRight.setDrawGridLines(false);


        // 左边y轴
        YAxis yAxisTopLeft = chart.getAxisLeft();
        //设置是否绘制轴线的网格线
        yAxisTopLeft.setDrawGridLines(false);
        yAxisTopLeft.setAxisLineColor(Color.BLACK);
        yAxisTopLeft.setAxisLineWidth(1f);

        // The marker shows details for the highlighted entry; setChartView links it to this chart
        // so it can position itself within the chart bounds.
        MyMarkerView mv = new MyMarkerView(mContext, R.layout.custom_marker_view);
        // Set the marker to the chart
        mv.setChartView(chart);
        chart.setMarker(mv);

        Legend l = chart.getLegend();
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setTextSize(12f);
        l.setForm(Legend.LegendForm.CIRCLE);
        // A form size and line width of 0 make the circle form zero-sized, so the legend shows its
        // labels without a visible shape.
        l.setFormSize(0);
        l.setWordWrapEnabled(false);
        l.setFormLineWidth(0f);
        // Both axes animate over 500 ms each when the chart is next drawn with data.
        chart.animateXY(500, 500);
    }
}

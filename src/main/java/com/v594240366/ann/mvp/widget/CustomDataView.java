/*
 * Draws a bar chart of signed values with a seven-line scale to the right of the plot. setData
 * stores the x labels and y values and triggers onDraw. onDraw finds the largest magnitude, picks
 * a unit of none, 万 or 亿, and rounds up to a whole scale top. It then draws the grid, the axis
 * labels and one bar per value, going up or down from the middle line. All positions come from
 * mWidth and mHeight, which onMeasure sets only for exact specs. A non-empty yDatas also needs at
 * least one x label.
 */
package com.v594240366.ann.mvp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.v594240366.ann.R;
import com.v594240366.ann.utils.StringUtil;
import com.v594240366.ann.utils.UIUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * @Descrip  通用的图表View
 */

public class CustomDataView extends View {
    private int upColor;        //柱形图 涨 顏色 default funds_number_color
    private int downColor;        //柱形图 跌 顏色 default rank_number_color
    private int xAxisColor;        //x轴顏色 default tv_search_hint_color
    private int xAxisTextColor;    //x轴文本顏色 default tv_search_hint_color
    private int yAxisColor;        //y轴顏色 default tv_search_hint_color
    private int yAxisTextColor;    //y轴文本顏色 default tv_search_hint_color
    private float xAxisTextSize;    //x轴文本尺寸 default sp_12
    private float yAxisTextSize;    //y轴文本尺寸 default sp_12
    private float xMargin;        //x轴坐标文本与view bottom距离 default y10
    private float yMargin;        //y轴坐标文本与view right距离 default y10
    private float barWidth;        //柱形图 宽度  default x20
    private List<String> xDatas;//x轴坐标数据
    private List<Float> yDatas;//y轴坐标数据
    private Paint paint;    //画笔
    /**
     * Content size after padding; it is set only in onMeasure, and is 0 for any spec that is not
     * EXACTLY.
     */
    private int mWidth;
    private int mHeight;

    public CustomDataView(Context context) {
        this(context, null);
    }

    public CustomDataView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomDataView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CustomDataView);
        // Each index follows the order of the CustomDataView styleable and falls back to a
        // resource default.
        downColor = array.getColor(1, UIUtil.getColor(R.color.rank_number_color));
        upColor = array.getColor(2, UIUtil.getColor(R.color.funds_number_color));
        xAxisColor = array.getColor(3, UIUtil.getColor(R.color.tv_search_hint_color));
        xAxisTextColor = array.getColor(4, UIUtil.getColor(R.color.tv_search_hint_color));
        yAxisColor = array.getColor(7, UIUtil.getColor(R.color.tv_search_hint_color));
        yAxisTextColor = array.getColor(8, UIUtil.getColor(R.color.tv_search_hint_color));
        xAxisTextSize = array.getDimension(5, UIUtil.getDimension(R.dimen.sp_12));
        yAxisTextSize = array.getDimension(9, UIUtil.getDimension(R.dimen.sp_12));
        xMargin = array.getDimension(6, UIUtil.getDimension(R.dimen.y10));
        yMargin = array.getDimension(10, UIUtil.getDimension(R.dimen.y10));
        barWidth = array.getDimension(0, UIUtil.getDimension(R.dimen.x20));
        array.recycle();
        init();
    }

    private void init() {
        xDatas = new ArrayList<>();
        yDatas = new ArrayList<>();
        paint = new Paint();
        paint.setAntiAlias(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        mWidth = widthSpecMode == MeasureSpec.EXACTLY ? widthSpecSize - getPaddingLeft() - getPaddingRight() : 0;
        mHeight = heightSpecMode == MeasureSpec.EXACTLY ? heightSpecSize - getPaddingTop() - getPaddingBottom() : 0;
        setMeasuredDimension(mWidth, mHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no values there is no scale to compute, so nothing is drawn, not even the axes.
        if (yDatas.size() < 1) {
            return;
        }
        // The scale top is the larger magnitude of the max and the min, so values of -50 and 20
        // are scaled to 50 on both sides.
        float maxvalue = Math.max(Math.abs(Collections.max(yDatas)), Math.abs(Collections.min(yDatas)));
        String unit = "";

        // Because the middle test is strict, a maximum of exactly 10000 falls to the last branch
        // and gets 亿.
        if (maxvalue < 10000) {
            unit = "";
        } else if (maxvalue > 10000 && maxvalue < 100000000) {
            unit = "万";
        } else {
            unit = "亿";
        }
        String numberNum = UIUtil.formatNum(String.valueOf(maxvalue));
        // split is the integer part of the formatted string without its final character, plus one;
        // it is the scale top in the chosen unit, and the bar heights divide by split *
        // cardinality.
        int split = (int) Float.parseFloat(numberNum.substring(0, numberNum.length() - 1)) + 1;
        // Seven labels run from +split down to -split in thirds, with label i placed on grid line
        // i.
        ArrayList<String> scaleList = new ArrayList<>(7);
        scaleList.add(StringUtil.Decaimal2Two(split * 1.0f) + unit);
        scaleList.add(StringUtil.Decaimal2Two(split * 2f / 3) + unit);
        scaleList.add(StringUtil.Decaimal2Two(split * 1.0f / 3) + unit);
        scaleList.add("0元");
        scaleList.add("-" + StringUtil.Decaimal2Two(split * 1.0f / 3) + unit);
        scaleList.add("-" + StringUtil.Decaimal2Two(split * 2f / 3) + unit);
        scaleList.add("-" + StringUtil.Decaimal2Two(split * 1.0f) + unit);
        paint.setTextSize(xAxisTextSize);
        Rect rect_x = new Rect();
        // Only the first x label is measured, and its height reserves room at the bottom for all x
        // labels.
        paint.getTextBounds(xDatas.get(0), 0, xDatas.get(0).length(), rect_x);
        int x_TextHeight = rect_x.height();            //x轴坐标文本高度

        int maxTength = 0;// scaleList 最长字符串 index 用其计算xAxisTextHeight

        // Each pass overwrites maxTength, so it ends as the longer of the last two labels (index 6
        // on a tie); that label's bounds set the text height and the right margin.
        for (int i = 0; i < scaleList.size() - 1; i++) {
            maxTength = scaleList.get(i).length() > scaleList.get(i + 1).length() ? i : i + 1;
        }

        paint.setTextSize(yAxisTextSize);

        Rect rect_y = new Rect();
        paint.getTextBounds(scaleList.get(maxTength), 0, scaleList.get(maxTength).length(), rect_y);
        float xAxisTextHeight = rect_y.height();
        int xAxisTextWidth = rect_y.width();
        // xAxisY is the horizontal length of the plot: the width minus the label gap and the label
        // width, with the scale labels drawn to its right.
        float xAxisY = mWidth - yMargin - xAxisTextWidth; //X轴长度
        // yAxisX is the vertical span of the plot, leaving room below for the x labels and margin
        // and half a label height above so the top label fits.
        float yAxisX = mHeight - xMargin - x_TextHeight - xAxisTextHeight / 2; // y轴长度
        // Six gaps for seven lines; with yAxisX at 300, each gap is 50 px and the zero line is 150
        // px below the top line.
        float scaleY = yAxisX * 1.0f / 6; //间隔距离
        // space is the width not taken by bars, divided by 10. Bar i is centered at space +
        // 2*i*space + barWidth*i; for xAxisY 600, barWidth 20 and five bars, space is 50 and the
        // centers are 50, 170, 290, 410, 530.
        float space = (xAxisY - barWidth * xDatas.size()) / 10;  //柱形图间隔尺寸

        paint.setColor(xAxisColor);
        // The grid lines are shifted down by half a label height, matching the label baselines
        // drawn later.
        for (int i = 0; i < 7; i++) {
            canvas.drawLine(0, scaleY * i + xAxisTextHeight / 2, xAxisY, scaleY * i + xAxisTextHeight / 2, paint);
        }

        paint.setColor(yAxisColor);
        // Vertical lines at both ends of the plot span the full scale height.
        canvas.drawLine(0, xAxisTextHeight / 2, 0, xAxisTextHeight / 2 + yAxisX, paint);
        canvas.drawLine(xAxisY, xAxisTextHeight / 2, xAxisY, xAxisTextHeight / 2 + yAxisX, paint);

        paint.setColor(xAxisTextColor);
        paint.setTextSize(xAxisTextSize);
        for (int i = 0; i < xDatas.size(); i++) {
            String data = xDatas.get(i);
            Rect rect = new Rect();
            paint.getTextBounds(data, 0, data.length(), rect);
            int width = rect.width();
            // Each x label is centered under its bar using the same center formula as the bars.
            canvas.drawText(data, space + 2 * i * space + barWidth * i - width / 2, mHeight - rect.height() / 3, paint);
        }
        paint.setColor(yAxisTextColor);
        paint.setTextSize(yAxisTextSize);
        for (int i = 0; i < scaleList.size(); i++) {
            // Each baseline sits half a text height below grid line i, so the label is roughly
            // centered on its line.
            canvas.drawText(scaleList.get(i), xAxisY + yMargin, xAxisTextHeight + i * scaleY, paint);
        }

        // Turns the unit back into a multiplier so raw values can be compared with split; split *
        // cardinality maps to half the plot height.
        int cardinality = 1; //基数
        switch (unit) {
            case "":
                cardinality = 1;
                break;
            case "万":
                cardinality = 10000;
                break;
            case "亿":
                cardinality = 100000000;
                break;
        }
        for (int i = 0; i < yDatas.size(); i++) {
            Float data = yDatas.get(i);
            Rect rect = new Rect();
            // Zero and negative values go down from the middle line in downColor. For split 4,
            // unit 万, yAxisX 300 and value 20000, the bar height is 20000 * 150 / 40000 = 75 px.
            if (data <= 0) {
                paint.setColor(downColor);
                rect.left = (int) (space + 2 * i * space + barWidth * i - barWidth / 2);
                rect.right = (int) (space + 2 * i * space + barWidth * i + barWidth / 2);
                rect.top = (int) (xAxisTextHeight / 2 + yAxisX / 2);
                rect.bottom = rect.top + (int) (Math.abs(data) * ((yAxisX / 2) / (split * cardinality)));
                canvas.drawRect(rect, paint);
            } else {
                paint.setColor(upColor);
                rect.left = (int) (space + 2 * i * space + barWidth * i - barWidth / 2);
                rect.right = (int) (space + 2 * i * space + barWidth * i + barWidth / 2);
                rect.bottom = (int) (xAxisTextHeight / 2 + yAxisX / 2);
                rect.top = rect.bottom - (int) (data * ((yAxisX / 2) / (split * cardinality)));
                canvas.drawRect(rect, paint);
            }
        }
    }

    /**
     * Keeps the caller's lists themselves, so later changes to them appear on the next redraw.
     */
    public void setData(List<Float> yDatas, List<String> xDatas) {
        this.yDatas = yDatas;
        this.xDatas = xDatas;
        postInvalidate();
    }
}

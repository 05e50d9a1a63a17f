/*
 * Draws a bar chart with five tick labels along the bottom, a label column on the right, four
 * horizontal gridlines, and one bar per value rising above or hanging below a zero line. The
 * constructor builds the paints and measures label text, onMeasure derives the plot area from the
 * exact size given by the parent, and onDraw lays out every element from those sizes. Tapping the
 * view fills values with random numbers and schedules a redraw.
 */
package com.v594240366.ann.mvp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.v594240366.ann.R;
import com.v594240366.ann.utils.UIUtil;

import java.util.Random;

public class CustomDataChartView extends View implements View.OnClickListener {

    private Paint linePaint;
    private Paint rectPaint;
    private Paint textPaint;
    private int mWidth;
    private int mHeight;
    private int mChartWidth;
    private int mChartHeight;
    private String[] xAxis = new String[]{"7/18", "7/18", "7/18", "7/18", "7/18"};
    /**
     * Column weights summing to 26. The running sum of the first i+1 weights divided by 26 gives
     * each tick and bar centre as a fraction of the plot width (3, 8, 13, 18 and 23
     * twenty-sixths); only the first five weights are read.
     */
    private float[] xRatio = new float[]{3, 5, 5, 5, 5, 3};
    private String[] yAxis = {"1000.00万", "500.00万", "0", "-500.00万", "20万","90万"};
    /**
     * Each 500 units span one third of the plot height, and negative values draw downward from the
     * zero line, so -500 reaches the bottom gridline and 1000 the top one.
     */
    private float[] values = {-300, 500, 900, -456, 600};
    private int xTextHeight;
    private int yTextHeight;
    private int yTextWidth;
    private int xTextWidth;
    private int xHeight;
    private int xScaleSpace;
    private int xScaleHeight;
    private int yScaleSpace;
    private int mRectWidth;

    public CustomDataChartView(Context context) {
        this(context, null);
    }

    public CustomDataChartView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomDataChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(UIUtil.getDimension(R.dimen.sp_12));
        textPaint.setColor(UIUtil.getColor(R.color.tv_search_hint_color));

        linePaint = new Paint();
        linePaint.setColor(UIUtil.getColor(R.color.flash_left_border));
        linePaint.setAntiAlias(true);

        rectPaint = new Paint();
        rectPaint.setAntiAlias(true);
        rectPaint.setColor(UIUtil.getColor(R.color.rank_number_color));

        Rect yTextBounds = new Rect();
        // Label sizes are measured from the first entry of each axis alone, and those sizes set
        // the right label column and the bottom strip for every label.
        textPaint.getTextBounds(yAxis[0], 0, yAxis[0].length(), yTextBounds);
        yTextHeight = yTextBounds.height();
        yTextWidth = yTextBounds.width();

        Rect xTextBounds = new Rect();
        textPaint.getTextBounds(xAxis[0], 0, xAxis[0].length(), xTextBounds);
        xTextHeight = xTextBounds.height();
        xTextWidth = xTextBounds.width();
        xScaleHeight = UIUtil.getDimension(R.dimen.y13);
        xScaleSpace = UIUtil.getDimension(R.dimen.y10);
        yScaleSpace = UIUtil.getDimension(R.dimen.x30);

        mRectWidth = UIUtil.getDimension(R.dimen.x26);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // Only an EXACTLY spec is honoured; any other mode yields 0, so the view needs exact
        // dimensions in its layout for the plot sizes below to be usable.
        mWidth = widthMode == MeasureSpec.EXACTLY ? widthSize:0;

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        mHeight = heightMode == MeasureSpec.EXACTLY ? heightSize : 0;
        setMeasuredDimension(mWidth,mHeight);
        // Plot height leaves half a label height at the top so the top label can straddle the
        // first gridline, plus a bottom strip for tick, gap and x label; a 300 px view with 12 px
        // labels, 13 px ticks and a 10 px gap gives 300-6-12-13-10 = 259.
        mChartHeight = mHeight-yTextHeight/2-xTextHeight - xScaleHeight-xScaleSpace;
        // Plot width excludes the right-hand label column and the gap before it.
        mChartWidth = mWidth - yTextWidth - yScaleSpace;
        xHeight = xScaleSpace + xTextHeight + xScaleHeight;
        // The click listener is attached during measurement, so taps have no effect until the view
        // has been measured.
        setOnClickListener(this);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //7.绘制区间字符
        for (int i = 0; i < xAxis.length; i++) {
            float ratio = 0;
            for (int j = 0; j <= i; j++) {
                ratio += xRatio[j];
            }
            // Each label is centred on its tick by shifting it left by half the measured width,
            // with its baseline on the view's bottom edge; with mChartWidth 260 the ticks fall at
            // 30, 80, 130, 180 and 230.
            canvas.drawText(xAxis[i], mChartWidth * ratio / 26 -xTextWidth* 1.0f /2, mHeight, textPaint);
            //8.绘制区间竖线
            canvas.drawLine(mChartWidth * ratio / 26, mHeight - xHeight, mChartWidth * ratio / 26, mHeight - xTextHeight - xScaleSpace, linePaint);
        }

        // Four gridlines sit at thirds of the plot height, offset by half a label height; the
        // third one (j = 2) is the zero line the bars grow from.
        for (int j = 0; j <= 3; j++) {
            //4.绘制横纵线
            canvas.drawLine(0, yTextHeight * 1.0f / 2 + mChartHeight * j * 1.0f / 3,
                    mChartWidth, yTextHeight * 1.0f / 2 + mChartHeight * j * 1.0f / 3, linePaint);

        }
        // Vertical borders are drawn only at x = 0 and x = mChartWidth.
        for (int i = 0; i < 2; i++) {
            //4.绘制横纵线
            canvas.drawLine(mChartWidth * 1.0f * i, yTextHeight * 1.0f / 2,
                    mChartWidth * 1.0f * i, yTextHeight * 1.0f / 2 + mChartHeight, linePaint);
        }
            //5.绘制y轴字符
            for (int j = 0; j <= 3; j++) {
                // Each baseline sits half a label height below its gridline, which centres
                // yAxis[0..3] on gridlines 0 to 3; only these first four entries are drawn.
                canvas.drawText(yAxis[j], mChartWidth + yScaleSpace,
                        yTextHeight + mChartHeight * 1.0f * j / 3, textPaint);
            }
            //6.绘制矩形

            for (int i = 0; i < values.length; i++) {
                float ratiomRect = 0;
                for (int j = 0; j <= i; j++) {
                    ratiomRect += xRatio[j];
                }
                Rect rect = new Rect();
                rect.left = (int) (mChartWidth * ratiomRect / 26 - mRectWidth * 1.0f / 2);
                rect.right = (int) (mChartWidth * ratiomRect / 26 + mRectWidth * 1.0f / 2);
                /**
                 * 1.用相对于0点的数值计算的矩形高度
                 */
                float v = mChartHeight * 1.0f / 3 ;
                float absValue = Math.abs(values[i]);
                // The scale is one third of the plot height per 500 units: with mChartHeight 300,
                // v is 100, and a value of 900 gives a bar 180 px tall.
                float rectHeight = absValue * (v/ 500);

                // Negative bars hang from the zero line in the second colour and positive ones
                // stand on it; the colour is set for every bar because one paint is shared by all
                // of them.
                if (values[i] < 0) {
                    rect.top = (int) (yTextHeight * 1.0f / 2 + mChartHeight * 2.0f / 3);
                    rect.bottom = (int) (rect.top + rectHeight);
                    rectPaint.setColor(UIUtil.getColor(R.color.funds_number_color));
                } else {
                    rect.bottom = (int) (yTextHeight * 1.0f / 2 + mChartHeight * 2.0f / 3);
                    rect.top = (int) (rect.bottom - rectHeight);
                    rectPaint.setColor(UIUtil.getColor(R.color.rank_number_color));
                }
                canvas.drawRect(rect, rectPaint);
            }

        }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < values.length; i++) {
            // Each value is independently made negative in (-500, 0] or positive in [0, 1000),
            // matching the chart's range from the bottom gridline to the top one.
            boolean nextBoolean = new Random().nextBoolean();
            if(nextBoolean){
                values[i] = (float) (-500*Math.random());
            }else{
                values[i] = (float) (1000*Math.random());
            }
        }
        // Queues a redraw, so onDraw runs again with the new values.
        postInvalidate();
    }
}

/*
 * Draws a small money-flow table straight onto the canvas. It has one header row over three data
 * rows, and a narrow label column to the left of three value columns. onMeasure fixes the table
 * size. onDraw derives the row height and column widths from that size, then draws the grid lines,
 * the column headers, the row labels and finally the cell strings from the beans given to setData.
 * setData replaces the stored list and asks for a redraw, so the cells always show the latest
 * call's data.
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
import com.v594240366.ann.entity.TableItemBean;
import com.v594240366.ann.utils.UIUtil;

import java.util.ArrayList;

public class CustomDataTable extends View {

    /**
     * These header and label arrays set the measured height and the grid, so adding an entry adds
     * a row or column in both places.
     */
    private String[] columns = {"资金流入", "资金流出", "资金净流入"};
    private String[] rows = {"大单", "中单", "小单"};
    private Paint mLinePaint;

    private int mTableWidth;
    private int mTableHeight;
    /**
     * Height of one row, read from the first styleable attribute; it only counts when the height
     * spec is not EXACTLY.
     */
    private int itemHeight;

    /**
     * Each bean fills one data row, and its list entries fill the value columns from left to
     * right.
     */
    private ArrayList<TableItemBean> tableItemBeans = new ArrayList<>();
    private Paint mTextPaint;
    private Paint mContentPaint;

    public CustomDataTable(Context context) {
        this(context, null);
    }

    public CustomDataTable(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomDataTable(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CustomDataTable);
        // A missing attribute gives 0, which makes the view zero pixels tall when its height is
        // not exact.
        itemHeight = (int) array.getDimension(0, 0);
        array.recycle();

        mTextPaint = new Paint();
        mTextPaint.setColor(UIUtil.getColor(R.color.tv_search_hint_color));
        mTextPaint.setTextSize(UIUtil.getDimension(R.dimen.sp_12));
        mTextPaint.setAntiAlias(true);

        mLinePaint = new Paint();
        mLinePaint.setColor(UIUtil.getColor(R.color.flash_left_border));
        mLinePaint.setAntiAlias(true);
        mLinePaint.setStrokeWidth(UIUtil.getDimension(R.dimen.x2));

        mContentPaint = new Paint();
        mContentPaint.setAntiAlias(true);
        mContentPaint.setTextSize(UIUtil.getDimension(R.dimen.sp_12));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int mWidthSpeMode = MeasureSpec.getMode(widthMeasureSpec);
        // The width has no fallback: unless the parent gives an exact width, the table measures to
        // 0.
        mTableWidth = mWidthSpeMode == MeasureSpec.EXACTLY ? MeasureSpec.getSize(widthMeasureSpec) : 0;

        int mHsightSpeMode = MeasureSpec.getMode(heightMeasureSpec);
        // With three rows and an itemHeight of 40 px, the fallback height is 40 * 4 = 160 px.
        mTableHeight = mHsightSpeMode == MeasureSpec.EXACTLY ? MeasureSpec.getSize(heightMeasureSpec) : itemHeight * (rows.length + 1);
        setMeasuredDimension(mTableWidth, mTableHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //绘制横竖线
        float rowheight = mTableHeight * 1.0f / (rows.length + 1);
        // The label column counts as 0.75 of a value column, so the width splits into
        // columns.length + 0.75 units; at 750 px that gives columnwidth 750 / 3.75 = 200 and a
        // label column of 150.
        float columnwidth = mTableWidth * 1.0f / (columns.length + 0.75f);
        float columnwidthFirst = columnwidth * 0.75f;
        // Draws columns.length + 2 vertical lines; in the example they fall at x = 0, 150, 350,
        // 550 and 750, so the last one lands on the right edge.
        for (int i = 0; i < columns.length + 2; i++) {
            if (i == 1) {
                canvas.drawLine(columnwidthFirst, 0, columnwidthFirst, mTableHeight, mLinePaint);
            } else if (i == 0) {
                canvas.drawLine(0, 0, 0, mTableHeight, mLinePaint);
            } else {
                canvas.drawLine(columnwidthFirst + columnwidth * (i - 1), 0, columnwidthFirst + columnwidth * (i - 1), mTableHeight, mLinePaint);
            }
        }
        // Draws rows.length + 2 horizontal lines at multiples of rowheight, from the top edge down
        // to the bottom edge.
        for (int i = 0; i < rows.length + 2; i++) {
            canvas.drawLine(0, i * rowheight, mTableWidth, i * rowheight, mLinePaint);
        }

        for (int i = 0; i < columns.length; i++) {
            Rect rect = new Rect();
            mTextPaint.getTextBounds(columns[i], 0, columns[i].length(), rect);
            // Centers each header in its column (the column start plus half a width, minus half
            // the text width); the baseline sits half a text height below the row middle so the
            // glyphs look vertically centered.
            canvas.drawText(columns[i], columnwidthFirst + i * columnwidth + columnwidth / 2f - rect.width() / 2,
                    rowheight / 2f + rect.height() / 2, mTextPaint);
        }
        for (int i = 0; i < rows.length; i++) {
            Rect rect = new Rect();
            mTextPaint.getTextBounds(rows[i], 0, rows[i].length(), rect);
            // Row labels are centered in the label column and start one row down, so label i sits
            // in grid row i + 1.
            canvas.drawText(rows[i], columnwidthFirst / 2f - rect.width() / 2, rowheight + i * rowheight + rowheight / 2f + rect.height() / 2, mTextPaint);
        }
        // Bean i fills grid row i + 1 and entry j goes into value column j; the loops follow the
        // list sizes, not the grid size.
        for (int i = 0; i < tableItemBeans.size(); i++) {
            for (int j = 0; j < tableItemBeans.get(i).getLists().size(); j++) {
                String string = tableItemBeans.get(i).getLists().get(j);
                // The color is picked by column; a fourth or later entry keeps the previous color
                // because nothing resets it.
                if (j == 0) {
                    mContentPaint.setColor(UIUtil.getColor(R.color.tv_search_hint_color));
                } else if (j == 1) {
                    mContentPaint.setColor(UIUtil.getColor(R.color.rank_number_color));
                } else if (j == 2) {
                    mContentPaint.setColor(UIUtil.getColor(R.color.funds_number_color));
                }
                Rect rect = new Rect();
                mContentPaint.getTextBounds(string, 0, string.length(), rect);
                canvas.drawText(string, columnwidthFirst + j * columnwidth + columnwidth / 2f - rect.width() / 2,
                        rowheight + i * rowheight + rowheight / 2f + rect.height() / 2, mContentPaint);
            }
        }
    }

    /**
     * 设置数据
     */
    public void setData(ArrayList<TableItemBean> items) {
        // Copies the entries into the view's own list, so later changes to the caller's list do
        // not show until setData is called again.
        tableItemBeans.clear();
        tableItemBeans.addAll(items);
        // postInvalidate lets this be called from a non-UI thread.
        postInvalidate();
    }
}

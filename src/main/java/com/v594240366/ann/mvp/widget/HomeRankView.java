/*
 * Draws one bar per value of the list given to setOnRefreshDataListener. Each bar is scaled
 * against the largest value, has its count written above it and its label from LABELS written
 * below.
 */
package com.v594240366.ann.mvp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.v594240366.ann.R;
import com.v594240366.ann.utils.UIUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @Descrip  首页涨跌分布柱状图: twelve buckets, the first six rising, the last six falling
 */

public class HomeRankView extends View {
    /**
     * Label i goes under bar i; a list longer than twelve leaves the extra bars without a label.
     */
    private static final String[] LABELS = {">12%", "10%", "8%", "6%", "4%", "0%", "-2%", "-4%", "-6%", "-8%", "-10%", "<-12%"};
    private List<Integer> datas = new ArrayList<>();
    private Paint paint;

    public HomeRankView(Context context) {
        this(context, null);
    }

    public HomeRankView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeRankView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(UIUtil.getDimension(R.dimen.sp_12) * 0.8f);
    }

    /**
     * Takes the bucket counts in display order and redraws.
     */
    public void setOnRefreshDataListener(ArrayList<Integer> list) {
        // The caller's list itself is kept, not a copy, so later changes to it show on the next
        // draw.
        datas = list;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (datas.isEmpty()) {
            return;
        }
        // Starting at 1 means an all-zero list divides by 1 and draws flat bars, rather than
        // dividing by 0.
        int max = 1;
        for (int value : datas) {
            max = Math.max(max, value);
        }
        float textHeight = paint.getTextSize() * 1.3f;
        // A width of 600 with 12 values gives a slot of 50, so bar 0 is centered at 25 and spans
        // 12.5 to 37.5, half the slot.
        float slot = (float) getWidth() / datas.size();
        float barTop = textHeight;
        float barBottom = getHeight() - textHeight;
        for (int i = 0; i < datas.size(); i++) {
            float centerX = slot * i + slot / 2;
            // A value of 5 with max 10 puts the top halfway between barTop and barBottom; the
            // largest value reaches barTop, which leaves one text height above it for the count.
            float top = barBottom - (barBottom - barTop) * datas.get(i) / max;
            // size / 2 is integer division: with 12 values, bars 0 to 5 are up and 6 to 11 down;
            // with 5 values, only bars 0 and 1 are up.
            paint.setColor(UIUtil.getColor(i < datas.size() / 2 ? R.color.currency_item_up_color : R.color.currency_item_down_color));
            canvas.drawRect(centerX - slot / 4, top, centerX + slot / 4, barBottom, paint);
            canvas.drawText(String.valueOf(datas.get(i)), centerX, top - paint.getTextSize() * 0.3f, paint);
            paint.setColor(UIUtil.getColor(R.color.tv_search_hint_color));
            if (i < LABELS.length) {
                canvas.drawText(LABELS[i], centerX, getHeight() - paint.getTextSize() * 0.3f, paint);
            }
        }
    }
}

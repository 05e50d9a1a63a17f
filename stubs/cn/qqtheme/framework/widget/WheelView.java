// Stand-in for cn.qqtheme.framework's WheelView (no registry here serves it), written from this app's calls.
package cn.qqtheme.framework.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * One wheel of a picker: a column of texts, the selected one in the middle between two divider
 * lines (with the label after it), the others fading above and below. Dragging it up or down
 * moves the selection one row per row height; it stops where the finger is lifted.
 */
public class WheelView extends View {

    /** How the divider lines are drawn: the share of the wheel's width they span (1 = all). */
    public static class DividerConfig {
        final float ratio;

        public DividerConfig(float ratio) {
            this.ratio = ratio;
        }
    }

    /** Told when a drag leaves another item selected. */
    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private static final int VISIBLE_ROWS = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float rowHeight;
    private List<String> items = new ArrayList<>();
    private int selected;
    private String label = "";
    private int textColor = 0xFF333333;
    private int labelTextColor = 0xFF333333;
    private int dividerColor = 0xFFDDDDDD;
    private DividerConfig dividerConfig = new DividerConfig(1);
    private OnItemSelectedListener onItemSelectedListener;
    private float dragOffset, lastY;
    private int selectedAtDown;

    public WheelView(Context context) {
        super(context);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
        rowHeight = paint.getTextSize() * 2.4f;
    }

    /** Shows these items with the one at index selected (kept within the list). */
    public void setItems(List<String> items, int index) {
        this.items = new ArrayList<>(items);
        selected = Math.max(0, Math.min(items.size() - 1, index));
        requestLayout();
        invalidate();
    }

    public int getSelectedIndex() {
        return selected;
    }

    public void setLabel(String label) {
        this.label = label;
        requestLayout();
        invalidate();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        invalidate();
    }

    public void setLabelTextColor(int labelTextColor) {
        this.labelTextColor = labelTextColor;
        invalidate();
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        invalidate();
    }

    public void setDividerConfig(DividerConfig dividerConfig) {
        this.dividerConfig = dividerConfig;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0;
        for (String item : items) {
            widest = Math.max(widest, paint.measureText(item));
        }
        float labelWidth = label.isEmpty() ? 0 : paint.measureText(label) + paint.getTextSize() / 2;
        int width = (int) Math.ceil(widest + 2 * labelWidth + 2 * paint.getTextSize()) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(rowHeight * VISIBLE_ROWS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float baseline = -(metrics.ascent + metrics.descent) / 2;
        for (int k = -VISIBLE_ROWS / 2 - 1; k <= VISIBLE_ROWS / 2 + 1; k++) {
            int index = selected + k;
            if (index < 0 || index >= items.size()) {
                continue;
            }
            float y = centerY + k * rowHeight + dragOffset;
            float distance = Math.abs(y - centerY) / rowHeight;
            int alpha = (int) (255 * Math.max(0.15f, 1 - distance * 0.35f));
            paint.setColor(textColor);
            paint.setAlpha(alpha);
            canvas.drawText(items.get(index), centerX, y + baseline, paint);
            if (k == 0 && !label.isEmpty()) {
                paint.setColor(labelTextColor);
                paint.setAlpha(alpha);
                paint.setTextAlign(Paint.Align.LEFT);
                float x = centerX + paint.measureText(items.get(index)) / 2 + paint.getTextSize() / 4;
                canvas.drawText(label, x, y + baseline, paint);
                paint.setTextAlign(Paint.Align.CENTER);
            }
        }
        paint.setColor(dividerColor);
        paint.setStrokeWidth(Math.max(1, getResources().getDisplayMetrics().density));
        float half = getWidth() * dividerConfig.ratio / 2;
        canvas.drawLine(centerX - half, centerY - rowHeight / 2, centerX + half, centerY - rowHeight / 2, paint);
        canvas.drawLine(centerX - half, centerY + rowHeight / 2, centerX + half, centerY + rowHeight / 2, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                selectedAtDown = selected;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset += event.getY() - lastY;
                lastY = event.getY();
                // A row's worth of drag moves the selection by one; the ends hold.
                while (dragOffset > rowHeight / 2 && selected > 0) {
                    selected--;
                    dragOffset -= rowHeight;
                }
                while (dragOffset < -rowHeight / 2 && selected < items.size() - 1) {
                    selected++;
                    dragOffset += rowHeight;
                }
                dragOffset = Math.max(-rowHeight / 2, Math.min(rowHeight / 2, dragOffset));
                invalidate();
                return true;
            // Lifting the finger stops the wheel at once in this stub, unlike the library's wheel,
            // which keeps scrolling with the speed of the drag before it settles on a row.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragOffset = 0;
                invalidate();
                if (selected != selectedAtDown && onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(selected);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}

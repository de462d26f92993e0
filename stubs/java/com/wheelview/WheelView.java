// Stand-in for the WheelView picker widget (com.wheelview): a vertical list of text items that scrolls
// by dragging and settles on the item in its middle row.
package com.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows are twice the text size tall, and five of them fill the measured height; a drag only shifts
 * the drawn rows, and on release the offset is rounded to whole rows and the selection is clamped
 * to the list. With 36 px text, rows are 72 px, so dragging up 100 px moves one item forward
 * (100/72 rounds to 1).
 */
public class WheelView extends View {

    private static final int VISIBLE_ROWS = 5;

    private final List<String> items = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int selectedIndex;
    private float dragOffset;   // pixels dragged since the touch went down
    private float lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(18 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setItems(List<String> list, int selected) {
        items.clear();
        items.addAll(list);
        selectedIndex = items.isEmpty() ? 0 : Math.max(0, Math.min(selected, items.size() - 1));
        dragOffset = 0;
        invalidate();
    }

    public String getSelectedItem() {
        return items.isEmpty() ? null : items.get(selectedIndex);
    }

    private float rowHeight() {
        return paint.getTextSize() * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = Math.max(getSuggestedMinimumHeight(), (int) (rowHeight() * VISIBLE_ROWS));
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float row = rowHeight();
        float centerY = getHeight() / 2f;
        for (int i = 0; i < items.size(); i++) {
            float y = centerY + (i - selectedIndex) * row + dragOffset;
            if (y < -row || y > getHeight() + row) {
                continue;
            }
            boolean middle = Math.abs(y - centerY) < row / 2;
            paint.setColor(middle ? Color.BLACK : Color.GRAY);
            canvas.drawText(items.get(i), getWidth() / 2f, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset += event.getY() - lastY;
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int moved = Math.round(-dragOffset / rowHeight());
                selectedIndex = Math.max(0, Math.min(items.size() - 1, selectedIndex + moved));
                dragOffset = 0;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}

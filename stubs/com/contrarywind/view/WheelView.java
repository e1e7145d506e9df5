// Stand-in for Android-PickerView's wheel (com.contrarywind.view.WheelView, com.contrarywind:wheelview
// was only on jcenter). It does not scroll: it keeps the adapter, the current item and the styling its
// callers set, and draws the current item's text (with its unit label), centred, on a plain band
// between two divider lines, with the rows above and below it (an item that is a picker item,
// picker.ChatClipboardHelper, by its getPickerViewText()). A tap above or below the
// band moves it one item up or down and tells the OnItemSelectedListener.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

import picker.ChatClipboardHelper;

public class WheelView extends View {

    public enum DividerType {
        FILL, WRAP, CIRCLE
    }

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bandPaint = new Paint();
    private WheelAdapter<?> adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private int currentItem;
    private boolean cyclic = true;
    private float lineSpacingMultiplier = 1.6f;
    private int textColorCenter = Color.rgb(0x2A, 0x2A, 0x2A);
    private int textColorOut = Color.rgb(0xA8, 0xA8, 0xA8);
    private final Paint dividerPaint = new Paint();
    private String label;
    private boolean centerLabel = true;
    private int textXOffset;
    private int itemsVisibleCount = 7;
    private boolean alphaGradient;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20,
                context.getResources().getDisplayMetrics()));
        bandPaint.setColor(Color.rgb(0xEE, 0xEE, 0xEE));
        dividerPaint.setColor(Color.rgb(0xDD, 0xDD, 0xDD));
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        currentItem = 0;
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setTypeface(Typeface typeface) {
        textPaint.setTypeface(typeface);
        invalidate();
    }

    public void setTextColorCenter(int textColorCenter) {
        this.textColorCenter = textColorCenter;
        invalidate();
    }

    public void setTextColorOut(int textColorOut) {
        this.textColorOut = textColorOut;
    }

    /** Size in sp. */
    public void setTextSize(float size) {
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                getResources().getDisplayMetrics()));
        invalidate();
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        this.lineSpacingMultiplier = lineSpacingMultiplier;
        invalidate();
    }

    /** Unit text drawn after the current item, e.g. "year". */
    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    /** Whether the label stays in the middle of the wheel (true) or follows the item text (false). */
    public void isCenterLabel(boolean isCenterLabel) {
        this.centerLabel = isCenterLabel;
        invalidate();
    }

    /** Horizontal shift of the item text, in pixels. */
    public void setTextXOffset(int textXOffset) {
        this.textXOffset = textXOffset;
        invalidate();
    }

    /** Rows the wheel is tall enough for when its height wraps its content. */
    public void setItemsVisibleCount(int visibleCount) {
        this.itemsVisibleCount = visibleCount;
        requestLayout();
    }

    /** Fades the rows above and below the current one. */
    public void setAlphaGradient(boolean alphaGradient) {
        this.alphaGradient = alphaGradient;
        invalidate();
    }

    /** Colour of the lines above and below the current row. */
    public void setDividerColor(int dividerColor) {
        dividerPaint.setColor(dividerColor);
        invalidate();
    }

    public int getCurrentItem() {
        if (adapter == null || adapter.getItemsCount() == 0) {
            return 0;
        }
        int count = adapter.getItemsCount();
        return cyclic ? ((currentItem % count) + count) % count : Math.max(0, Math.min(currentItem, count - 1));
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getAction() != MotionEvent.ACTION_UP || adapter == null || adapter.getItemsCount() == 0) {
            return super.onTouchEvent(event);
        }
        int before = getCurrentItem();
        float fromCentre = event.getY() - getHeight() / 2f;
        if (Math.abs(fromCentre) < itemHeight() / 2) {
            return true;
        }
        currentItem = before + (fromCentre < 0 ? -1 : 1);
        currentItem = getCurrentItem();
        invalidate();
        if (getCurrentItem() != before && onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(getCurrentItem());
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        canvas.drawRect(0, centerY - itemHeight / 2, getWidth(), centerY + itemHeight / 2, bandPaint);
        if (adapter == null || adapter.getItemsCount() == 0) {
            return;
        }
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, dividerPaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, dividerPaint);
        float baseline = centerY - (textPaint.descent() + textPaint.ascent()) / 2;
        int count = adapter.getItemsCount();
        // The neighbouring rows, in the outer colour, faded when alphaGradient is set.
        for (int offset = -1; offset <= 1; offset += 2) {
            int index = getCurrentItem() + offset;
            if (cyclic) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            textPaint.setColor(textColorOut);
            textPaint.setAlpha(alphaGradient ? 0x80 : 0xFF);
            canvas.drawText(itemText(adapter.getItem(index)), getWidth() / 2f + textXOffset,
                    baseline + offset * itemHeight, textPaint);
        }
        textPaint.setAlpha(0xFF);
        String text = itemText(adapter.getItem(getCurrentItem()));
        textPaint.setColor(textColorCenter);
        float x = getWidth() / 2f + textXOffset;
        canvas.drawText(text, x, baseline, textPaint);
        if (label != null && !label.isEmpty()) {
            float labelX = centerLabel ? getWidth() / 2f + textPaint.measureText(text) / 2 + textPaint.measureText(label) / 2
                    : x + textPaint.measureText(text) / 2 + textPaint.measureText(label) / 2;
            canvas.drawText(label, labelX, baseline, textPaint);
        }
    }

    /** An item's words: a picker item's own text, else its String.valueOf. */
    private static String itemText(Object item) {
        return item instanceof ChatClipboardHelper ? ((ChatClipboardHelper) item).getPickerViewText() : String.valueOf(item);
    }

    /** A row's height: the text size times the line spacing (the host may report no ascent or descent). */
    private float itemHeight() {
        return textPaint.getTextSize() * lineSpacingMultiplier;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            float itemHeight = itemHeight();
            int height = (int) (itemHeight * itemsVisibleCount);
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
                height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
            }
            setMeasuredDimension(getMeasuredWidth(), height);
        }
    }
}

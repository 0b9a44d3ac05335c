// Stand-in for com.contrarywind.view.WheelView (the WheelView library of Android-PickerView): a vertical
// wheel that draws its adapter's items around the selected one, scrolls by drag or fling, settles on an
// item and reports that index to its OnItemSelectedListener.
package com.contrarywind.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

import java.util.Locale;

/**
 * Settles with a fixed 200 ms animation and draws every row flat. The library's WheelView instead
 * projects rows onto a turning cylinder, so outer rows shrink and tilt.
 */
public class WheelView extends View {

    /**
     * Only FILL exists here, whereas the library also has a WRAP divider type.
     */
    public enum DividerType { FILL }

    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private boolean cyclic = true;
    private int visibleCount = 11;
    private float lineSpacingMultiplier = 1.6f;
    private int textColorOut = 0xFFA8A8A8;
    private int textColorCenter = 0xFF2A2A2A;
    private int dividerColor = 0xFFD5D5D5;
    private DividerType dividerType = DividerType.FILL;
    private int gravity = Gravity.CENTER;
    private String label;
    private boolean centerLabel = true;

    private int currentItem;
    /** Scroll distance in pixels past currentItem; one item height moves the wheel by one item. */
    private float offset;
    private ValueAnimator settle;

    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintDivider = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestures;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextSize(20f);
        paintDivider.setStrokeWidth(getResources().getDisplayMetrics().density);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                if (settle != null) settle.cancel();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                offset += distanceY;
                clampOffset();
                invalidate();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                settleTo(Math.round(position() - velocityY * 0.25f / itemHeight()));
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // A tap above or below the centre row brings that row to the centre.
                settleTo(Math.round(position() + (e.getY() - getHeight() / 2f) / itemHeight()));
                performClick();
                return true;
            }
        });
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        currentItem = normalize(currentItem);
        offset = 0;
        requestLayout();
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public void setCurrentItem(int currentItem) {
        if (settle != null) settle.cancel();
        this.currentItem = normalize(currentItem);
        offset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return normalize(currentItem);
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    /**
     * Keeps the odd count as the number of rows measured and drawn, whereas the library adds two
     * more rows beyond it.
     */
    public void setItemsVisibleCount(int visibleCount) {
        // An odd count keeps the selected row in the middle.
        this.visibleCount = visibleCount % 2 == 0 ? visibleCount + 1 : visibleCount;
        requestLayout();
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        this.lineSpacingMultiplier = Math.max(1.0f, Math.min(4.0f, lineSpacingMultiplier));
        requestLayout();
    }

    public void setTextSize(float size) {
        float px = getResources().getDisplayMetrics().density * size;
        paintOuter.setTextSize(px);
        paintCenter.setTextSize(px);
        requestLayout();
    }

    public void setTextColorOut(int color) {
        this.textColorOut = color;
        invalidate();
    }

    public void setTextColorCenter(int color) {
        this.textColorCenter = color;
        invalidate();
    }

    public void setDividerColor(int color) {
        this.dividerColor = color;
        invalidate();
    }

    public void setDividerType(DividerType dividerType) {
        this.dividerType = dividerType;
        invalidate();
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
        invalidate();
    }

    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    public void isCenterLabel(boolean centerLabel) {
        this.centerLabel = centerLabel;
        invalidate();
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int normalize(int index) {
        int count = count();
        if (count == 0) return 0;
        if (cyclic) return ((index % count) + count) % count;
        return Math.max(0, Math.min(count - 1, index));
    }

    private float itemHeight() {
        Paint.FontMetrics fm = paintCenter.getFontMetrics();
        return Math.max(paintCenter.getTextSize(), fm.descent - fm.ascent) * lineSpacingMultiplier;
    }

    private float position() {
        return currentItem + offset / itemHeight();
    }

    private void clampOffset() {
        if (cyclic) return;
        float h = itemHeight();
        float min = -currentItem * h;
        float max = (Math.max(0, count() - 1) - currentItem) * h;
        offset = Math.max(min, Math.min(max, offset));
    }

    private void settleTo(int target) {
        if (count() == 0) return;
        if (!cyclic) target = Math.max(0, Math.min(count() - 1, target));
        final int finalTarget = target;
        float to = (finalTarget - currentItem) * itemHeight();
        if (settle != null) settle.cancel();
        settle = ValueAnimator.ofFloat(offset, to);
        settle.setDuration(200);
        settle.addUpdateListener(a -> {
            offset = (float) a.getAnimatedValue();
            invalidate();
        });
        settle.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (cancelled) return;
                currentItem = normalize(finalTarget);
                offset = 0;
                invalidate();
                if (onItemSelectedListener != null) {
                    // Calls the listener directly when the settle animation ends, whereas the
                    // library posts the call to run after a short delay.
                    onItemSelectedListener.onItemSelected(currentItem);
                }
            }
        });
        settle.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestures.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
                && (settle == null || !settle.isStarted())) {
            settleTo(Math.round(position()));
        }
        return handled || super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) Math.ceil(visibleCount * itemHeight()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    private String textOf(Object item) {
        if (item == null) return "";
        if (item instanceof IPickerViewData) return ((IPickerViewData) item).getPickerViewText();
        if (item instanceof Integer) return String.format(Locale.getDefault(), "%02d", (Integer) item);
        return item.toString();
    }

    private float textX(Paint paint, String text) {
        float width = paint.measureText(text);
        int horizontal = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
        if (horizontal == Gravity.LEFT || horizontal == Gravity.START) return getPaddingLeft();
        if (horizontal == Gravity.RIGHT || horizontal == Gravity.END) {
            return getWidth() - getPaddingRight() - width;
        }
        return (getWidth() - width) / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        paintDivider.setColor(dividerColor);
        // FILL is the only style drawn here, so the dividers always span the full width.
        if (dividerType == DividerType.FILL) {
            canvas.drawLine(0, centerY - h / 2f, getWidth(), centerY - h / 2f, paintDivider);
            canvas.drawLine(0, centerY + h / 2f, getWidth(), centerY + h / 2f, paintDivider);
        }
        int count = count();
        if (count == 0) return;
        paintOuter.setColor(textColorOut);
        paintCenter.setColor(textColorCenter);
        float position = position();
        int first = (int) Math.floor(position);
        int half = visibleCount / 2 + 1;
        Paint.FontMetrics fm = paintCenter.getFontMetrics();
        float baseline = -(fm.ascent + fm.descent) / 2f;
        String suffix = !centerLabel && label != null ? label : "";
        for (int i = first - half; i <= first + half; i++) {
            if (!cyclic && (i < 0 || i >= count)) continue;
            float y = centerY + (i - position) * h;
            String text = textOf(adapter.getItem(normalize(i))) + suffix;
            Paint paint = Math.abs(y - centerY) < h / 2f ? paintCenter : paintOuter;
            canvas.drawText(text, textX(paint, text), y + baseline, paint);
            if (paint == paintCenter && centerLabel && label != null && !label.isEmpty()) {
                canvas.drawText(label, textX(paint, text) + paint.measureText(text), y + baseline, paint);
            }
        }
    }
}

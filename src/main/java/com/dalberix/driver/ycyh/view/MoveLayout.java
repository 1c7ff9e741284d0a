/*
 * A FrameLayout that follows a horizontal drag by shifting its own layout during touch
 * interception. It snaps back on release or cancel, and calls SlideListener.onSlide when the drag
 * went far enough right while staying nearly level.
 */
package com.dalberix.driver.ycyh.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class MoveLayout extends FrameLayout {
    private int lastX;
    private int lastY;
    /**
     * Pixel thresholds: horizontal travel must exceed MOVE_X and vertical offset must stay below
     * MOVE_Y to count as a slide.
     */
    private int MOVE_X = 120;
    private int MOVE_Y = 100;
    private SlideListener listener;

    public MoveLayout(Context context) {
        super(context);
    }

    public MoveLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MoveLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MoveLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Total horizontal shift since ACTION_DOWN, used to undo the shift and reset to zero
     * afterwards.
     */
    private int mvx;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        int eventX = (int) event.getX();
        int eventY = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = eventX;
                lastY = eventY;
                break;
            case MotionEvent.ACTION_MOVE:
                // dx is measured from the down position, which moves never update, and each move's
                // dx is added to mvx.
                int dx = eventX - lastX;
                mvx += dx;
                layout(getLeft() + dx, getTop(), getRight() + dx, getBottom());
                break;
            case MotionEvent.ACTION_CANCEL:
                layout(getLeft() - mvx, getTop(), getRight() - mvx, getBottom());
                mvx = 0;
                break;
            case MotionEvent.ACTION_UP:
                layout(getLeft() - mvx, getTop(), getRight() - mvx, getBottom());
                int absY = Math.abs(eventY - lastY);
                // Only a rightward drag counts: mvx 150 with vertical offset 40 fires onSlide, and
                // mvx 150 with offset 120 does not.
                if (mvx > MOVE_X && absY < MOVE_Y) {
                    if (listener != null) {
                        listener.onSlide();
                    }
                }
                mvx = 0;
                break;
        }

        // This view's own touch handling supplies the return value, which decides whether the
        // gesture is intercepted.
        return super.onTouchEvent(event);
    }

    public void setSlideListener(SlideListener listener) {
        this.listener = listener;
    }

    public interface SlideListener {
        void onSlide();
    }
}

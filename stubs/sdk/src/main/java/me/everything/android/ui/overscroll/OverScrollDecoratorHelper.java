/*
 * Stand-in for overscroll-decor's helper (no registry serves that library). A plain elastic pull:
 * when the view cannot scroll further towards an edge and the finger keeps dragging that way, the
 * view is shifted by half the drag and the listener is told the offset; on release it springs back
 * (offsets down to 0 reported). Scrolling itself stays the view's own.
 */
package me.everything.android.ui.overscroll;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The view moves by half the drag and springs back over a fixed 200 ms, unlike overscroll-decor,
 * which by default moves it a third of the drag and times the bounce back from the release speed.
 */
public final class OverScrollDecoratorHelper {
    public static final int ORIENTATION_VERTICAL = 0;
    public static final int ORIENTATION_HORIZONTAL = 1;

    private OverScrollDecoratorHelper() {
    }

    public static IOverScrollDecor setUpOverScroll(RecyclerView recyclerView, int orientation) {
        return new Decor(recyclerView, orientation == ORIENTATION_VERTICAL);
    }

    public static IOverScrollDecor setUpOverScroll(ScrollView scrollView) {
        return new Decor(scrollView, true);
    }

    private static final class Decor implements IOverScrollDecor, View.OnTouchListener {
        private static final float DRAG_RATIO = 0.5f;
        private final View view;
        private final boolean vertical;
        private IOverScrollUpdateListener listener;
        private float lastTouch = Float.NaN;
        private float offset;

        @SuppressLint("ClickableViewAccessibility")
        Decor(View view, boolean vertical) {
            this.view = view;
            this.vertical = vertical;
            view.setOverScrollMode(View.OVER_SCROLL_NEVER);
            view.setOnTouchListener(this);
        }

        @Override
        public View getView() {
            return view;
        }

        @Override
        public void setOverScrollUpdateListener(IOverScrollUpdateListener listener) {
            this.listener = listener;
        }

        @Override
        public void detach() {
            view.setOnTouchListener(null);
            setOffset(0f, STATE_IDLE);
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            float position = vertical ? event.getRawY() : event.getRawX();
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    lastTouch = position;
                    return false;
                case MotionEvent.ACTION_MOVE: {
                    if (Float.isNaN(lastTouch)) lastTouch = position;
                    float move = position - lastTouch;
                    lastTouch = position;
                    boolean atStart = !canScroll(-1);
                    boolean atEnd = !canScroll(1);
                    if (offset == 0f && !(move > 0 && atStart) && !(move < 0 && atEnd)) return false;
                    float next = offset + move * DRAG_RATIO;
                    if (offset > 0 && next < 0 || offset < 0 && next > 0) next = 0f;
                    setOffset(next, next > 0 ? STATE_DRAG_START_SIDE : next < 0 ? STATE_DRAG_END_SIDE : STATE_IDLE);
                    return true;
                }
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    lastTouch = Float.NaN;
                    if (offset == 0f) return false;
                    ValueAnimator back = ValueAnimator.ofFloat(offset, 0f).setDuration(200);
                    back.addUpdateListener(a -> {
                        float value = (float) a.getAnimatedValue();
                        setOffset(value, value == 0f ? STATE_IDLE : STATE_BOUNCE_BACK);
                    });
                    back.start();
                    return true;
                default:
                    return false;
            }
        }

        private boolean canScroll(int direction) {
            return vertical ? view.canScrollVertically(direction) : view.canScrollHorizontally(direction);
        }

        private void setOffset(float value, int state) {
            offset = value;
            if (vertical) view.setTranslationY(value);
            else view.setTranslationX(value);
            if (listener != null) listener.onOverScrollUpdate(this, state, value);
        }
    }
}

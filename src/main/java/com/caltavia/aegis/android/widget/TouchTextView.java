package com.caltavia.aegis.android.widget;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.TextView;

import com.caltavia.aegis.android.impl.TouchEventImpl;

/**
 * Press-and-hold record button. After a long press it reports onTouch(false), or onTouch(true)
 * if the finger has already slid off the button. On release it reports onTouchUP(true, tag) when
 * the hold had started, with tag "0" if the finger was off the button (cancelled) and "1"
 * otherwise, then onTouchUP(true, int): the row position given to setTouchEventListenr, or else
 * the seconds held. A release before the long press reports onTouchUP(false, "0") only.
 */
public class TouchTextView extends TextView {
    private TouchEventImpl listener;
    private int position = -1;
    private boolean touchUp = true;
    private boolean started;
    private boolean cancelled;
    private long downTime;
    private final Runnable longPress = () -> {
        started = true;
        listener.onTouch(cancelled);
    };

    public TouchTextView(Context context) {
        super(context);
    }

    public TouchTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTouchEventListenr(TouchEventImpl listener) {
        this.listener = listener;
    }

    public void setTouchEventListenr(TouchEventImpl listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    /**
     * True while no finger is on the button.
     */
    public boolean isTouchUp() {
        return touchUp;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (listener == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchUp = false;
                started = false;
                cancelled = false;
                downTime = SystemClock.elapsedRealtime();
                postDelayed(longPress, ViewConfiguration.getLongPressTimeout());
                return true;
            case MotionEvent.ACTION_MOVE:
                cancelled = event.getX() < 0 || event.getY() < 0 || event.getX() > getWidth() || event.getY() > getHeight();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchUp = true;
                removeCallbacks(longPress);
                if (event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                    cancelled = true;
                }
                if (started) {
                    listener.onTouchUP(true, cancelled ? "0" : "1");
                    listener.onTouchUP(true, position >= 0 ? position : (int) ((SystemClock.elapsedRealtime() - downTime) / 1000));
                } else {
                    listener.onTouchUP(false, "0");
                }
                return true;
        }
        return true;
    }
}

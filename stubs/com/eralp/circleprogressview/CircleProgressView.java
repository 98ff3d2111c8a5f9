/*
 * Stand-in for CircleProgressView (com.eralp.circleprogressview), which no registry here serves:
 * the members this app calls, written from those calls.
 */
package com.eralp.circleprogressview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * A ring with a progress arc (0 to 100) drawn clockwise from the start angle, and the percentage
 * in its middle while text is enabled.
 */
public class CircleProgressView extends View {
    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arc = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final List<ProgressAnimationListener> listeners = new ArrayList<>();
    private float progress;
    private float startAngle;
    private boolean textEnabled = true;
    private Interpolator interpolator;

    /**
     * In this stub the ring and arc colours, the stroke width (12 dp) and the text size are fixed,
     * and attrs go only to the View superclass, so any XML attributes set on this view change none
     * of them.
     */
    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float width = 12 * getResources().getDisplayMetrics().density;
        ring.setStyle(Paint.Style.STROKE);
        ring.setStrokeWidth(width);
        ring.setColor(Color.LTGRAY);
        arc.setStyle(Paint.Style.STROKE);
        arc.setStrokeWidth(width);
        arc.setColor(Color.parseColor("#FF7A9C"));
        text.setTextAlign(Paint.Align.CENTER);
        text.setTextSize(2 * width);
    }

    public void setTextEnabled(boolean enabled) {
        textEnabled = enabled;
        invalidate();
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void setStartAngle(float angle) {
        startAngle = angle;
        invalidate();
    }

    public void addAnimationListener(ProgressAnimationListener listener) {
        listeners.add(listener);
    }

    public void setProgressWithAnimation(float target, int duration) {
        ValueAnimator animator = ValueAnimator.ofFloat(progress, target);
        animator.setDuration(duration);
        if (interpolator != null) {
            animator.setInterpolator(interpolator);
        }
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            for (ProgressAnimationListener l : listeners) {
                l.onValueChanged(progress);
            }
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                for (ProgressAnimationListener l : listeners) {
                    l.onAnimationEnd();
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = ring.getStrokeWidth() / 2;
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawOval(oval, ring);
        canvas.drawArc(oval, startAngle, 360 * progress / 100, false, arc);
        if (textEnabled) {
            canvas.drawText(Math.round(progress) + "%", getWidth() / 2f, getHeight() / 2f, text);
        }
    }
}

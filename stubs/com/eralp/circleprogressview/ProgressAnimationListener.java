/*
 * Stand-in for CircleProgressView (com.eralp.circleprogressview), which no registry here serves:
 * the members this app calls, written from those calls.
 */
package com.eralp.circleprogressview;

public interface ProgressAnimationListener {
    void onValueChanged(float value);

    void onAnimationEnd();
}

/*
 * Converts dp to whole pixels at the system display density, rounding to nearest: 10dp at density
 * 2.75 gives 27.5+0.5, cut to 28.
 */
package com.zq.lovers_tally.tools.other;

import android.content.res.Resources;

public class DensityUtil {
    /**
     * dp 转 px
     */
    public static int dip2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}

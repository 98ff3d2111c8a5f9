/*
 * Shows a modal loading dialog that Back cannot close, so the caller must keep the returned dialog
 * and dismiss it.
 */
package com.zq.lovers_tally.tools.other;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * 加载中遮罩
 */
public class MaskUtil {
    public static ProgressDialog showProgressDialog(String msg, Activity activity) {
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setMessage(msg);
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }
}

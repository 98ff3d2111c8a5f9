package com.zq.lovers_tally.tools.callback;

/**
 * 点击回调
 */
public class Cilck {

    public interface OnClick {
        void onClick();
    }

    /**
     * BillAdapter passes the clicked bill's id.
     */
    public interface OnClickInt {
        void onCilck(int i);
    }
}

package com.zq.lovers_tally.basic;

import com.zq.lovers_tally.tools.callback.Cilck;

/**
 * Title-bar setup for screens. The two overloads differ only in whether the right button shows an
 * icon resource or text.
 */
public interface Basic {


    /**
     * 初始化标题和左边按钮
     * @param title 标题文字
     * @param finsh 左边是否使用返回模式而不是菜单模式
     * @param rightTextOrIcon 右边按钮显示的图标
     * @param onClick 点击事件 通过 Cilck.onClick()
     */
    void setTitleOrLeftFinish(String title,boolean finsh,int rightTextOrIcon, Cilck.OnClick onClick);

    /**
     *初始化标题和左边按钮
     * @param title 标题文字
     * @param finsh 左边是否使用返回模式而不是菜单模式
     * @param rightTextOrIcon 右边按钮显示的字符串
     * @param onClick 点击事件 通过 Cilck.onClick()
     */
    void setTitleOrLeftFinish(String title,boolean finsh,String rightTextOrIcon, Cilck.OnClick onClick);
}

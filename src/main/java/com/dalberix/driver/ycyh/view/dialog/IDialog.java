package com.dalberix.driver.ycyh.view.dialog;

/**
 * 对话框：按钮回调拿到的就是它，处理完调用 dismiss() 关闭。
 */
public interface IDialog {

    void dismiss();

    interface OnClickListener {
        void onClick(IDialog dialog);
    }
}

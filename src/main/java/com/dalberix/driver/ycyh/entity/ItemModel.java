/*
 * Base for list items: subclasses supply an icon and a name.
 */
package com.dalberix.driver.ycyh.entity;

import android.view.View;
import android.widget.ImageView;

/**
 * item类
 */
public abstract class ItemModel {

    /**
     * Does nothing unless overridden.
     */
    public void setItemView(View view) {
    }

    // 图标
    public abstract void setIcon(ImageView imageView);

    // 名称
    public abstract String getItemName();
}

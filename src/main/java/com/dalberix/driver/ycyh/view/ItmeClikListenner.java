/*
 * Callback that receives the position of a clicked item.
 */
package com.dalberix.driver.ycyh.view;

public interface ItmeClikListenner {
    void onItemClik(int position);
}

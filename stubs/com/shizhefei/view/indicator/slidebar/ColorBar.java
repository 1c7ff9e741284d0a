// Stand-in for ViewPagerIndicator (com.shizhefei.view.indicator.slidebar.ColorBar), not served.
// The coloured bar that FixedIndicatorView draws under the selected tab.
package com.shizhefei.view.indicator.slidebar;

import android.content.Context;

public class ColorBar {

    private final int color;
    private final int height;
    private int width;

    public ColorBar(Context context, int color, int height) {
        this.color = color;
        this.height = height;
    }

    /** Bar width in px; while unset the bar is as wide as the tab. */
    public void setWidth(int width) {
        this.width = width;
    }

    public int getColor() {
        return color;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth(int tabWidth) {
        return width > 0 ? width : tabWidth;
    }
}

/*
 * Carries an int position type and an optional AMap search Tip in a mutable holder.
 */
package com.dalberix.driver.ycyh.event;

import com.amap.api.services.help.Tip;

public class TraceEvent {
    private Tip tip;
    private int posType;


    public TraceEvent() {
    }

    /**
     * Leaves tip null, so receivers must check it before use.
     */
    public TraceEvent(int posType) {
        this.posType = posType;
    }

    /**
     * Takes posType first, then tip.
     */
    public TraceEvent(int posType, Tip tip) {
        this.posType = posType;
        this.tip = tip;
    }


    public Tip getTip() {
        return tip;
    }

    public void setTip(Tip tip) {
        this.tip = tip;
    }

    public int getPosType() {
        return posType;
    }

    public void setPosType(int posType) {
        this.posType = posType;
    }
}

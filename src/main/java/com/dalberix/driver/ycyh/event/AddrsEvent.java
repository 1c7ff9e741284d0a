/*
 * Carries an AMap search Tip together with an int position type in a plain mutable holder, filled
 * either by the two-argument constructor or by the setters.
 */
package com.dalberix.driver.ycyh.event;

import com.amap.api.services.help.Tip;

public class AddrsEvent {
    private Tip tip;
    private int posType;


    public AddrsEvent() {
    }

    /**
     * Takes posType first and tip second, which is the reverse of the field declaration order.
     */
    public AddrsEvent(int posType, Tip tip) {
        this.tip = tip;
        this.posType = posType;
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

/*
 * Tip dot for the mine section, stored by Gson under the short JSON key hvsd; its only state is a
 * version flag, and its count is always 0.
 */
package com.weldanex.drugmessagener.service.dot;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MineTipDot extends TipDotFactory implements Serializable {

    private MineTipDot() {
    }

    @SerializedName("hvsd")
    private boolean hasVersionDot;

    public boolean isHasVersionDot() {
        return hasVersionDot;
    }

    public void setHasVersionDot(boolean hasVersionDot) {
        // Each set persists this object and broadcasts the change through update(), which needs
        // the dataKey assigned by getTipDotFactory.
        this.hasVersionDot = hasVersionDot;
        update();
    }

    @Override
    public boolean hasDot() {
        return hasVersionDot;
    }

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    protected void clearImp() {
        hasVersionDot = false;
    }

}

/*
 * Plain holder for two ints, w and h, each with a getter and setter; both read 0 until set.
 */
package com.evrenix.sdkdemo.enty;

/**
 * 屏幕宽高（给 H5）
 */
public final class H5enty {
    private int w;
    private int h;

    public final int getW() {
        return this.w;
    }

    public final void setW(int p) {
        this.w = p;
    }

    public final int getH() {
        return this.h;
    }

    public final void setH(int p) {
        this.h = p;
    }
}

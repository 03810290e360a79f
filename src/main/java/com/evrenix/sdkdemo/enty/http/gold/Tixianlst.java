/*
 * Stateless singleton: a class load creates its only instance in INSTANCE.
 */
package com.evrenix.sdkdemo.enty.http.gold;

public final class Tixianlst {
    public static final Tixianlst INSTANCE;
    
    private Tixianlst() {
        super();
    }
    
    static {
        Tixianlst instance = new Tixianlst();
        INSTANCE = instance;
    }
}

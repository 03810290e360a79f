package com.evrenix.sdkdemo.enty.http.gold;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = {"\u0000\f\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0002\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0003"}, d2 = {"Lcom/evrenix/sdkdemo/enty/http/gold/Tixianlst;", "", "()V", "app_defauRelease"}, k = 1, mv = {1, 1, 15})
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

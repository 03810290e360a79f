package com.evrenix.sdkdemo.interfaces;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = {"\u0000\u0010\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0000\n\u0002\u0010\u0002\n\u0000\bf\u0018\u00002\u00020\u0001J\b\u0010\u0002\u001a\u00020\u0003H\u0016\u00a8\u0006\u0004"}, d2 = {"Lcom/evrenix/sdkdemo/interfaces/EntyFace;", "", "handelSign", "", "app_defauRelease"}, k = 1, mv = {1, 1, 15})
public abstract interface EntyFace {
    
    public abstract void handelSign();
    
    @Metadata(bv = {1, 0, 3}, k = 3, mv = {1, 1, 15})
    public final class DefaultImpls {
        
        public static void handelSign(EntyFace $this) {
        }
    }
}

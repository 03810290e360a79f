/*
 * Interface with one hook, handelSign; DefaultImpls holds a static handelSign that does nothing.
 */
package com.evrenix.sdkdemo.interfaces;

public abstract interface EntyFace {
    
    public abstract void handelSign();
    
    public final class DefaultImpls {
        
        public static void handelSign(EntyFace enty) {
        }
    }
}

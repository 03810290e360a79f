/*
 * Callback that takes an integer err value and a non-null code string.
 */
package com.evrenix.sdkdemo.interfaces;

import org.jetbrains.annotations.NotNull;

public abstract interface WxCallback {
    
    public abstract void wxType(int err, @NotNull
    java.lang.String code);
}

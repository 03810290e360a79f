/*
 * Callback that receives a web page title, which may be null.
 */
package com.evrenix.sdkdemo.interfaces;

import org.jetbrains.annotations.Nullable;

public abstract interface WebviewTitle {
    
    public abstract void onTitle(@Nullable
    java.lang.String t);
}

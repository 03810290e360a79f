package com.evrenix.sdkdemo.interfaces;

import kotlin.Metadata;

import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = {"\u0000\u0016\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0000\n\u0002\u0010\u0002\n\u0000\n\u0002\u0010\u000e\n\u0000\bf\u0018\u00002\u00020\u0001J\u0012\u0010\u0002\u001a\u00020\u00032\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005H&\u00a8\u0006\u0006"}, d2 = {"Lcom/evrenix/sdkdemo/interfaces/WebviewTitle;", "", "onTitle", "", "t", "", "app_defauRelease"}, k = 1, mv = {1, 1, 15})
public abstract interface WebviewTitle {
    
    public abstract void onTitle(@Nullable
    java.lang.String t);
}

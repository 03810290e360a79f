/*
 * Common base for response bodies, carrying code and msg; a body that never sets code reads as 0,
 * and msg reads as "" rather than null.
 */
package com.evrenix.sdkdemo.enty;

/**
 * 接口返回基类：code 0 = 成功，1008 = token 失效
 */
public abstract class IResponse {
    private int code;
    private String msg = "";

    public IResponse() {
    }

    public final int getCode() {
        return this.code;
    }

    public final void setCode(int p) {
        this.code = p;
    }

    public final String getMsg() {
        return this.msg;
    }

    public final void setMsg(String p) {
        this.msg = p;
    }
}

/*
 * Turns any failure of a network call into a ResponseThrowable that carries one of the codes below
 * and a message for the user. handleException tests the type in a fixed order, and the first match
 * wins. A ResponseThrowable passes through unchanged, and each new one keeps the original failure
 * as its cause.
 */
package com.veltelin.mvvm.http;

import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;

import org.json.JSONException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import retrofit2.HttpException;

/**
 * Maps a request failure to a ResponseThrowable with a code and a readable, non-null message.
 */
public final class ExceptionHandle {
    /**
     * The codes run from 1000 to 1006 with no 1004. For HTTP_ERROR the server's status appears
     * only inside the message text.
     */
    public static final int UNKNOWN = 1000;
    public static final int PARSE_ERROR = 1001;
    public static final int NETWORK_ERROR = 1002;
    public static final int HTTP_ERROR = 1003;
    public static final int SSL_ERROR = 1005;
    public static final int TIMEOUT_ERROR = 1006;

    private ExceptionHandle() {
    }

    public static ResponseThrowable handleException(Throwable e) {
        if (e instanceof ResponseThrowable) {
            return (ResponseThrowable) e;
        }
        if (e instanceof HttpException) {
            int code = ((HttpException) e).code();
            return new ResponseThrowable(HTTP_ERROR, "网络错误（HTTP " + code + "）", e);
        }
        // MalformedJsonException is itself an IOException, so this check must come before the
        // IOException branch below or parse errors would be reported as NETWORK_ERROR.
        if (e instanceof JsonParseException || e instanceof MalformedJsonException || e instanceof JSONException) {
            return new ResponseThrowable(PARSE_ERROR, "数据解析错误", e);
        }
        // SocketTimeoutException, ConnectException, UnknownHostException and SSLException are all
        // IOExceptions, so each must be tested before the general IOException case at the end.
        if (e instanceof SocketTimeoutException) {
            return new ResponseThrowable(TIMEOUT_ERROR, "连接超时", e);
        }
        if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return new ResponseThrowable(NETWORK_ERROR, "网络连接失败", e);
        }
        if (e instanceof SSLException) {
            return new ResponseThrowable(SSL_ERROR, "证书验证失败", e);
        }
        if (e instanceof IOException) {
            return new ResponseThrowable(NETWORK_ERROR, "网络错误", e);
        }
        // A null Throwable, or one without a message, falls back to the generic unknown-error
        // text, so the result's message is never null.
        String msg = e == null ? null : e.getMessage();
        return new ResponseThrowable(UNKNOWN, msg == null ? "未知错误" : msg, e);
    }

    public static class ResponseThrowable extends Exception {
        private final int code;

        public ResponseThrowable(int code, String message, Throwable cause) {
            super(message, cause);
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }
}

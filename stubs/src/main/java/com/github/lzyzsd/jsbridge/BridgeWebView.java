// Stand-in for the JsBridge library (not the real SDK): a WebView with named native handlers and page messages in both directions.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.os.Looper;
import android.util.Log;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView {
    /** Page side, installed after each load unless the page has its own: window.WebViewJavascriptBridge. */
    static final String PAGE_BRIDGE = "(function(){if(window.WebViewJavascriptBridge)return;"
            + "var hs={},cbs={},n=0,def=null;"
            + "function post(m){var f=document.createElement('iframe');f.style.display='none';"
            + "f.src='yy://__QUEUE_MESSAGE__/'+encodeURIComponent(JSON.stringify(m));"
            + "document.documentElement.appendChild(f);setTimeout(function(){f.remove();},0);}"
            + "var b=window.WebViewJavascriptBridge={"
            + "init:function(h){def=h;},registerHandler:function(name,h){hs[name]=h;},"
            + "callHandler:function(name,data,cb){var m={data:data};if(name)m.handlerName=name;"
            + "if(cb){m.callbackId='cb_'+(++n)+'_'+Date.now();cbs[m.callbackId]=cb;}post(m);},"
            + "send:function(data,cb){b.callHandler(null,data,cb);},"
            + "_handleMessageFromNative:function(j){var m=JSON.parse(j);"
            + "if(m.responseId){var c=cbs[m.responseId];delete cbs[m.responseId];if(c)c(m.responseData);return;}"
            + "var r=function(d){if(m.callbackId)post({responseId:m.callbackId,responseData:d});};"
            + "var h=m.handlerName?hs[m.handlerName]:def;if(h)h(m.data,r);}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');e.bridge=b;"
            + "document.dispatchEvent(e);})();";
    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Map<String, CallBackFunction> callbacks = new HashMap<>();
    private long nextId;

    public BridgeWebView(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public void registerHandler(String name, BridgeHandler handler) {
        if (handler != null) handlers.put(name, handler);
    }

    public void callHandler(String handlerName, String data, CallBackFunction callback) {
        JSONObject m = new JSONObject();
        try {
            if (handlerName != null) m.put("handlerName", handlerName);
            m.put("data", data);
            if (callback != null) {
                String id = "JAVA_CB_" + (++nextId) + "_" + System.currentTimeMillis();
                callbacks.put(id, callback);
                m.put("callbackId", id);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        deliver(m);
    }

    /** A message for the page's default handler (the one given to WebViewJavascriptBridge.init). */
    public void send(String data, CallBackFunction callback) {
        callHandler(null, data, callback);
    }

    /** One message or an array of messages from the page (decoded JSON). */
    void handleMessage(String json) {
        try {
            if (json.trim().startsWith("[")) {
                JSONArray a = new JSONArray(json);
                for (int i = 0; i < a.length(); i++) handle(a.getJSONObject(i));
            } else if (!json.trim().isEmpty()) {
                handle(new JSONObject(json));
            }
        } catch (JSONException e) {
            Log.e("BridgeWebView", "bad page message " + json, e);
        }
    }

    private static String text(JSONObject m, String key) {
        return m.isNull(key) ? null : String.valueOf(m.opt(key));
    }

    private void handle(JSONObject m) {
        String responseId = text(m, "responseId");
        if (responseId != null) {
            CallBackFunction cb = callbacks.remove(responseId);
            if (cb != null) cb.onCallBack(text(m, "responseData"));
            return;
        }
        // A page message without a handler name is only logged here, while the library passes it
        // to the view's default handler.
        String name = text(m, "handlerName");
        BridgeHandler h = name == null ? null : handlers.get(name);
        if (h == null) {
            Log.w("BridgeWebView", "no handler for " + name);
            return;
        }
        String callbackId = text(m, "callbackId");
        h.handler(text(m, "data"), data -> {
            if (callbackId == null) return;
            JSONObject r = new JSONObject();
            try {
                r.put("responseId", callbackId);
                r.put("responseData", data);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            deliver(r);
        });
    }

    /**
     * Messages are sent at once, even before a page has finished loading; the library holds
     * messages sent before the first load finishes and delivers them afterwards.
     */
    private void deliver(JSONObject m) {
        String js = "javascript:WebViewJavascriptBridge._handleMessageFromNative('" + escape(m.toString()) + "');";
        if (Looper.myLooper() == Looper.getMainLooper()) loadUrl(js);
        else post(() -> loadUrl(js));
    }

    private static String escape(String s) {
        return s.replace("\\", "\\\\").replace("'", "\\'").replace("\"", "\\\"")
                .replace("\n", "\\n").replace("\r", "\\r").replace("\u2028", "\\u2028").replace("\u2029", "\\u2029");
    }
}

package com.evrenix.sdkdemo.app.login.model;

import com.evrenix.sdkdemo.enty.http.users.Phone;
import com.evrenix.sdkdemo.interfaces.RequestCall;

/**
 * Callback of the SMS phone binding; AllRequest's own callback already toasts and moves on.
 */
final class PhoneBindCallback extends RequestCall<Phone.Response> {
    /**
     * Adds no handling of its own; every callback keeps RequestCall's behaviour.
     */
    PhoneBindCallback() {
    }
}

/*
 * A login callback that keeps RequestCall's own handlers unchanged and adds nothing to them.
 */
package com.evrenix.sdkdemo.http

import com.evrenix.sdkdemo.enty.http.users.Login
import com.evrenix.sdkdemo.interfaces.RequestCall

class EmptyLoginCallback : RequestCall<Login.Response>()

package com.evrenix.sdkdemo.enty.http.base;

/**
 * 登录相关实体
 */
public class LoginD {
}

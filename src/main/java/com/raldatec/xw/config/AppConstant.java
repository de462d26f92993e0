/*
 * Static string constants holding the QQ and WeChat application identifiers, the WeChat key, and
 * the QQ permission scope for basic user info.
 */
package com.raldatec.xw.config;

public class AppConstant {
    /**
     * app常量的配置
     **/
    //QQ的APPID
    public static final String QQ_APP_ID = "YOUR_QQ_APP_ID";
    //QQ好友的API权限
    public static final String QQ_APP_SCOPE = "get_simple_userinfo";

    //应用唯一标识
    public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    public static final String WECHAT_APP_KEY = "YOUR_WECHAT_APP_KEY";
}

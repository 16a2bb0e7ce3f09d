package app.lib.core.smart.style.ui.vip.wechat;

/**
 * The WeChat app id of the last WeChat order, which the WeChat entry activities register with.
 */
public class WechatPayConfig {
    public static String appId;
}

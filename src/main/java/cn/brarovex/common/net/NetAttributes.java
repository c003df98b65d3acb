package cn.brarovex.common.net;

/**
 * 网络属性
 */
public class NetAttributes {
    /**
     * HTTP协议
     */
    public static final String HTTP_PROTOCOL = "http://";

    /**
     * HTTPS协议
     */
    public static final String HTTPS_PROTOCOL = "https://";

    /**
     * WEB参数扩展分割符
     */
    public static final String WEB_PARAM_EXTENSION_SEPARATOR = "?";
}

package cn.brarovex.common.net.util;

import cn.brarovex.common.io.input.InputStreamWrapper;
import cn.brarovex.common.io.util.IOUtils;
import cn.brarovex.common.log.util.LoggerUtils;
import cn.brarovex.common.net.NetAttributes;
import cn.brarovex.common.util.ClassUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URLConnection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * 网络工具类
 */
public class NetUtils {

    private static Logger logger = Logger.getLogger(NetUtils.class);

    /**
     * HTTP的HEAD请求方式
     */
    public static final String HTTP_HEAD_METHOD = "HEAD";

    /**
     * HTTP的GET请求方式
     */
    public static final String HTTP_GET_METHOD = "GET";

    /**
     * HTTP的POST请求方式
     */
    public static final String HTTP_POST_METHOD = "POST";

    /**
     * 头部请求代理标志
     */
    private static final String USER_AGENT = "User-Agent";

    /**
     * 头部请求主机标志
     */
    private static final String TARGET_HOST = "Host";

    /**
     * 请求参数分隔符
     */
    private static final String PARAM_SEPARATOR = "&";

    /**
     * 默认浏览器标识
     */
    private static final String IE6 = "Mozilla/4.0 (Baiduspider; compatible; MSIE 6.0; Windows NT 5.1; Trident/4.0; CIBA; .NET4.0C; .NET4.0E; .NET CLR 2.0.50727; .NET CLR 3.0.4506.2152; .NET CLR 3.5.30729)";

    /**
     * 判断远程地址是否可到达，默认连接超时时间为10秒
     *
     * @param location 远程地址
     * @return 可到达返回{@code true}，反之{@code false}
     */
    public static boolean isReachable(String location) {
        // The 10000 ms is the connect timeout, and also the read timeout while waiting for a
        // response.
        return isReachable(location, 10000);
    }

    /**
     * 判断远程地址是否可到达，默认HTTP的HEAD请求方式
     *
     * @param location 远程地址
     * @param connectTimeout 连接超时
     * @return 可到达返回{@code true}，反之{@code false}
     */
    public static boolean isReachable(String location, int connectTimeout) {
        // HEAD asks for the headers alone; many servers refuse TRACE with 405.
        return isReachable(location, connectTimeout, HTTP_HEAD_METHOD);
    }

    /**
     * 判断远程地址是否可到达
     *
     * @param location 远程地址
     * @param connectTimeout 连接超时
     * @param requestMethod 请求方式
     * @return 可到达返回{@code true}，反之{@code false}
     */
    public static boolean isReachable(String location, int connectTimeout, String requestMethod) {
        return isReachable(location, connectTimeout, requestMethod, Collections.<String, String>emptyMap());
    }

    /**
     * 判断远程地址是否可到达
     *
     * @param location 远程地址
     * @param connectTimeout 连接超时
     * @param requestMethod 请求方式
     * @param headers 请求头参数
     * @return 可到达返回{@code true}，反之{@code false}
     */
    public static boolean isReachable(String location, int connectTimeout, String requestMethod, Map<String, String> headers) {
        // An empty map means the default browser headers are used. A non-empty map replaces them
        // entirely rather than merging. A null map throws NullPointerException.
        headers = headers.isEmpty() ? getDefaultHeaders() : headers;
        URLConnection connection;
        try {
            // A malformed or relative location makes UrlUtils.toURL throw
            // IllegalArgumentException. That is not an IOException, so it escapes this method
            // instead of producing false.
            connection = UrlUtils.toURL(location).openConnection();
        } catch (IOException ignored) {
            LoggerUtils.info(logger, ignored);
            return false;
        }

        return isReachable(ClassUtils.cast(connection, HttpURLConnection.class), connectTimeout, requestMethod, headers);
    }

    /**
     * 判断远程HTTP连接是否可达
     *
     * @param connection HTTP连接
     * @param connectTimeout 连接超时
     * @param requestMethod 请求方式
     * @param headers 请求头参数
     * @return 可到达返回{@code true}，反之{@code false}
     */
    public static boolean isReachable(HttpURLConnection connection, int connectTimeout, String requestMethod, Map<String, String> headers) {
        // Request properties must be set before getInputStream connects. Setting them after
        // connecting throws IllegalStateException.
        Set<Map.Entry<String, String>> entries = headers.entrySet();
        for (Map.Entry<String, String> entry : entries) {
            String name = entry.getKey();
            String value = entry.getValue();
            connection.setRequestProperty(name, value);
        }

        InputStream is = null;
        connection.setConnectTimeout(connectTimeout);
        connection.setReadTimeout(connectTimeout);
        try {
            // setRequestMethod throws ProtocolException for a method name it does not accept.
            // getInputStream throws IOException for a status of 400 or above, so an error status
            // also counts as unreachable.
            connection.setRequestMethod(requestMethod);
            is = connection.getInputStream();
        } catch (ProtocolException ignored) {
            LoggerUtils.info(logger, ignored);
        } catch (IOException ignored) {
            LoggerUtils.info(logger, ignored);
        } finally {
            // Only opening the response matters here; the body is never read before the connection
            // is released.
            connection.disconnect();
            IOUtils.closeQuietly(is);
        }

        // is was closed in finally, but the reference is unchanged. Non-null means getInputStream
        // returned normally.
        return is != null;
    }

    /**
     * 根据给定的URL以GET请求访问HTTP资源
     *
     * @param location 远程地址
     * @param readTimeout 读取超时
     * @param connectTimeout 连接超时
     * @return HTTP请求的响应体内容
     */
    public static InputStreamWrapper get(String location, int readTimeout, int connectTimeout) {
        return get(location, readTimeout, connectTimeout, Collections.<String, String>emptyMap());
    }

    /**
     * 根据给定的URL以GET请求访问HTTP资源
     *
     * @param location 远程地址
     * @param readTimeout 读取超时
     * @param connectTimeout 连接超时
     * @param params 请求参数
     * @return HTTP资源访问代理输入流，调用方需要手动进行资源释放
     */
    public static InputStreamWrapper get(String location, int readTimeout, int connectTimeout, Map<String, String> params) {
        return get(location, readTimeout, connectTimeout, params, Collections.<String, String>emptyMap());
    }

    /**
     * 根据给定的URL以GET请求访问HTTP资源
     *
     * @param location 远程地址
     * @param readTimeout 读取超时
     * @param connectTimeout 连接超时
     * @param params 请求参数
     * @param headers 请求头参数
     * @return HTTP资源访问代理输入流，调用方需要手动进行资源释放
     */
    public static InputStreamWrapper get(String location, int readTimeout, int connectTimeout, Map<String, String> params, Map<String, String> headers) {
        // get takes params before headers, while execute takes headers before params. Keep that
        // order when changing either signature.
        return execute(location, readTimeout, HTTP_GET_METHOD, connectTimeout, headers, params);
    }

    /**
     * 访问HTTP资源
     *
     * @param location 远程地址
     * @param readTimeout 读取超时
     * @param requestMethod 请求方式
     * @param connectTimeout 连接超时
     * @param headers 请求头部参数
     * @param params 请求参数
     * @return HTTP资源访问代理输入流，调用方需要手动进行资源释放
     */
    public static InputStreamWrapper execute(String location, int readTimeout, String requestMethod,
                                             int connectTimeout, Map<String, String> headers, Map<String, String> params) {

        // The params become the query: after "?", or after "&" when the location has a query.
        StringBuilder query = new StringBuilder(location);
        String separator = location.contains(NetAttributes.WEB_PARAM_EXTENSION_SEPARATOR) ? PARAM_SEPARATOR
                : NetAttributes.WEB_PARAM_EXTENSION_SEPARATOR;
        for (Map.Entry<String, String> param : params.entrySet()) {
            query.append(separator).append(UrlUtils.encode(param.getKey())).append('=').append(UrlUtils.encode(param.getValue()));
            separator = PARAM_SEPARATOR;
        }

        URLConnection connection;
        try {
            connection = UrlUtils.toURL(query.toString()).openConnection();
        } catch (IOException ignored) {
            LoggerUtils.info(logger, ignored);
            // A failure to open returns a wrapper around null instead of throwing. Callers have to
            // handle a wrapper with no stream.
            return new InputStreamWrapper(null);
        }


        // As in isReachable, an empty headers map falls back to getDefaultHeaders.
        return execute(ClassUtils.cast(connection, HttpURLConnection.class), readTimeout, requestMethod,
                connectTimeout, headers.isEmpty() ? getDefaultHeaders() : headers, params);
    }

    /**
     * 访问HTTP资源
     *
     * @param connection HTTP连接
     * @param readTimeout 读取超时
     * @param requestMethod 请求方式
     * @param connectTimeout 连接超时
     * @param headers 请求头部参数
     * @param params 请求参数
     * @return HTTP资源访问代理输入流，调用方需要手动进行资源释放
     */
    private static InputStreamWrapper execute(HttpURLConnection connection, int readTimeout, String requestMethod, int connectTimeout,
                                              Map<String, String> headers, Map<String, String> params) {
        Set<Map.Entry<String, String>> entries = headers.entrySet();
        for (Map.Entry<String, String> entry : entries) {
            String name = entry.getKey();
            String value = entry.getValue();
            connection.setRequestProperty(name, value);
        }
        // This is set after the loop so it overrides any Host the caller passed. URL.getHost
        // carries no port.
        connection.setRequestProperty(TARGET_HOST, connection.getURL().getHost());

        InputStream is = null;
        connection.setReadTimeout(readTimeout);
        connection.setConnectTimeout(connectTimeout);
        // ProtocolException and IOException are logged and swallowed, and is stays null.
        try {
            connection.setRequestMethod(requestMethod);
            is = connection.getInputStream();
        } catch (ProtocolException ignored) {
            LoggerUtils.info(logger, ignored);
        } catch (IOException ignored) {
            LoggerUtils.info(logger, ignored);
        }

        // The connection is not disconnected here. It stays open until the caller closes the
        // wrapped stream.
        return new InputStreamWrapper(is);
    }

    /**
     * 获得默认的浏览器请求参数
     *
     * @return 默认的浏览器MAP
     */
    private static Map<String, String> getDefaultHeaders() {
        // A new map is built on each call, so a caller changing the returned headers cannot affect
        // later requests.
        Map<String, String> headers = new HashMap<String, String>();
        headers.put(USER_AGENT, IE6);
        headers.put("Accept", "text/html,application/xhtml+xml,application/xml;q=0.9,*/*;q=0.8");
        headers.put("Accept-Charset", "GBK,utf-8;q=0.7,*;q=0.3");
        headers.put("Accept-Language", "zh-CN,zh;q=0.8");
        headers.put("Cache-Control", "max-age=0");
        // "close" asks the server to end the connection after one response, so connections are not
        // kept alive for reuse.
        headers.put("Connection", "close");
        return headers;
    }

    /**
     * 仅供测试使用
     */
    public static void main(String[] args) {
        String url = "http://www.google.com.tw/search?q=%E6%80%9D%E6%98%8E%E5%8D%80&cr=countryTW&newwindow=1&hl=zh-TW&gl=tw&tbas=0&biw=1280&bih=596&tbs=ctr:countryTW&tbm=vid&ei=kUWQUZ3BPISGkAX83oGoDw&start=10&sa=N";
        InputStreamWrapper wrapped = get(url, 10000, 10000);

        System.out.println(IOUtils.toString(wrapped, "UTF-8"));
    }
}

package cn.brarovex.common.net.util;

import cn.brarovex.common.FileAttributes;
import cn.brarovex.common.net.NetAttributes;
import cn.brarovex.common.util.AssertUtils;
import cn.brarovex.common.util.StringUtils;
import cn.brarovex.common.util.SystemUtils;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.UnsupportedCharsetException;

/**
 * URL工具类
 */
public class UrlUtils {
    private static final String HTTP_PROTOCOL = NetAttributes.HTTP_PROTOCOL;

    private static final String HTTPS_PROTOCOL = NetAttributes.HTTPS_PROTOCOL;

    private static final String WEB_PARAM_EXTENSION_SEPARATOR = NetAttributes.WEB_PARAM_EXTENSION_SEPARATOR;

    private static final String UNIX_PATH_SEPARATOR = FileAttributes.UNIX_PATH_SEPARATOR;

    private static final String SYSTEM_PATH_SEPARATOR = FileAttributes.SYSTEM_PATH_SEPARATOR;

    private static final String WINDOWS_PATH_SEPARATOR = FileAttributes.WINDOWS_PATH_SEPARATOR;

    /**
     * UTF8字符集
     */
    private static final String UTF_8 = "UTF-8";

    /**
     * 判断URL是否可用
     *
     * @param location 物理资源
     * @return 可用返回{@code true}，反之{@code false}
     */
    public static boolean isValid(String location) {
        try {
            new URL(location);
        } catch (MalformedURLException ignored) {
            //ignored
            return false;
        }

        return true;
    }

    /**
     * 使用UTF8字符集解码URL
     *
     * @param input 经过UTF8编码的URL
     * @return 解码后的字符串
     * @throws UnsupportedCharsetException 如果不支持所提供的字符集
     */
    public static String decode(String input) throws UnsupportedCharsetException {
        return decode(input, UTF_8);
    }

    /**
     * 根据规范的字符集解码规则解码URL
     *
     * @param input 经过编码的URL
     * @param charset 使用的字符集
     * @return 解码后的字符串
     * @throws UnsupportedCharsetException 如果不支持所提供的字符集
     */
    public static String decode(String input, String charset) throws UnsupportedCharsetException {
        try {
            // URLDecoder turns "+" into a space, so "a+b%2Fc" becomes "a b/c". A bad escape such
            // as "%G1" throws IllegalArgumentException, which is not caught here.
            return URLDecoder.decode(input, charset);
        } catch (UnsupportedEncodingException e) {
            // UnsupportedCharsetException is unchecked, so callers are not forced to handle a bad
            // charset name.
            throw new UnsupportedCharsetException("不支持的字符集[" + charset + "]" + e);
        }
    }

    /**
     * 使用UTF8字符集编码URL
     *
     * @param input 输入的URL
     * @return 编码后的URL
     * @throws UnsupportedCharsetException 如果不支持所提供的字符集
     */
    public static String encode(String input) throws UnsupportedCharsetException {
        return encode(input, UTF_8);
    }

    /**
     * 根据规范的字符集编码规则编码URL
     *
     * @param input 输入的URL
     * @param charset 使用的字符集
     * @return 编码后的URL
     * @throws UnsupportedCharsetException 如果不支持所提供的字符集
     */
    public static String encode(String input, String charset) throws UnsupportedCharsetException {
        try {
            // This is form encoding, so "a b/c" becomes "a+b%2Fc". Encoding a whole URL also
            // escapes its "://" and "?".
            return URLEncoder.encode(input, charset);
        } catch (UnsupportedEncodingException e) {
            throw new UnsupportedCharsetException("不支持的字符集[" + charset + "]" + e);
        }
    }

    /**
     * 返回URL的文件名称
     *
     * @param url 经过RFC的URL
     * @return 文件名称，如果URL没有文件名，则返回空
     */
    public static String getFilename(URL url) {
        return StringUtils.getFilename(url.getFile());
    }

    /**
     * 根据RFC标准获取的URL来构建一个资源文件{@code java.io.File}
     *
     * @param url RFC标准的URL对象
     * @return 通过该RFC标准的URL构建的资源文件
     */
    public static File toFile(URL url) {
        AssertUtils.notNull(url);
        // Escapes such as %20 are decoded; a literal "+" is kept, since a path does not use form
        // encoding.
        String file = decode(StringUtils.replace(url.getFile(), "+", "%2B"));
        if (SystemUtils.isWindows()) {
            file = StringUtils.replace(file, UNIX_PATH_SEPARATOR, SYSTEM_PATH_SEPARATOR);
        }
        return new File(file);
    }

    /**
     * 创建URL对象
     *
     * @param location 经过RFC的URL
     * @return 符合RFC标准的URL对象
     */
    public static URL toURL(String location) throws IllegalArgumentException {
        // URI.create throws IllegalArgumentException for syntax errors such as an unescaped space.
        return toURL(URI.create(location));
    }

    /**
     * 构建RFC标准的URL
     *
     * @param uri 经过RFC标准的URI
     * @return {@link URL}
     * @see java.net.URI#toURL()
     */
    public static URL toURL(URI uri) throws IllegalArgumentException {
        try {
            // A URI without a scheme, such as "example.com/x", is not absolute. toURL then throws
            // IllegalArgumentException directly, which is not wrapped here.
            return uri.toURL();
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * 获取地址中的主机部分
     *
     * @param location 地址
     * @return 主机
     */
    public static String getHost(String location) {
        if (isValid(location)) {
            try {
                return new URL(location).getHost();
            } catch (MalformedURLException e) {
                // isValid has just parsed the same string, so this branch is not expected to run.
                AssertUtils.rethrow(e);
            }
        }

        StringBuilder builder = new StringBuilder(location);
        int protocol = builder.indexOf(HTTP_PROTOCOL);
        if (protocol == -1) {
            protocol = builder.indexOf(HTTPS_PROTOCOL);
        }
        // The text before the host and the scheme go first, so the end is looked for in the rest.
        if (protocol != -1) {
            builder.delete(0, builder.indexOf("://", protocol) + 3);
        }

        int end = builder.indexOf(WEB_PARAM_EXTENSION_SEPARATOR);
        int path = builder.indexOf(UNIX_PATH_SEPARATOR);
        if (end == -1 || path != -1 && path < end) {
            end = path;
        }
        if (end == -1) {
            end = builder.indexOf(WINDOWS_PATH_SEPARATOR);
        }

        if (end != -1) {
            builder.delete(end, builder.length());
        }

        return builder.toString();
    }
}

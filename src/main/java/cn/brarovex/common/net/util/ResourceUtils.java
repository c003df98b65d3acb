/*
 * Resolves a location string to a URL by trying three readings in order: a class-loader resource,
 * then a URL parse, then a local file path.
 */
package cn.brarovex.common.net.util;

import cn.brarovex.common.util.ClassUtils;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * 资源工具类
 */
public class ResourceUtils {

    /**
     * 获取资源URL
     *
     * @param location 资源位置
     * @return 符合RFC标准的URL对象
     * @throws IllegalArgumentException 如果无法解析提供的资源
     */
    public static URL toURL(String location) throws IllegalArgumentException {
        ClassLoader loader = ClassUtils.getClassLoader();
        URL url = loader.getResource(location);
        // A null result means the class loader found no such resource.
        if (url == null) {
            try {
                url = new URL(location);
            } catch (MalformedURLException e) {
                try {
                    // File.toURI makes the path absolute, so a relative location is resolved
                    // against the working directory.
                    return new File(location).toURI().toURL();
                } catch (MalformedURLException ex) {
                    throw new IllegalArgumentException("Resource location [" + location
                            + "] is neither a URL not a well-formed file path");
                }
            }
        }
        return url;
    }
}

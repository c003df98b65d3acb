/*
 * Reports whether the JVM runs on Windows with a case-sensitive prefix test on the OS name.
 */
package cn.brarovex.common.util;

import cn.brarovex.common.SystemAttributes;

/**
 * 操作系统工具类
 */
public class SystemUtils {

	/**
	 * 判断当前操作系统是否为Windows
	 * @return 返回true表示Windows，false表示其他操作系统
	 */
	public static boolean isWindows() {
		return SystemAttributes.OS_NAME.startsWith(SystemAttributes.OS_NAME_WINDOWS_PREFIX);
	}

}

package cn.brarovex.common.math.util;

/**
 * 数值工具类
 */
public class NumberUtils {

    /**
     * 是否为数值
     *
     * @param input 输入字符序列
     * @return 是数值返回{@code true}，反之{@code false}
     */
    public static boolean isNumber(String input) {
        // A null input throws NullPointerException. An empty string is not a number. "-1" and
        // "1.5" return false because the sign and the point are not digits.
        // Character.isDigit also accepts non-ASCII digits.
        for (char ch : input.toCharArray()) {
            if (!Character.isDigit(ch)) {
                return false;
            }
        }

        return !input.isEmpty();
    }

    /**
     * 将数值转换为短整数，等同于{@code number.shortValue()}
     *
     * @param number 数值
     * @return 短整数
     */
    public static short shortValue(Number number) {
        // This narrows without a range check. Integer 70000 becomes 4464, which is 70000 - 65536.
        return number.shortValue();
    }

    /**
     * 将数值转换为浮点值，等同于{@code number.floatValue()}
     *
     * @param number 数值
     * @return 浮点值
     */
    public static float floatValue(Number number) {
        return number.floatValue();
    }

    /**
     * 将数值转换为浮点值，等同于{@code number.doubleValue()}
     *
     * @param number 数值
     * @return 浮点值
     */
    public static double doubleValue(Number number) {
        return number.doubleValue();
    }

    /**
     * 将数值转换为整数，等同于{@code number.intValue()}
     *
     * @param number 数值
     * @return 整数
     */
    public static int intValue(Number number) {
        return number.intValue();
    }

    /**
     * 将数值转换为长整数，等同于{@code number.longValue()}
     *
     * @param number 数值
     * @return 长整数
     */
    public static long longValue(Number number) {
        return number.longValue();
    }
}

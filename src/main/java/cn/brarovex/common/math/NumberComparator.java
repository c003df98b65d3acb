package cn.brarovex.common.math;

import java.util.Comparator;

/**
 * 大小比较器
 *
 * @param <T> 内容
 */
public class NumberComparator<T extends Number> implements Comparator<T> {

    /**
     * 比较两个Number大小
     *
     * <li>相等返回0
     * <li>Number1大于Number2，返回1
     * <li>Number1小于Number2，返回-1
     *
     * @param number1 Number1
     * @param number2 Number2
     * @return 值
     */
    @Override
    public int compare(T number1, T number2) {
        // Both values are converted with doubleValue. Longs above 2^53 can therefore compare
        // equal, e.g. 9007199254740993L and 9007199254740992L give 0. NaN sorts above every number
        // and -0.0 below 0.0. A null argument throws NullPointerException.
        return Double.compare(number1.doubleValue(), number2.doubleValue());
    }
}

/*
 * Converts an int count of KB, MB or GB into bytes or into another of those units, with each
 * constant overriding the four conversions. Moving to a larger unit divides with integer
 * truncation, and moving to a smaller unit multiplies in int arithmetic.
 */
package cn.brarovex.common.io;

import cn.brarovex.common.IOAttributes;

/**
 * 大小单位转换
 *
 */
public enum SizeUnit {

    KB {
        @Override
        public int toBytes(int unit) {
            return unit * ONE_KB;
        }

        @Override
        public int toKB(int unit) {
            return unit;
        }

        @Override
        public int toMB(int unit) {
            return unit / ONE_KB;
        }

        @Override
        public int toGB(int unit) {
            // A KB count needs the MB factor to become GB, so any count smaller than that factor
            // yields 0 and remainders are dropped.
            return unit / ONE_MB;
        }

    },

    MB {
        @Override
        public int toBytes(int unit) {
            return unit * ONE_MB;
        }

        @Override
        public int toKB(int unit) {
            return unit * ONE_KB;
        }

        @Override
        public int toMB(int unit) {
            return unit;
        }

        @Override
        public int toGB(int unit) {
            return unit / ONE_KB;
        }

    },

    GB {
        @Override
        public int toBytes(int unit) {
            // The product is computed as an int, so large counts wrap around instead of widening
            // to long.
            return unit * ONE_GB;
        }

        @Override
        public int toKB(int unit) {
            return unit * ONE_MB;
        }

        @Override
        public int toMB(int unit) {
            return unit * ONE_KB;
        }

        @Override
        public int toGB(int unit) {
            return unit;
        }

    };

    /**
     * The factors come from the shared IO constants, so every conversion uses the same sizes.
     */
    private static final int ONE_KB = IOAttributes.ONE_KB;
    private static final int ONE_MB = IOAttributes.ONE_MB;
    private static final int ONE_GB = IOAttributes.ONE_GB;

    public abstract int toBytes(int unit);

    public abstract int toKB(int unit);

    public abstract int toMB(int unit);

    public abstract int toGB(int unit);

}

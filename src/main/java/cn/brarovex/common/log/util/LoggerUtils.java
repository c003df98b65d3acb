package cn.brarovex.common.log.util;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * 日志输出工具类
 */
public class LoggerUtils {

    /**
     * 输出调试信息
     *
     * @param logger 日志接口实现类
     * @param message 记录信息
     */
    public static void debug(Logger logger, Object message) {
        // When debug is off the call is skipped entirely. The message object is passed unchanged,
        // so log4j only renders it if the event is logged.
        if (logger.isDebugEnabled()) {
            logger.debug(message);
        }
    }

    /**
     * 输出调试信息
     *
     * @param logger 日志接口实现类
     * @param message 记录信息
     * @param throwable 异常
     */
    public static void debug(Logger logger, Object message, Throwable throwable) {
        // The throwable goes with the message in one call, so log4j prints its stack trace with
        // the entry.
        if (logger.isDebugEnabled()) {
            logger.debug(message, throwable);
        }
    }

    /**
     * 输出展示信息
     *
     * @param logger 日志接口实现类
     * @param message 记录信息
     */
    public static void info(Logger logger, Object message) {
        if (logger.isInfoEnabled()) {
            logger.info(message);
        }
    }

    /**
     * 输出展示信息
     *
     * @param logger 日志接口实现类
     * @param message 记录信息
     * @param throwable 异常
     */
    public static void info(Logger logger, Object message, Throwable throwable) {
        if (logger.isInfoEnabled()) {
            logger.info(message, throwable);
        }
    }

    /**
     * 警告处理
     *
     * @param logger 日志接口实现类
     * @param message 记录信息
     */
    public static void warn(Logger logger, Object message) {
        if (logger.isEnabledFor(Level.WARN)) {
            logger.warn(message);
        }
    }

    /**
     * 警告处理
     *
     * @param logger 日志接口实现类
     * @param message 记录信息
     * @param throwable 异常
     */
    public static void warn(Logger logger, Object message, Throwable throwable) {
        if (logger.isEnabledFor(Level.WARN)) {
            logger.warn(message, throwable);
        }
    }

    /**
     * 错误处理
     *
     * @param logger 日志接口实现类
     * @param message 记录信息
     */
    public static void error(Logger logger, Object message) {
        if (logger.isEnabledFor(Level.ERROR)) {
            logger.error(message);
        }
    }

    /**
     * 错误处理
     *
     * @param logger 日志接口实现类
     * @param message 记录信息
     * @param throwable 异常
     */
    public static void error(Logger logger, Object message, Throwable throwable) {
        if (logger.isEnabledFor(Level.ERROR)) {
            logger.error(message, throwable);
        }
    }
}

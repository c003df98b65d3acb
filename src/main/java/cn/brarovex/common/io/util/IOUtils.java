package cn.brarovex.common.io.util;

import cn.brarovex.common.io.IOAccessException;
import cn.brarovex.common.io.file.mapping.LineFilter;
import cn.brarovex.common.io.file.mapping.LineMapper;
import cn.brarovex.common.io.file.mapping.support.EmptyLineMapper;
import cn.brarovex.common.io.input.InputStreamCleaner;
import cn.brarovex.common.io.input.OpenBufferedReaderHandler;
import cn.brarovex.common.io.input.OpenInputStreamReaderHandler;
import cn.brarovex.common.io.input.ReadToByteArrayHandler;
import cn.brarovex.common.io.input.ReadToMappedLineHandler;
import cn.brarovex.common.io.input.ReadToStringHandler;
import cn.brarovex.common.io.output.OpenOutputStreamWriterHandler;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.List;

/**
 * IO工具类
 */
public class IOUtils {

    /**
     * 关闭{@code Closeable}接口，若{@code Closeable}抛出{@code IOException}，则本方法忽略之
     *
     * @param target {@code Closeable}实现类
     */
    public static void closeQuietly(Closeable target) {
        // A null target is skipped. Only IOException is swallowed; a RuntimeException from close
        // still propagates.
        if (target != null) {
            try {
                target.close();
            } catch (IOException ignore) {
                //do nothing
            }
        }
    }

    /**
     * 解析输入流为字节流
     *
     * @param input 输入流
     * @return 字节流
     * @throws cn.brarovex.common.io.IOAccessException 如果解析失败，包装成IO访问异常抛出
     */
    public static byte[] toByteArray(InputStream input) throws IOAccessException {
        // A fresh handler per call keeps separate calls from sharing a handler instance.
        return new ReadToByteArrayHandler().handle(input);
    }

    /**
     * 解析输入流为字符串
     *
     * @param input 输入流
     * @return 字符串表示
     * @throws cn.brarovex.common.io.IOAccessException 如果解析失败，包装成IO访问异常抛出
     */
    public static String toString(InputStream input) throws IOAccessException {
        // No charset is passed here, so the choice is left to ReadToStringHandler's no-arg
        // constructor. Use the overload with encoding when the bytes are not in that charset.
        return new ReadToStringHandler().handle(input);
    }

    /**
     * 解析输入流为字符串
     *
     * @param input 输入流
     * @param encoding 字符串编码
     * @return 字符串表示
     * @throws cn.brarovex.common.io.IOAccessException 如果解析失败，包装成IO访问异常抛出
     */
    public static String toString(InputStream input, String encoding) throws IOAccessException {
        return new ReadToStringHandler(encoding).handle(input);
    }

    /**
     * 读取输入流的文本行，文本行表现为字符串
     *
     * @param input 输入流
     * @return 文本行列表
     * @throws cn.brarovex.common.io.IOAccessException 读取过程时发生的IO异常，封装成IO访问异常
     */
    public static List<String> readLines(InputStream input) throws IOAccessException {
        // The result is List<String>, so EmptyLineMapper must be a LineMapper<String>. Every
        // line-reading overload without a mapper relies on it.
        return readLines(input, new EmptyLineMapper());
    }

    /**
     * 读取输入流的文本行，文本行表现为字符串
     *
     * @param input 输入流
     * @param encoding 字符集
     * @return 文本行列表
     * @throws cn.brarovex.common.io.IOAccessException 读取过程时发生的IO异常，封装成IO访问异常
     */
    public static List<String> readLines(InputStream input, String encoding) throws IOAccessException {
        return readLines(input, encoding, new EmptyLineMapper());
    }

    /**
     * 读取输入流的文本行，文本行表现为字符串
     *
     * @param input 输入流
     * @param filter 行过滤器
     * @return 文本行列表
     * @throws cn.brarovex.common.io.IOAccessException 读取过程时发生的IO异常，封装成IO访问异常
     */
    public static List<String> readLines(InputStream input, LineFilter filter) throws IOAccessException {
        // Filtering happens inside ReadToMappedLineHandler. This overload only supplies the String
        // mapper.
        return readLines(input, filter, new EmptyLineMapper());
    }

    /**
     * 读取输入流的文本行，文本行表现为字符串
     *
     * @param input 输入流
     * @param encoding 字符集
     * @param filter 行过滤器
     * @return 文本行列表
     * @throws cn.brarovex.common.io.IOAccessException 读取过程时发生的IO异常，封装成IO访问异常
     */
    public static List<String> readLines(InputStream input, String encoding, LineFilter filter) throws IOAccessException {
        return readLines(input, encoding, filter, new EmptyLineMapper());
    }

    /**
     * 读取输入流的文本行
     *
     * @param input 输入流
     * @param loader 行加载器
     * @param <T> 行文本对应的VO
     * @return 文本行对应VO的列表
     * @throws IOAccessException 读取过程时发生的IO异常，封装成IO访问异常
     */
    public static <T> List<T> readLines(InputStream input, LineMapper<T> loader) throws IOAccessException {
        // A loader is required on this path. It is passed to the handler unchanged, so a null
        // loader only fails when the handler uses it.
        return new ReadToMappedLineHandler<T>(loader).handle(input);
    }

    /**
     * 读取输入流的文本行
     *
     * @param input 输入流
     * @param encoding 字符集
     * @param loader 行加载器
     * @param <T> 行文本对应的VO
     * @return 文本行对应VO的列表
     * @throws IOAccessException 读取过程时发生的IO异常，封装成IO访问异常
     */
    public static <T> List<T> readLines(InputStream input, String encoding, LineMapper<T> loader) throws IOAccessException {
        return new ReadToMappedLineHandler<T>(encoding, loader).handle(input);
    }

    /**
     * 读取输入流的文本行
     *
     * @param input 输入流
     * @param loader 行加载器
     * @param filter 行过滤器
     * @param <T> 行文本对应的VO
     * @return 文本行对应VO的列表
     * @throws IOAccessException 读取过程时发生的IO异常，封装成IO访问异常
     */
    public static <T> List<T> readLines(InputStream input, LineFilter filter, LineMapper<T> loader) throws IOAccessException {
        return new ReadToMappedLineHandler<T>(filter, loader).handle(input);
    }

    /**
     * 读取输入流的文本行
     *
     * @param input 输入流
     * @param encoding 字符集
     * @param loader 行加载器
     * @param filter 行过滤器
     * @param <T> 行文本对应的VO
     * @return 文本行对应VO的列表
     * @throws IOAccessException 读取过程时发生的IO异常，封装成IO访问异常
     */
    public static <T> List<T> readLines(InputStream input, String encoding, LineFilter filter, LineMapper<T> loader) throws IOAccessException {
        // This is the most general overload. The argument order is encoding, filter, loader, while
        // the handler constructor receives them in the same order.
        return new ReadToMappedLineHandler<T>(encoding, filter, loader).handle(input);
    }

    /**
     * 清空输入流
     *
     * @param input 输入流
     * @throws cn.brarovex.common.io.IOAccessException 读取过程时发生的IO异常，封装成IO访问异常
     */
    public static void clear(InputStream input) throws IOAccessException {
        // The work is done by InputStreamCleaner. Nothing here checks input, so null goes straight
        // to clear.
        new InputStreamCleaner().clear(input);
    }

    /**
     * 构造输入流读取器
     *
     * @param input 输入流
     * @return 输入流读取器
     * @throws IOAccessException 构造输入流读取器失败，封装成IO访问异常
     */
    public static InputStreamReader openInputStreamReader(InputStream input) throws IOAccessException {
        // When the returned reader wraps input, closing it also closes input, because
        // InputStreamReader.close closes the underlying stream. The caller owns the returned
        // reader.
        return new OpenInputStreamReaderHandler().handle(input);
    }

    /**
     * 构造输入流读取器，指定字符集
     *
     * @param input 输入流
     * @param encoding 字符集
     * @return 输入流读取器
     * @throws IOAccessException 构造输入流读取器失败，封装成IO访问异常
     */
    public static InputStreamReader openInputStreamReader(InputStream input, String encoding) throws IOAccessException {
        return new OpenInputStreamReaderHandler(encoding).handle(input);
    }

    /**
     * 构造缓冲读取器
     *
     * @param input 输入流
     * @return 缓冲读取器
     * @throws IOAccessException 构造输入流读取器失败，封装成IO访问异常
     */
    public static BufferedReader openBufferedReader(InputStream input) throws IOAccessException {
        // The caller must close the returned BufferedReader. Closing it also closes whatever
        // reader it wraps.
        return new OpenBufferedReaderHandler().handle(input);
    }

    /**
     * 构造缓冲读取器
     *
     * @param input 输入流
     * @param encoding 字符集
     * @return 缓冲读取器
     * @throws IOAccessException 构造输入流读取器失败，封装成IO访问异常
     */
    public static BufferedReader openBufferedReader(InputStream input, String encoding) throws IOAccessException {
        return new OpenBufferedReaderHandler(encoding).handle(input);
    }

    /**
     * 构造输出流写入器
     *
     * @param outer 目标输出流
     * @return 输出流写入器
     * @throws IOAccessException 构造输出流写入器失败，封装成IO访问异常
     */
    public static OutputStreamWriter openOutputStreamWriter(OutputStream outer) throws IOAccessException {
        // The caller must flush or close the writer. Characters still buffered in an
        // OutputStreamWriter are lost otherwise.
        return new OpenOutputStreamWriterHandler().handle(outer);
    }

    /**
     * 构造输出流写入器，指定编码格式
     *
     * @param outer 目标输出流
     * @param encoding 指定的编码格式
     * @return 输出流写入器
     * @throws IOAccessException 构造输出流写入器失败，封装成IO访问异常
     */
    public static OutputStreamWriter openOutputStreamWriter(OutputStream outer, String encoding) throws IOAccessException {
        return new OpenOutputStreamWriterHandler(encoding).handle(outer);
    }
}

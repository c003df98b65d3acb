package cn.brarovex.common.io.util;

import cn.brarovex.common.io.IOAccessException;
import cn.brarovex.common.io.StreamCopier;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;

/**
 * These are stream copy helpers, and each call builds a fresh StreamCopier. Some overloads are
 * static and some are instance methods, so the latter need a StreamUtils instance.
 */
public class StreamUtils {
    /**
     * 复制输入流至一个文件
     *
     * @param ins 输入流
     * @param outer 目标文件 
     * @return 复制过程中的字节数
     * @throws IOAccessException 如果保存失败，包装成IO异常抛出
     */
    public static long copy(InputStream ins, File outer) throws IOAccessException {
        // The target is a File, so opening and writing it is left to StreamCopier. The count is
        // what StreamCopier reports.
        return new StreamCopier().copy(ins, outer);
    }

    /**
     * 复制输入流至输出流
     *
     * @param input 输入流
     * @param outer 保存内容的输出流 
     * @return 复制过程中的字节数
     * @throws IOAccessException 如果保存失败，包装成IO异常抛出
     */
    public static long copy(InputStream input, OutputStream outer) throws IOAccessException {
        return new StreamCopier().copy(input, outer);
    }

    /**
     * 输入流写结果至字符输出流
     *
     * @param input 输入流
     * @param writer 保存内容的字符输出流
     * @return 复制过程中的字节数
     * @throws IOAccessException 如果保存失败，包装成IO异常抛出
     */
    public long copy(InputStream input, Writer writer) throws IOAccessException {
        return new StreamCopier().copy(input, writer);
    }

    /**
     * 按指定字符集将输入流写结果至字符输出流
     *
     * @param input 输入流
     * @param encoding 输入流的字符集
     * @param writer 保存内容的字符输出流
     * @return 复制过程中的字节数
     * @throws IOAccessException 如果保存失败，包装成IO异常抛出
     */
    public long copy(InputStream input, String encoding, Writer writer) throws IOAccessException {
        // In this overload the encoding decodes input bytes into characters. It follows the
        // InputStream it applies to.
        return new StreamCopier().copy(input, encoding, writer);
    }

    /**
     * 字符输入流写结果至输出流
     *
     * @param reader 字符输入流
     * @param outer 保存内容的输出流 
     * @return 复制过程中的字节数
     * @throws IOAccessException 如果保存失败，包装成IO异常抛出
     */
    public long copy(Reader reader, OutputStream outer) throws IOAccessException {
        return new StreamCopier().copy(reader, outer);
    }

    /**
     * 按指定字符集将字符输入流写结果至输出流
     *
     * @param reader 字符输入流
     * @param outer 保存内容的输出流 
     * @param encoding 输出流的字符集
     * @return 复制过程中的字节数
     * @throws IOAccessException 如果保存失败，包装成IO异常抛出
     */
    public long copy(Reader reader, OutputStream outer, String encoding) throws IOAccessException {
        // In this overload the encoding converts characters into bytes on outer, so it comes last,
        // after the OutputStream it applies to. Mixing up the two overloads swaps the side the
        // charset affects.
        return new StreamCopier().copy(reader, outer, encoding);
    }

    /**
     * 字符输入流写结果至字符输出流
     *
     * @param reader 字符输入流
     * @param writer 保存内容的字符输出流 
     * @return 复制过程中的字节数
     * @throws IOAccessException 如果保存失败，包装成IO异常抛出
     */
    public static long copy(Reader reader, Writer writer) throws IOAccessException {
        // For Reader to Writer no charset is involved, so the returned count is what StreamCopier
        // counts on character streams.
        return new StreamCopier().copy(reader, writer);
    }
}

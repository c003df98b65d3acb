package cn.brarovex.common.io;

import cn.brarovex.common.IOAttributes;
import cn.brarovex.common.io.input.OpenInputStreamReaderHandler;
import cn.brarovex.common.io.util.FileUtils;
import cn.brarovex.common.io.util.IOUtils;
import cn.brarovex.common.log.util.LoggerUtils;
import cn.brarovex.common.util.AssertUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.io.Writer;

import org.apache.log4j.Logger;

/**
 * Copies streams, readers and writers; the streams are closed once the copy has completed
 *
 */
public class StreamCopier {

    /**
     * Each copy call allocates its own 8 KB buffer, so concurrent calls share nothing.
     */
    private final static int READ_BUFFER_SIZE = IOAttributes.DEFAULT_READ_BUFFER_SIZE;

    /**
     * read returns -1 at end of stream, and that ends the loop.
     */
    private static int INVALID_READ_LENGTH = IOAttributes.INVALID_READ_LENGTH;

    private Logger logger = Logger.getLogger(StreamCopier.class);

    /**
     * 复制输入流到文件中
     *
     * @param ins
     * @param output output file
     * @return
     * @throws InputStreamAccessException
     */
    public long copy(InputStream ins, File output) throws InputStreamAccessException {
        // The stream opened here is closed by the two-stream copy below, whether it completes or
        // fails.
        OutputStream outs = FileUtils.openFileOutputStream(output);
        return this.copy(ins, outs);
    }

    /**
     * Copy the inputStream to outputStream and close them
     *
     * @param input  the readable stream
     * @param output the writable stream
     * @return
     */
    public long copy(InputStream input, OutputStream output) throws InputStreamAccessException {
        // Closes both streams, including one the caller passed in.
        return this.copy(input, true, output, true);
    }

    /**
     * Copy the inputstream to outputStream
     *
     * @param input
     * @param closeInputStream whether close the inputStream or not after the copy is completed
     * @param output
     * @param closeOutputStream whether close the outputStream or not after the copy is completed
     * @return
     * @throws InputStreamAccessException
     */
    public long copy(InputStream input, boolean closeInputStream, OutputStream output, boolean closeOutputStream)
            throws InputStreamAccessException {

        AssertUtils.notNull(input);
        AssertUtils.notNull(output);

        byte[] buffer = new byte[READ_BUFFER_SIZE];
        long counter = 0L;
        int read = 0;
        try {
            read = input.read(buffer);
            while (read != INVALID_READ_LENGTH) {
                // Writes only the bytes actually read, since the last read usually fills only part
                // of the buffer.
                output.write(buffer, 0, read);
                counter += read;
                read = input.read(buffer);
            }
            // A buffered output that fails to flush is reported, not dropped by the quiet close.
            output.flush();
        } catch (IOException e) {
            // Write failures are reported as InputStreamAccessException too, not as an output
            // error.
            throw new InputStreamAccessException(e);
        } finally {
            // Streams are closed whether the copy completes or fails.
            if (closeInputStream) {
                IOUtils.closeQuietly(input);
            }
            if (closeOutputStream) {
                IOUtils.closeQuietly(output);
            }
        }

        // counter is a byte count, held in a long so large copies do not overflow.
        LoggerUtils.debug(logger, "写入磁盘数据 - [" + counter + "]");
        return counter;
    }

    /**
     * 复制输入流数据到Writer中
     *
     * @param input
     * @param writer
     * @return 复制的字符数
     */
    public long copy(InputStream input, Writer writer) throws InputStreamAccessException {
        // The returned count is characters, not bytes.
        InputStreamReader reader = new OpenInputStreamReaderHandler().handle(input);
        return this.copy(reader, writer);
    }

    /**
     * 复制输入流数据到Writer中
     *
     * @param input
     * @param encoding
     * @param writer
     * @return 复制的字符数
     */
    public long copy(InputStream input, String encoding, Writer writer)
            throws InputStreamAccessException {
        InputStreamReader reader = new OpenInputStreamReaderHandler(encoding).handle(input);
        return this.copy(reader, writer);
    }

    /**
     * Copy reader content to writable outputStream
     *
     * @param reader
     * @param outer
     * @return
     * @throws InputStreamAccessException
     */
    public long copy(Reader reader, OutputStream outer) throws InputStreamAccessException {
        // OutputStreamWriter without a charset uses the platform default. Closing it also closes
        // outer.
        return this.copy(reader, new OutputStreamWriter(outer));
    }

    /**
     * Copy reader content to writable outputStream
     *
     * @param reader
     * @param outer
     * @param encoding
     * @return
     * @throws OutputStreamAccessException
     */
    public long copy(Reader reader, OutputStream outer, String encoding) throws OutputStreamAccessException {
        try {
            // A bad encoding name fails here before anything is read. Copy failures still come out
            // as InputStreamAccessException.
            return this.copy(reader, new OutputStreamWriter(outer, encoding));
        } catch (UnsupportedEncodingException e) {
            throw new OutputStreamAccessException(e);
        }
    }

    /**
     * Copy reader content to writable
     *
     * @param reader
     * @param writer
     * @return
     * @throws InputStreamAccessException
     */
    public long copy(Reader reader, Writer writer) throws InputStreamAccessException {

        // This overload has no null checks, so a null reader or writer throws
        // NullPointerException.
        char[] buffer = new char[READ_BUFFER_SIZE];
        long counter = 0L;
        int read = 0;
        try {
            read = reader.read(buffer);
            while (read != INVALID_READ_LENGTH) {
                writer.write(buffer, 0, read);
                counter += read;
                read = reader.read(buffer);
            }
            // Buffered output, as in an OutputStreamWriter, is flushed here so a failure is
            // reported, not dropped by the quiet close.
            writer.flush();
        } catch (IOException e) {
            throw new InputStreamAccessException(e);
        } finally {
            IOUtils.closeQuietly(reader);
            IOUtils.closeQuietly(writer);
        }
        return counter;
    }

}

package cn.brarovex.common.io.input;

import cn.brarovex.common.SystemAttributes;
import cn.brarovex.common.io.InputStreamAccessException;
import cn.brarovex.common.io.InputStreamHandler;
import cn.brarovex.common.io.util.IOUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;

/**
 * 
 * 读取输入流到字符串
 * 
 */
public class ReadToStringHandler implements InputStreamHandler<String> {

	private String encoding = SystemAttributes.SYSTEM_FILE_ENCODING;

	private static int DEFAULT_WRITE_BUFFER_SIZE = 8192;

	private static int DEFAULT_READ_BUFFER_SIZE = 8192;

	private static int INVALID_READ_LENGTH = -1;

	public ReadToStringHandler() {
	}

	public ReadToStringHandler(String encoding) {
		this.encoding = encoding;
	}

	public String handle(InputStream input) throws InputStreamAccessException {
		StringBuilder builder = new StringBuilder();
		BufferedReader reader = IOUtils.openBufferedReader(input, encoding);
		try {
			// readLine strips line terminators, so lines are joined with nothing between them. For
			// example, "a\nb" becomes "ab".
			String readed = reader.readLine();
			while (readed != null) {
				builder.append(readed);
				readed = reader.readLine();
			}
		} catch (IOException e) {
			throw new InputStreamAccessException(e);
		} finally {
			// Both are closed here. Closing input first still leaves the reader's close as the
			// final step, and closing twice is tolerated.
			IOUtils.closeQuietly(input);
			IOUtils.closeQuietly(reader);
		}
		return builder.toString();
	}
}

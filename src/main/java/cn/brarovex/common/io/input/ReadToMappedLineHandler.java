/*
 * Reads a stream line by line and keeps the lines the LineFilter accepts. Each kept line is turned
 * into a T by the LineMapper, and the results are returned in input order. The stream is decoded
 * through an OpenBufferedReaderHandler with the configured encoding, and that reader is closed at
 * the end, which also closes the stream.
 */
package cn.brarovex.common.io.input;

import cn.brarovex.common.SystemAttributes;
import cn.brarovex.common.io.InputStreamAccessException;
import cn.brarovex.common.io.InputStreamHandler;
import cn.brarovex.common.io.file.mapping.LineFilter;
import cn.brarovex.common.io.file.mapping.LineMapper;
import cn.brarovex.common.io.file.mapping.support.TrueLineFilter;
import cn.brarovex.common.io.util.IOUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 读取输入流到集合并可以对每行进行过滤和映射
 *
 */
public class ReadToMappedLineHandler<T> implements InputStreamHandler<List<T>> {

	private String encoding = SystemAttributes.SYSTEM_FILE_ENCODING;

	private LineFilter lineFilter = new TrueLineFilter();

	private LineMapper<T> lineMapper;

	public ReadToMappedLineHandler(LineMapper<T> lineMapper) {
		this.lineMapper = lineMapper;
	}

	public ReadToMappedLineHandler(String encoding, LineMapper<T> lineMapper) {
		this.lineMapper = lineMapper;
		this.encoding = encoding;
	}

	public ReadToMappedLineHandler(LineFilter lineFilter, LineMapper<T> lineMapper) {
		this.lineMapper = lineMapper;
		this.lineFilter = lineFilter;
	}

	public ReadToMappedLineHandler(String encoding, LineFilter lineFilter, LineMapper<T> lineMapper) {
		this.lineMapper = lineMapper;
		this.encoding = encoding;
		this.lineFilter = lineFilter;
	}

	public List<T> handle(InputStream input) throws InputStreamAccessException {
		InputStreamHandler<BufferedReader> handler = new OpenBufferedReaderHandler(encoding);
		// If the encoding is unsupported, the handler closes the input and throws before the try
		// block, so there is no reader to close here.
		BufferedReader reader = handler.handle(input);
		List<T> results = new ArrayList<T>();
		try {
			// readLine drops line terminators, so for input "a\n\nb" the lines are "a", "" and
			// "b"; a filter rejecting empty lines gives two results. Empty input returns an empty
			// list.
			String line = reader.readLine();
			while (line != null) {
				if (lineFilter.accept(line)) {
					// A runtime exception from the mapper leaves the loop unwrapped, but the
					// finally block still closes the reader.
					results.add(lineMapper.mapLine(line));
				}
				line = reader.readLine();
			}
		} catch (IOException e) {
			throw new InputStreamAccessException(e);
		} finally {
			IOUtils.closeQuietly(reader);
		}
		return results;
	}
}

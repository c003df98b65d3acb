/*
 * Reads a file into a list of T by opening it as a raw stream. The stream is then handed to a
 * stream-level handler built from the encoding, the line filter and the line mapper, and that
 * handler's result list is returned.
 */
package cn.brarovex.common.io.file.support;

import cn.brarovex.common.SystemAttributes;
import cn.brarovex.common.io.FileAccessException;
import cn.brarovex.common.io.InputStreamHandler;
import cn.brarovex.common.io.file.FileHandler;
import cn.brarovex.common.io.file.mapping.LineFilter;
import cn.brarovex.common.io.file.mapping.LineMapper;
import cn.brarovex.common.io.file.mapping.support.TrueLineFilter;
import cn.brarovex.common.io.input.ReadToMappedLineHandler;

import java.io.File;
import java.io.InputStream;
import java.util.List;

/**
 * 读文件为列表对象
 * @param <T> 每行的对象类型
 */
public class ReadToMappedLineFileHandler<T> implements FileHandler<List<T>> {

	private String encoding = SystemAttributes.SYSTEM_FILE_ENCODING;
	/**
	 * Defaults to a TrueLineFilter; the constructors taking a LineFilter replace it.
	 */
	private LineFilter lineFilter = new TrueLineFilter();
	/**
	 * Every constructor requires a mapper, so there is no default for it.
	 */
	private LineMapper<T> lineMapper;

	public ReadToMappedLineFileHandler(LineMapper<T> lineMapper) {
		this.lineMapper = lineMapper;
	}

	public ReadToMappedLineFileHandler(String encoding, LineMapper<T> lineMapper) {
		this.lineMapper = lineMapper;
		this.encoding = encoding;
	}

	public ReadToMappedLineFileHandler(LineFilter lineFilter, LineMapper<T> lineMapper) {
		this.lineMapper = lineMapper;
		this.lineFilter = lineFilter;
	}

	public ReadToMappedLineFileHandler(String encoding, LineFilter lineFilter, LineMapper<T> lineMapper) {
		this.lineMapper = lineMapper;
		this.encoding = encoding;
		this.lineFilter = lineFilter;
	}

	/**
	 * Each call opens the file anew and builds a fresh line handler from the stored settings, so
	 * one instance can serve many files.
	 */
	public List<T> handle(File file) throws FileAccessException {
		// 打开文件输入流
		InputStream input = new OpenFileInputStreamFileHandler().handle(file);
		// 获得处理器
		InputStreamHandler<List<T>> handler = new ReadToMappedLineHandler<T>(encoding, lineFilter, lineMapper);
		// 执行处理
		return handler.handle(input);
	}

}

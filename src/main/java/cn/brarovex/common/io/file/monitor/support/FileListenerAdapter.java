/*
 * Logs each created, changed or deleted callback at debug level, with the time and the path, using
 * directory or file wording as File.isDirectory reports.
 */
package cn.brarovex.common.io.file.monitor.support;

import cn.brarovex.common.io.file.monitor.FileListener;
import cn.brarovex.common.log.util.LoggerUtils;

import java.io.File;
import java.util.Date;

import org.apache.log4j.Logger;

public class FileListenerAdapter implements FileListener {

	private Logger logger = Logger.getLogger(FileListenerAdapter.class);
	/**
	 * Shared between the three callbacks and overwritten on each call, so calls from several
	 * threads can log each other's text.
	 */
	private String message = "";

	@Override
	public void onCreated(File file) {
		// Checked when the callback runs, not when the change happened.
		if (file.isDirectory()) {
			message = new StringBuilder("directory created at :").append(
					new Date()).append(", directory:").append(file).toString();
		} else {
			message = new StringBuilder("File created at :").append(new Date())
					.append(", file:").append(file).toString();
		}

		LoggerUtils.debug(logger, message);
	}

	@Override
	public void onChanged(File file) {
		if (file.isDirectory()) {
			message = new StringBuilder("directory changed at :").append(
					new Date()).append(", directory:").append(file).toString();
		} else {
			message = new StringBuilder("File changed at :").append(new Date())
					.append(", file:").append(file).toString();
		}

		LoggerUtils.debug(logger, message);
	}

	@Override
	public void onDeleted(File file) {
		if (file.isDirectory()) {
			// A deleted path usually no longer exists, so isDirectory returns false and the file
			// wording is used.
			message = new StringBuilder("directory deleted at :").append(
					new Date()).append(", directory:").append(file).toString();
		} else {
			message = new StringBuilder("File deleted at :").append(new Date())
					.append(", file:").append(file).toString();
		}

		LoggerUtils.debug(logger, message);
	}

}

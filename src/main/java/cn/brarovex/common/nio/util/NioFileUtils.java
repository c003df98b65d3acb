package cn.brarovex.common.nio.util;

import cn.brarovex.common.io.FileAccessException;
import cn.brarovex.common.io.IOAccessException;
import cn.brarovex.common.io.util.FileUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;

public class NioFileUtils {
	
	public static FileChannel getFileChannel(File file) throws IOAccessException {
		return FileUtils.openFileOutputStream(file, file.exists()).getChannel();
	}
	
	public static FileChannel getFileChannel(File file, long position) throws IOAccessException {
		// An append channel writes at the end whatever its position, so a position opens the file
		// for writing without append and without truncating it.
		if (position > 0) {
			FileUtils.createFile(file);
			try {
				return position(new RandomAccessFile(file, "rw").getChannel(), position);
			} catch (FileNotFoundException e) {
				throw new FileAccessException(e);
			}
		}
		return position(getFileChannel(file), position);
	}
	
	public static FileChannel position(FileChannel channel, long position) throws IOAccessException {
		// Only positive positions move the channel; 0 and negative values such as -1 return it
		// unchanged.
		if (position > 0) {
			try {
				return channel.position(position);
			} catch (IOException e) {
				// A failed seek is rethrown as FileAccessException.
				throw new FileAccessException(e);
			}
		}
		return channel;
	}

}

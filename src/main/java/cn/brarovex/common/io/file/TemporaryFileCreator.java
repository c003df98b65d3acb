/*
 * Creates temporary files in a directory that it first makes sure exists. The three shorter
 * overloads fill in the default suffix and the system temporary directory from fields, and each
 * ends in the four-argument method. That method asks a DirectoryCreator for the directory, then
 * calls File.createTempFile and turns each failure into a FileAccessException subtype.
 */
package cn.brarovex.common.io.file;

import cn.brarovex.common.FileAttributes;
import cn.brarovex.common.SystemAttributes;
import cn.brarovex.common.io.FileAccessException;
import cn.brarovex.common.io.InsufficientPermissionException;
import cn.brarovex.common.io.UnrecognizedFileAccessException;

import java.io.File;
import java.io.IOException;

import org.apache.log4j.Logger;

/**
 * 负责创建临时文件
 */
public class TemporaryFileCreator {
	private Logger logger = Logger.getLogger(TemporaryFileCreator.class);
	/**
	 * Defaults used by the shorter overloads; in the four-argument method the directory parameter
	 * hides this field.
	 */
	private String suffix = FileAttributes.TEMP_FILE_EXTENSION;
	private File directory = new File(SystemAttributes.SYSTEM_TEMPORARY_DIRECTORY);
	private DirectoryCreator creator = new DirectoryCreator();
	
	/**
	 * 在默认系统临时目录下创建临时文件, 仅仅指定临时文件的前缀
	 */
	public File createTempFile(String prefix) throws FileAccessException{
		return this.createTempFile(prefix, this.suffix);
	}
	
	/**
	 * 在默认系统临时目录下创建临时文件, 仅仅指定临时文件的前缀及后缀
	 */
	public File createTempFile(String prefix , String suffix) throws FileAccessException{
		return this.createTempFile(prefix, suffix, directory);
	}
	
	/**
	 * 创建一个临时文件, 在给定的目录下, 仅仅指定临时文件的前缀
	 */
	public File createTempFile(String prefix , File directory) throws FileAccessException{
		return this.createTempFile(prefix, this.suffix, directory);
	}
	
	/**
	 * 创建一个临时文件, 在给定的目录下, 自定义前缀与后缀
	 */
	public File createTempFile(String prefix , String suffix , File directory) throws FileAccessException{
		// The directory must be in place before the file is made; a false result becomes
		// InsufficientPermissionException and File.createTempFile is never reached.
		boolean created = creator.create(directory);
		if(!created) throw new InsufficientPermissionException("无法创建文件夹 ["+directory+"], 请检查磁盘空间与用户权限");
		try {
			// A prefix under three characters makes File.createTempFile throw
			// IllegalArgumentException, which passes through uncaught; a null suffix gets ".tmp".
			File temporary = File.createTempFile(prefix, suffix, directory);
			if(logger.isDebugEnabled()) logger.debug("临时文件 ["+temporary+"]创建完成");
			return temporary;
		} catch (IOException e) {
			throw new UnrecognizedFileAccessException("无法在文件夹["+directory+"], 请检查磁盘空间与用户权限", e);
		}
	}
	
	/**
	 * Demo entry point that creates one file with the given prefix and suffix under a fixed
	 * directory and prints its path.
	 */
	public static void main(String[] args) {
		System.out.println(new TemporaryFileCreator().createTempFile("xxxxx" , ".tmp" , new File("d:/123/123")));
	}
}

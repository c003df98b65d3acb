package cn.brarovex.common.io.file;

import cn.brarovex.common.io.FileAccessException;
import cn.brarovex.common.io.IOAccessException;
import cn.brarovex.common.io.util.FileUtils;
import cn.brarovex.common.io.util.IOUtils;
import cn.brarovex.common.security.util.DigestUtils;
import cn.brarovex.common.util.StringUtils;

import java.io.File;
import java.io.InputStream;
import java.util.Date;

/**
 * Compares files by modification time, size and content. Directory sizes are summed with
 * FileSizeCounter.
 */
public class FileComparator {
	
	private FileSizeCounter counter = new FileSizeCounter();
	
	/**
	 * 判断指定文件是否比指定时间更新。
	 * @param file 需要比较的文件。
	 * @param date 指定时间
	 * @return true 是，false 否。
	 */
	public boolean isNewer( File file , Date date ) {
		// date must not be null.
		return isNewer( file , date.getTime() );
	}

	/**
	 * 判断指定文件是否比另一个文件更新。
	 * @param file 需要比较的文件。
	 * @param compare 另一个文件
	 * @return true 是，false 否
	 */
	public boolean isNewer( File file , File compare ) {
		// Requires strictly later. Equal times give false. A missing file reports 0 as its time,
		// so it is never newer than an existing one.
		if( file.lastModified()  > compare.lastModified() ){
			return true;
		}
		return false;
	}
	
	/**
	 * 判断指定文件是否比另一个时间点更新：当文件的最后修改时间比另一个时间点时间晚时表示为新文件。
	 * @param file - 需要比较的文件
	 * @param milli 另一个时间点
	 * @return true 是，false 否。
	 */
	public boolean isNewer( File file , long milli ) {
		// 最后修改时间晚于另一个时间点。
		if( file.lastModified() > milli ) {
			return true;
		}
		return false;
	}
	
	/**
	 * 判断指定文件是否比另一个文件体积大
	 * @param file 需要比较的文件。
	 * @param compare 另一个文件。
	 * @return true 是，false 否。
	 */
	public boolean isLarger( File file , File compare ){
		// A missing compare file counts as length 0.
		return isLarger( file , compare.length() );
	}
	
	/**
	 * 判断指定文件是否比另一个字节大
	 * @param file
	 * @param size
	 * @return true 是。false 否
	 */
	public boolean isLarger( File file , long size ) {
		// 文件长度大于指定字节数。
		if( file.length() > size ) {
			return true;
		}
		return false;
	}
	
	/**
	 * 判断指定文件夹是否比另一个文件的体积大。
	 * @param directory 需要比较的文件夹。
	 * @param compare 另一个文件。
	 * @return true 是，false 否。
	 */
	public boolean isDirectoryLarger( File directory , File compare ){
		// compare is measured with the same tree walk, so it may be a directory as well.
		return isDirectoryLarger( directory , counter.size( compare ) );
	} 
	
	/**
	 * 判断指定文件夹是否比另一个字节大
	 * @param directory 需要比较的文件夹。
	 * @param size 指定字节
	 * @return true 是。false 否
	 */
	public boolean isDirectoryLarger( File directory , long size ) {
		if( counter.size( directory ) > size ){
			return true;
		}
		return false;
	}
	
	/**
	 * 判断两个文件内容是否一致。
	 * @param file 需要比较的文件。
	 * @param compare 另一个文件。
	 * @return true 一致。false 不一致。
	 * @throws FileAccessException - 文件不可访问
	 */
	public boolean contentEquals( File file , File compare ) throws FileAccessException  {
		// 文件不存在。
		if( ! file.exists() || ! compare.exists() ){
			return false;
		}
		// 文件是一个文件夹。
		if( file.isDirectory() || compare.isDirectory() ) {
			return false;
		}
		// 文件完整路径完全相同。
		if( file.equals( compare ) ) {
			return true;
		}
		// 长度不同。
		if( file.length() != compare.length() ){
			// The cheap checks run first, so the files are only read and hashed when their lengths
			// match.
			return false;
		}
		InputStream fis = null;
		InputStream cis = null;
		// Both files are hashed in full. A read failure gives false instead of an exception.
		try {
			fis = FileUtils.openFileInputStream( file );
			cis = FileUtils.openFileInputStream( compare );
			// 文件MD5
			String fmd5 = DigestUtils.md5Hex( fis );
			String cmd5 = DigestUtils.md5Hex( cis );
			return StringUtils.equalsIgnoreCase( fmd5 , cmd5 );
		} catch ( IOAccessException e ) {
			return false;
		} finally {
			IOUtils.closeQuietly( fis );
			IOUtils.closeQuietly( cis );
		}
	}

}

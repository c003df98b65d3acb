/*
 * Empties a folder recursively. Files the filter accepts are deleted through FileDeleter, and each
 * subfolder is emptied by a nested call to clear and then removed if that call succeeded. A file
 * the filter rejects stays but counts as success, and a failed file deletion stops the walk at
 * once with false. Failures inside subfolders are only logged and never change the result.
 */
package cn.brarovex.common.io.file;

import cn.brarovex.common.io.file.filter.TrueFileFilter;
import cn.brarovex.common.util.AssertUtils;

import java.io.File;
import java.io.FileFilter;

import org.apache.log4j.Logger;

public class DirectoryCleaner {

	private Logger logger = Logger.getLogger( DirectoryCleaner.class );

	private FileDeleter deleter = new FileDeleter();

	private FileFilter fileFilter = new TrueFileFilter();

	public DirectoryCleaner(){
	}

	public DirectoryCleaner( FileFilter fileFilter ){
		this.fileFilter = fileFilter;
	}

	/**
	 * <p>
	 * 功能描述:清空文件夹
	 * <p>
	 * @param directory
	 * @return true清空成功。其他情况false
	 *
	 */
	public boolean clear( File directory ) {
		AssertUtils.isDirectory( directory );
		// 文件夹不存在，无需清空
		if( !directory.exists() ){
			return true;
		}
		File[] files = directory.listFiles();
		// A folder whose contents cannot be listed cannot be cleared.
		if( files == null ){
			return false;
		}
		// listFiles gives no set order, so when a deletion fails some siblings may already be gone
		// and others untouched.
		for( File file : files ){
			if( file.isDirectory() ){
				cleanDirectory( file );
			}else{
				// 遍历删除文件夹中的文件。
				boolean deleted = deleteFile( file );
				if( !deleted ){
					// 删除失败,终止执行。
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * Returns true for rejected files, so filtering never counts as failure.
	 */
	private boolean deleteFile( File file ) {
		// 只删除过滤器接受的文件。
		if( fileFilter.accept( file ) ){
			// 删除文件失败。
			boolean deleted = deleter.delete( file );
			if( !deleted ){
				return false;
			}
		}
		return true;
	}

	/**
	 * <p>
	 * 功能描述:子文件夹清空
	 * <p>
	 * <p>
	 * 使用时机:复用
	 * </p>
	 * @param directory
	 *
	 */
	private void cleanDirectory( File directory ) {
		if( logger.isDebugEnabled() ){
			logger.debug( new StringBuilder( "清空文件夹 [" ).append( directory ).append( "]" ).toString() );
		}
		// 清空文件夹
		boolean cleared = clear( directory );
		// The subfolder is removed only after its own clear succeeded; removal can still fail when
		// rejected files remain, and that is only logged.
		if( cleared ){
			// 清空成功删除空文件夹。
			boolean deleted = directory.delete();
			if( logger.isDebugEnabled() ){
				logger.debug( new StringBuilder( "删除文件夹 [" ).append( deleted ).append( "][" ).append( directory ).append( "]" ).toString() );
			}
		}
	}

}

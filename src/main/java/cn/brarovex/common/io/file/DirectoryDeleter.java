/*
 * Deletes a folder tree by emptying it with a DirectoryCleaner, which accepts every file, and then
 * removing the folder itself. A missing folder counts as deleted; a failed clear leaves the folder
 * and returns false.
 */
package cn.brarovex.common.io.file;

import cn.brarovex.common.util.AssertUtils;

import java.io.File;

import org.apache.log4j.Logger;

public class DirectoryDeleter {

	private Logger logger = Logger.getLogger( DirectoryDeleter.class );

	private DirectoryCleaner cleaner = new DirectoryCleaner();

	/**
	 * <p>
	 * 功能描述:删除文件夹
	 * <p>
	 * @param directory
	 * @return true成功， false失败
	 *
	 */
	public boolean delete( File directory ) {
		AssertUtils.isDirectory( directory );
		if( logger.isDebugEnabled() ){
			logger.debug( new StringBuilder( "删除文件夹 [" ).append( directory ).append( "]" ).toString() );
		}
		// 文件夹已经被删除。
		if( !directory.exists() ){
			return true;
		}
		boolean cleared = cleaner.clear( directory );
		if( cleared ){
			return directory.delete();
		}
		return false;
	}

}

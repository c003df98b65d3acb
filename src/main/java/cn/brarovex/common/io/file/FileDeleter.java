/*
 * Deletes one file or empty folder with File.delete, treating a missing path as already deleted
 * and logging the outcome through LoggerUtils.
 */
package cn.brarovex.common.io.file;

import cn.brarovex.common.log.util.LoggerUtils;

import java.io.File;

import org.apache.log4j.Logger;

public class FileDeleter {
	
	private Logger logger = Logger.getLogger( FileDeleter.class );

	/**
	 * <p>
	 * 功能描述:删除文件
	 * <p>
	 * @param file 需要删除的文件
	 * @return true成功，false失败
	 *
	 */
	public boolean delete( File file ) {
		// 文件不存在，视为已经删除。
		if( ! file.exists() ) {
			return true;
		}
		boolean deleted = file.delete();
		LoggerUtils.debug( logger , new StringBuilder( "删除状态 [" ).append( deleted ).append( "],\t删除文件 [" ).append( file ).append( "]" ).toString() );
		return deleted;
	}

}

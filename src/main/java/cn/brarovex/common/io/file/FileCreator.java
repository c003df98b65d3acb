/*
 * Creates an empty file, first making its parent folders with DirectoryCreator. An existing path
 * returns true at once, even a folder. When the parent cannot be made, no file is attempted and
 * false is returned; an IOException from createNewFile becomes InsufficientPermissionException.
 */
package cn.brarovex.common.io.file;

import cn.brarovex.common.io.FileAccessException;
import cn.brarovex.common.io.InsufficientPermissionException;

import java.io.File;
import java.io.IOException;

import org.apache.log4j.Logger;

public class FileCreator {

	private Logger logger = Logger.getLogger( FileCreator.class );

	private DirectoryCreator creator = new DirectoryCreator();

	/**
	 * 根据指定文件创建一个文件，文件夹。
	 * @param file 需要创建的文件
	 * @return true 创建成功，false 创建失败
	 * @throws FileAccessException 文件不可访问
	 */
	public boolean create( File file ) throws FileAccessException {
		// 创建的文件已经存在。
		if( file.exists() ){
			return true;
		}
		if( logger.isDebugEnabled() ){
			logger.debug( new StringBuilder( "开始创建文件[" ).append( file ).append( "]" ).toString() );
		}
		File directory = file.getParentFile();
		// 创建文件夹，没有父文件夹时使用当前目录
		boolean created = directory == null || creator.create( directory );
		try {
			if( created ){
				created = file.createNewFile();
			}
			return created;
		} catch ( IOException e ) {
			throw new InsufficientPermissionException( file );
		}
	}
}

/*
 * Creates a file, checks that the disk's usable space covers the length given at construction,
 * then sets the file to exactly that length; an existing file counts as created and is resized
 * too.
 */
package cn.brarovex.common.io.file;

import cn.brarovex.common.io.FileAccessException;
import cn.brarovex.common.io.InsufficientDiskSpaceException;

import java.io.File;

public class RequiredSpaceFileCreator {

	private FileCreator creator = new FileCreator();
	
	private FileModifier modifier = new FileModifier();
	
	private long length;
	
	public RequiredSpaceFileCreator( long length ){
		this.length = length;
	}
	
	public boolean create( File file ) throws FileAccessException {
		// 生成文件和生成文件夹
		boolean created = creator.create( file );
		// 创建成功
		if( created ){
			if( file.getUsableSpace() < length ){
				throw new InsufficientDiskSpaceException( length , file.getUsableSpace() );
			}
			// An existing 100-byte file with length 40 gets setLength(100 - 60) = 40, so longer
			// files are truncated.
			modifier.applyRequiredSpace( file , length );
		}
		return created;
	}
	
}

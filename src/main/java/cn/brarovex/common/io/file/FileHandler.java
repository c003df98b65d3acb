package cn.brarovex.common.io.file;

import cn.brarovex.common.io.FileAccessException;

import java.io.File;

/**
 * One operation on a file that produces a result of type T.
 */
public interface FileHandler<T> {

	/**
	 * 操作文件。
	 * @param file 需要操作的文件。
	 * @return 指定类型。
	 * @throws FileAccessException 文件不可访问
	 */
	T handle( File file ) throws FileAccessException;
	
}

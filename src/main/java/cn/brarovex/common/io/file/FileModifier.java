package cn.brarovex.common.io.file;

import cn.brarovex.common.FileAttributes;
import cn.brarovex.common.io.InsufficientDiskSpaceException;
import cn.brarovex.common.io.UnrecognizedFileAccessException;
import cn.brarovex.common.io.util.IOUtils;
import cn.brarovex.common.util.AssertUtils;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public class FileModifier {

	/** 重命名文件扩展名。 */
	private final static String RENAMED_FILE_EXTENSION = FileAttributes.RENAMED_FILE_EXTENSION;
	
	/** 读写模式。 */
	private final static String READ_WRITE_MODE = "rw";
	
	/**
	 * 设置文件最后修改时间。
	 * @param file 需要设置的文件。
	 * @param lastModified - 最后修改时间。
	 * @return true 设置成功，false 设置失败。
	 */
	public boolean setLastModified( File file , long lastModified ){
		// 文件不存在，设置失败。
		if( ! file.exists() ){
			return false;
		}
		return file.setLastModified( lastModified );
	}
	
	/**
	 * 文件重命名。新文件和原文件所在的父文件夹相同
	 * @param file 需要重命名的文件
	 * @param filename 需要重新的文件名。
	 * @return true 重命名成功，false 重命名失败。
	 */
	public boolean rename( File file , String filename ){
		// 文件不存在，重命名失败。
		if( ! file.exists() ){
			return false;
		}
		// 文件父节点
		File directory = file.getParentFile();
		// A null parent makes this resolve filename on its own.
		File rename = new File( directory , filename );
		// 已经存在文件（禁止覆盖现有文件），重命名失败。
		if( rename.exists() ){
			// Never overwrites an existing file.
			return false;
		}
		return file.renameTo( rename );
	}
	
	/**
	 * 文件是否被打开，true 文件已经被打开，false 文件没有被打开。重命名成功时还原到原始名称并返回false。
	 * @param file 检测文件。
	 * @return true 文件被打开，false 文件没有被打开。
	 */
	public boolean isOpened( File file ){
		// Probes the file by renaming it to name + ".rn" and back. A missing file, or an existing
		// ".rn" file, also makes the rename fail and so returns true.
		String filename = file.getName();
		String rename = new StringBuilder( filename ).append( RENAMED_FILE_EXTENSION ).toString();
		// 重命名成功。
		if(  rename( file , rename ) ) {
			// 重命名成功，还原名称。
			File renamed = new File( file.getParentFile() , rename );
			rename( renamed , filename );
			return false;
		}
		// 重命名失败，文件正在被使用。
		return true;
	}

	/**
	 * 将文件大小设置为需要的大小。
	 * @param file 需要设置的文件。
	 * @param length 设置后的文件大小。
	 */
	public void applyRequiredSpace( File file , long length ) {
		AssertUtils.exists( file );
		// Target length minus current length. For example, a 100-byte file with length 1000 grows
		// by 900. A smaller target gives a negative value, and the file is truncated.
		expandRequiredSpace( file , length - file.length() );
	}
	
	/**
	 * 文件所在磁盘可用空间不小于扩展大小时，才允许扩展文件大小。
	 * @param file 需要扩展文件大小的文件。
	 * @param length 需要扩展的字节数。
	 */
	public void expandRequiredSpace( File file , long length ) {
		AssertUtils.exists( file );
		// 文件所在磁盘空间不足。
		if( file.getUsableSpace() < length ) {
			throw new InsufficientDiskSpaceException( length , file.getUsableSpace() );
		}
		RandomAccessFile accessor = null;
		try {
			accessor = new RandomAccessFile( file , READ_WRITE_MODE );
			// 扩展文件（以字节为单位）。
			accessor.setLength( file.length() + length );
		} catch ( IOException e ) {
			// A directory or a file that cannot be opened for writing keeps its size.
			throw new UnrecognizedFileAccessException( e );
		} finally {
			IOUtils.closeQuietly( accessor );
		}
	}

}

package cn.brarovex.common.io.file;

import cn.brarovex.common.io.FileAccessException;
import cn.brarovex.common.io.InputStreamAccessException;
import cn.brarovex.common.io.InsufficientDiskSpaceException;
import cn.brarovex.common.io.InsufficientPermissionException;
import cn.brarovex.common.io.StreamCopier;
import cn.brarovex.common.io.UnreadableFileException;
import cn.brarovex.common.io.file.filter.TrueFileFilter;
import cn.brarovex.common.io.util.FileUtils;
import cn.brarovex.common.io.util.IOUtils;

import java.io.File;
import java.io.FileFilter;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies files and directory trees, creating the targets and checking free space before any data
 * is written.
 */
public class FileCopier {

	private StreamCopier copier = new StreamCopier();

	private FileComparator comparator = new FileComparator();
	
	private FileCreator fileCreator = new FileCreator();
	
	private DirectoryCreator directoryCreator = new DirectoryCreator();
	
	public FileCopier(){

	}

	/**
	 * 从源文件复制数据至目标文件
	 * @param input 源文件。
	 * @param output 目标文件。
	 * @return 复制文件大小。
	 * @throws FileAccessException 文件不可访问
	 */
	public long copy( File input , File output ) throws FileAccessException {
		// 文件不存在。
		if( ! input.exists() ){
			throw new UnreadableFileException( new StringBuilder( "文件不存在 [" ).append( input ).append( "]" ).toString() );
		}
		// 文件不存在
		if( ! output.exists() ){
			// FileCreator also creates any missing parent directories.
			boolean created = fileCreator.create( output );
			if( ! created ){
				throw new InsufficientPermissionException( new StringBuilder( "无法创建文件 [" ).append( output ).append( "]" ).toString() );
			}
		}
		// The target must exist first, because getUsableSpace returns 0 for a path that does not
		// exist. The space the target already uses is not counted toward the free space.
		long usableSpace = output.getUsableSpace();
		if( comparator.isLarger( input , usableSpace ) ){
			throw new InsufficientDiskSpaceException( input , output );
		}
		InputStream ins = FileUtils.openFileInputStream( input );
		try {
			OutputStream outs = FileUtils.openFileOutputStream( output );
			return copier.copy( ins , outs );
		} catch ( InputStreamAccessException e ) {
			throw new FileAccessException( e );
		} finally {
			// The copier closes both streams; this closes the input also when the output cannot be
			// opened.
			IOUtils.closeQuietly( ins );
		}
	}


	/**
	 * 复制单个文件至指定文件夹。
	 * @param src 需要复制的文件。
	 * @param directory 复制到指定文件夹。
	 * @return 复制文件大小。
	 * @throws FileAccessException 文件不可访问
	 */
	public long copyFileToDirectory( File src , File directory ) throws FileAccessException {
		// The copy keeps the source's name inside directory.
		return copy(src, new File( directory , src.getName() ) );
	}
	
	/**
	 * <p>
	 * 功能描述:复制文件夹
	 * <p>
	 * <p>
	 * 使用时机:需要复制一个文件夹时
	 * </p>
	 * @param src 源文件夹。
	 * @param dest 需要复制到的文件夹。
	 * @return 复制文件大小。
	 * @throws FileAccessException 文件不可访问
	 *
	 */
	public long copyDirectory( File src , File dest ) throws FileAccessException {
		return copyDirectory(src, new TrueFileFilter(), dest );
	}
	
	/**
	 * <p>
	 * 功能描述:复制文件夹
	 * <p>
	 * <p>
	 * 使用时机:需要复制一个文件夹时
	 * </p>
	 * @param src 源文件夹。
	 * @param filter 只有满足文件接收条件时才允许复制。
	 * @param dest 需要复制到的文件夹。
	 * @return 复制文件大小。
	 * @throws FileAccessException 文件不可访问
	 *
	 */
	public long copyDirectory( File src , FileFilter filter , File dest ) throws FileAccessException {
		// 文件夹不存在直接生成。
		if( ! dest.exists() ){
			// dest is created before the free-space check for the same reason as in copy.
			boolean created = directoryCreator.create( dest );
			if( ! created ){
				throw new InsufficientPermissionException( new StringBuilder( "无法创建文件 [" ).append( dest ).append( "]" ).toString() );
			}
		}
		// The whole source tree is measured, including files the filter rejects. Each recursive
		// call measures its subtree again.
		long usableSpace = dest.getUsableSpace();
		if( comparator.isDirectoryLarger( src , usableSpace ) ){
			throw new InsufficientDiskSpaceException( src , dest );
		}
		// 遍历当前文件夹中的所有文件。
		File[] files = src.listFiles();
		long counter = 0;
		// Subdirectories are always entered and created, so the filter can leave empty folders in
		// dest. The result is the total of bytes copied.
		for( File file : files ){
			// 目标文件夹下的同名文件
			File copied = new File( dest , file.getName() );
			if( file.isDirectory() ){
				counter += copyDirectory( file , filter , copied );
			}else if( filter.accept( file ) ){
				counter += copy( file , copied );
			}
		}
		return counter;
	}

}

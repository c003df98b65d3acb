package cn.brarovex.common.io.file;

import cn.brarovex.common.io.FileAccessException;
import cn.brarovex.common.io.file.filter.TrueFileFilter;
import cn.brarovex.common.io.util.FileUtils;
import cn.brarovex.common.log.util.LoggerUtils;

import java.io.File;
import java.io.FileFilter;

import org.apache.log4j.Logger;

/**
 * A move is a copy followed by a delete, and the copy is never undone.
 */
public class FileMover {
	
	private Logger logger = Logger.getLogger( FileMover.class );
	
	private FileCopier copier = new FileCopier();
	
	private TrueFileFilter filter = new TrueFileFilter();

	/**
	 * 将指定文件移动到目标文件。
	 * @param source 需要移动的文件。
	 * @param dest 目标文件。
	 * @return 移动文件大小。
	 * @throws FileAccessException 文件不可访问
	 */
	public long move( File source , File dest ) throws FileAccessException {
		// 将源文件复制至目标文件。
		long counter = copier.copy( source , dest );
		// 删除源文件。
		boolean deleted = FileUtils.deleteFile( source );
		if( ! deleted ) {
			LoggerUtils.warn( logger , new StringBuilder( "无法删除文件 [" ).append( source ).append( "], 文件正在被另一个程序占用" ).toString() );
		}
		return counter;
	}

	/**
	 * 将指定文件移动到指定文件夹下
	 * @param source 需要移动的文件。
	 * @param directory 文件夹。
	 * @return 移动文件大小。
	 * @throws FileAccessException 文件不可访问
	 */
	public long moveFileToDirectory( File source , File directory ) throws FileAccessException {
		// 复制文件到目标文件夹
		long counter = copier.copyFileToDirectory(source, directory );
		// 删除源文件。
		boolean deleted = FileUtils.deleteFile( source );
		if( ! deleted ) {
			LoggerUtils.warn( logger , new StringBuilder( "无法删除文件 [" ).append( source ).append( "], 文件正在被另一个程序占用" ).toString() );
		}
		return counter;
	}
	
	/**
	 * 将指定文件夹移动到目标文件夹下
	 * @param source 需要移动的文件夹。
	 * @param dest 目标文件夹。
	 * @return 移动文件大小。
	 * @throws FileAccessException 文件不可访问
	 */
	public long moveDirectory( File source , File dest ) throws FileAccessException {
		return moveDirectory(source, filter, dest );
	}

	/**
	 * 将指定文件夹移动到目标文件夹下
	 * @param source 需要移动的文件夹。
	 * @param filter 移动过程的文件过滤器。系统只移动符合过滤器的文件。
	 * @param dest 目标文件夹。
	 * @return 移动文件大小。
	 * @throws FileAccessException 文件不可访问
	 */
	public long moveDirectory( File source , FileFilter filter , File dest ) throws FileAccessException {
		// 复制文件夹到目标文件夹
		long counter = copier.copyDirectory(source, filter, dest );
		// 删除源文件夹中过滤器接受的文件, 源文件夹已空时删除源文件夹。
		boolean deleted = FileUtils.cleanDirectory( source , filter );
		if( deleted && source.list().length == 0 ) {
			deleted = FileUtils.deleteDirectory( source );
		}
		if( ! deleted ) {
			LoggerUtils.warn( logger , new StringBuilder( "无法删除文件夹 [" ).append( source ).append( "], 文件夹中有文件正在被另一个程序占用" ).toString() );
		}
		return counter;
	}

}

/*
 * Writes one or more sources into a target file and returns the bytes written. Every overload
 * opens the target through one shared OpenFileOutputStreamFileHandler, then copies files, a stream
 * or a byte array into it with StreamCopier or WriteByteArrayHandler. Only the list overload
 * closes the target itself; the stream and byte-array overloads leave that to the copier or
 * handler.
 */
package cn.brarovex.common.io.file;

import cn.brarovex.common.io.FileAccessException;
import cn.brarovex.common.io.InputStreamAccessException;
import cn.brarovex.common.io.StreamCopier;
import cn.brarovex.common.io.file.support.OpenFileOutputStreamFileHandler;
import cn.brarovex.common.io.output.WriteByteArrayHandler;
import cn.brarovex.common.io.util.FileUtils;
import cn.brarovex.common.io.util.IOUtils;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.List;

public class FileMerger {

	private StreamCopier copier = new StreamCopier();

	private OpenFileOutputStreamFileHandler handler = new OpenFileOutputStreamFileHandler( true );

	public long merge( File merged , File append  ) throws FileAccessException {
		// A single file is wrapped as a one-element list.
		return merge( merged , Arrays.asList( append ) );
	}

	public long merge( File merged , File[] appends ) throws FileAccessException {
		return merge( merged , Arrays.asList( appends ) );
	}

	public long merge( File merged , List<File> appends ) throws FileAccessException {
		// Sums the bytes from every source; sources of 10 and 25 bytes give 35.
		long counter = 0;
		OutputStream outer = handler.handle( merged );
		InputStream input = null;
		try {
			// An empty list copies nothing and returns 0, though the target is still opened and
			// closed.
			for( File append : appends ){
				// A source that fails to open or copy ends the loop with an exception; data from
				// earlier sources has already been written.
				input = FileUtils.openFileInputStream( append );
				try {
					counter += copier.copy( input , true , outer , false );
				} catch ( InputStreamAccessException e ) {
					// 无法访问输入流，抛出无法访问。
					throw new FileAccessException( e );
				}
			}
		} finally {
			// The merged file is closed also when a source fails.
			IOUtils.closeQuietly( outer );
		}
		return counter;
	}
	
	public long merge( File merged , InputStream append ) throws FileAccessException {
		OutputStream outer = handler.handle( merged );
		try {
			// InputStreamAccessException from the copy is rethrown as FileAccessException.
			return copier.copy( append , outer );
		} catch ( InputStreamAccessException e ) {
			// 无法访问输入流，抛出无法访问。
			throw new FileAccessException( e );
		}
	}
	
	public long merge( File merged , byte[] bytes ) throws FileAccessException {
		OutputStream outer = handler.handle( merged );
		return new WriteByteArrayHandler(bytes).handle( outer );
	}

}

/*
 * Runs a buffered copy loop and feeds its running byte count to a progress task on a daemon timer
 * owned by this instance. Each call makes a new task, schedules it after delay milliseconds,
 * updates its counter after every write, and logs one final report only when the copy ends
 * normally. The finally block cancels the task before closing both streams.
 */
package cn.brarovex.common.io.core;

import cn.brarovex.common.IOAttributes;
import cn.brarovex.common.io.util.IOUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.net.URLDecoder;

import org.apache.log4j.Logger;

/**
 * Copies one stream into another while a timer task logs progress every period milliseconds. Both
 * streams are closed once the copy finishes or fails.
 */
public class ResourceTransfer {

	private Logger logger = Logger.getLogger(ResourceTransfer.class);
	
	private ResourceTransferMonitor monitor = new ResourceTransferMonitor();

	private ResourceTransferTaskAdapter adapter = new ResourceTransferTaskAdapter();
	
	private long delay = 1000;

	/**
	 * The task divides the bytes copied since its previous report by this value to get the logged
	 * speed.
	 */
	private long period = 1000;
	
	public long transter(InputStream input , OutputStream outer ) throws IOException {
		// A length of -1 makes the task log the length as unknown and skip the percentage.
		return transter( -1 , input , outer );
	}

	public long transter( long length , InputStream input , OutputStream outer ) throws IOException {
		if( logger.isDebugEnabled() ){
			logger.debug( new StringBuilder( "启动传输监控器, 监控频率 [ " ).append( period ).append( "MS ]" ).toString() );
		}
		byte[] buffer = new byte[ IOAttributes.DEFAULT_READ_BUFFER_SIZE ];
		int read = input.read( buffer );
		long counter = 0;
		// 已取消的定时任务无法再次调度，每次传输使用新的监控任务。
		adapter = new ResourceTransferTaskAdapter();
		adapter.setPeriod( period );
		adapter.setLength( length );
		monitor.getScheduler().schedule( adapter , delay , period );
		try {
			while( read != IOAttributes.INVALID_READ_LENGTH ){
				outer.write( buffer , 0 , read );
				counter += read;
				adapter.setCounter( counter );
				read = input.read( buffer );
			}
			adapter.info();
		} finally {
			// The report stops and the streams are closed whether the copy completes or fails.
			adapter.cancel();
			// Purging drops the cancelled task from the timer queue, which lives as long as this
			// instance.
			monitor.getScheduler().purge();

			IOUtils.closeQuietly( input );
			IOUtils.closeQuietly( outer );
		}
		return counter;
	}
	
	public void setDelay( long delay ) {
		this.delay = delay;
	}

	public void setPeriod( long period ) {
		this.period = period;
	}

	//////////////////////////////////////////////////////////以下仅供测试//////////////////////////////////////////////////////////
	public static void main(String[] args) throws Exception {
		String urlString = "http://www.baidu.com/link?url=a3c1db30fc293c5e471ef23de092fddc99e8c38c680aa1e5398b8c8df0d5423c7a4e89f773d0a3da79eb1c887ce6c9486fb7435ff1609ca1f60dacb556575408c0"; 
		System.out.println( URLDecoder.decode( "!" , "UTF-8" ) );
		System.out.println( urlString.charAt( 32 ) );
		System.out.println( URI.create( urlString ) );
	}
}

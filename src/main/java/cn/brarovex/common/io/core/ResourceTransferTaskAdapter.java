package cn.brarovex.common.io.core;

import java.util.Formatter;
import java.util.TimerTask;

import org.apache.log4j.Logger;

/**
 * Timer task that logs copy progress. The copying thread sets counter, and each report reads it
 * from the timer thread.
 */
public class ResourceTransferTaskAdapter extends TimerTask {
	
	private Logger logger = Logger.getLogger( ResourceTransferTaskAdapter.class );

	/** 任务执行周期 */
	private long period;
	
	/** 上次统计时已复制的字节数 */
	private long read;

	/** 文件总字节数，-1 表示未知 */
	private long length;
	
	/** 当前已copy的字节数 */
	private volatile long counter;
	
	/**
	 * One builder is reused for every report and is cleared after each log line; info is
	 * synchronized, so the timer's report and the final one do not share it at once.
	 */
	private StringBuilder builder = new StringBuilder();
	
	@Override
	public void run() {
		info();
	}
	
	/**
	 * Speed is the number of bytes since the last report divided by period. For example, 2,048,000
	 * bytes over a period of 1000 gives 2048. A period of 0 makes the long division throw
	 * ArithmeticException.
	 */
	public synchronized void info(){
		builder.append( new StringBuilder( "copied [" ).append( counter ).append( " bytes], " ).toString() );
		// 计算传输速率
		builder.append( new StringBuilder( "speed [" ).append( ( counter - read ) / period ).append( " KB/S], " ).toString() );
		// 当前文件长度。
		if( length != -1 ){
			builder.append( new StringBuilder( "length [" ).append( length ).append( "], " ).toString() );
			if( counter == length ){
				builder.append( "percent [ 100% ] " );
			}else{
				// 计算传输进度
				Formatter formatter = new Formatter();
				formatter.format( "%1.2f" , counter * 100.0F / length );
				builder.append( new StringBuilder( "percent [" ).append( formatter ).append( "% ] " ).toString() );
			}
		}else{
			builder.append( "length [ unknown ], " );
		}
		logger.info( builder.toString() );
		builder.setLength( 0 );
		// The next report measures from this point.
		read = counter;
	}

	public void setPeriod( long period ) {
		this.period = period;
	}

	public void setread( long read ) {
		this.read = read;
	}

	public void setLength( long length ) {
		this.length = length;
	}

	public void setCounter( long counter ) {
		this.counter = counter;
	}
	
}

/*
 * Holds one daemon java.util.Timer for progress tasks; shutdown cancels it for good.
 */
package cn.brarovex.common.io.core;

import java.util.Timer;

public class ResourceTransferMonitor {

	private Timer timer = new Timer( true );
	
	public void shutdown(){
		this.timer.cancel();
	}
	
	public Timer getScheduler(){
		return this.timer;
	}

}

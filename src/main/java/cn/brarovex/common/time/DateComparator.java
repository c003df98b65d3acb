/*
 * Wraps java.util.Date before and after checks, with long overloads that first wrap the
 * millisecond timestamp in a Date.
 */
package cn.brarovex.common.time;

import java.util.Date;

public class DateComparator {
	
	public boolean isBetween(Date source, Date between, Date target) {
		// Both bounds are exclusive, so a between equal to source or to target returns false.
		if (between.after(source) && between.before(target)) {
			return true;
		}
		
		return false;
	}
	
	public boolean isEarlier(Date source, long target) {
		return isEarlier(source, new Date(target));
	}
	
	public boolean isEarlier(Date source, Date target) {
		return source.before(target);
	}
	
	public boolean isLater(Date source, long target) {
		return isLater(source, new Date(target));
	}
	
	public boolean isLater(Date source, Date target) {
		return source.after(target);
	}
	
}

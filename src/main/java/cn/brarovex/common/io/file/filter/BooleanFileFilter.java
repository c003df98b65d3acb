/*
 * Combines filters by Occur. Each added filter goes into a required group (all must match), a
 * prohibited group (none may match) or an optional group (at least one must match). accept checks
 * the groups in that order and stops at the first that rejects. An empty group accepts, so a fresh
 * instance accepts every file.
 */
package cn.brarovex.common.io.file.filter;

import java.io.File;
import java.io.FileFilter;

/**
 * 不同的逻辑选项, 将多个 FileFilter 不同的组合在一起
 * 先用 required 过滤, 再用 prohibited 过滤, 最后用 optional 过滤 只有三个条件都符合时才返回 true, 否则返回 false
 */
public class BooleanFileFilter implements FileFilter {
	private RequiredFileFilter required = new RequiredFileFilter();
	
	private ProhibitedFileFilter prohibited = new ProhibitedFileFilter();
	
	private OptionalFileFilter optional = new OptionalFileFilter();
	
	@Override
	public boolean accept(File file) {
		if(!this.required.accept(file)) return false;
		if(!this.prohibited.accept(file)) return false;
		if(!this.optional.accept(file)) return false;
		return true;
	}
	
	/**
	 * A null occur matches none of the three groups, so the filter is not stored anywhere.
	 */
	public void addFileFilter(FileFilter filter , Occur occur){
		Clause clause = new Clause(occur);
		if(clause.isRequired()) required.addFileFilter(filter);
		if(clause.isProhibited()) prohibited.addFileFilter(filter);
		if(clause.isOptional()) optional.addFileFilter(filter);
	}
}

/*
 * Holds one filter together with the Clause that says how it combines; both are set once in the
 * constructor and only read afterwards.
 */
package cn.brarovex.common.io.file.filter;

import java.io.FileFilter;

/**
 * FileFilter 与 Clause 的关系 对应关系
 */
public class FileFilterEntry {
	private FileFilter filter;

	private Clause clause;

	public FileFilterEntry(FileFilter filter, Clause clause) {
		this.filter = filter;
		this.clause = clause;
	}

	public FileFilter getFilter() {
		return filter;
	}

	public Clause getClause() {
		return clause;
	}
}

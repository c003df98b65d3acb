package cn.brarovex.common.io.file.filter;

/**
 * 不同的逻辑子句
 * 
 * 
 * MUST 必须满足
 * SHOULD 可以满足
 * MUST_NOT 必须不满足
 */
public enum Occur {
	/**
	 * Each value puts a filter into exactly one group in BooleanFileFilter.addFileFilter.
	 */
	MUST, SHOULD, MUST_NOT;
}

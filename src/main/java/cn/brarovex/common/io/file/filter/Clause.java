/*
 * Wraps one Occur and reports which of the three kinds it is; each test compares by identity, so a
 * null occur answers false to all three.
 */
package cn.brarovex.common.io.file.filter;

/**
 * 封装一个 Occur, 判断其逻辑类型
 */
public class Clause {

	private Occur occur;

	public Clause(Occur occur) {
		this.occur = occur;
	}

	public boolean isProhibited() {
		if(Occur.MUST_NOT == this.occur) return true; else return false;
	}

	public boolean isRequired() {
		if(Occur.MUST == this.occur) return true; else return false;
	}

	public boolean isOptional() {
		if(Occur.SHOULD == this.occur) return true; else return false;
	}
}

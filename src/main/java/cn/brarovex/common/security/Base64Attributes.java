/*
 * Holds the 64-character standard Base64 alphabet as a read-only list, so a character's index is
 * its six-bit value.
 */
package cn.brarovex.common.security;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 
 * <p>
 * Base64常量定义, 不允许修改
 * </p>
 */
public class Base64Attributes {
	/**
	 * 标准Base64编码的64个字符: A-Z, a-z, 0-9, +, /
	 */
	public static final List<Character> STANDARD_ENCODE_VALUES;

	static {
		List<Character> values = new ArrayList<Character>();
		for (char c : "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray()) {
			values.add(c);
		}
		// The unmodifiable wrapper makes add or set throw, so the shared table stays fixed.
		STANDARD_ENCODE_VALUES = Collections.unmodifiableList(values);
	}
}

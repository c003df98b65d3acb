/*
 * Static helpers that return an MD5 hex string for a string, a stream or a byte array. Each call
 * builds a new Md5MessageDigestGenerator, so calls share no generator state.
 */
package cn.brarovex.common.security.util;

import cn.brarovex.common.security.MessageDigestException;
import cn.brarovex.common.security.support.Md5MessageDigestGenerator;

import java.io.InputStream;

public class DigestUtils {

	public static String md5Hex(String input) {
		return new Md5MessageDigestGenerator().generateValue(input);
	}

	public static String md5Hex(InputStream input) throws MessageDigestException {
		return new Md5MessageDigestGenerator().generateValue(input);
	}

	public static String md5Hex(byte[] data) throws MessageDigestException {
		return new Md5MessageDigestGenerator().generateValue(data);
	}

	public static void main(String[] args) {
		System.out.println(md5Hex("123123123"));
	}
}

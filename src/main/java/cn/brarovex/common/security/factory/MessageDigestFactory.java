/*
 * Creates MessageDigest instances by algorithm name through MessageDigest.getInstance. A checked
 * NoSuchAlgorithmException is turned into the unchecked UnsupportedAlgorithmException, with the
 * name in its message and the original exception as cause. getMd5MessageDigest passes the name
 * held in AlgorithmAttributes.
 */
package cn.brarovex.common.security.factory;

import cn.brarovex.common.AlgorithmAttributes;
import cn.brarovex.common.security.UnsupportedAlgorithmException;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MessageDigestFactory {

	public static final String MD5_ALGORITHM = AlgorithmAttributes.MD5_ALGORITHM;
	
	public static MessageDigest getMessageDigest(String digest) throws UnsupportedAlgorithmException {
		try {
			// Each call returns a new instance with its own running digest state.
			return MessageDigest.getInstance(digest);
		} catch (NoSuchAlgorithmException e) {
			throw new UnsupportedAlgorithmException(new StringBuilder().append(
					"不支持的摘要算法 [").append(digest).append("]").toString(), e);
		}
	}
	
	public static MessageDigest getMd5MessageDigest() throws UnsupportedAlgorithmException {
		return getMessageDigest(MD5_ALGORITHM);
	}

}

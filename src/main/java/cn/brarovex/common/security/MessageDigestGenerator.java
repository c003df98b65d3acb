/*
 * Produces a digest as a string from a String, an InputStream, or a byte array.
 */
package cn.brarovex.common.security;

import java.io.InputStream;

public interface MessageDigestGenerator {
		
	String generateValue(String input) throws MessageDigestException;
	
	String generateValue(InputStream input) throws MessageDigestException;	
	
	String generateValue(byte[] input);
	
}

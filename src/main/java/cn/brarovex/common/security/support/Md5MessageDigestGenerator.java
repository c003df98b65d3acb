package cn.brarovex.common.security.support;

import cn.brarovex.common.io.util.IOUtils;
import cn.brarovex.common.security.MessageDigestException;
import cn.brarovex.common.security.UnsupportedAlgorithmException;
import cn.brarovex.common.security.factory.MessageDigestFactory;
import cn.brarovex.common.util.StringUtils;

import java.io.InputStream;
import java.math.BigInteger;
import java.nio.charset.UnsupportedCharsetException;
import java.security.DigestInputStream;
import java.security.MessageDigest;

public class Md5MessageDigestGenerator extends AbstractMessageDigestGenerator {

	/**
	 * Holds state between updates and digest, so a generator must not digest two inputs at once.
	 */
	private MessageDigest messageDigest;

	public Md5MessageDigestGenerator() throws UnsupportedAlgorithmException {
		messageDigest = MessageDigestFactory.getMd5MessageDigest();
	}

	@Override
	public String generateValue(String input) throws MessageDigestException {
		try {
			return generateValue(StringUtils.toByteArray(input, getMessageDigestEncoding()));
		} catch (UnsupportedCharsetException e) {
			throw new MessageDigestException(e);
		}
	}

	@Override
	public String generateValue(InputStream input) throws MessageDigestException {
		// Every byte read through the DigestInputStream updates messageDigest, so digesting no
		// further bytes finishes the digest of the stream.
		IOUtils.clear(new DigestInputStream(input, messageDigest));
		return generateValue(new byte[0]);
	}
	
	@Override
	public String generateValue(byte[] input) {
		byte[] digest = messageDigest.digest(input);
		// Sign 1 keeps the value non-negative; %032x pads it with leading zeros to 32 characters.
		BigInteger hash = new BigInteger(1, digest);
		return String.format("%032x", hash);
	}	
}

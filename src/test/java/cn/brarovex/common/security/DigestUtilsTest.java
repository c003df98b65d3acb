/*
 * Checks that MD5 gives the same hex digest for a string, its UTF-8 bytes and a stream of those
 * bytes. Unknown algorithms and charsets must raise this package's own exceptions. Base64 decoding
 * must skip line breaks, while invalid input is wrapped in MessageDigestException.
 */
package cn.brarovex.common.security;

import static org.junit.jupiter.api.Assertions.*;

import cn.brarovex.common.security.factory.MessageDigestFactory;
import cn.brarovex.common.security.support.Md5MessageDigestGenerator;
import cn.brarovex.common.security.util.Base64Utils;
import cn.brarovex.common.security.util.DigestUtils;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class DigestUtilsTest {

	/**
	 * Lowercase hex MD5 of abc, a widely published value, so all three input forms are compared
	 * against one constant.
	 */
	private static final String ABC_MD5 = "900150983cd24fb0d6963f7d28e17f72";

	@Test
	void md5OfTextStreamAndBytesAgree() {
		assertEquals(ABC_MD5, DigestUtils.md5Hex("abc"));
		assertEquals(ABC_MD5, DigestUtils.md5Hex(new ByteArrayInputStream("abc".getBytes(StandardCharsets.UTF_8))));
		assertEquals(ABC_MD5, DigestUtils.md5Hex("abc".getBytes(StandardCharsets.UTF_8)));
		assertEquals("0034e0923cc38887a57bd7b1d4f953df", DigestUtils.md5Hex("abc18"));
	}

	@Test
	void unknownAlgorithmOrEncodingIsRefused() {
		assertThrows(UnsupportedAlgorithmException.class, () -> MessageDigestFactory.getMessageDigest("NO-SUCH-DIGEST"));
		Md5MessageDigestGenerator generator = new Md5MessageDigestGenerator();
		// The setter accepts an unknown charset name, and the failure only comes when
		// generateValue encodes the text.
		generator.setMessageDigestEncoding("NO-SUCH-CHARSET");
		assertThrows(MessageDigestException.class, () -> generator.generateValue("abc"));
	}

	@Test
	void base64DecodesAcrossLineBreaksAndRefusesBadInput() {
		// The CR LF in the middle is ignored, so both halves decode as one run of four bytes.
		assertEquals("abcd", new String(Base64Utils.decode("YWJj\r\nZA=="), StandardCharsets.UTF_8));
		// Five characters leave an incomplete group, and the underlying IllegalArgumentException
		// is kept as the cause.
		MessageDigestException error = assertThrows(MessageDigestException.class, () -> Base64Utils.decode("YWJjZ"));
		assertInstanceOf(IllegalArgumentException.class, error.getCause());
		assertTrue(new Base64Utils().isBase64("QUJD"));
		assertFalse(new Base64Utils().isBase64("@#"));
		assertFalse(new Base64Utils().isBase64("abc$%!"));
		// An empty string does not count as Base64.
		assertFalse(new Base64Utils().isBase64(""));
	}
}

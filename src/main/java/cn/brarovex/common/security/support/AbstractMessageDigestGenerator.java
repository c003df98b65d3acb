/*
 * Base for MessageDigestGenerator implementations that stores the character encoding used to turn
 * strings into bytes, defaulting to UTF-8. Subclasses read it through getMessageDigestEncoding.
 */
package cn.brarovex.common.security.support;

import cn.brarovex.common.security.MessageDigestGenerator;

public abstract class AbstractMessageDigestGenerator implements MessageDigestGenerator {

	private String messageDigestEncoding = "UTF-8";
	
	public AbstractMessageDigestGenerator() {
	}

	public String getMessageDigestEncoding() {
		return messageDigestEncoding;
	}

	public void setMessageDigestEncoding(String encoding) {
		this.messageDigestEncoding = encoding;
	}

}

/*
 * Reads through the given stream, or through an empty byte stream when given null, so null input
 * gives end-of-stream at once.
 */
package cn.brarovex.common.io.input;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.InputStream;

/**
 * 输入流代理, 被代理的输入流为null时作为空输入流读取, 关闭时关闭被代理的输入流
 */
public class InputStreamWrapper extends FilterInputStream {

	public InputStreamWrapper(InputStream input) {
		super(input == null ? new ByteArrayInputStream(new byte[0]) : input);
	}

}

package cn.brarovex.common.text;

import static org.junit.jupiter.api.Assertions.*;

import cn.brarovex.common.text.support.AsciiToStringTranslator;
import cn.brarovex.common.text.support.FlashgetUrlTranslator;
import cn.brarovex.common.text.support.MultipleTranslator;
import cn.brarovex.common.text.support.StringToAsciiTranslator;
import cn.brarovex.common.text.support.ThunderUrlTranslator;
import cn.brarovex.common.text.support.UrlEscapeTranslator;
import cn.brarovex.common.text.support.XmlEntityTranslator;

import org.junit.jupiter.api.Test;

class TranslatorTest {

	/**
	 * Surrounding spaces are trimmed and the scheme prefix removed. Only the outer markers are
	 * cut, so the same letters inside the path, as in AAA and top-ZZ, survive.
	 */
	@Test
	void downloadLinksAreDecoded() {
		// Base64 of "AAhttp://example.com/file.zipZZ"
		assertEquals("http://example.com/file.zip",
				new ThunderUrlTranslator("UTF-8").translate(" thunder://QUFodHRwOi8vZXhhbXBsZS5jb20vZmlsZS56aXBaWg== "));
		// Base64 of "AAhttp://example.com/AAA/top-ZZ.mp3ZZ"
		assertEquals("http://example.com/AAA/top-ZZ.mp3",
				new ThunderUrlTranslator("UTF-8").translate("thunder://QUFodHRwOi8vZXhhbXBsZS5jb20vQUFBL3RvcC1aWi5tcDNaWg=="));
		// Base64 of "[FLASHGET]http://example.com/a.zip[FLASHGET]"
		assertEquals("http://example.com/a.zip",
				new FlashgetUrlTranslator("UTF-8").translate("Flashget://W0ZMQVNIR0VUXWh0dHA6Ly9leGFtcGxlLmNvbS9hLnppcFtGTEFTSEdFVF0="));
	}

	/**
	 * The default MultipleTranslator escapes the URL first and then decodes entities. The space
	 * becomes +, and the raw angle brackets become %3C and %3E. &amp; turns into & only
	 * afterwards, so that & is never escaped. Entity decoding is a single pass, so &amp;lt; yields
	 * &lt;.
	 */
	@Test
	void urlEscapingRunsBeforeXmlEntities() {
		assertEquals("http://h/a+b?x=1&y=%3C2%3E", new MultipleTranslator().translate("http://h/a b?x=1&amp;y=<2>"));
		assertEquals("a=b&c=d &lt;", new XmlEntityTranslator().translate("a=b&amp;c=d &amp;lt;"));
		assertEquals("%7Bx%7C%5C%7D", new UrlEscapeTranslator().translate("{x|\\}"));
		assertEquals("<b>", new MultipleTranslator(new XmlEntityTranslator()).translate("&lt;b&gt;"));
	}

	@Test
	void unicodeEscapesRoundTrip() {
		String escaped = new StringToAsciiTranslator().translate("中a");
		assertEquals("\\u4E2D\\u0061", escaped);
		assertEquals("中a", new AsciiToStringTranslator().translate(escaped));
		// Text around an escape is left as it is.
		assertEquals("x=中!", new AsciiToStringTranslator().translate("x=\\u4E2D!"));
		// A character outside the BMP is written as its two surrogate units.
		assertEquals("\\u0061\\uD83D\\uDE00", new StringToAsciiTranslator().translate("a\uD83D\uDE00"));
		// An escape with fewer than four digits or with non-hex digits is rejected rather than
		// passed through.
		assertThrows(IllegalArgumentException.class, () -> new AsciiToStringTranslator().translate("\\u4E"));
		assertThrows(IllegalArgumentException.class, () -> new AsciiToStringTranslator().translate("\\uZZZZ"));
	}
}

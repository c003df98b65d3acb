/*
 * Round-trips one text file: writes three lines into the folder named by the first argument, or a
 * new temporary one, zips it and extracts the archive into an extracted subfolder. It then prints
 * both MD5 digests, a content comparison and the modification time. Last, it prints a thunder link
 * next to its translation.
 */
import cn.brarovex.common.compress.zip.ZipCompressor;
import cn.brarovex.common.format.util.DateFormatUtils;
import cn.brarovex.common.io.file.FileComparator;
import cn.brarovex.common.io.util.FileUtils;
import cn.brarovex.common.security.util.DigestUtils;
import cn.brarovex.common.text.support.ThunderUrlTranslator;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.varia.NullAppender;

/**
 * Writes a file, zips it, extracts the archive and compares the two copies.
 * Usage: java -cp "target/classes:target/dependency/*" example/Example.java [folder]
 */
public class Example {
	public static void main(String[] args) throws Exception {
		// Sends all log4j output to a NullAppender, so the console shows only the printed lines.
		BasicConfigurator.configure(new NullAppender());
		File folder = args.length > 0 ? new File(args[0]) : Files.createTempDirectory("example").toFile();

		File notes = new File(folder, "notes.txt");
		FileUtils.writeLines(Arrays.asList("first line", "second line", "third line"), notes, false);
		long zipped = new ZipCompressor().compress(notes);
		// compress does not return the archive path, so it is built here as the base name plus
		// .zip beside the source, where the tests also find it.
		File archive = new File(folder, "notes.zip");
		File extracted = new File(new File(folder, "extracted"), "notes.txt");
		// Extracting into the parent of extracted puts the entry at extracted/notes.txt, the path
		// the digest and comparison read.
		new ZipCompressor().decompress(archive, extracted.getParentFile());

		// zipped is the byte count compress returns, which the tests show is the source length,
		// not the archive size.
		System.out.println("archive:   " + archive + " (" + zipped + " bytes read into it)");
		System.out.println("original:  " + DigestUtils.md5Hex(FileUtils.openFileInputStream(notes)));
		System.out.println("extracted: " + DigestUtils.md5Hex(FileUtils.openFileInputStream(extracted)));
		System.out.println("same content: " + new FileComparator().contentEquals(notes, extracted));
		System.out.println("written at: " + DateFormatUtils.formatTimestamp(notes.lastModified()));

		String link = "thunder://QUFodHRwOi8vZXhhbXBsZS5jb20vZmlsZS56aXBaWg==";
		System.out.println(link + " -> " + new ThunderUrlTranslator("UTF-8").translate(link));
	}
}

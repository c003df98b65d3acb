/*
 * Tests ZipCompressor in a fresh JUnit temporary folder for each test. It compresses beside the
 * source or into a given folder, lists entries with ZipFileVisitor and extracts to a default or
 * given folder. It also checks isZip detection and the refusal of an entry whose path leaves the
 * target folder.
 */
package cn.brarovex.common.compress.zip;

import static org.junit.jupiter.api.Assertions.*;

import cn.brarovex.common.compress.util.CompressUtils;
import cn.brarovex.common.io.util.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ZipCompressorTest {

	@TempDir
	File dir;

	private final ZipCompressor compressor = new ZipCompressor();

	@Test
	void zipsListsAndExtractsTwoDifferentFiles() throws IOException {
		File report = new File(dir, "report.txt");
		File data = new File(dir, "data.csv");
		FileUtils.write("first file, line two", report);
		FileUtils.write("a,b,c", data);
		File archives = new File(dir, "archives");
		archives.mkdir();

		// The result is the source byte count, 20 for the 20-character text. With a folder
		// argument the archive is written there as report.zip.
		assertEquals(20, compressor.compress(report, archives));
		// Without a folder the archive goes beside the source, as data.zip.
		compressor.compress(data);
		File reportZip = new File(archives, "report.zip");
		File dataZip = new File(dir, "data.zip");
		assertTrue(CompressUtils.isZip(reportZip));

		List<ZipEntry> entries = new ZipFileVisitor().visit(new ZipFile(reportZip));
		assertEquals(1, entries.size());
		assertEquals("report.txt", entries.get(0).getName());

		File out = new File(dir, "out");
		// Extraction also returns 20, the bytes written out, not the archive size.
		assertEquals(20, compressor.decompress(reportZip, out));
		assertEquals("first file, line two", FileUtils.readFileToString(new File(out, "report.txt"), "UTF-8"));
		// With no target, extraction goes into a folder named after the archive's base name, here
		// dir/data.
		compressor.decompress(dataZip);
		assertEquals("a,b,c", FileUtils.readFileToString(new File(new File(dir, "data"), "data.csv"), "UTF-8"));
	}

	@Test
	void isZipNeedsTheSuffixAndAnArchive() throws IOException {
		File text = new File(dir, "fake.zip");
		FileUtils.write("not an archive", text);
		// A .zip name alone is not enough; the content must also be an archive.
		assertFalse(CompressUtils.isZip(text));

		File real = new File(dir, "real.txt");
		FileUtils.write("x", real);
		compressor.compress(real);
		File renamed = new File(dir, "real.bin");
		assertTrue(new File(dir, "real.zip").renameTo(renamed));
		// Real archive content under a non-.zip name is refused too, so both conditions are
		// needed.
		assertFalse(CompressUtils.isZip(renamed));
	}

	@Test
	void entryPointingOutsideTheFolderIsRefused() throws IOException {
		File zip = new File(dir, "evil.zip");
		ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(zip));
		zos.putNextEntry(new ZipEntry("../escaped.txt"));
		zos.write("x".getBytes());
		zos.close();

		// The entry ../escaped.txt would resolve to dir/escaped.txt, outside target. The call must
		// throw IOException and leave no file there.
		assertThrows(IOException.class, () -> compressor.decompress(zip, new File(dir, "target")));
		assertFalse(new File(dir, "escaped.txt").exists());
	}
}

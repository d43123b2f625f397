/*
 * Checks PathHelper's File and Path conversions and its string-path queries. Inputs use backslash
 * separators, and each expectation is built with forward slashes, so the helper must treat
 * backslashes as separators on every platform. Null or empty path strings are rejected with
 * IllegalArgumentException. Filesystem checks use a JUnit temporary directory, created for the
 * test and removed afterwards.
 */
package jp.co.weldanex.p16590004.e_77.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PathHelperTest {
	
	@Test
	void fileAndPathConversion() {
		File file = new File("dir/a.txt");
		
		assertEquals(Paths.get("dir/a.txt"), PathHelper.fileToPath(file));
		assertEquals(file, PathHelper.fileToPath(Paths.get("dir/a.txt")));
		// The cast selects the File overload, and null is refused rather than passed on.
		assertThrows(IllegalArgumentException.class, () -> PathHelper.fileToPath((File) null));
	}
	
	@Test
	void absolutePathTakesBackslashes() {
		assertEquals(new File("dir/a.txt").getAbsolutePath(), PathHelper.getAbsolutePathByFile("dir\\a.txt"));
		assertEquals(Paths.get("dir/a.txt").toAbsolutePath().toString(), PathHelper.getAbsolutePathByPath("dir\\a.txt"));
		assertThrows(IllegalArgumentException.class, () -> PathHelper.getAbsolutePathByFile(""));
		assertThrows(IllegalArgumentException.class, () -> PathHelper.getAbsolutePathByPath(null));
	}
	
	@Test
	void directoryAndFileName() {
		assertEquals(new File("dir/sub").getPath(), PathHelper.getDirectoryByFile("dir\\sub\\a.txt"));
		assertEquals(Paths.get("dir/sub").toString(), PathHelper.getDirectoryByPath("dir\\sub\\a.txt"));
		// A bare file name has no parent directory, so both variants return null.
		assertNull(PathHelper.getDirectoryByFile("a.txt"));
		assertNull(PathHelper.getDirectoryByPath("a.txt"));
		
		assertEquals("a.txt", PathHelper.getFileNameByFile("dir\\sub\\a.txt"));
		assertEquals("a.txt", PathHelper.getFileNameByPath("dir\\sub\\a.txt"));
		assertThrows(IllegalArgumentException.class, () -> PathHelper.getFileNameByPath(""));
	}
	
	@Test
	void combinePath(@TempDir Path tempDir) {
		String strBase = tempDir.toString();
		
		assertEquals(tempDir.resolve("sub/a.txt").toString(), PathHelper.combinePath(strBase, "sub\\a.txt"));
		// A relative base is resolved against the working directory, so the result is absolute.
		assertEquals(Paths.get("rel/a.txt").toAbsolutePath().toString(), PathHelper.combinePath("rel", "a.txt"));
		// An absolute second argument replaces the base entirely, as Path.resolve does.
		assertEquals(strBase, PathHelper.combinePath("rel", strBase));
		assertThrows(IllegalArgumentException.class, () -> PathHelper.combinePath(strBase, ""));
	}
	
	@Test
	void existAndDirectory(@TempDir Path tempDir) throws Exception {
		String strDir = tempDir.toString();
		// The file is created before the checks so they see a real entry; the missing path is
		// never created.
		String strFile = Files.createFile(tempDir.resolve("a.txt")).toString();
		String strMissing = tempDir.resolve("missing").toString();
		
		assertTrue(PathHelper.isExistByFile(strFile));
		assertTrue(PathHelper.isExistByPath(strFile));
		assertFalse(PathHelper.isExistByFile(strMissing));
		assertFalse(PathHelper.isExistByPath(strMissing));
		
		assertTrue(PathHelper.isDirectoryByFile(strDir));
		assertTrue(PathHelper.isDirectoryByPath(strDir));
		// A regular file exists but is not a directory.
		assertFalse(PathHelper.isDirectoryByFile(strFile));
		assertFalse(PathHelper.isDirectoryByPath(strFile));
		assertThrows(IllegalArgumentException.class, () -> PathHelper.isDirectoryByPath(""));
	}
}

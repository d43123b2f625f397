/*
 * Static helpers that take a path as a string, a java.io.File or a java.nio.file.Path and return
 * absolute paths, parent directories and file names, join paths, and test for existence or
 * directories. Each string method first turns backslashes into forward slashes. A method with a
 * ByFile suffix then builds a File, and one with a ByPath suffix builds a Path. Either way it
 * hands the object to the overload that takes it. Every public method rejects null, and string
 * methods also reject empty input, both with an assert and with an IllegalArgumentException that
 * is thrown even when asserts are off.
 */
package jp.co.weldanex.p16590004.e_77.util;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class PathHelper {
	/**
	 * The private constructor and the final class keep callers to the static methods only.
	 */
	private PathHelper() {}
	
	public static Path fileToPath(File file) {
		assert file != null;
		
		if (file == null) {
			throw new IllegalArgumentException();
		}
		
		return file.toPath();
	}
	
	/**
	 * This overload shares the name of the one above, but it goes the other way, from Path to
	 * File, so the argument type picks the direction.
	 */
	public static File fileToPath(Path path) {
		assert path != null;
		
		if (path == null) {
			throw new IllegalArgumentException();
		}
		
		return path.toFile();
	}
	
	public static String getAbsolutePathByFile(String strPath) {
		assert strPath != null && strPath.length() > 0;
		
		if (strPath == null || strPath.length() <= 0) {
			throw new IllegalArgumentException();
		}
		
		// The regex "\\\\" matches one backslash, so "dir\\sub\\a.txt" becomes "dir/sub/a.txt"
		// before either API parses it.
		strPath = strPath.replaceAll("\\\\", "/");
		
		File file = new File(strPath);
		
		return PathHelper.getAbsolutePath(file);
	}
	
	/**
	 * Paths.get can throw InvalidPathException on a string the file system rejects, while new File
	 * in the sibling method accepts any string.
	 */
	public static String getAbsolutePathByPath(String strPath) {
		assert strPath != null && strPath.length() > 0;
		
		if (strPath == null || strPath.length() <= 0) {
			throw new IllegalArgumentException();
		}
		
		strPath = strPath.replaceAll("\\\\", "/");
		
		Path path = Paths.get(strPath);
		
		return PathHelper.getAbsolutePath(path);
	}
	
	/**
	 * A relative file is resolved against the working directory, so "a/../b" run in "/work" gives
	 * "/work/a/../b", with ".." left unresolved.
	 */
	public static String getAbsolutePath(File file) {
		assert file != null;
		
		if (file == null) {
			throw new IllegalArgumentException();
		}
		
		return file.getAbsolutePath();
	}
	
	public static String getAbsolutePath(Path path) {
		assert path != null;
		
		if (path == null) {
			throw new IllegalArgumentException();
		}
		
		return path.toAbsolutePath().toString();
	}
	
	/**
	 * The string is not made absolute first, so "dir/a.txt" gives "dir" and a bare "a.txt" gives
	 * null.
	 */
	public static String getDirectoryByFile(String strFilePath) {
		assert strFilePath != null && strFilePath.length() > 0;
		
		if (strFilePath == null || strFilePath.length() <= 0) {
			throw new IllegalArgumentException();
		}
		
		strFilePath = strFilePath.replaceAll("\\\\", "/");
		
		File file = new File(strFilePath);
		
		return PathHelper.getDirectory(file);
	}
	
	public static String getDirectoryByPath(String strFilePath) {
		assert strFilePath != null && strFilePath.length() > 0;
		
		if (strFilePath == null || strFilePath.length() <= 0) {
			throw new IllegalArgumentException();
		}
		
		strFilePath = strFilePath.replaceAll("\\\\", "/");
		
		Path path = Paths.get(strFilePath);
		
		return PathHelper.getDirectory(path);
	}
	
	public static String getDirectory(File file) {
		assert file != null;
		
		if (file == null) {
			throw new IllegalArgumentException();
		}
		
		// File.getParent returns null when the path names no parent, matching the Path overload
		// below.
		return file.getParent();
	}
	
	public static String getDirectory(Path path) {
		assert path != null;
		
		if (path == null) {
			throw new IllegalArgumentException();
		}
		
		// A path without a parent yields null, as File.getParent() does
		Path parent = path.getParent();
		
		return parent == null ? null : parent.toString();
	}
	
	/**
	 * "dir\\a.txt" becomes "dir/a.txt" and yields "a.txt", the last name element.
	 */
	public static String getFileNameByFile(String strFilePath) {
		assert strFilePath != null && strFilePath.length() > 0;
		
		if (strFilePath == null || strFilePath.length() <= 0) {
			throw new IllegalArgumentException();
		}
		
		strFilePath = strFilePath.replaceAll("\\\\", "/");
		
		File file = new File(strFilePath);
		
		return PathHelper.getFileName(file);
	}
	
	public static String getFileNameByPath(String strFilePath) {
		assert strFilePath != null && strFilePath.length() > 0;
		
		if (strFilePath == null || strFilePath.length() <= 0) {
			throw new IllegalArgumentException();
		}
		
		strFilePath = strFilePath.replaceAll("\\\\", "/");
		
		Path path = Paths.get(strFilePath);
		
		return PathHelper.getFileName(path);
	}
	
	public static String getFileName(File file) {
		assert file != null;
		
		if (file == null) {
			throw new IllegalArgumentException();
		}
		
		return file.getName();
	}
	
	public static String getFileName(Path path) {
		assert path != null;
		
		if (path == null) {
			throw new IllegalArgumentException();
		}
		
		Path fileName = path.getFileName();
		
		// ルートなど名前のないパスは、File#getName と同じく空文字を返す
		return fileName == null ? "" : fileName.toString();
	}
	
	/**
	 * Both parts must be non-empty. The result is always absolute but not normalized.
	 */
	public static String combinePath(String strPath_1, String strPath_2) {
		assert strPath_1 != null && strPath_1.length() > 0;
		assert strPath_2 != null && strPath_2.length() > 0;
		
		if (strPath_1 == null || strPath_1.length() <= 0) {
			throw new IllegalArgumentException();
		}
		
		if (strPath_2 == null || strPath_2.length() <= 0) {
			throw new IllegalArgumentException();
		}
		
		strPath_1 = strPath_1.replaceAll("\\\\", "/");
		strPath_2 = strPath_2.replaceAll("\\\\", "/");
		
		Path path_1 = Paths.get(strPath_1);
		// resolve appends a relative second part, so "/base" and "sub/x.txt" give
		// "/base/sub/x.txt". An absolute second part replaces the first, so "/base" and "/other"
		// give "/other".
		Path path_2 = path_1.resolve(strPath_2);
		
		return PathHelper.getAbsolutePath(path_2);
	}
	
	/**
	 * A missing path gives false rather than an exception, in this method and in the other
	 * existence checks.
	 */
	public static boolean isExistByFile(String strPath) {
		assert strPath != null && strPath.length() > 0;
		
		if (strPath == null || strPath.length() <= 0) {
			throw new IllegalArgumentException();
		}
		
		strPath = strPath.replaceAll("\\\\", "/");
		
		File file = new File(strPath);
		
		return PathHelper.isExist(file);
	}
	
	public static boolean isExistByPath(String strPath) {
		assert strPath != null && strPath.length() > 0;
		
		if (strPath == null || strPath.length() <= 0) {
			throw new IllegalArgumentException();
		}
		
		strPath = strPath.replaceAll("\\\\", "/");
		
		Path path = Paths.get(strPath);
		
		return PathHelper.isExist(path);
	}
	
	public static boolean isExist(File file) {
		assert file != null;
		
		if (file == null) {
			throw new IllegalArgumentException();
		}
		
		return file.exists();
	}
	
	public static boolean isExist(Path path) {
		assert path != null;
		
		if (path == null) {
			throw new IllegalArgumentException();
		}
		
		// Files.exists also returns false when existence cannot be determined, for example when
		// access is denied.
		return Files.exists(path);
	}
	
	public static boolean isDirectoryByFile(String strPath) {
		assert strPath != null && strPath.length() > 0;
		
		if (strPath == null || strPath.length() <= 0) {
			throw new IllegalArgumentException();
		}
		
		strPath = strPath.replaceAll("\\\\", "/");
		
		File file = new File(strPath);
		
		return PathHelper.isDirectory(file);
	}
	
	public static boolean isDirectoryByPath(String strPath) {
		assert strPath != null && strPath.length() > 0;
		
		if (strPath == null || strPath.length() <= 0) {
			throw new IllegalArgumentException();
		}
		
		strPath = strPath.replaceAll("\\\\", "/");
		
		Path path = Paths.get(strPath);
		
		return PathHelper.isDirectory(path);
	}
	
	/**
	 * This returns false both for a regular file and for a path that does not exist.
	 */
	public static boolean isDirectory(File file) {
		assert file != null;
		
		if (file == null) {
			throw new IllegalArgumentException();
		}
		
		return file.isDirectory();
	}
	
	public static boolean isDirectory(Path path) {
		assert path != null;
		
		if (path == null) {
			throw new IllegalArgumentException();
		}
		
		// Files.isDirectory follows symbolic links by default, so a link to a directory counts as
		// a directory.
		return Files.isDirectory(path);
	}
}

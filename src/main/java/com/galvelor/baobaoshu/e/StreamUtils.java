package com.galvelor.baobaoshu.e;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StreamUtils {
	/**
	 * Closes the input stream once it is exhausted; on an exception the stream is left open.
	 */
	public static byte[] readBytes(InputStream in) throws Exception {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		byte[] buf = new byte[1024];
		for (int len; (len = in.read(buf)) != -1;) {
			bos.write(buf, 0, len);
		}
		in.close();
		return bos.toByteArray();
	}

	/**
	 * Errors reach the caller and neither stream is closed; the caller owns both.
	 */
	public static void copy(InputStream is, OutputStream os) throws IOException {
		byte buf[] = new byte[1024];
		int len;
		while ((len = is.read(buf, 0, 1024)) != -1) {
			os.write(buf, 0, len);
		}
	}

	/**
	 * Copies the stream into the file; a failed copy deletes the file, so no partial copy is later
	 * taken for a whole one. The input stream is left open.
	 */
	public static void copyToFile(InputStream is, File file) throws IOException {
		OutputStream os = new FileOutputStream(file);
		try {
			copy(is, os);
		} catch (IOException e) {
			os.close();
			file.delete();
			throw e;
		}
		os.close();
	}
}

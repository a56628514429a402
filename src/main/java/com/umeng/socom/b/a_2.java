/*
 * Deflates the bytes of a string, encoded with the given charset, into zlib-format output and
 * returns it as a byte array. The static field a records the total compressed length produced by
 * the most recent call.
 */
package com.umeng.socom.b;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.Deflater;

public class a_2
{
	public static int a;

	public static byte[] a(String string, String charset)
			throws IOException
	{
		// When b.b(string) is true, the method returns null and leaves a unchanged.
		if (b.b(string))
		{
			return null;
		}
		Deflater zip = new Deflater();
		zip.setInput(string.getBytes(charset));
		zip.finish();
		byte[] byte_zip = new byte[1024 * 8];
		ByteArrayOutputStream bao = null;
		// Reset on every call. Because it is static, calls running at the same time share this one
		// counter.
		a = 0;
		try
		{
			bao = new ByteArrayOutputStream();
			// Each deflate call fills at most 8 KB of the buffer, so the loop drains the output in
			// chunks until finished() reports the whole input has been consumed.
			while (!zip.finished())
			{
				int nzipCount = zip.deflate(byte_zip);
				a += nzipCount;
				bao.write(byte_zip, 0, nzipCount);
			}
			// end() releases the Deflater's native resources. It is not reached if a write fails.
			zip.end();
		} finally
		{
			if (bao != null)
			{
				bao.close();
			}
		}
		return bao.toByteArray();
	}
}

package com.openfeint.internal;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for OpenFeint's utilities, not the real service.
 */
public class Util {
	/** Reads the stream to its end. */
	public static byte[] toByteArray(final InputStream is) throws IOException {
		return is.readAllBytes();
	}
}

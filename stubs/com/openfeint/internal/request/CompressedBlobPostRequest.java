package com.openfeint.internal.request;

/**
 * Stand-in for OpenFeint's compressed blob upload, not the real service: the header that marks a
 * compressed blob and the compression method in use.
 */
public class CompressedBlobPostRequest {
	public enum CompressionMethod { Default, Uncompressed, LegacyHeaderless }

	public static final byte[] MagicHeader = { 'Z', 'B', 'L', 'B' };

	private static CompressionMethod sCompressionMethod = CompressionMethod.Default;

	public static CompressionMethod compressionMethod() {
		return sCompressionMethod;
	}

	public static void setCompressionMethod(final CompressionMethod pCompressionMethod) {
		sCompressionMethod = pCompressionMethod;
	}
}

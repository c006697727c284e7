/*
 * Tests how downloaded save blobs are unpacked. Data that starts with MagicHeader and a four-byte
 * length is inflated. Without the header, Default mode passes the data on unchanged, while
 * LegacyHeaderless mode inflates raw data. A header over a body that is not deflated ends in
 * onFailure. The anonymous subclass records each outcome in fields, and tearDown resets the static
 * compression method so no mode leaks into the next test.
 */
package com.openfeint.internal.request;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.openfeint.internal.request.CompressedBlobPostRequest.CompressionMethod;

import java.io.ByteArrayOutputStream;
import java.util.zip.DeflaterOutputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CompressedBlobDownloadRequestTest {
	private static final byte[] SAVE = "saved game".getBytes();
	private byte[] received;
	private String failure;
	private final CompressedBlobDownloadRequest request = new CompressedBlobDownloadRequest() {
		@Override
		protected void onSuccessDecompress(byte[] data) {
			received = data;
		}

		@Override
		public void onFailure(String exceptionMessage) {
			failure = exceptionMessage;
		}
	};

	@After
	public void tearDown() {
		CompressedBlobPostRequest.setCompressionMethod(CompressionMethod.Default);
	}

	private static byte[] deflate(byte[] data) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try (DeflaterOutputStream deflater = new DeflaterOutputStream(out)) {
			deflater.write(data);
		}
		return out.toByteArray();
	}

	private static byte[] withHeader(byte[] body) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		out.writeBytes(CompressedBlobPostRequest.MagicHeader);
		// The length goes most significant byte first; the single low byte is enough because
		// "saved game" is 10 bytes.
		out.writeBytes(new byte[] { 0, 0, 0, (byte) SAVE.length });
		out.writeBytes(body);
		return out.toByteArray();
	}

	@Test
	public void headerMarksDeflatedData() throws Exception {
		request.onSuccess(withHeader(deflate(SAVE)));
		assertArrayEquals(SAVE, received);

		request.onSuccess(SAVE);
		// The very same array comes back, with no copy.
		assertSame(SAVE, received);
		assertNull(failure);
	}

	@Test
	public void legacyDataInflatesWithoutHeader() throws Exception {
		CompressedBlobPostRequest.setCompressionMethod(CompressionMethod.LegacyHeaderless);
		request.onSuccess(deflate(SAVE));
		assertArrayEquals(SAVE, received);
	}

	@Test
	public void brokenBodyFailsWithTheStringResource() {
		// The header promises deflated data, but the body is plain text, so inflating it fails.
		request.onSuccess(withHeader(SAVE));
		assertNull(received);
		// The failure message is read from the app's string resources.
		assertEquals("The download could not be read.", failure);
	}
}

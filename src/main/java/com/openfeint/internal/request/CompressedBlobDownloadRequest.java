/*
 * Inflates a downloaded blob according to CompressedBlobPostRequest.compressionMethod() and passes
 * the bytes to onSuccessDecompress; an IOException instead reports onFailure with a localized
 * message and skips that call.
 */
package com.openfeint.internal.request;

import com.nortator.engine.R;
import com.openfeint.internal.OpenFeintInternal;
import com.openfeint.internal.Util;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.zip.InflaterInputStream;

public abstract class CompressedBlobDownloadRequest extends DownloadRequest
{
	protected abstract void onSuccessDecompress(byte[] data);
	
	@Override
	protected final void onSuccess(byte[] data)
	{
		try
		{
			switch (CompressedBlobPostRequest.compressionMethod())
			{
			case Default:
				int i = 0;
				// Data no longer than the header leaves i at 0, so it is passed on without
				// inflating.
				if(CompressedBlobPostRequest.MagicHeader.length < data.length)
				{
					for(i = 0; i < CompressedBlobPostRequest.MagicHeader.length; i++)
					{
						if(CompressedBlobPostRequest.MagicHeader[i] != data[i]) break;
					}
				}
				// i reaches the header length only if every header byte matched; on any mismatch
				// the raw bytes go through unchanged.
				if(i == CompressedBlobPostRequest.MagicHeader.length)
				{
					// skip the magic header plus a 4-byte length field
					int headerSize = CompressedBlobPostRequest.MagicHeader.length + 4;
					ByteArrayInputStream bi = new ByteArrayInputStream(data, headerSize, data.length - headerSize);
					InflaterInputStream ii = new InflaterInputStream(bi);
					data = Util.toByteArray(ii);
				}
				break;
			case LegacyHeaderless:
				// There is no header in this scheme, so the whole payload is inflated.
				data = Util.toByteArray(new InflaterInputStream(new ByteArrayInputStream(data)));
				break;
			default:
				break;
			}
			onSuccessDecompress(data);
		}
		catch(IOException e)
		{
			onFailure(OpenFeintInternal.getRString(R.string.of_io_exception_on_download));
		}
	}
}

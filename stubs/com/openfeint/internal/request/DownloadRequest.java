package com.openfeint.internal.request;

/**
 * Stand-in for OpenFeint's download request, not the real service: what a finished download
 * hands on.
 */
public abstract class DownloadRequest {
	protected abstract void onSuccess(byte[] data);

	public abstract void onFailure(String exceptionMessage);
}

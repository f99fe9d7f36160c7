/*
 * Carries the outcome of an asynchronous request back to its listener, either as a response entity
 * or as a throwable, and the constructor that was used decides which one.
 */
package net.renvonia.common.http;

import org.apache.http.HttpEntity;

/**
 * What an asynchronous request got: the response entity or the error, with the listener to tell.
 */
public class OutputHolder {
	private HttpEntity response;
	private Throwable exception;
	private AsyncResponseListener responseListener;

	/**
	 * Success form: the exception field is left null, so a reader can tell success from failure by
	 * which getter returns non-null.
	 */
	public OutputHolder(HttpEntity response, AsyncResponseListener responseListener) {
		this.response = response;
		this.responseListener = responseListener;
	}

	/**
	 * Failure form: the response field is left null here.
	 */
	public OutputHolder(Throwable exception, AsyncResponseListener responseListener) {
		this.exception = exception;
		this.responseListener = responseListener;
	}

	public HttpEntity getResponse() {
		return response;
	}

	public Throwable getException() {
		return exception;
	}

	public AsyncResponseListener getResponseListener() {
		return responseListener;
	}
}

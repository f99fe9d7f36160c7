/*
 * Two overloads of one name split a request's outcome: the HttpEntity on success, the Throwable on
 * failure.
 */
package net.renvonia.common.http;

import org.apache.http.HttpEntity;

/**
 * Receives the answer of an asynchronous request: the response entity, or the error that ended it.
 */
public interface AsyncResponseListener {
	void onResponseReceived(HttpEntity response);

	void onResponseReceived(Throwable response);
}

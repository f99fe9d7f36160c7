/*
 * Holds the three parts of an asynchronous request, set once in the constructor and only read
 * afterwards: the target URL, the body entity and the listener that the answer is handed to.
 */
package net.renvonia.common.http;

import org.apache.http.HttpEntity;

/**
 * What an asynchronous request sends: its address, its body and the listener of its answer.
 */
public class InputHolder {
	private String url;
	private HttpEntity entity;
	private AsyncResponseListener responseListener;

	public InputHolder(String url, HttpEntity entity, AsyncResponseListener responseListener) {
		this.url = url;
		this.entity = entity;
		this.responseListener = responseListener;
	}

	public String getUrl() {
		return url;
	}

	public HttpEntity getEntity() {
		return entity;
	}

	public AsyncResponseListener getResponseListener() {
		return responseListener;
	}
}

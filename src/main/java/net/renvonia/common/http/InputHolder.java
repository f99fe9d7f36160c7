/*
 * Holds the settings of one asynchronous HTTP request: the target URL, the request body, the
 * listener that receives the answer, and the connection and socket timeouts. All of them are set
 * once in the constructor and are only read back through getters.
 */
package net.renvonia.common.http;

import org.apache.http.HttpEntity;

/**
 * What an asynchronous request sends: its address, its body, the listener of its answer and its timeouts.
 */
public class InputHolder {
	private String url;
	private HttpEntity entity;
	private AsyncResponseListener responseListener;
	private int connectionTimeout;
	private int socketTimeout;

	/**
	 * Stores every argument without checking it, so a null URL, body or listener is kept and
	 * handed out as is. No setters exist, so the values cannot change after construction.
	 */
	public InputHolder(String url, HttpEntity entity, AsyncResponseListener responseListener, int connectionTimeout, int socketTimeout) {
		this.url = url;
		this.entity = entity;
		this.responseListener = responseListener;
		this.connectionTimeout = connectionTimeout;
		this.socketTimeout = socketTimeout;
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

	public int getConnectionTimeout() {
		return connectionTimeout;
	}

	public int getSocketTimeout() {
		return socketTimeout;
	}
}

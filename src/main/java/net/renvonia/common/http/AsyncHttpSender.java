package net.renvonia.common.http;

import android.content.res.AssetManager;
import android.os.AsyncTask;

import com.google.code.microlog4android.Logger;
import com.google.code.microlog4android.LoggerFactory;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.CookieManager;
import java.net.HttpCookie;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.CookieStore;
import org.apache.http.client.HttpClient;
import org.apache.http.client.HttpResponseException;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.BufferedHttpEntity;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.AbstractHttpClient;
import org.apache.http.util.EntityUtils;

/**
 * 异步执行网络请求 
 * 
 */
public class AsyncHttpSender extends AsyncTask<InputHolder, Void, OutputHolder> {

	private final static String COOKIES_KEY = "Set-Cookie";
	
	private static final Logger logger = LoggerFactory.getLogger();

	/**
	 * Shared by every task in the process, so cookies received on one HTTPS request are sent on
	 * all later ones.
	 */
	public static CookieManager s_CookieManager = new CookieManager();
	
	@Override
	protected OutputHolder doInBackground(InputHolder... params) {
		// Only the first InputHolder is used; any extra arguments are ignored.
		InputHolder holder = params[0];
		if (holder.getUrl().indexOf("https://") != -1) {
			return doHttps(holder);
		}
		return doHttp(holder);
	}
	
	protected OutputHolder doHttps(InputHolder holder) {
		HttpURLConnection connection = null;
		try {
			URL url = new URL(holder.getUrl());
			connection = (HttpURLConnection) url.openConnection();
			if(connection instanceof HttpsURLConnection) {
				AssetManager mgr = AsyncHttpClient.s_context.getAssets();
				
				InputStream client = null;
				InputStream ca = null;
				SSLContext sslContext = null;

				// If opening an asset or building the context throws, the error is only printed
				// and sslContext stays null, so the connection keeps its default socket factory.
				try {
					// load certification file 
					client = mgr.open(AsyncHttpClient.s_certificalName);
					ca = mgr.open(AsyncHttpClient.s_caCertificate);
					
					sslContext = SSLContextFactory.getInstance().makeContext(client, AsyncHttpClient.s_cerPassword, ca);
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					// When mgr.open failed, the stream is still null and close() throws, which the
					// empty catch swallows.
					try {
						client.close();
					} catch (Exception e) {
						// ignored
					}
					try {
						ca.close();
					} catch (Exception e) {
						// ignored
					}
				}
				if(sslContext != null) {
					((HttpsURLConnection)connection).setSSLSocketFactory(sslContext.getSocketFactory());
				}
			}
			connection.setRequestMethod("POST");
			connection.setDoOutput(holder.getEntity() != null);
			connection.setConnectTimeout(holder.getConnectionTimeout());
			connection.setReadTimeout(holder.getSocketTimeout());
			
			// add cookie information
			if(s_CookieManager.getCookieStore().getCookies().size() > 0) {
				// While joining the Cookies,use “;” for separating the Cookies
				List<HttpCookie> list = s_CookieManager.getCookieStore().getCookies();
				// Each stored cookie becomes "name=value;", so two cookies a=1 and b=2 are sent as
				// "a=1;b=2;".
				StringBuilder sb = new StringBuilder();
				for(HttpCookie cookie : list) {
					String name = cookie.getName();
					String value = cookie.getValue();
					sb.append(name).append("=").append(value).append(";");
				}
				connection.setRequestProperty("Cookie", sb.toString());
			}
			connection.connect();
			if( holder.getEntity() != null ) {
				DataOutputStream writer = new DataOutputStream(connection.getOutputStream());
				byte bytes[] = EntityUtils.toByteArray(holder.getEntity());
				writer.write(bytes, 0, bytes.length);
				writer.flush();
				writer.close();
			}
			int returnCode = connection.getResponseCode();	
			// Any status of 300 or more, redirects included, is passed to the listener as an
			// HttpResponseException instead of a body.
			if(returnCode >= 300) {
				HttpResponseException ex = new HttpResponseException(returnCode, "code >= 300");
				return new OutputHolder(ex, holder.getResponseListener());
			} else {
				// write cookie information
				Map<String, List<String>> headerFields = connection.getHeaderFields();  
				List<String> cookies = headerFields.get(COOKIES_KEY);  
  
                if (cookies != null) {  
                    for (String cookie : cookies) {  
                        // Only the first cookie parsed from each Set-Cookie header is kept, and it
                        // is stored without a URI.
                        s_CookieManager.getCookieStore().add(null, HttpCookie.parse(cookie).get(0));  
                    }  
                }
                AsyncHttpClient.saveJsessionID(getJsession());

				// The whole body is read into a string and wrapped as a UTF-8 StringEntity, so the
				// listener gets an entity built from that string rather than the live connection
				// stream.
				StringEntity entity = new StringEntity(SSLContextFactory.readFully(connection.getInputStream()), "UTF-8");
				return new OutputHolder(entity, holder.getResponseListener());
			}
		} catch (Exception e) {
			// A failure that happens after cancel() returns null, so no listener is called for a
			// cancelled task.
			if (isCancelled()) {
				return null;
			}
			return new OutputHolder(e, holder.getResponseListener());
		} 
	}
	
	protected OutputHolder doHttp(InputHolder holder) {
		HttpResponse response = null;
		try {
			HttpPost post = new HttpPost(holder.getUrl());
			if ( holder.getEntity() != null ) {
				post.setEntity(holder.getEntity());
			}
			// getClient builds a fresh client for each request but gives it the shared cookie
			// store when one has been saved.
			HttpClient client = AsyncHttpClient.getClient(holder);
			response = client.execute(post);
			StatusLine status = response.getStatusLine();
			if (isCancelled()) {
				return null;
			}
			if(status.getStatusCode() >= 300) {
				HttpResponseException ex = new HttpResponseException(status.getStatusCode(), status.getReasonPhrase());
				return new OutputHolder(ex, holder.getResponseListener());
			}
			HttpEntity resEntity = response.getEntity();
			if (resEntity != null) {
				try {
					// Buffering reads the content into the entity so it can still be read in
					// onPostExecute; if that fails, the unbuffered entity is passed on.
					resEntity = new BufferedHttpEntity(resEntity);
				} catch (Exception ex) {
					logger.error(ex.getMessage()+ex);
				}
			}
			CookieStore cookieStore = ((AbstractHttpClient) client).getCookieStore();
			// Also refreshes s_jsessionID from the JSESSIONID cookie in the saved store.
			AsyncHttpClient.saveCookieStore(cookieStore);
			return new OutputHolder(resEntity, holder.getResponseListener());
		} catch (IllegalArgumentException t) {
			logger.error(t.getMessage()+t);
			if (isCancelled()) {
				return null;
			}
			return new OutputHolder(t, holder.getResponseListener());
		} catch (ClientProtocolException e) {
			logger.error(e.getMessage()+e);
			if (isCancelled()) {
				return null;
			}
			return new OutputHolder(e, holder.getResponseListener());
		} catch (IOException e) {
			logger.error(e.getMessage()+e);
			if (isCancelled()) {
				return null;
			}
			return new OutputHolder(e, holder.getResponseListener());
		}
	}
	
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}
	
	@Override
	protected void onPostExecute(OutputHolder holder) {
		super.onPostExecute(holder);
		// doInBackground returns null only for cancelled tasks, so this check must come before
		// holder is used.
		if (isCancelled()) {
			logger.error("AsyncHttpSender.onPostExecute(): isCancelled() is true");
			return;
		}
		AsyncResponseListener responseListener = holder.getResponseListener();
		HttpEntity response = holder.getResponse();
		Throwable exception = holder.getException();
		if (responseListener != null) {
			// A null response means failure: the listener gets the stored exception instead.
			if (response != null) {
				responseListener.onResponseReceived(response);
			} else {
				responseListener.onResponseReceived(exception);
			}
		}
	}

	@Override
	protected void onCancelled() {
		super.onCancelled();
	}
	
	/**
	 * Returns the value of the first JSESSIONID cookie in s_CookieManager, or "" when there is
	 * none.
	 */
	public static String getJsession() {
		String jsession = "";
		List<HttpCookie> cookieList = s_CookieManager.getCookieStore().getCookies();
		for (HttpCookie cookie : cookieList) {
			if (cookie.getName().equals("JSESSIONID")) {
				jsession = cookie.getValue();
				break;
			}
		}
		return jsession;
	}
	
}

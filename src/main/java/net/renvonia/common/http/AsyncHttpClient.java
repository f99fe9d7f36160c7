package net.renvonia.common.http;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.AsyncTask;

import com.google.code.microlog4android.Logger;
import com.google.code.microlog4android.LoggerFactory;

import java.io.InputStream;
import java.security.KeyStore;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.http.HttpEntity;
import org.apache.http.client.CookieStore;
import org.apache.http.client.HttpClient;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.cookie.Cookie;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public class AsyncHttpClient {
	
	/**
	 * Both values are in milliseconds: 60*1000 = 60000 ms, or one minute. The four-argument
	 * sendRequest passes them on as the request's timeouts.
	 */
	public static int CONNECTION_TIMEOUT = 60*1000;	
	public static int SOCKET_TIMEOUT = 60*1000;
	
	public static String s_jsessionID = "";
	
	private static CookieStore s_cookieStore;

	public static String s_cerPassword;
	public static String s_certificalName, s_caCertificate;
	
	public static Context s_context;
	
	private static final Logger logger = LoggerFactory.getLogger();

	/**
	 * Running tasks are keyed by the caller's id. ConcurrentHashMap rejects null keys, so id must
	 * not be null.
	 */
	private static ConcurrentHashMap<Object, AsyncHttpSender> tasks = new ConcurrentHashMap<Object, AsyncHttpSender>();
	
	/**
	 * 执行 post 请求
	 * 
	 * @param id 任务标识, 用于取消任务时候保持一致的标识
	 * @param url 请求的地址
	 * @param postEntity POST 请求数据
	 * @param listener 回调接口
	 */
	public static void sendRequest(Object id, String url, HttpEntity postEntity, AsyncResponseListener listener) {
		sendRequest(id, url, postEntity, listener, CONNECTION_TIMEOUT, SOCKET_TIMEOUT);
	}
	
	/**
	 * 执行 post 请求
	 * 
	 * @param id 任务标识, 用于取消任务时候保持一致的标识
	 * @param url 请求的地址
	 * @param postEntity POST 请求数据
	 * @param listener 回调接口
	 * @param connectionTimeout connection timeout, 单位毫秒
	 * @param socketTimeout socket timeout, 单位毫秒
	 */
	public static void sendRequestEx(Object id, String url, HttpEntity postEntity, AsyncResponseListener listener, int connectionTimeout, int socketTimeout) {
		sendRequest(id, url, postEntity, listener, connectionTimeout, socketTimeout);
	}
	
	/**
	 * 执行 post 请求
	 * 
	 * @param id 任务标识, 用于取消任务时候保持一致的标识
	 * @param url 请求的地址
	 * @param postEntity POST 请求数据
	 * @param listener 回调接口
	 * @param connectionTimeout connection timeout, 单位毫秒
	 * @param socketTimeout socket timeout, 单位毫秒
	 */
	public static void sendRequest(Object id, String url, HttpEntity postEntity, AsyncResponseListener listener, int connectionTimeout, int socketTimeout) {
		InputHolder iHolder = new InputHolder(url, postEntity, listener, connectionTimeout, socketTimeout);
		AsyncHttpSender task = new AsyncHttpSender();
		task.execute(iHolder);
		// Sending again under an id already in the map replaces the earlier task, which can then
		// no longer be cancelled by that id.
		tasks.put(id, task);
	}
	
	/**
	 * 取消异步任务 
	 * 
	 * @param id 任务标识
	 */
	public static void cancelRequest(Object id) {
		if (tasks == null || tasks.size() == 0) {
			return;
		}
		for (Object key : tasks.keySet()) {
			// Ids are compared by reference, so cancelRequest needs the very object that was
			// passed to sendRequest, not an equal one.
			if (id == key) {
				AsyncTask<?, ?, ?> task = tasks.get(key);
				// Only unfinished tasks are cancelled, and cancel(true) may interrupt the worker
				// thread. The entry is removed either way.
				if (task.getStatus() != null && task.getStatus() != AsyncTask.Status.FINISHED) {
					logger.debug("AsyncTask of " +task + " cancelled.");
					task.cancel(true);
				}
				// Removing while iterating keySet is allowed on a ConcurrentHashMap and does not
				// throw ConcurrentModificationException.
				tasks.remove(key);
			}
		}	
	}
	
	/**
	 * 获取网络客户端 HttpClient
	 */
	public static synchronized HttpClient getClient(InputHolder holder) {
		HttpParams params = new BasicHttpParams();
		SchemeRegistry schemeRegistry = new SchemeRegistry();
		schemeRegistry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
		if (holder.getUrl().indexOf("https://") != -1) {
			AssetManager mgr = s_context.getAssets();
			
			InputStream client = null;
			InputStream ca = null;
			SSLSocketFactoryEx socketFactory = null;

			try {
				// load certification file 
				client = mgr.open(s_certificalName);
				ca = mgr.open(s_caCertificate);

				KeyStore clientStore = SSLContextFactory.getInstance().loadPKCS12KeyStore(client, s_cerPassword);
				KeyStore caStore = SSLContextFactory.getInstance().loadPEMTrustStore(ca);
				
				socketFactory = new SSLSocketFactoryEx(clientStore, s_cerPassword, caStore);
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				// If opening a stream failed, it is still null here, and the exception from close
				// is swallowed.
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
			
			schemeRegistry.register(new Scheme("https", socketFactory, 443));
		}
		
		HttpConnectionParams.setConnectionTimeout(params, holder.getConnectionTimeout());
		HttpConnectionParams.setSoTimeout(params, holder.getSocketTimeout());
		
		// Each call builds a new connection manager and client, so nothing is pooled between
		// requests.
		ClientConnectionManager cm = new ThreadSafeClientConnManager(params, schemeRegistry);
		
		DefaultHttpClient client = new DefaultHttpClient(cm, params);
		// Reusing the saved store carries cookies, and with them the session, into the next
		// request.
		if (s_cookieStore != null)
			client.setCookieStore(s_cookieStore);
		return client;
	}
	
	/**
	 * 保存 cookies 至 httpClient
	 * 
	 * @param cookieStore
	 */
	public static synchronized void saveCookieStore(CookieStore cookieStore) {
		s_cookieStore = cookieStore;
		// s_jsessionID is kept in step with the store, and is "" when the store has no JSESSIONID
		// cookie.
		s_jsessionID = getJsession();
	}

	/**
	 * 获取 cookies
	 * 
	 * @return CookieStore
	 */
	public static synchronized CookieStore getCookieStore() {
		return s_cookieStore;
	}
	
	/**
	 * 获取 JSESSIONID cookie 的值
	 */
	public static String getJsession() {
		// Returns "" when there is no store or no JSESSIONID cookie. The first matching cookie
		// wins.
		String jsession = "";
		CookieStore cookies = getCookieStore();
		if(cookies != null) {
			List<Cookie> cookieList = cookies.getCookies();
			for ( Cookie cookie : cookieList ) {
				if ( cookie.getName().equals("JSESSIONID") ) {
					jsession = cookie.getValue();
					break;
				}
			}
		}
		return jsession ;
	}
	
	/**
	 * 保存 session id
	 * 
	 * @param JSESSIONID
	 */
	public static synchronized void saveJsessionID(String JSESSIONID) {
		AsyncHttpClient.s_jsessionID = JSESSIONID;
	}
}

package net.renvonia.common.http;

import com.google.code.microlog4android.Logger;
import com.google.code.microlog4android.LoggerFactory;

import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpEntity;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * <p>
 * Surpports callback methods.
 * 
 */
public abstract class AbstractAsyncResponseListener implements AsyncResponseListener {
	
	// constants of return type
	/**
	 * 返回字符串
	 */
	public static final int RESPONSE_TYPE_STRING = 1;
	/**
	 * 返回JSON数组
	 */
	public static final int RESPONSE_TYPE_JSON_ARRAY = 2;
	/**
	 * 返回JSON对象
	 */
	public static final int RESPONSE_TYPE_JSON_OBJECT = 3;
	/**
	 * 返回文件流
	 */
	public static final int RESPONSE_TYPE_STREAM = 4;
	
	// default return type 
	private int responseType = RESPONSE_TYPE_JSON_OBJECT;
	
	private static final Logger logger = LoggerFactory.getLogger();

	/**
	 * Creates a Response Listener with a return type JSON object
	 */
	public AbstractAsyncResponseListener() {
	}

	/**
	 * Creates a Response Listener with a return type
	 * 
	 * @param returnType the type supports: {@link #RESPONSE_TYPE_STRING}, {@link #RESPONSE_TYPE_JSON_ARRAY}, {@link #RESPONSE_TYPE_JSON_OBJECT} or {@link #RESPONSE_TYPE_STREAM}
	 */
	public AbstractAsyncResponseListener(int returnType) {
		this.responseType = returnType;
	}
	
	@Override
	public void onResponseReceived(HttpEntity response) {
		String returnJsonString = null;
		try {
			// distribute response data to suitable method according to the response return type
			switch (responseType) {
			case RESPONSE_TYPE_STRING:
			// Any responseType other than the four constants falls through to here and is
			// delivered as a plain string.
			default:
				onSuccess(EntityUtils.toString(response));
				break;
			case RESPONSE_TYPE_JSON_ARRAY:
				returnJsonString = EntityUtils.toString(response);
				logger.debug("Return JSON String: " + returnJsonString);
				// An empty or whitespace-only body is not parsed. It is passed on as
				// onSuccess(null), so subclasses must accept a null array.
				if (returnJsonString == null || returnJsonString.trim().length() <= 0) {
					onSuccess((JSONArray)null);
				} else {
					// The top-level value of the body must be a JSON array for the cast below to
					// succeed.
					Object json = new JSONTokener(returnJsonString).nextValue();
					if (!(json instanceof JSONArray)) throw new JSONException("Not a JSON array: " + returnJsonString);
					onSuccess((JSONArray)json);
				}				
				break;
			case RESPONSE_TYPE_JSON_OBJECT:
				returnJsonString = EntityUtils.toString(response);
				logger.debug("Return JSON String: " + returnJsonString);
				// As in the array case, a blank body yields onSuccess(null) instead of a parse
				// error.
				if (returnJsonString == null || returnJsonString.trim().length() <= 0) {
					onSuccess((JSONObject)null);
				} else {
					Object json = new JSONTokener(returnJsonString).nextValue();
					if (!(json instanceof JSONObject)) throw new JSONException("Not a JSON object: " + returnJsonString);
					onSuccess((JSONObject)json);
				}				
				break;
			case RESPONSE_TYPE_STREAM:
				// The listener gets the entity's content stream as is and is responsible for
				// reading it.
				onSuccess(response.getContent());
				break;
			}
		} catch (IOException e) {
			// Read and parse errors both end up in onFailure, after being logged.
			logger.debug("onResponseReceived IOException " + e.getMessage());
			onFailure(e);
		} catch (JSONException e) {
			logger.debug("onResponseReceived JSONException " + e.getMessage());
			onFailure(e);
		}
	}
	
	@Override
	public void onResponseReceived(Throwable e) {
		// Transport-level failures skip the type dispatch and go straight to onFailure.
		onFailure(e);
	}
	
	/**
	 * 成功时候的回调函数, 当 responseType 为 RESPONSE_TYPE_STRING 时
	 */
	protected void onSuccess(String content) {
		
	}
	
	/**
	 * 成功时候的回调函数, 当 responseType 为 RESPONSE_TYPE_JSON_ARRAY 时
	 */
	protected void onSuccess(JSONArray content) {
		
	}
	
	/**
	 * 成功时候的回调函数, 当 responseType 为 RESPONSE_TYPE_JSON_OBJECT 时
	 */
	protected void onSuccess(JSONObject content) {
		
	}
	
	/**
	 * 成功时候的回调函数, 当 responseType 为 RESPONSE_TYPE_STREAM 时
	 */
	protected void onSuccess(InputStream instream) {
		
	}
	
	/**
	 * 失败时候的回调函数
	 */
	protected void onFailure(Throwable error) {
		
	}
	
}

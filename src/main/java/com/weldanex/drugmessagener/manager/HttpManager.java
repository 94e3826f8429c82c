/*
 * Sends GET and POST requests through one shared xUtils HttpUtils and wraps each response in a
 * callback bound to the caller's IHttpHandler. The handler supplies the URL and, for POST, the
 * request parameters. Both send paths check connectivity first and report error code -1001 to the
 * handler instead of sending. Static helpers append encoded query strings to a URL. getHttpClient
 * builds Apache HttpClient instances separately, from parameters and a scheme registry created
 * lazily and then shared.
 */
package com.weldanex.drugmessagener.manager;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.client.HttpRequest;
import com.weldanex.drugmessagener.DMApplication;
import com.weldanex.drugmessagener.common.HttpConstants;
import com.weldanex.drugmessagener.http.httpHandler.IHttpHandler;
import com.weldanex.drugmessagener.utils.CommonUtils;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.HttpVersion;
import org.apache.http.client.params.HttpClientParams;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.conn.params.ConnPerRouteBean;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.SingleClientConnManager;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.protocol.HTTP;
import org.json.JSONObject;

public class HttpManager implements HttpConstants {
	
	/**
	 * Connect timeout in milliseconds. The socket read timeout is three times this, which is 45000
	 * ms.
	 */
	public static final int CONN_TIMEOUT = 15 * 1000;//15s
	public static final int SO_TIMEOUT = 3 * CONN_TIMEOUT;
	
	private static HttpManager instance = null;
	private static HttpUtils httpUtils = null;
	private static HttpParams params = null;
	private static ClientConnectionManager connManager = null;
	private static SchemeRegistry schemeRegistry = null;
	
	public static HttpManager getInstance() {
		if (instance == null) {
			instance = new HttpManager();
		}
		return instance;
	}
	
	private HttpManager() {
		httpUtils = new HttpUtils(10000);
		httpUtils.configCurrentHttpCacheExpiry(10000L);
	}
	
	public void doGet(IHttpHandler httpHandler) {
		try {
			// With no network access nothing is sent, and the handler gets -1001 with an empty
			// message. An exception thrown while sending is only printed, so in that case the
			// handler receives no callback at all.
			if (!CommonUtils.checkNetIsAccess(DMApplication.getContext())) {
				httpHandler.handleError(-1001, "");
			} else {
				httpUtils.send(HttpRequest.HttpMethod.GET, 
						 	   httpHandler.getUrl(), 
						 	   new HttpHandlerCallback(this, httpHandler));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void doPost(IHttpHandler httpHandler) {
		try {
			if (!CommonUtils.checkNetIsAccess(DMApplication.getContext())) {
				httpHandler.handleError(-1001, "");
			} else {
				// POST uses the plain callback variant and sends the handler's request parameters
				// as the body.
				httpUtils.send(HttpRequest.HttpMethod.POST, 
								httpHandler.getUrl(), 
								httpHandler.getRequestParams(),
								new HttpHandlerPlainCallback(this, httpHandler));
			}
		}catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static String buildGetBaseParams(String url, HashMap<String, String> map) {
		String finalUrl = null;
		try {
			StringBuilder sb = new StringBuilder();
			
			// Keys are appended as they are, and only the trimmed values are URL-encoded. Pairs
			// follow the HashMap's iteration order. For example, base "/list" with {page: " 2 "}
			// gives "/list?page=2".
			for (Map.Entry<String, String> entry : map.entrySet()) {
				sb.append(entry.getKey()+ "=" + URLEncoder.encode(entry.getValue().trim(), "utf-8") + "&");
			}
			// Drops the trailing "&". An empty map makes this substring throw, and a null value
			// fails at trim. Both are caught, so in either case the method returns null.
			finalUrl = url + "?" + sb.toString().substring(0, sb.toString().length() - 1);
		}catch (Exception e) {
			e.printStackTrace();
		}
		return finalUrl;
	}
	
	public static String buildGetBaseJson(String url, JSONObject json) {
		String jsonUrl = null;
		try {
			// The whole JSON text travels in one "json" query parameter. Any failure leaves the
			// result null.
			jsonUrl = url + "?json=" + URLEncoder.encode(json.toString(), "utf-8");
		}catch (Exception e) {
			e.printStackTrace();
		}
		return jsonUrl;
	}
	
	public synchronized DefaultHttpClient getHttpClient() {
		// The parameters and scheme registry are built once under the instance lock and then
		// shared. Every call still returns a new client over its own SingleClientConnManager.
		if (params == null || connManager == null || schemeRegistry == null) {
			params = new BasicHttpParams();
			ConnManagerParams.setTimeout(params, CONN_TIMEOUT);
			HttpConnectionParams.setConnectionTimeout(params, CONN_TIMEOUT);
			HttpConnectionParams.setSoTimeout(params, SO_TIMEOUT);
			// Caps connections at one per route and one in total. Redirects are disabled, and
			// requests use HTTP/1.1 with UTF-8 content.
			ConnManagerParams.setMaxConnectionsPerRoute(params, 
					new ConnPerRouteBean(1));
			ConnManagerParams.setMaxTotalConnections(params, 1);
			HttpProtocolParams.setUseExpectContinue(params, true);
			HttpConnectionParams.setStaleCheckingEnabled(params, false);
			HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
			HttpProtocolParams.setContentCharset(params, HTTP.UTF_8);
			HttpClientParams.setRedirecting(params, false);
			HttpConnectionParams.setTcpNoDelay(params, true);
			HttpConnectionParams.setSocketBufferSize(params, 8192);
			   
			schemeRegistry = new SchemeRegistry();
			schemeRegistry.register(new Scheme("http",
					PlainSocketFactory.getSocketFactory(), 80));
			schemeRegistry.register(new Scheme("https",
					SSLSocketFactory.getSocketFactory(), 443));
			connManager = new ThreadSafeClientConnManager(params, schemeRegistry);
		}
		
		return new DefaultHttpClient(new SingleClientConnManager(params, 
				schemeRegistry), params);
	}

}

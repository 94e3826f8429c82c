package com.weldanex.drugmessagener.custom_view;

import android.content.Context;

import com.weldanex.drugmessagener.manager.HttpManager;
import com.nostra13.universalimageloader.core.assist.ContentLengthInputStream;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpGet;

/**
 * Loads network images through HttpManager's shared client.
 */
public class ImageDownloader extends BaseImageDownloader {
    public ImageDownloader(Context context) {
	super(context);
    }

    public ImageDownloader(Context context, int connectTimeout, int readTimeout) {
	super(context, connectTimeout, readTimeout);
    }

    @Override
    protected InputStream getStreamFromNetwork(String imageUri, Object extra)
	    throws IOException {
	InputStream imageStream = null;
	try {
	    HttpGet request = new HttpGet(imageUri);
	    HttpResponse response = HttpManager.getInstance().getHttpClient()
		    .execute(request);
	    // Only a 200 response with a Content-Length yields a stream; any other is consumed, so its
	    // connection is released, and returns null.
	    if (response != null
		    && response.getStatusLine().getStatusCode() == HttpStatus.SC_OK
		    && response.getFirstHeader("Content-Length") != null) {
		HttpEntity entity = response.getEntity();
		// Buffers 32 * 1024 = 32768 bytes; the first Content-Length header must be an integer, or
		// the exception makes the result null.
		imageStream = new ContentLengthInputStream(
			new BufferedInputStream(entity.getContent(),
				32 * 1024),
			Integer.valueOf(response.getHeaders("Content-Length")[0]
				.getValue()));
	    } else if (response != null) {
		response.getEntity().consumeContent();
	    }
	} catch (Exception ex) {
	    ex.printStackTrace();
	    imageStream = null;
	}
	return imageStream;
    }
}

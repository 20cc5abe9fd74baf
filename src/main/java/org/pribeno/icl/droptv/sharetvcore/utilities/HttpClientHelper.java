/*
 * Static HTTP helpers: sendCommand fires a GET to a URL and ignores the outcome, sendFile streams
 * a file as a chunked POST body, and toByteArrayUsingJava drains a stream into memory. Each call
 * builds and shuts down its own client, so no connection or state is shared between calls; the
 * Context arguments are not used.
 */
package org.pribeno.icl.droptv.sharetvcore.utilities;

import android.content.Context;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.InputStreamEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public class HttpClientHelper {
    public static void sendCommand(Context ctx, String command){
      HttpGet request = new HttpGet(command.replace(" ", "").replace("\n", ""));

      HttpParams httpParameters = new BasicHttpParams();
      int timeoutConnection = 5;
      HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
      HttpConnectionParams.setTcpNoDelay(httpParameters, true);
      HttpConnectionParams.setStaleCheckingEnabled(httpParameters, false);
      HttpConnectionParams.setSocketBufferSize(httpParameters, 0);
      int timeoutSocket = 5;
      HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);
      HttpClient httpclient = new DefaultHttpClient(httpParameters);
      
      try {
        // The response is discarded and any failure is swallowed, so callers cannot tell whether
        // the command arrived.
        httpclient.execute(request);
      } catch (Exception e) {
      }
      
      // Runs after both success and failure, because the catch block falls through.
      httpclient.getConnectionManager().shutdown();
      request = null;
      httpclient = null;
    }
    
    public static void sendFile(Context ctx, String serviceUrl, File file){
    	Log.e("HttpClientHelper", "sendFiling");
    	try {
    	    HttpClient httpclient = new DefaultHttpClient();
    	    HttpPost httppost = new HttpPost(serviceUrl);
    	    // A length of -1 means unknown, so the body is sent with chunked transfer encoding
    	    // instead of a Content-Length.
    	    InputStreamEntity reqEntity = new InputStreamEntity(
    	            new FileInputStream(file), -1);
    	    reqEntity.setContentType("binary/octet-stream");
    	    reqEntity.setChunked(true); // Send in multiple parts if needed
    	    httppost.setEntity(reqEntity);
    	    HttpResponse response = httpclient.execute(httppost);
    	    HttpEntity entity = response.getEntity();
    	    if (entity != null) {
    	    	Log.e("HttpClientHelper", "entity != null");
    	    	InputStream instream = entity.getContent();
    	    	if (instream != null) {
        	    	Log.e("HttpClientHelper", "instream != null");
        	    }
    	    }
    	    httpclient.getConnectionManager().shutdown();
    	    
    	    Log.e("HttpClientHelper", "sendFiled");
    	} catch (Exception e) {
    		// show error
    		Log.e("HttpClientHelper", "Exception:" + e.getMessage());
    	}
    }
    
    public static byte[] toByteArrayUsingJava(InputStream is) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Copies one byte per read call until -1; an empty stream yields a zero-length array, and
        // the stream is left open.
        int reads = is.read();

        while(reads != -1){
            baos.write(reads); 
            reads = is.read();
        }

        return baos.toByteArray();
    }
}

package org.pribeno.icl.droptv.sharetvcore.utilities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class HttpClientHelperTest {
	private final Context ctx = RuntimeEnvironment.getApplication();
	private final BlockingQueue<String> requests = new LinkedBlockingQueue<>();
	private HttpServer server;
	private String url;

	@Before
	public void startServer() throws Exception {
		// Port 0 asks the system for a free port, and the real port is read back after start to
		// build url.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			// A missing header comes back as null, and String.join writes it as the text "null".
			requests.add(String.join(" ", exchange.getRequestMethod(), exchange.getRequestURI().toString(),
					exchange.getRequestHeaders().getFirst("Content-Type"),
					exchange.getRequestHeaders().getFirst("Transfer-Encoding"),
					new String(exchange.getRequestBody().readAllBytes(), "UTF-8")));
			// A length of -1 tells the server that no response body follows.
			exchange.sendResponseHeaders(200, -1);
			exchange.close();
		});
		server.start();
		url = "http://127.0.0.1:" + server.getAddress().getPort();
	}

	@After
	public void stopServer() {
		server.stop(0);
	}

	@Test
	public void sendCommandGetsThePathWithoutBlanksOrNewlines() throws Exception {
		HttpClientHelper.sendCommand(ctx, url + "/play?channel= 5\n");
		// As an example, " 5\n" must become "5", so the recorded line starts with "GET
		// /play?channel=5" followed by a space.
		assertTrue(requests.poll(10, TimeUnit.SECONDS).startsWith("GET /play?channel=5 "));
	}

	@Test
	public void sendCommandDoesNotWaitForASlowServer() {
		AtomicBoolean answered = new AtomicBoolean();
		server.createContext("/slow", exchange -> {
			try {
				Thread.sleep(2000);
			} catch (InterruptedException e) {
			}
			answered.set(true);
			exchange.close();
		});
		HttpClientHelper.sendCommand(ctx, url + "/slow");
		// The handler sleeps for two seconds, so answered is still false only if sendCommand
		// returned before the server replied.
		assertFalse(answered.get());
	}

	@Test
	public void sendCommandToAClosedPortReturns() throws Exception {
		// Binding to port 0 and then closing yields a port number with no listener, and the test
		// passes if sendCommand returns without throwing.
		ServerSocket closed = new ServerSocket(0);
		closed.close();
		HttpClientHelper.sendCommand(ctx, "http://127.0.0.1:" + closed.getLocalPort() + "/play");
	}

	@Test
	public void sendFilePostsTheFileChunked() throws Exception {
		File file = File.createTempFile("sharetv", ".bin");
		Files.write(file.toPath(), "picture bytes".getBytes("UTF-8"));
		HttpClientHelper.sendFile(ctx, url + "/upload", file);
		// The expected headers are binary/octet-stream and chunked, and the body must be the
		// file's exact bytes.
		assertEquals("POST /upload binary/octet-stream chunked picture bytes", requests.poll(10, TimeUnit.SECONDS));
	}

	@Test
	public void sendFileLogsAMissingFile() {
		HttpClientHelper.sendFile(ctx, url, new File("no-such-file"));
		// ShadowLog captures Log calls, and at least one message under the tag HttpClientHelper
		// must begin with "Exception:".
		assertTrue(ShadowLog.getLogsForTag("HttpClientHelper").stream().anyMatch(l -> l.msg.startsWith("Exception:")));
	}

	@Test
	public void toByteArrayUsingJavaReadsEveryByte() throws Exception {
		byte[] bytes = { 0, 1, (byte) 255, 42 };
		assertArrayEquals(bytes, HttpClientHelper.toByteArrayUsingJava(new ByteArrayInputStream(bytes)));
		// An empty stream must give an empty array.
		assertEquals(0, HttpClientHelper.toByteArrayUsingJava(new ByteArrayInputStream(new byte[0])).length);
	}
}

/*
 * Runs NetUtils against an in-process HTTP server bound to a free loopback port. The server echoes
 * the method, the decoded query and two request headers in its body. It answers 404 for /missing,
 * 405 for TRACE and 200 otherwise, so each test can read back what the client sent.
 */
package cn.brarovex.common.net;

import static org.junit.jupiter.api.Assertions.*;

import cn.brarovex.common.io.input.InputStreamWrapper;
import cn.brarovex.common.io.util.IOUtils;
import cn.brarovex.common.net.util.NetUtils;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class NetUtilsTest {

	private static HttpServer server;

	private static String base;

	@BeforeAll
	static void startServer() throws Exception {
		// Port 0 lets the system pick a free port. base is then built from the port actually
		// bound.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			String query = exchange.getRequestURI().getRawQuery();
			String body = exchange.getRequestMethod() + " " + (query == null ? "" : URLDecoder.decode(query, "UTF-8"))
					+ " agent=" + exchange.getRequestHeaders().getFirst("User-Agent")
					+ " x=" + exchange.getRequestHeaders().getFirst("X-Test");
			byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
			boolean missing = exchange.getRequestURI().getPath().equals("/missing");
			// The status is chosen before the body is sent: TRACE gets 405, /missing 404, anything
			// else 200.
			exchange.sendResponseHeaders(exchange.getRequestMethod().equals("TRACE") ? 405 : missing ? 404 : 200, bytes.length);
			exchange.getResponseBody().write(bytes);
			exchange.close();
		});
		server.start();
		base = "http://127.0.0.1:" + server.getAddress().getPort();
	}

	@AfterAll
	static void stopServer() {
		server.stop(0);
	}

	@Test
	void getSendsParamsAndReadsTheBody() {
		Map<String, String> params = new LinkedHashMap<String, String>();
		params.put("name", "a b&c");
		params.put("n", "1");
		String body = IOUtils.toString(NetUtils.get(base + "/echo", 5000, 5000, params), "UTF-8");
		// Params are appended in insertion order and encoded, so the server decodes a b&c back.
		// With no header map, a Mozilla-style agent is sent.
		assertTrue(body.startsWith("GET name=a b&c&n=1 agent=Mozilla/4.0 (Baiduspider"), body);

		body = IOUtils.toString(NetUtils.get(base + "/echo?k=v", 5000, 5000, params, Collections.singletonMap("X-Test", "yes")), "UTF-8");
		// Params are appended after the existing query. With a header map given, the agent falls
		// back to the JDK's own.
		assertTrue(body.startsWith("GET k=v&name=a b&c&n=1 agent=Java"), body);
		assertTrue(body.endsWith(" x=yes"), body);

		body = IOUtils.toString(NetUtils.execute(base + "/echo", 5000, "POST", 5000, Collections.<String, String>emptyMap(),
				Collections.<String, String>emptyMap()), "UTF-8");
		// Empty params leave the query blank, hence the two spaces.
		assertTrue(body.startsWith("POST  agent=Mozilla"), body);
	}

	@Test
	void failedRequestReadsEmpty() throws Exception {
		InputStreamWrapper wrapped = NetUtils.get(base + "/missing", 5000, 5000);
		// A 404 does not throw. The wrapper reads as an empty stream.
		assertEquals(-1, wrapped.read());
		wrapped.close();
	}

	@Test
	void reachableOnlyWhenTheServerAnswersOk() throws Exception {
		assertTrue(NetUtils.isReachable(base + "/ok"));
		assertTrue(NetUtils.isReachable(base + "/ok", 5000, "HEAD"));
		assertFalse(NetUtils.isReachable(base + "/missing"));
		int closed;
		// Binds and closes a socket to find a port with nothing listening on it.
		try (ServerSocket socket = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"))) {
			closed = socket.getLocalPort();
		}
		assertFalse(NetUtils.isReachable("http://127.0.0.1:" + closed + "/", 2000));
	}
}

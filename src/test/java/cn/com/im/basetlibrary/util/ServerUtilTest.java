package cn.com.im.basetlibrary.util;

import static org.junit.Assert.*;

import java.net.ServerSocket;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import cn.com.im.basetlibrary.bean.BaseEgovaMsg;
import cn.com.im.basetlibrary.json.JsonUtil;
import inspector.InspectorService;

public class ServerUtilTest {
	private InspectorService service;
	private String server;

	@Before
	public void start() throws Exception {
		// Port 0 lets the system pick a free port, which is read back from the bound address.
		service = new InspectorService(0);
		// This bare form and the form with the service path and ?wsdl, used below, both reach the
		// service.
		server = "localhost:" + service.server.getAddress().getPort() + "/zx";
	}

	@After
	public void stop() {
		service.server.stop(0);
	}

	@Test
	public void sentMessagesReachTheServiceIntact() {
		assertNotNull(ServerUtil.sendIMMsg(server, new BaseEgovaMsg("会议通知", "明天开会")));
		ServerUtil.sendIMMsg(server + "/services/Inspector?wsdl",
				Arrays.asList(new BaseEgovaMsg("a", "1"), new BaseEgovaMsg("b", "2")));
		// One message from the first send and two from the list make three, kept in send order.
		assertEquals(3, service.inbox.size());
		assertEquals("会议通知", service.inbox.get(0).getTitle());
		assertEquals("明天开会", service.inbox.get(0).getContent());
		assertEquals("2", service.inbox.get(2).getContent());
	}

	@Test
	public void requestServerReturnsTheAnswer() {
		String answer = ServerUtil.requestServer("<request><function name='sendIMMsg'/><params><msgs>"
				+ JsonUtil.toJson(Arrays.asList(new BaseEgovaMsg("a", "1"))) + "</msgs></params></request>", server);
		// The answer is passed as the assertion message, so a failure shows what came back.
		assertTrue(answer, answer.contains("<count>1</count>"));
	}

	@Test
	public void failuresGiveNullAndThrowNothing() throws Exception {
		// Binding port 0 and then closing the socket yields a port with nothing listening, so
		// connecting to it is refused.
		ServerSocket socket = new ServerSocket(0);
		socket.close();
		assertNull(ServerUtil.requestServer("<request/>", "localhost:" + socket.getLocalPort() + "/zx"));
		assertNull(ServerUtil.sendIMMsg("localhost:" + socket.getLocalPort() + "/zx", new BaseEgovaMsg("a", "1")));
		// A null request and a null list also give null, and none of these calls adds to the
		// inbox.
		assertNull(ServerUtil.requestServer(null, server));
		assertNull(ServerUtil.sendIMMsg(server, (List<BaseEgovaMsg>) null));
		assertTrue(service.inbox.isEmpty());
	}
}

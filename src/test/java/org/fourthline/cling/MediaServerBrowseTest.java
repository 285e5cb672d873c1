package org.fourthline.cling;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.webkit.WebView;

import com.jassa007.eureka.iptv.R;
import com.telvovia.stbemu.activities.MainActivity;
import com.telvovia.stbemu.core.player.impl.PlayerTestHost;

import org.fourthline.cling.android.AndroidUpnpServiceImpl;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import unnamed.SubtitleParser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.RemoteDevice;
import org.fourthline.cling.model.meta.RemoteService;
import org.fourthline.cling.model.types.UDAServiceType;
import org.fourthline.cling.support.contentdirectory.callback.Browse;
import org.fourthline.cling.support.model.BrowseFlag;
import org.fourthline.cling.support.model.DIDLContent;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

@RunWith(RobolectricTestRunner.class)
/** Discovery and browsing of a small media server on 127.0.0.1 (SSDP answer, description, SOAP Browse). */
public class MediaServerBrowseTest {
    private static final InetAddress LOOPBACK = InetAddress.getLoopbackAddress();

    private HttpServer http;
    private DatagramSocket ssdp;
    private final List<String> browseRequests = new ArrayList<>();
    private UpnpServiceImpl upnp;

    @Before
    public void startServer() throws Exception {
        http = HttpServer.create(new InetSocketAddress(LOOPBACK, 0), 0);
        http.createContext("/desc.xml", exchange -> reply(exchange, "<?xml version=\"1.0\"?>"
                + "<root xmlns=\"urn:schemas-upnp-org:device-1-0\"><device>"
                + "<deviceType>urn:schemas-upnp-org:device:MediaServer:1</deviceType>"
                + "<friendlyName>Test Media</friendlyName><UDN>uuid:test-media</UDN><serviceList><service>"
                + "<serviceType>urn:schemas-upnp-org:service:ContentDirectory:1</serviceType>"
                + "<serviceId>urn:upnp-org:serviceId:ContentDirectory</serviceId>"
                + "<controlURL>/cd/control</controlURL></service></serviceList></device></root>"));
        http.createContext("/cd/control", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            synchronized (browseRequests) {
                browseRequests.add(exchange.getRequestHeaders().getFirst("SOAPACTION") + " " + body);
            }
            String didl = "<DIDL-Lite xmlns=\"urn:schemas-upnp-org:metadata-1-0/DIDL-Lite/\" "
                    + "xmlns:dc=\"http://purl.org/dc/elements/1.1/\" xmlns:upnp=\"urn:schemas-upnp-org:metadata-1-0/upnp/\">"
                    + "<container id=\"1\" parentID=\"0\" childCount=\"4\"><dc:title>Videos</dc:title>"
                    + "<upnp:class>object.container</upnp:class></container>"
                    + "<item id=\"2\" parentID=\"0\"><dc:title>Clip &amp; Co</dc:title><upnp:class>object.item.videoItem</upnp:class>"
                    + "<res protocolInfo=\"http-get:*:video/mp4:*\" size=\"1234\" duration=\"0:01:02.000\">"
                    + "http://127.0.0.1/clip.mp4</res></item></DIDL-Lite>";
            reply(exchange, "<?xml version=\"1.0\"?><s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\">"
                    + "<s:Body><u:BrowseResponse xmlns:u=\"urn:schemas-upnp-org:service:ContentDirectory:1\">"
                    + "<Result>" + didl.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;") + "</Result>"
                    + "<NumberReturned>2</NumberReturned><TotalMatches>2</TotalMatches><UpdateID>1</UpdateID>"
                    + "</u:BrowseResponse></s:Body></s:Envelope>");
        });
        http.start();

        ssdp = new DatagramSocket(0, LOOPBACK);
        Thread responder = new Thread(() -> {
            try {
                DatagramPacket request = new DatagramPacket(new byte[2048], 2048);
                ssdp.receive(request);
                if (!new String(request.getData(), 0, request.getLength(), StandardCharsets.US_ASCII).startsWith("M-SEARCH")) {
                    return;
                }
                byte[] answer = ("HTTP/1.1 200 OK\r\nST: upnp:rootdevice\r\nUSN: uuid:test-media::upnp:rootdevice\r\n"
                        + "Location: http://127.0.0.1:" + http.getAddress().getPort() + "/desc.xml\r\n\r\n")
                        .getBytes(StandardCharsets.US_ASCII);
                ssdp.send(new DatagramPacket(answer, answer.length, request.getSocketAddress()));
            } catch (Exception ignored) {
                // the socket was closed by the test
            }
        });
        responder.start();

        upnp = new UpnpServiceImpl(new UpnpServiceConfiguration(new InetSocketAddress(LOOPBACK, ssdp.getLocalPort())) {
            @Override
            public int getSearchSeconds() {
                return 1;
            }
        });
    }

    private static void reply(com.sun.net.httpserver.HttpExchange exchange, String body) throws java.io.IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=\"utf-8\"");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    @After
    public void stopServer() {
        upnp.shutdown();
        ssdp.close();
        http.stop(0);
    }

    @Test
    public void mediaServerIsFoundAndBrowsed() throws Exception {
        upnp.getControlPoint().search().get(10, TimeUnit.SECONDS);
        Collection<RemoteDevice> servers = upnp.getRegistry().getDevices(new UDAServiceType("ContentDirectory"));
        assertEquals(1, servers.size());
        RemoteDevice server = servers.iterator().next();
        assertEquals("Test Media", server.getFriendlyName());
        assertEquals("uuid:test-media", server.getUdn());

        RemoteService directory = server.findService(new UDAServiceType("ContentDirectory"));
        CompletableFuture<DIDLContent> listing = new CompletableFuture<>();
        upnp.getControlPoint().execute(new Browse(directory, "0", BrowseFlag.DIRECT_CHILDREN) {
            @Override
            public void received(ActionInvocation actionInvocation, DIDLContent didl) {
                listing.complete(didl);
            }

            @Override
            public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                listing.completeExceptionally(new AssertionError(defaultMsg));
            }
        });
        DIDLContent didl = listing.get(10, TimeUnit.SECONDS);

        assertEquals("Videos", didl.getContainers().get(0).getTitle());
        assertEquals(Integer.valueOf(4), didl.getContainers().get(0).getChildCount());
        assertEquals("Clip & Co", didl.getItems().get(0).getTitle());
        assertEquals("http://127.0.0.1/clip.mp4", didl.getItems().get(0).getFirstResource().getValue());
        assertEquals(Long.valueOf(1234), didl.getItems().get(0).getFirstResource().getSize());
        assertEquals("0:01:02.000", didl.getItems().get(0).getFirstResource().getDuration());
        assertNull(didl.getItems().get(0).getFirstResource().getBitrate());
        String request = browseRequests.get(0);
        assertEquals(true, request.startsWith("\"urn:schemas-upnp-org:service:ContentDirectory:1#Browse\""));
        assertEquals(true, request.contains("<ObjectID>0</ObjectID><BrowseFlag>BrowseDirectChildren</BrowseFlag>"));
    }

    /** The UPnP service as the host binds it here, searching through the test's SSDP responder. */
    public static class LocalUpnpService extends AndroidUpnpServiceImpl {
        static InetSocketAddress search;

        @Override
        protected UpnpServiceConfiguration createConfiguration() {
            return new UpnpServiceConfiguration(search);
        }
    }

    @Test
    public void portalListsTheServerAndItsContentThroughTheBoxObject() {
        Application app = RuntimeEnvironment.getApplication();
        LocalUpnpService.search = new InetSocketAddress(LOOPBACK, ssdp.getLocalPort());
        Shadows.shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, AndroidUpnpServiceImpl.class),
                Robolectric.buildService(LocalUpnpService.class).create().get().onBind(new Intent()));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        SubtitleParser gSTB = (SubtitleParser) Shadows.shadowOf((WebView) activity.findViewById(R.id.web_view))
                .getJavascriptInterface("gSTB");
        PlayerTestHost.await(() -> gSTB.ListDir("/media/UPnP/").contains("Test Media"));
        String root = gSTB.ListDir("/media/UPnP/Test Media/");
        assertTrue(root, root.contains("Videos") && root.contains("Clip & Co"));
    }
}

/*
 * Stand-in for the two AWS endpoints the live channel's served SDK (aws-android-sdk-iot over aws-android-sdk-core)
 * reaches, which can't be had here: one TLS port, 443 on the loopback, to which the run resolves both names (the test
 * JVMs' hosts file, jdk.net.hosts.file in pom.xml). It answers Cognito Identity's JSON calls (Cognito) and hands AWS
 * IoT's signed MQTT-over-WebSocket requests, once their signature checks out, to the broker (Broker). Its key and
 * certificate, for both names, are made at start by the JDK's keytool; the JVM then trusts that certificate alone
 * (javax.net.ssl.trustStore, set here, before the app's first TLS connection). The same port serves the app's fixed
 * feedback domains, which the host setting (env.hosts) points at 127.0.0.1: a call for any other name is relayed to
 * the app's server (pages), whose feedback pages answer it.
 */
package iot;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.function.BiPredicate;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class AwsFront {

    /** AWS IoT's data endpoint the app's server grants (the SDK reads the region from it). */
    public static final String IOT_ENDPOINT = "local-ats.iot.us-east-1.amazonaws.com";
    /** Cognito Identity's endpoint for that region, where the SDK asks for credentials. */
    public static final String COGNITO = "cognito-identity.us-east-1.amazonaws.com";
    static final int PORT = 443;
    private static ServerSocket socket;
    /** The app's server (AppServer), where calls for other names than the two above go. */
    public static volatile java.net.InetSocketAddress pages;

    private AwsFront() {
    }

    /** Starts the broker and the TLS port; logins tells whether the pool's owner granted an identity id its token. */
    public static synchronized void start(BiPredicate<String, String> logins) throws Exception {
        if (socket != null) {
            return;
        }
        Cognito.logins = logins;
        Path dir = Files.createTempDirectory("aws-stand-in");
        String pass = UUID.randomUUID().toString();
        Path keys = dir.resolve("front.p12");
        Process keytool = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString(),
                "-genkeypair", "-keyalg", "EC", "-groupname", "secp256r1", "-alias", "front", "-validity", "2",
                "-dname", "CN=" + IOT_ENDPOINT, "-ext", "SAN=dns:" + IOT_ENDPOINT + ",dns:" + COGNITO + ",ip:127.0.0.1",
                "-storetype", "PKCS12", "-keystore", keys.toString(), "-storepass", pass).inheritIO().start();
        if (keytool.waitFor() != 0) {
            throw new IOException("keytool could not make the stand-in's key");
        }
        KeyStore own = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(keys)) {
            own.load(in, pass.toCharArray());
        }
        KeyStore trusted = KeyStore.getInstance("PKCS12");
        trusted.load(null, null);
        trusted.setCertificateEntry("front", own.getCertificate("front"));
        Path trust = dir.resolve("trust.p12");
        try (OutputStream out = Files.newOutputStream(trust)) {
            trusted.store(out, pass.toCharArray());
        }
        keys.toFile().deleteOnExit();
        trust.toFile().deleteOnExit();
        dir.toFile().deleteOnExit();
        System.setProperty("javax.net.ssl.trustStore", trust.toString());
        System.setProperty("javax.net.ssl.trustStorePassword", pass);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(own, pass.toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), null, null);
        Broker.start();
        ServerSocket s = tls.getServerSocketFactory().createServerSocket(PORT, 50, InetAddress.getLoopbackAddress());
        socket = s;
        daemon("aws-front", () -> {
            while (!s.isClosed()) {
                try {
                    Socket c = s.accept();
                    daemon("aws-front-call", () -> serve(c));
                } catch (IOException e) {
                    // closed, or one caller's failure: the port goes on
                }
            }
        });
    }

    private static void daemon(String name, Runnable r) {
        Thread t = new Thread(r, name);
        t.setDaemon(true);
        t.start();
    }

    /** One call: Cognito's POST (answered, then closed), or AWS IoT's WebSocket upgrade (handed on to the broker). */
    private static void serve(Socket c) {
        try {
            InputStream in = new BufferedInputStream(c.getInputStream());
            OutputStream out = c.getOutputStream();
            String[] lines = head(in).split("\r\n");
            String[] request = lines[0].split(" ");
            Map<String, String> headers = new LinkedHashMap<>();
            for (int i = 1; i < lines.length; i++) {
                int colon = lines[i].indexOf(':');
                if (colon > 0) {
                    headers.put(lines[i].substring(0, colon).trim().toLowerCase(Locale.ROOT), lines[i].substring(colon + 1).trim());
                }
            }
            String name = headers.getOrDefault("host", "").replaceFirst(":\\d+$", "");
            if (request.length == 3 && name.equals(COGNITO) && request[0].equals("POST")) {
                byte[] body = in.readNBytes(Integer.parseInt(headers.getOrDefault("content-length", "0")));
                String[] answer = Cognito.call(headers.get("x-amz-target"), new String(body, StandardCharsets.UTF_8));
                respond(out, Integer.parseInt(answer[0]), answer[1], answer[2]);
            } else if (request.length == 3 && name.equals(IOT_ENDPOINT) && request[1].startsWith("/mqtt?")
                    && "websocket".equalsIgnoreCase(headers.get("upgrade"))) {
                if (!Cognito.signed(request[1].substring("/mqtt?".length()), name + ":" + PORT)) {
                    respond(out, 403, "ForbiddenException", "{\"message\":\"Forbidden\"}");
                } else {
                    Socket broker = new Socket(InetAddress.getLoopbackAddress(), Broker.WS_PORT);
                    StringBuilder upgrade = new StringBuilder(request[0] + " /mqtt " + request[2] + "\r\n");
                    for (int i = 1; i < lines.length; i++) {
                        upgrade.append(lines[i]).append("\r\n");
                    }
                    broker.getOutputStream().write(upgrade.append("\r\n").toString().getBytes(StandardCharsets.ISO_8859_1));
                    daemon("aws-front-up", () -> pipe(in, broker, broker, c));
                    pipe(broker.getInputStream(), c, broker, c);
                    return;
                }
            } else if (pages != null && !name.equals(COGNITO) && !name.equals(IOT_ENDPOINT)) {
                Socket server = new Socket(pages.getAddress(), pages.getPort());
                StringBuilder call = new StringBuilder();
                for (String line : lines) {
                    call.append(line).append("\r\n");
                }
                server.getOutputStream().write(call.append("\r\n").toString().getBytes(StandardCharsets.ISO_8859_1));
                daemon("aws-front-pages", () -> pipe(in, server, server, c));
                pipe(server.getInputStream(), c, server, c);
                return;
            } else {
                respond(out, 404, "ResourceNotFoundException", "{\"message\":\"Not found\"}");
            }
        } catch (IOException | RuntimeException e) {
            // a caller that went away or sent no request
        }
        close(c);
    }

    /** The request line and headers, up to the empty line. */
    private static String head(InputStream in) throws IOException {
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        int state = 0;
        while (state < 4) {
            int b = in.read();
            if (b < 0 || head.size() > 65536) {
                throw new IOException("no request");
            }
            head.write(b);
            state = (b == '\r' && state % 2 == 0) || (b == '\n' && state % 2 == 1) ? state + 1 : (b == '\r' ? 1 : 0);
        }
        return head.toString(StandardCharsets.ISO_8859_1);
    }

    private static void respond(OutputStream out, int status, String errorType, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        String head = "HTTP/1.1 " + status + (status == 200 ? " OK" : " Error") + "\r\n"
                + "Content-Type: application/x-amz-json-1.1\r\n"
                + (errorType == null ? "" : "x-amzn-ErrorType: " + errorType + ":\r\n")
                + "x-amzn-RequestId: " + UUID.randomUUID() + "\r\n"
                + "Content-Length: " + body.length + "\r\nConnection: close\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.ISO_8859_1));
        out.write(body);
        out.flush();
    }

    /** Copies from one side to the other until either closes, then closes both. */
    private static void pipe(InputStream from, Socket to, Socket a, Socket b) {
        try {
            OutputStream out = to.getOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = from.read(buf)) >= 0; ) {
                out.write(buf, 0, n);
                out.flush();
            }
        } catch (IOException e) {
            // one side closed
        }
        close(a);
        close(b);
    }

    private static void close(Socket s) {
        try {
            s.close();
        } catch (IOException e) {
            // already closed
        }
    }
}

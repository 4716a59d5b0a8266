/*
 * Stand-in for the servers the app calls, none of which is reachable here (JDK only, for the
 * tests and the start command; not part of the app). It is also an HTTP proxy on 127.0.0.1:PORT,
 * so the app's own URLs reach it through the JVM's proxy settings:
 *   java StubServer.java PORT DATADIR KEYSTORE.p12
 * - "GET http://host/path" (proxied plain http) is answered here;
 * - "CONNECT host:443" gets 200, then TLS with KEYSTORE (password "changeit", a self-signed
 *   certificate for the .example hosts), and the requests inside the tunnel are answered here;
 * - "GET /path" (direct, http://127.0.0.1:PORT/...) is answered here.
 * Answers, from the files in DATADIR (${PORT} in JSON becomes the port):
 *   /clans/                  clan server: clans/TAG.json for the "tag" header, else "未找到资源"
 *   /players, /players/...   player server: players/TAG.json for the "tag" header, else 404
 *   /translate               translation: {"translateResult":[[{"src":i,"tgt":…}]]} from translate.json
 *   /STATS.json              loot forecast: stats.json
 *   /sciences/               data document: sciences.json
 *   /img/NAME.png            placeholder images: img/NAME.png
 */
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Loads the PKCS12 keystore into a server TLS factory, then accepts loopback connections and
 * serves each on its own daemon thread. serve reads the first line itself: a CONNECT gets 200 and
 * the same socket is wrapped in server-side TLS; any other line is handed to requests. requests
 * loops over keep-alive requests and answers each through handle, which maps the path and the tag
 * header (a leading # dropped) to a data file or fixed JSON.
 */
public class StubServer {
    static int port;
    static Path dir;
    static SSLSocketFactory tls;

    public static void main(String[] args) throws Exception {
        port = Integer.parseInt(args[0]);
        dir = Path.of(args[1]).toAbsolutePath().normalize();
        char[] pw = "changeit".toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(Path.of(args[2]))) {
            ks.load(in, pw);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pw);
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        tls = ctx.getSocketFactory();
        ServerSocket server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        System.out.println("StubServer listening on 127.0.0.1:" + port + " data " + dir);
        while (true) {
            Socket s = server.accept();
            Thread t = new Thread(() -> serve(s));
            t.setDaemon(true);
            t.start();
        }
    }

    static void serve(Socket s) {
        try (s) {
            s.setSoTimeout(60_000);
            InputStream in = s.getInputStream();
            String first = readLine(in);
            if (first != null && first.startsWith("CONNECT ")) {
                String authority = first.split(" ")[1];
                readHeaders(in);
                s.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                s.getOutputStream().flush();
                String host = authority.substring(0, authority.lastIndexOf(':'));
                SSLSocket t = (SSLSocket) tls.createSocket(s, host, port, true);
                t.setUseClientMode(false);
                requests(t.getInputStream(), t.getOutputStream(), host, null);
            } else {
                requests(in, s.getOutputStream(), null, first);
            }
        } catch (IOException e) {
            if (!(e instanceof java.net.SocketTimeoutException)) System.out.println("connection: " + e);
        }
    }

    /** Serves the requests of one connection (keep-alive) until it closes. */
    static void requests(InputStream in, OutputStream out, String tunnelHost, String line) throws IOException {
        for (line = line != null ? line : readLine(in); line != null && !line.isEmpty(); line = readLine(in)) {
            String[] rl = line.split(" ");
            String method = rl[0], target = rl[1];
            Map<String, String> headers = readHeaders(in);
            String len = headers.get("content-length");
            // Only a Content-Length body is skipped; a chunked request body, which HTTP/1.1
            // servers must accept, is not decoded, and its bytes would be read as the next request
            // line.
            in.readNBytes(len == null ? 0 : Integer.parseInt(len.trim()));
            String host = tunnelHost != null ? tunnelHost : headers.getOrDefault("host", "127.0.0.1");
            int sep = target.indexOf("://");
            if (sep > 0) {                                   // absolute URI: proxied plain http
                int slash = target.indexOf('/', sep + 3);
                host = target.substring(sep + 3, slash < 0 ? target.length() : slash);
                target = slash < 0 ? "/" : target.substring(slash);
            }
            int q = target.indexOf('?');
            String path = q < 0 ? target : target.substring(0, q);
            Map<String, String> query = parseQuery(q < 0 ? "" : target.substring(q + 1));
            System.out.println(method + " " + host + target + " tag=" + headers.get("tag"));
            Response r = handle(path, query, headers.getOrDefault("tag", ""));
            String head = "HTTP/1.1 " + r.status + (r.status == 200 ? " OK" : " Not Found") + "\r\n"
                    + "Content-Type: " + r.type + "\r\nContent-Length: " + r.body.length + "\r\n\r\n";
            out.write(head.getBytes(StandardCharsets.ISO_8859_1));
            if (!method.equals("HEAD")) out.write(r.body);
            out.flush();
            // The connection stays open unless the client sends "Connection: close"; an HTTP/1.0
            // request, for which closing is the default, is not treated differently.
            if ("close".equalsIgnoreCase(headers.get("connection"))) return;
        }
    }

    record Response(int status, String type, byte[] body) {}

    static Response handle(String path, Map<String, String> query, String tag) throws IOException {
        String id = tag.startsWith("#") ? tag.substring(1) : tag;
        if (path.equals("/clans/")) {
            Response r = file("clans/" + id + ".json", id);
            return r != null ? r : json(404, "{\"reason\":\"notFound\",\"message\":\"未找到资源\"}");
        }
        if (path.equals("/players") || path.startsWith("/players/")) {
            Response r = file("players/" + id + ".json", id);
            return r != null ? r : json(404, "{\"reason\":\"notFound\"}");
        }
        if (path.equals("/translate")) {
            String src = query.getOrDefault("i", "");
            String tgt = src;
            Matcher m = Pattern.compile("\"([^\"]+)\"\\s*:\\s*\"([^\"]*)\"")
                    .matcher(Files.readString(dir.resolve("translate.json")));
            while (m.find()) {
                if (m.group(1).equals(src)) tgt = m.group(2);
            }
            return json(200, "{\"type\":\"EN2ZH_CN\",\"errorCode\":0,\"translateResult\":[[{\"src\":\""
                    + esc(src) + "\",\"tgt\":\"" + esc(tgt) + "\"}]]}");
        }
        Response r = null;
        if (path.equals("/STATS.json")) r = file("stats.json", "stats");
        if (path.equals("/sciences/")) r = file("sciences.json", "sciences");
        if (path.startsWith("/img/")) r = file(path.substring(1), path.substring(5).replace(".png", ""));
        return r != null ? r : json(404, "{\"error\":\"no stub for " + esc(path) + "\"}");
    }

    /** The file under DATADIR, or null when it is missing or the name is not a plain word. */
    static Response file(String rel, String name) throws IOException {
        Path f = dir.resolve(rel).normalize();
        if (!name.matches("[0-9A-Za-z_]+") || !Files.isRegularFile(f)) return null;
        if (rel.endsWith(".png")) return new Response(200, "image/png", Files.readAllBytes(f));
        return json(200, Files.readString(f).replace("${PORT}", String.valueOf(port)));
    }

    static Response json(int status, String s) {
        return new Response(status, "application/json; charset=utf-8", s.getBytes(StandardCharsets.UTF_8));
    }

    static String esc(String s) {
        return s.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    static Map<String, String> parseQuery(String qs) {
        Map<String, String> m = new LinkedHashMap<>();
        for (String part : qs.split("&")) {
            if (part.isEmpty()) continue;
            int eq = part.indexOf('=');
            m.put(URLDecoder.decode(eq < 0 ? part : part.substring(0, eq), StandardCharsets.UTF_8),
                  eq < 0 ? "" : URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    /** Header names lower-cased. */
    static Map<String, String> readHeaders(InputStream in) throws IOException {
        Map<String, String> h = new LinkedHashMap<>();
        for (String l = readLine(in); l != null && !l.isEmpty(); l = readLine(in)) {
            int c = l.indexOf(':');
            if (c > 0) h.put(l.substring(0, c).trim().toLowerCase(), l.substring(c + 1).trim());
        }
        return h;
    }

    /** Reads one CRLF line byte by byte, so nothing is read past a CONNECT head. */
    static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1 && c != '\n') if (c != '\r') b.write(c);
        return c == -1 && b.size() == 0 ? null : b.toString(StandardCharsets.UTF_8);
    }
}

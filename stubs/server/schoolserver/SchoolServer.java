package schoolserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * Replacement of the school backend that the app talks to (retrofit/ApiStores), which can't be had
 * here: a small HTTP server on this machine with the state of SchoolState. Every answer of the API
 * is {"code","msg","data"}: 200 success, 400 refused (msg shown to the user), 401 not logged in. The
 * session is the cookie SESSION set by /member/login. It also serves the image captcha and stands in
 * for the object storage that the app uploads to (PUT and GET of /patriarch-oss/key).
 * Run alone: java schoolserver.SchoolServer [port] [seed file]; tests use start(0, seed).
 */
public class SchoolServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer http;
    private final SchoolState state;

    private SchoolServer(HttpServer http, SchoolState state) {
        this.http = http;
        this.state = state;
    }

    /** Starts on 127.0.0.1 at port (0: any free one) with the state seeded from seedFile. */
    public static SchoolServer start(int port, Path seedFile) throws IOException {
        System.setProperty("java.awt.headless", "true");
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        return serve(http, new SchoolState("http://127.0.0.1:" + http.getAddress().getPort(), seedFile));
    }

    /** After stop(), serves the same state at the same address again, as when the network is back. */
    public SchoolServer restart() throws IOException {
        return serve(HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), URI.create(state.base).getPort()), 0), state);
    }

    private static SchoolServer serve(HttpServer http, SchoolState state) {
        SchoolServer server = new SchoolServer(http, state);
        http.createContext("/", server::handle);
        http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        SchoolServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080, Paths.get(args.length > 1 ? args[1] : "stubs/server/seed.json"));
        System.out.println("School server at " + server.url());
    }

    /** "http://127.0.0.1:PORT/" */
    public String url() {
        return state.base + "/";
    }

    public SchoolState state() {
        return state;
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            synchronized (state) {
                if (path.startsWith("/" + SchoolState.BUCKET + "/")) {
                    object(ex, path.substring(SchoolState.BUCKET.length() + 2));
                } else if (path.equals("/member/verification/code")) {
                    send(ex, 200, "image/png", state.newCaptcha());
                } else {
                    api(ex, state.routes.get(path));
                }
            }
        } catch (RuntimeException | IOException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, Function<SchoolState.Call, Object> route) throws IOException {
        Rec answer;
        SchoolState.Call call = new SchoolState.Call(state, params(ex), cookie(ex));
        if (route == null) {
            answer = new Rec("code", 404, "msg", "接口不存在");
        } else {
            try {
                answer = new Rec("code", 200, "msg", "成功", "data", route.apply(call));
            } catch (SchoolState.ApiError e) {
                answer = new Rec("code", e.code, "msg", e.getMessage());
            }
        }
        if (call.setCookie != null) ex.getResponseHeaders().add("Set-Cookie", call.setCookie);
        send(ex, route == null ? 404 : 200, "application/json;charset=UTF-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    /** The object storage: PUT with a key from /ali/key/codeMobile stores the bytes, GET serves them. */
    private void object(HttpExchange ex, String key) throws IOException {
        if (ex.getRequestMethod().equals("PUT")) {
            if (!state.ossKeyValid(ex.getRequestHeaders().getFirst("Authorization"))) {
                send(ex, 403, "application/xml", "<Error><Code>AccessDenied</Code><Message>Invalid access key</Message></Error>".getBytes(StandardCharsets.UTF_8));
                return;
            }
            byte[] body = ex.getRequestBody().readAllBytes();
            state.objects.put(key, body);
            ex.getResponseHeaders().add("ETag", "\"" + SchoolState.md5(body) + "\"");
            ex.getResponseHeaders().add("x-oss-request-id", state.hex(12));
            send(ex, 200, null, new byte[0]);
        } else if (state.objects.containsKey(key)) {
            // The type is guessed from the key's name, and a Content-Type sent with the PUT is not
            // kept, unlike OSS, which stores the type given at upload and sends it back on GET.
            String type = URLConnection.guessContentTypeFromName(key);
            send(ex, 200, type == null ? "application/octet-stream" : type + (type.startsWith("text") ? ";charset=UTF-8" : ""), state.objects.get(key));
        } else {
            send(ex, 404, "application/xml", "<Error><Code>NoSuchKey</Code><Message>The specified key does not exist.</Message></Error>".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> params = new HashMap<>();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        String body = type != null && type.contains("x-www-form-urlencoded") ? new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8) : "";
        for (String query : new String[]{ex.getRequestURI().getRawQuery(), body}) {
            if (query == null) continue;
            for (String pair : query.split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) params.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
            }
        }
        return params;
    }

    private static String cookie(HttpExchange ex) {
        List<String> headers = ex.getRequestHeaders().get("Cookie");
        if (headers != null) {
            for (String header : headers) {
                for (String c : header.split(";")) if (c.trim().startsWith("SESSION=")) return c.trim().substring(8);
            }
        }
        return null;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        if (type != null) ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) ex.getResponseBody().write(body);
    }
}

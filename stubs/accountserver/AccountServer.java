/*
 * Plain stand-in for the app's account server, which can't be reached from here: it answers the
 * paths the app posts to (register, send code, reset password, login, member info, logout,
 * feedback) with the JSON {code, msg, data} the app's entities read, code 200 meaning success.
 * Users, codes and tokens live in memory; the code that an SMS would carry is printed instead.
 * Every request must carry the app_check_token header. Start it on its own with
 *   java stubs/accountserver/AccountServer.java [port]
 */
package accountserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class AccountServer {
    private final Map<String, String> passwords = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer server;

    /**
     * Listens on 127.0.0.1 at the given port (0: any free port).
     */
    public AccountServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        AccountServer server = new AccountServer(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("account server on http://127.0.0.1:" + server.getPort());
    }

    private void handle(HttpExchange exchange) throws IOException {
        // toString: the app's "//app/..." paths would read as an authority through getPath
        String path = exchange.getRequestURI().toString().replaceAll("/+", "/");
        String checkToken = exchange.getRequestHeaders().getFirst("app_check_token");
        System.out.println("POST " + path + " app_check_token=" + checkToken);
        String body = checkToken == null || checkToken.isEmpty() ? fail("缺少 app_check_token")
                : answer(path, form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private synchronized String answer(String path, Map<String, String> f) {
        String phone = f.getOrDefault("phonenumber", "");
        String password = f.getOrDefault("password", "");
        switch (path) {
            case "/app/sso/registered":
                if (phone.length() != 11 || password.isEmpty()) {
                    return fail("手机号或密码格式错误");
                }
                if (passwords.containsKey(phone)) {
                    return fail("该手机号已注册");
                }
                if (!password.equals(f.get("repassword"))) {
                    return fail("两次输入的密码不一致");
                }
                passwords.put(phone, password);
                return ok("null");
            case "/app/resources/sendAuthCode":
                if (phone.length() != 11) {
                    return fail("手机号格式错误");
                }
                String code = String.format("%06d", random.nextInt(1000000));
                codes.put(phone, code);
                System.out.println("SMS to " + phone + ": code " + code);
                return ok("null");
            case "/app/member/forgetPassword":
                if (!passwords.containsKey(phone)) {
                    return fail("该手机号未注册");
                }
                if (!f.getOrDefault("code", "").equals(codes.get(phone))) {
                    return fail("验证码错误");
                }
                if (password.isEmpty()) {
                    return fail("密码不能为空");
                }
                codes.remove(phone);
                passwords.put(phone, password);
                return ok("null");
            case "/app/sso/login":
                if (password.isEmpty() || !password.equals(passwords.get(phone))) {
                    return fail("手机号或密码错误");
                }
                String token = UUID.randomUUID().toString();
                tokens.put(token, phone);
                return ok("{\"app_sso_token\":" + quote(token) + "}");
            case "/app/member/getMemberInfo":
                String user = tokens.get(f.getOrDefault("app_sso_token", ""));
                if (user == null) {
                    return fail("登录已失效");
                }
                return ok("{\"userName\":" + quote("用户" + user.substring(7)) + ",\"memberFlag\":\"0\","
                        + "\"vipExpirationTime\":\"\",\"phonenumber\":" + quote(user) + "}");
            case "/app/sso/logout":
                if (tokens.remove(f.getOrDefault("app_sso_token", "")) == null) {
                    return fail("登录已失效");
                }
                return ok("null");
            case "/app/resources/feedback":
                if (f.getOrDefault("content", "").trim().isEmpty()) {
                    return fail("反馈内容不能为空");
                }
                System.out.println("feedback from " + f.get("email") + ": " + f.get("content"));
                return ok("null");
            default:
                return "{\"code\":404,\"msg\":\"not found\"}";
        }
    }

    private static Map<String, String> form(String body) {
        Map<String, String> map = new HashMap<>();
        for (String pair : body.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) {
                map.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    private static String ok(String data) {
        return "{\"code\":200,\"msg\":\"成功\",\"data\":" + data + "}";
    }

    private static String fail(String msg) {
        return "{\"code\":500,\"msg\":" + quote(msg) + "}";
    }

    private static String quote(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}

package otpserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the locker's OTP mail server (the app's https://otp.example:8081/api/, a reserved
 * placeholder host): a small HTTP server on this machine. POST {base}otp with the form fields of
 * api.OtpApi.requestOtp (appName, email, subject, message; the token in the Authorization header)
 * makes a random code of CODE_LENGTH digits, "sends" it by writing the mail to its log (address,
 * subject, text with the code) and answers {"status":"success","data":"<code>"}, the code being
 * what the app compares the typed code with. A request without an address answers 400 with
 * {"status":"failure","data":""}.
 *
 * The app reads its base URL from the system property otp.baseUrl. Run on its own (start.sh):
 * {@code java stubs/otpserver/OtpMailServer.java [port, 0 = a free one] [file to write the port to]}.
 */
public final class OtpMailServer {
    /** The number of boxes of the app's OTP input (app:otpLength in fragment_email / fragment_forgot_password). */
    public static final int CODE_LENGTH = 6;

    private final HttpServer server;
    private final PrintStream log;
    private final SecureRandom random = new SecureRandom();

    private OtpMailServer(HttpServer server, PrintStream log) {
        this.server = server;
        this.log = log;
    }

    /** Starts the server on 127.0.0.1 at the given port (0: a free one), writing its mails to the log. */
    public static OtpMailServer start(int port, PrintStream log) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        OtpMailServer otp = new OtpMailServer(http, log);
        http.createContext("/api/otp", otp::handle);
        http.start();
        return otp;
    }

    /** The base URL the app is pointed at (its otp.baseUrl). */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            if (!"POST".equals(exchange.getRequestMethod())) {
                answer(exchange, 405, "failure", "");
                return;
            }
            Map<String, String> form = parseForm(exchange.getRequestBody());
            String email = form.getOrDefault("email", "").trim();
            if (email.isEmpty()) {
                answer(exchange, 400, "failure", "");
                return;
            }
            StringBuilder code = new StringBuilder();
            for (int i = 0; i < CODE_LENGTH; i++) {
                code.append(random.nextInt(10));
            }
            synchronized (log) {
                log.println("== mail (token " + exchange.getRequestHeaders().getFirst("Authorization") + ")");
                log.println("To: " + email);
                log.println("Subject: " + form.getOrDefault("subject", ""));
                log.println();
                log.println(form.getOrDefault("message", "") + " " + code);
                log.println(form.getOrDefault("appName", ""));
                log.println("== end of mail");
                log.flush();
            }
            answer(exchange, 200, "success", code.toString());
        } finally {
            exchange.close();
        }
    }

    private static Map<String, String> parseForm(InputStream body) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        body.transferTo(bytes);
        Map<String, String> form = new HashMap<>();
        for (String pair : bytes.toString(StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static void answer(HttpExchange exchange, int status, String result, String data) throws IOException {
        byte[] json = ("{\"status\":\"" + result + "\",\"data\":\"" + data + "\"}").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, json.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(json);
        }
    }

    public static void main(String[] args) throws IOException {
        OtpMailServer otp = start(args.length > 0 ? Integer.parseInt(args[0]) : 0, System.out);
        System.out.println("OTP mail server at " + otp.baseUrl());
        if (args.length > 1) {
            Files.writeString(Path.of(args[1]), String.valueOf(otp.server.getAddress().getPort()));
        }
    }
}

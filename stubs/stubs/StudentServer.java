package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the school's sign-up server (insertStudent.php): a tiny local HTTP server on
 * /tutorial/insertStudent.php that keeps every posted student (its form parameters) in memory and
 * answers from what was posted. The app reaches it by mapping school-app.example to 127.0.0.1 with
 * -Djdk.net.hosts.file. By hand: java -cp target/classes stubs.StudentServer [port] (80 by default).
 */
public class StudentServer {
    public static final String PATH = "/tutorial/insertStudent.php";

    private final HttpServer server;
    private final List<Map<String, String>> students = new CopyOnWriteArrayList<>();

    private StudentServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext(PATH, this::handle);
    }

    public static StudentServer start(int port) throws IOException {
        StudentServer studentServer = new StudentServer(port);
        studentServer.server.start();
        return studentServer;
    }

    public void stop() {
        server.stop(0);
    }

    /** The posted students, oldest first, each its form parameters as posted. */
    public List<Map<String, String>> students() {
        return Collections.unmodifiableList(students);
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status;
        String answer;
        if ("POST".equals(exchange.getRequestMethod())) {
            Map<String, String> student = parseForm(
                    new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            students.add(student);
            status = 200;
            answer = "Étudiant inscrit : " + student.getOrDefault("nom", "") + " " + student.getOrDefault("prenom", "");
        } else {
            status = 405;
            answer = "POST seulement";
        }
        byte[] body = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> params = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            String[] keyValue = pair.split("=", 2);
            params.put(URLDecoder.decode(keyValue[0], StandardCharsets.UTF_8),
                    keyValue.length > 1 ? URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8) : "");
        }
        return params;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 80;
        start(port);
        System.out.println("Sign-up server stand-in: http://127.0.0.1:" + port + PATH);
    }
}

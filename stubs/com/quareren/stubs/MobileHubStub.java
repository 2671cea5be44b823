/*
 * Stand-in for the Quareren mobile hub server, which can't be had here: a small HTTP server on the
 * JDK's com.sun.net.httpserver that answers the score-card calls from the clubs and courses in
 * stubs/mobilehub.json.
 *   GET /clubs/{clubGuid}/courses               the guid and name of each of the club's courses
 *   GET /clubs/{clubGuid}/courses/{courseGuid}  that course's detail (its tees with their holes)
 * An unknown club or course gets 404.
 */
package com.quareren.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class MobileHubStub {
    private final JsonArray clubs;
    private HttpServer server;

    public MobileHubStub() throws IOException {
        String data = new String(Files.readAllBytes(Paths.get("stubs/mobilehub.json")), StandardCharsets.UTF_8);
        clubs = JsonParser.parseString(data).getAsJsonObject().getAsJsonArray("clubs");
    }

    public void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/clubs/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                // "", "clubs", clubGuid, "courses"[, courseGuid]
                String[] parts = exchange.getRequestURI().getPath().split("/");
                JsonElement answer = null;
                if (parts.length >= 4 && parts.length <= 5 && parts[3].equals("courses")) {
                    JsonObject club = findByGuid(clubs, parts[2]);
                    if (club != null && parts.length == 4) {
                        JsonArray courses = new JsonArray();
                        for (JsonElement course : club.getAsJsonArray("courses")) {
                            JsonObject summary = new JsonObject();
                            summary.add("guid", course.getAsJsonObject().get("guid"));
                            summary.add("name", course.getAsJsonObject().get("name"));
                            courses.add(summary);
                        }
                        answer = courses;
                    } else if (club != null) {
                        answer = findByGuid(club.getAsJsonArray("courses"), parts[4]);
                    }
                }
                send(exchange, answer);
            }
        });
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private static JsonObject findByGuid(JsonArray items, String guid) {
        for (JsonElement item : items) {
            if (item.getAsJsonObject().get("guid").getAsString().equals(guid)) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    private static void send(HttpExchange exchange, JsonElement answer) throws IOException {
        byte[] body = (answer == null ? "{\"message\":\"not found\"}" : answer.toString()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }
}

// Stand-in for the maker's catalogue server, which can't be had: serves the catalogue read from
// stubs/data/catalogue.json (top and live wallpapers, categories and their wallpapers, the config),
// paged with "page", and the image and video files of stubs/data/files.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CatalogueServer {
    public static final int PAGE_SIZE = 5;

    private final HttpServer http;
    private final Path data;
    private final JsonObject catalogue;
    // Path and query of every request served, oldest first.
    public final List<String> requests = new CopyOnWriteArrayList<>();

    private CatalogueServer(int port, Path data) throws IOException {
        this.data = data;
        try (Reader reader = Files.newBufferedReader(data.resolve("catalogue.json"), StandardCharsets.UTF_8)) {
            this.catalogue = new Gson().fromJson(reader, JsonObject.class);
        }
        this.http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        this.http.createContext("/", this::handle);
        this.http.start();
    }

    /**
     * Starts the server on localhost:port (0 picks a free port) with the data folder of the
     * system property "wallpaper.data", stubs/data by default.
     */
    public static CatalogueServer start(int port) throws IOException {
        return new CatalogueServer(port, Paths.get(System.getProperty("wallpaper.data", "stubs/data")));
    }

    public int port() {
        return this.http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://localhost:" + port() + "/";
    }

    public void stop() {
        this.http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getQuery();
        this.requests.add(query == null ? path : path + "?" + query);
        int page = pageOf(query);
        JsonObject category = path.startsWith("/category/") ? category(path.substring(10)) : null;
        try {
            if (path.equals("/config")) {
                sendJson(exchange, this.catalogue.get("config"));
            } else if (path.equals("/top")) {
                sendJson(exchange, page(wallpapers(this.catalogue.getAsJsonArray("top")), page));
            } else if (path.equals("/live")) {
                sendJson(exchange, page(wallpapers(this.catalogue.getAsJsonArray("live")), page));
            } else if (path.equals("/categories")) {
                sendJson(exchange, page(categories(), page));
            } else if (category != null) {
                sendJson(exchange, page(wallpapers(category.getAsJsonArray("wallpapers")), page));
            } else if (path.startsWith("/files/") && Files.isRegularFile(file(path.substring(7)))) {
                sendFile(exchange, file(path.substring(7)));
            } else {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            exchange.close();
        }
    }

    private static int pageOf(String query) {
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith("page=")) {
                    try {
                        return Integer.parseInt(pair.substring(5));
                    } catch (NumberFormatException e) {
                        return -1;
                    }
                }
            }
        }
        return 0;
    }

    private Path file(String name) {
        Path files = this.data.resolve("files").normalize();
        Path file = files.resolve(name).normalize();
        return file.startsWith(files) ? file : files;
    }

    private JsonObject category(String slug) {
        for (JsonElement element : this.catalogue.getAsJsonArray("categories")) {
            JsonObject category = element.getAsJsonObject();
            if (category.has("slug") && category.get("slug").getAsString().equals(slug)) {
                return category;
            }
        }
        return null;
    }

    private JsonArray wallpapers(JsonArray source) {
        JsonArray items = new JsonArray();
        for (JsonElement element : source) {
            JsonObject entry = element.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("desc", entry.get("desc").getAsString());
            item.addProperty("url_image", baseUrl() + "files/" + entry.get("image").getAsString());
            item.addProperty("url_thumb", baseUrl() + "files/" + entry.get("thumb").getAsString());
            items.add(item);
        }
        return items;
    }

    /**
     * A category with a slug lists its wallpapers here; one with status "app" names a store
     * package in "url" instead.
     */
    private JsonArray categories() {
        JsonArray items = new JsonArray();
        for (JsonElement element : this.catalogue.getAsJsonArray("categories")) {
            JsonObject entry = element.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("title", entry.get("title").getAsString());
            item.addProperty("thumb", baseUrl() + "files/" + entry.get("thumb").getAsString());
            item.addProperty("status", entry.get("status").getAsString());
            item.addProperty("url", entry.has("slug") ? baseUrl() + "category/" + entry.get("slug").getAsString() : entry.get("url").getAsString());
            items.add(item);
        }
        return items;
    }

    /**
     * Page n of the items, PAGE_SIZE a page; the last item of the last page carries is_last true.
     */
    private static JsonArray page(JsonArray items, int page) {
        JsonArray result = new JsonArray();
        for (int i = Math.max(0, page) * PAGE_SIZE; page >= 0 && i < items.size() && i < (page + 1) * PAGE_SIZE; i++) {
            JsonObject item = items.get(i).getAsJsonObject();
            item.addProperty("is_last", i == items.size() - 1);
            result.add(item);
        }
        return result;
    }

    private static void sendJson(HttpExchange exchange, JsonElement body) throws IOException {
        send(exchange, 200, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void sendFile(HttpExchange exchange, Path file) throws IOException {
        String name = file.getFileName().toString();
        send(exchange, 200, name.endsWith(".mp4") ? "video/mp4" : "image/png", Files.readAllBytes(file));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * Runs the server alone: port from the first argument, 8089 by default.
     */
    public static void main(String[] args) throws IOException {
        CatalogueServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Catalogue server at " + server.baseUrl());
    }
}

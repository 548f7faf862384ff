// Part of the stand-in server: the in-memory state, seeded from the data files beside it.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Tables of JsonObject rows by name. Every {@code stubs/server/data/*.json} file is an object
 * whose keys are table names and whose values are arrays of rows; {@code {url}} in a file stands
 * for the server's address. Files in {@code data/files/} are served at {@code <url>files/<name>}.
 * One instance per server; the server calls handlers one at a time, so no locking is needed here.
 */
public final class Store {
    /** Seed directory, relative to the working directory (the project root). */
    public static final Path DATA = Paths.get("stubs", "server", "data");

    private final String url;
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, Long> sequences = new HashMap<>();
    private final Map<String, Raw> files = new HashMap<>();
    private final Users users = new Users(this);
    private final Codes codes = new Codes();

    Store(String url) throws IOException {
        this.url = url;
        if (!Files.isDirectory(DATA)) {
            throw new IOException("no seed directory " + DATA.toAbsolutePath()
                    + " (run from the project root)");
        }
        Map<String, Path> seeds = new TreeMap<>();
        try (DirectoryStream<Path> dir = Files.newDirectoryStream(DATA, "*.json")) {
            for (Path p : dir) seeds.put(p.getFileName().toString(), p);
        }
        for (Path p : seeds.values()) load(p);
        Path fileDir = DATA.resolve("files");
        if (Files.isDirectory(fileDir)) {
            try (DirectoryStream<Path> dir = Files.newDirectoryStream(fileDir)) {
                for (Path p : dir) {
                    String name = p.getFileName().toString().toLowerCase();
                    files.put(name, new Raw(Files.readAllBytes(p), typeOf(name, null)));
                }
            }
        }
    }

    private void load(Path file) throws IOException {
        String text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8).replace("{url}", url);
        JsonObject root = JsonParser.parseString(text).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : root.entrySet()) {
            if (!e.getValue().isJsonArray()) {
                throw new IOException(file + ": table " + e.getKey() + " is not an array");
            }
            List<JsonObject> rows = table(e.getKey());
            for (JsonElement row : e.getValue().getAsJsonArray()) rows.add(row.getAsJsonObject());
        }
    }

    /** The server address, ending in "/". */
    public String url() {
        return url;
    }

    public Users users() {
        return users;
    }

    public Codes codes() {
        return codes;
    }

    /** The rows of a table, created empty on first use; change the list to change the table. */
    public List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** The next id for {@code field} of {@code table}: above every id used before, never reused. */
    public long nextId(String table, String field) {
        String key = table + "." + field;
        long max = sequences.getOrDefault(key, 0L);
        for (JsonObject row : table(table)) {
            try {
                max = Math.max(max, Long.parseLong(str(row, field)));
            } catch (NumberFormatException e) {
                // a non-numeric id does not take part in the sequence
            }
        }
        sequences.put(key, max + 1);
        return max + 1;
    }

    /** The first row whose field, as a string, equals value; null when none (or value is null). */
    public JsonObject find(String table, String field, String value) {
        if (value == null) return null;
        for (JsonObject row : table(table)) {
            if (value.equals(str(row, field))) return row;
        }
        return null;
    }

    /** Every row whose field, as a string, equals value, in table order. */
    public List<JsonObject> findAll(String table, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        if (value == null) return out;
        for (JsonObject row : table(table)) {
            if (value.equals(str(row, field))) out.add(row);
        }
        return out;
    }

    /** A field as a string (numbers and booleans included); null when absent, null or not a value. */
    public static String str(JsonObject row, String field) {
        JsonElement v = row == null ? null : row.get(field);
        return v == null || !v.isJsonPrimitive() ? null : v.getAsString();
    }

    /** The field as text, or "" when the row or the field is missing. */
    public static String text(JsonObject row, String field) {
        String v = str(row, field);
        return v == null ? "" : v;
    }

    /** The rows in the opposite order: the newest added first. */
    public static <T> List<T> newestFirst(List<T> rows) {
        List<T> out = new ArrayList<>(rows);
        Collections.reverse(out);
        return out;
    }

    /** Page {@code page} (from 1) of {@code pageSize} items; past the end gives an empty list. */
    public static <T> List<T> page(List<T> list, int page, int pageSize) {
        if (pageSize < 1) return new ArrayList<>(list);
        long from = (long) (Math.max(page, 1) - 1) * pageSize;
        if (from >= list.size()) return new ArrayList<>();
        return new ArrayList<>(list.subList((int) from, (int) Math.min(list.size(), from + pageSize)));
    }

    /** Keeps an uploaded file in memory and returns the address it is served at. */
    public String keep(Upload u) {
        String ext = "";
        if (u.fileName != null) {
            int dot = u.fileName.lastIndexOf('.');
            if (dot >= 0) ext = u.fileName.substring(dot).toLowerCase().replaceAll("[^.a-z0-9]", "");
        }
        String name = "upload" + nextFileNumber() + ext;
        files.put(name, new Raw(u.bytes, typeOf(name, u.type)));
        return url + "files/" + name;
    }

    private long fileNumber;

    private long nextFileNumber() {
        return ++fileNumber;
    }

    /** A kept or seeded file by name, or null. */
    public Raw file(String name) {
        return files.get(name.toLowerCase());
    }

    private static String typeOf(String name, String given) {
        String t = URLConnection.guessContentTypeFromName(name);
        if (t != null) return t;
        if (given != null && !given.isEmpty()) return given;
        return "application/octet-stream";
    }
}

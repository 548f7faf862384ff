// Part of the stand-in server: one request with its parameters merged from every source.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Parameters come from the query string, then the body: urlencoded form, multipart/form-data
 * (text parts as parameters, file parts as {@link #uploads}) or JSON (top-level fields as string
 * parameters; the whole value in {@link #json}).
 */
public final class Req {
    public final String method;
    /** Normalised path, as the route table keys it (see {@link StandInServer#normalise}). */
    public final String path;
    /** The request path as sent, case kept. */
    public final String rawPath;
    public final Headers headers;
    public final byte[] body;
    public final Map<String, String> params = new LinkedHashMap<>();
    public final List<Upload> uploads = new ArrayList<>();
    /** The parsed JSON body, or null when the body is not JSON. */
    public JsonElement json;
    public final Store store;

    Req(String method, String rawPath, String rawQuery, Headers headers, byte[] body, Store store) {
        this.method = method;
        this.rawPath = rawPath;
        this.path = StandInServer.normalise(rawPath);
        this.headers = headers;
        this.body = body;
        this.store = store;
        parseForm(rawQuery);
        parseBody();
    }

    public String header(String name) {
        return headers.getFirst(name);
    }

    public String param(String name) {
        return params.get(name);
    }

    /** The parameter, or {@code def} when it is absent or empty. */
    public String param(String name, String def) {
        String v = params.get(name);
        return v == null || v.isEmpty() ? def : v;
    }

    public int intParam(String name, int def) {
        try {
            return Integer.parseInt(params.get(name).trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    /** Header "token", else parameter "token"; null when neither is given. */
    public String token() {
        String t = header("token");
        if (t == null || t.isEmpty()) t = params.get("token");
        return t == null || t.isEmpty() ? null : t;
    }

    /** The user of the token, else of parameter appUserid / userId; null when none matches. */
    public JsonObject user() {
        JsonObject u = store.users().byToken(token());
        if (u == null) u = store.users().byId(param("appUserid"));
        if (u == null) u = store.users().byId(param("userId"));
        return u;
    }

    public Upload upload(String field) {
        for (Upload u : uploads) if (u.field.equals(field)) return u;
        return null;
    }

    private void parseForm(String raw) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(decode(k), decode(v));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private void parseBody() {
        if (body.length == 0) return;
        String type = header("Content-Type");
        type = type == null ? "" : type.toLowerCase();
        if (type.startsWith("multipart/")) {
            parseMultipart(boundary(header("Content-Type")));
            return;
        }
        String text = new String(body, StandardCharsets.UTF_8);
        String trimmed = text.trim();
        if (type.contains("json") || trimmed.startsWith("{") || trimmed.startsWith("[")) {
            try {
                json = JsonParser.parseString(trimmed);
            } catch (RuntimeException e) {
                json = null;
            }
            if (json != null && json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                    JsonElement v = e.getValue();
                    if (v.isJsonNull()) continue;
                    params.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                }
            }
            if (json != null) return;
        }
        parseForm(trimmed);
    }

    private static String boundary(String contentType) {
        Matcher m = Pattern.compile("(?i)boundary=\"?([^\";]+)\"?").matcher(contentType);
        return m.find() ? m.group(1) : "";
    }

    private static final Pattern NAME = Pattern.compile("(?i)(?:^|;)\\s*name=\"([^\"]*)\"");
    private static final Pattern FILE_NAME = Pattern.compile("(?i);\\s*filename=\"([^\"]*)\"");
    private static final Pattern PART_TYPE = Pattern.compile("(?im)^content-type:\\s*(\\S+)");

    private void parseMultipart(String boundary) {
        if (boundary.isEmpty()) return;
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2;
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int end = Math.max(start, next - 2);
            int headEnd = indexOf(body, blank, start);
            if (headEnd >= 0 && headEnd <= end) {
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                byte[] content = Arrays.copyOfRange(body, Math.min(headEnd + 4, end), end);
                String disposition = "";
                for (String line : head.split("\r\n")) {
                    if (line.toLowerCase().startsWith("content-disposition:")) {
                        disposition = line.substring(line.indexOf(':') + 1).trim();
                    }
                }
                Matcher name = NAME.matcher(disposition);
                Matcher file = FILE_NAME.matcher(disposition);
                Matcher partType = PART_TYPE.matcher(head);
                if (name.find()) {
                    if (file.find()) {
                        uploads.add(new Upload(name.group(1), file.group(1),
                                partType.find() ? partType.group(1) : null, content));
                    } else {
                        params.put(name.group(1), new String(content, StandardCharsets.UTF_8));
                    }
                }
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) {
                if (data[i + j] != what[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    @Override
    public String toString() {
        return method + " /" + path + " " + params + (uploads.isEmpty() ? "" : " files=" + uploads);
    }
}

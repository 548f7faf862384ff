// Part of the stand-in server: the reply envelopes the app's families read.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

/** Envelope builders; {@code data}/{@code body} may be a JsonElement, Map, List, bean or null. */
public final class Reply {
    /** Writes every reply; nulls are kept so an envelope always has all its keys. */
    public static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private Reply() {
    }

    static JsonElement tree(Object o) {
        if (o == null) return JsonNull.INSTANCE;
        if (o instanceof JsonElement) return (JsonElement) o;
        return GSON.toJsonTree(o);
    }

    /** Shop ({@code /api/...}): {"code":0,"msg":..,"data":..}. */
    public static JsonObject shop(Object data) {
        return shop("success", data);
    }

    public static JsonObject shop(String msg, Object data) {
        return shopEnvelope(0, msg, data);
    }

    /** Shop failure: code 1, msg shown by the app. */
    public static JsonObject shopFail(String msg) {
        return shopEnvelope(1, msg, null);
    }

    private static JsonObject shopEnvelope(int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", tree(data));
        return o;
    }

    /** Homestay and account ({@code house/}, {@code index/}, {@code user/}): response "ok". */
    public static JsonObject stay(String msg, Object data) {
        return stayEnvelope("ok", msg, data);
    }

    /** Homestay failure: response "error", message and msg set. */
    public static JsonObject stayFail(String msg) {
        return stayEnvelope("error", msg, null);
    }

    private static JsonObject stayEnvelope(String response, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("response", response);
        o.addProperty("message", msg);
        o.addProperty("msg", msg);
        o.add("data", tree(data));
        return o;
    }

    /** Host app ({@code Mobile/...}): {"code":200,"result":msg,"body":..}. */
    public static JsonObject host(String msg, Object body) {
        return hostFail(200, msg, body);
    }

    /** Host app failure, e.g. code 400, result = the message. */
    public static JsonObject hostFail(int code, String msg) {
        return hostFail(code, msg, null);
    }

    public static JsonObject hostFail(int code, String msg, Object body) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("result", msg);
        o.add("body", tree(body));
        return o;
    }

    /** Logistics: {"status":0,"msg":..,"map":..,"data":..}. */
    public static JsonObject logistics(String msg, Object map, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", 0);
        o.addProperty("msg", msg);
        o.add("map", tree(map));
        o.add("data", tree(data));
        return o;
    }

    /** Logistics failure: status 1 with the message. */
    public static JsonObject logisticsFail(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("status", 1);
        o.addProperty("msg", msg);
        return o;
    }
}

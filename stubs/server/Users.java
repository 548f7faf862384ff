// Part of the stand-in server: the users shared by the shop, homestay and host apps.
package server;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.UUID;

/**
 * Rows of table "users": {@code id} (number), {@code phone}, {@code password}, {@code token} (set
 * by {@link #login}), and whatever other fields the families keep (nickname, avatar, email...).
 */
public final class Users {
    public static final String TABLE = "users";
    private final Store store;

    Users(Store store) {
        this.store = store;
    }

    /** A new user with the extra fields as strings; null when the phone is taken. */
    public JsonObject register(String phone, String password, Map<String, String> extra) {
        if (phone == null || phone.isEmpty() || byPhone(phone) != null) return null;
        JsonObject u = new JsonObject();
        u.addProperty("id", store.nextId(TABLE, "id"));
        u.addProperty("phone", phone);
        u.addProperty("password", password);
        if (extra != null) {
            for (Map.Entry<String, String> e : extra.entrySet()) u.addProperty(e.getKey(), e.getValue());
        }
        store.table(TABLE).add(u);
        return u;
    }

    public JsonObject byPhone(String phone) {
        return store.find(TABLE, "phone", phone);
    }

    public JsonObject byId(String id) {
        return id == null || id.isEmpty() ? null : store.find(TABLE, "id", id);
    }

    public JsonObject byToken(String token) {
        return token == null || token.isEmpty() ? null : store.find(TABLE, "token", token);
    }

    public boolean checkPassword(JsonObject user, String password) {
        return user != null && password != null && password.equals(Store.str(user, "password"));
    }

    /** Issues a new random token for the user (the old one stops working) and returns it. */
    public String login(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        user.addProperty("token", token);
        return token;
    }
}

package com.selveno.minsuapp.minsu.order_detail;

import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import server.StandInServer;
import server.Store;

/** Orders of the stand-in server's table shop_orders, copied from its seed for a test's user. */
public final class ShopOrders {
    private static int next;

    private ShopOrders() {
    }

    /** Copies the seeded order for the user under a new number in the given state; returns the number. */
    public static String copy(StandInServer server, JsonObject user, String seedNumber, String status) {
        synchronized (server.store()) {
            String number = "T" + System.nanoTime() + (next++);
            for (JsonObject seed : server.store().findAll("shop_orders", "orderNumber", seedNumber)) {
                JsonObject row = seed.deepCopy();
                row.addProperty("orderNumber", number);
                row.add("appUserid", user.get("id"));
                row.addProperty("status", status);
                server.store().table("shop_orders").add(row);
            }
            return number;
        }
    }

    public static List<JsonObject> rows(StandInServer server, String table, String field, String value) {
        synchronized (server.store()) {
            return new ArrayList<>(server.store().findAll(table, field, value));
        }
    }

    public static String field(StandInServer server, String number, String field) {
        return Store.str(rows(server, "shop_orders", "orderNumber", number).get(0), field);
    }

    /** How many files the server has kept from uploads so far (other tests' photos may be .jpg). */
    public static int uploads(StandInServer server) {
        synchronized (server.store()) {
            int n = 0;
            while (kept(server, "upload" + (n + 1))) n++;
            return n;
        }
    }

    private static boolean kept(StandInServer server, String name) {
        for (String ext : new String[]{".png", ".jpg", ".jpeg", ".mp4", ""}) {
            if (server.store().file(name + ext) != null) return true;
        }
        return false;
    }

    /** A small PNG file standing for a photo in the gallery. */
    public static File photo(String name) throws IOException {
        File f = File.createTempFile(name, ".png");
        Files.copy(new File("stubs/server/data/files/shoporder1.png").toPath(), f.toPath(),
                java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        return f;
    }
}

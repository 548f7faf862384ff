package com.selveno.minsuapp.minsu;

import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.selveno.minsuapp.minsu.login.view.MainActivity;
import com.selveno.minsuapp.minsu.utils.SpUtil;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The host app's screens: a user logged in as its login screen keeps it, and dialog helpers.
 */
public abstract class HostAppTest extends AppTest {

    /** A verified host-app user (is_homeowner "1" for a host), logged in with the keys the login screen saves. */
    protected static JsonObject hostLogin(String phone, boolean host) {
        synchronized (server.store()) {
            JsonObject user = server.store().users().byPhone(phone);
            if (user == null) user = server.store().users().register(phone, "123456", null);
            user.addProperty("is_authentication", "1");
            user.addProperty("is_homeowner", host ? "1" : "2");
            user.addProperty("real_name", "林一");
            user.addProperty("user_name", "林一");
            String token = server.store().users().login(user);
            SpUtil sp = SpUtil.getInstance();
            sp.savaString("token", token);
            sp.savaString("phone", phone);
            sp.savaString("real_name", "林一");
            sp.savaString("is_auth", "1");
            sp.savaString("is_supplier", host ? "1" : "2");
            sp.savaString("emob_username", "host" + user.get("id").getAsString());
            sp.savaString("emob_password", "secret");
            return user;
        }
    }

    /** The main screen as the logged-in user opens it, switched to a tab by tapping its button (e.g. R.id.main_order). */
    protected static ActivityController<MainActivity> mainAt(int tabButton) {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        tap(main.get(), tabButton);
        idle();
        return main;
    }

    /** A house of the host app owned by the user, as the publish steps leave it; returns its id. */
    protected static String addHouse(JsonObject owner, String title) {
        synchronized (server.store()) {
            JsonObject h = new JsonObject();
            String id = String.valueOf(server.store().nextId("host_houses", "id"));
            h.addProperty("id", id);
            h.addProperty("user_id", owner.get("id").getAsString());
            h.addProperty("house_titile", title);
            h.addProperty("country_area", "杭州");
            h.addProperty("room_address", "西湖路1号");
            h.addProperty("base_price", "300");
            h.addProperty("lease_type", "整套");
            h.addProperty("room_type", "一室一厅");
            h.addProperty("person_num", "2");
            com.google.gson.JsonArray img = new com.google.gson.JsonArray();
            img.add(server.url() + "files/avatar1.png");
            h.add("img_url", img);
            server.store().table("host_houses").add(h);
            return id;
        }
    }

    /** Clicks the view showing exactly this text in the latest dialog. */
    protected static void clickInDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View v = find(dialog.getWindow().getDecorView(), text);
        assertNotNull("no \"" + text + "\" in the dialog", v);
        v.performClick();
        idle();
    }

    /** Picks the row showing this text in the latest dialog's list. */
    protected static void pickInDialog(String text) {
        ListView list = findList(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (text.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                list.performItemClick(null, i, i);
                idle();
                return;
            }
        }
        throw new AssertionError("no \"" + text + "\" in the dialog's list");
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }
}

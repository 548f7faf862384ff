/*
 * Adding an email: an empty field is refused with a toast and the screen stays open; a filled one
 * is saved to the user and closes the screen.
 */
package com.selveno.minsuapp.minsu.myinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import com.google.gson.JsonObject;
import com.selveno.minsuapp.minsu.AppTest;
import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.myinfo.view.AddEmailActivity;
import com.selveno.minsuapp.minsu.utils.SpUtil;

import org.junit.Test;
import org.robolectric.Robolectric;

import server.Store;

public class AddEmailTest extends AppTest {

    @Test
    public void emailIsSavedAndEmptyOneRefused() {
        JsonObject user = newUser("13900000201");
        synchronized (server.store()) {
            // The token from the store's login is written straight into preferences under "token",
            // instead of logging in through the screens.
            SpUtil.getInstance().savaString("token", server.store().users().login(user));
        }
        AddEmailActivity activity = Robolectric.buildActivity(AddEmailActivity.class).setup().get();

        tap(activity, R.id.add_email_btn);
        waitForToast("请输入邮箱");
        // After the empty submit the screen must still be open.
        assertFalse(activity.isFinishing());

        ((EditText) view(activity, R.id.email)).setText("lin@example.com");
        tap(activity, R.id.add_email_btn);
        waitFor("the screen to close", activity::isFinishing);
        // The email is read from the JsonObject that newUser returned for this user.
        assertEquals("lin@example.com", Store.str(user, "email"));
    }
}

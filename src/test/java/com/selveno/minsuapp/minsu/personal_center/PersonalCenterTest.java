/*
 * Edits the profile of a fresh logged-in user in two passes. The first screen changes the nickname
 * through a popup, sets the sex and saves, and the checks read the user object the server updated.
 * The second screen is opened after granting storage permissions and shows the saved values. It
 * then picks an image, whose exact bytes the server must keep as the new avatar, and the name and
 * sex must stay as they were.
 */
package com.selveno.minsuapp.minsu.personal_center;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.google.gson.JsonObject;
import com.hjq.permissions.Permission;
import com.selveno.minsuapp.minsu.AppTest;
import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.personal_center.ui.PersonalCenterActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import server.Store;

public class PersonalCenterTest extends AppTest {

    @Test
    public void editNameSexAndAvatar() throws Exception {
        JsonObject user = newUser("13900800701");
        loginAs("13900800701");
        PersonalCenterActivity first = Robolectric.buildActivity(PersonalCenterActivity.class).setup().get();
        // The phone label masks the middle four digits. Waiting for it shows that the profile
        // reply has filled the screen before any edit starts.
        waitFor("the profile", () -> "139****0701".equals(text(first, R.id.tvPhone)));

        view(first, R.id.llNickName).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) popup.getContentView().findViewById(R.id.etNickName)).setText(" 小八 ");
        popup.getContentView().findViewById(R.id.tvConfirm).performClick();
        assertEquals("小八", text(first, R.id.tvName));
        view(first, R.id.llGirl).performClick();
        view(first, R.id.tvRight).performClick();
        waitFor("the profile saved", first::isFinishing);
        assertEquals("修改成功", toast());
        assertEquals("小八", Store.str(user, "name"));
        // Choosing the girl option is stored as sex "1". Store.str reads the server's own user
        // object, so no fresh fetch is needed.
        assertEquals("1", Store.str(user, "sex"));

        // Storage permission is granted before the second screen, so tapping the avatar goes
        // straight to the image picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permission.Group.STORAGE);
        PersonalCenterActivity second = Robolectric.buildActivity(PersonalCenterActivity.class).setup().get();
        waitFor("the saved name", () -> "小八".equals(text(second, R.id.tvName)));
        ImageView ivGirl = view(second, R.id.ivGirl);
        // The girl option must be drawn from the checked resource, which shows that the saved sex
        // was loaded back.
        assertEquals(R.mipmap.girl_checked, shadowOf(ivGirl.getDrawable()).getCreatedFromResId());

        view(second, R.id.ivHead).performClick();
        Intent pick = nextStarted(second);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File image = File.createTempFile("head", ".png");
        // A PNG signature byte, the letters and a few arbitrary bytes; the test only compares them
        // with the stored file's bytes.
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        Files.write(image.toPath(), bytes);
        shadowOf(second).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        waitFor("the avatar saved", second::isFinishing);
        String avatar = Store.str(user, "avatar");
        // The avatar URL points into the server's files path, and its last segment is the name
        // under which the store keeps the uploaded file.
        assertTrue(avatar, avatar.startsWith(server.url() + "files/"));
        synchronized (server.store()) {
            assertArrayEquals(bytes, server.store().file(avatar.substring(avatar.lastIndexOf('/') + 1)).bytes);
        }
        // Saving the avatar must not reset the name or sex saved in the first pass.
        assertEquals("小八", Store.str(user, "name"));
        assertEquals("1", Store.str(user, "sex"));
    }
}

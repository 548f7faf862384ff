/*
 * Builds a two-level invite tree in the store, where me invited 阿强 and 小芳, and 阿强 invited 老王. It
 * then checks the team screen: two direct members and one indirect member, the direct members
 * listed first, and the indirect tab listing 老王 alone.
 */
package com.selveno.minsuapp.minsu.team;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.selveno.minsuapp.minsu.AppTest;
import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.team.ui.TeamActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

public class TeamTest extends AppTest {

    /** A user who joined through the share link of the inviter. */
    private static void invited(String phone, String nickname, JsonObject inviter) {
        synchronized (server.store()) {
            // The nickname and inviter are set on the object newUser returns, so the test relies
            // on that object being the stored row.
            JsonObject u = newUser(phone);
            u.addProperty("nickname", nickname);
            u.add("inviterId", inviter.get("id"));
        }
    }

    @Test
    public void directAndIndirectMembers() {
        JsonObject me = newUser("13900009003");
        invited("13900009013", "阿强", me);
        invited("13900009023", "小芳", me);
        synchronized (server.store()) {
            // Locking here and again inside invited works because Java monitors are reentrant.
            invited("13900009033", "老王", server.store().users().byPhone("13900009013"));
        }
        loginAs("13900009003");
        TeamActivity team = Robolectric.buildActivity(TeamActivity.class).setup().get();
        assertEquals("我的团队", text(team, R.id.tvTitle));
        assertEquals("普通用户", text(team, R.id.tvVip));
        RecyclerView rv = view(team, R.id.rvTeam);
        waitFor("the team", () -> rv.getChildCount() == 2);
        assertEquals("2", text(team, R.id.tvDirectNum));
        assertEquals("1", text(team, R.id.tvBetweenNum));
        // Phones show as the first three and last four digits, so 13900009013 becomes 139****9013.
        assertEquals(Arrays.asList("阿强", "139****9013", "小芳", "139****9023"), texts(rv));

        view(team, R.id.tvIndirect).performClick();
        // idle lets the tab switch redraw the list before it is read.
        idle();
        assertEquals(Arrays.asList("老王", "139****9033"), texts(rv));
        view(team, R.id.tvDirect).performClick();
        idle();
        assertEquals(2, rv.getChildCount());
    }
}

/*
 * Walks the four publishing steps of a listing: location, house information, facilities, and
 * photos with title and price. Each step is an activity started by the previous step's save. The
 * server keeps one draft row per user in house_drafts and a release_position on the user row
 * counting finished steps, and the me tab's publish entry opens the step after the last finished
 * one. Single-step tests seed that state with draftDone, reach the step through publish, check the
 * validation toasts, then check the saved draft fields and the new position. location,
 * information, facilities and platform each fill one step and return the intent it started, which
 * lets the last test chain them.
 */
package com.selveno.minsuapp.minsu.main.my.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.selveno.minsuapp.minsu.AppTest;
import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.main.main.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import server.Store;

public class PublishHouseTest extends AppTest {

    private static void click(Activity a, int id) {
        // Delegates to the View overload inherited from AppTest.
        click(view(a, id));
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) view(a, id)).setText(text);
    }

    /** The popup on top of the screen's content. */
    private static View popup(Activity a) {
        // Takes the last child of the content frame, where these screens' popups are expected to
        // sit on top; with no popup open it returns the screen's own layout.
        ViewGroup root = a.findViewById(android.R.id.content);
        return root.getChildAt(root.getChildCount() - 1);
    }

    /** Ticks the rows of the open list popup that show these labels, then confirms. */
    private static void pick(Activity a, String... labels) {
        View popup = popup(a);
        // The idle step runs before the rows are read so the list has laid out its children.
        idle();
        RecyclerView rows = popup.findViewById(R.id.View_rental);
        for (String label : labels) {
            View row = null;
            for (int i = 0; i < rows.getChildCount(); i++) {
                View r = rows.getChildAt(i);
                if (label.equals(((TextView) r.findViewById(R.id.tv_view2)).getText().toString())) row = r;
            }
            row.findViewById(R.id.box2).performClick();
        }
        popup.findViewById(R.id.tvSubmit).performClick();
        idle();
    }

    private static MainActivity openMe(ActivityController<MainActivity> controller) {
        MainActivity main = controller.get();
        click(main, R.id.tvTabMe);
        return main;
    }

    /** "Me"'s publish entry, tapped until the step the server reports opens (or, for null, nothing opens). */
    private static Intent publish(MainActivity main, Class<?> expected) {
        Intent[] started = new Intent[1];
        waitFor("me to open " + expected, () -> {
            click(main, R.id.tvPublislistings);
            started[0] = nextStarted(main);
            return expected == null ? started[0] == null
                    : started[0] != null && started[0].getComponent().getClassName().equals(expected.getName());
        });
        return started[0];
    }

    /** Opens "me" from the main screen and publishes: the screen of the step the server reports. */
    private static Intent resumeAt(Class<?> expected) {
        return publish(openMe(Robolectric.buildActivity(MainActivity.class).setup()), expected);
    }

    private static JsonObject user(String phone) {
        JsonObject user = newUser(phone);
        loginAs(phone);
        return user;
    }

    /** A draft whose first {@code steps} steps are done, as the server keeps it. */
    private static void draftDone(JsonObject user, int steps) {
        synchronized (server.store()) {
            JsonObject d = new JsonObject();
            d.addProperty("draft_id", server.store().nextId("house_drafts", "draft_id"));
            d.add("user_id", user.get("id"));
            d.addProperty("published", false);
            d.add("pic_list", new JsonArray());
            server.store().table("house_drafts").add(d);
            user.addProperty("release_position", steps);
        }
    }

    private static JsonObject draft(JsonObject user) {
        synchronized (server.store()) {
            // The copy is taken under the lock so assertions read a snapshot the server cannot
            // change afterwards.
            return server.store().find("house_drafts", "user_id", Store.str(user, "id")).deepCopy();
        }
    }

    private static String position(JsonObject user) {
        synchronized (server.store()) {
            // This stays null until the first step is saved.
            return Store.str(user, "release_position");
        }
    }

    /** Submits and waits for the step to save and open the next one. */
    private static Intent saved(Activity step, Class<?> next) {
        // A saved step finishes itself, shows the save toast and starts the next step, which is
        // checked by class name.
        click(step, R.id.tvSubmit);
        waitFor("the step saved", step::isFinishing);
        assertEquals("保存成功", toast());
        Intent started = nextStarted(step);
        assertEquals(next.getName(), started.getComponent().getClassName());
        return started;
    }

    private static Intent location(ListingInformationActivity step) {
        click(step, R.id.llquyu);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("北京市北京市东城区", text(step, R.id.tvquyu));
        type(step, R.id.etjiedao, "东华门街道");
        type(step, R.id.etxiaoqu, "南池子小区");
        type(step, R.id.etdetails, "3号楼201");
        return saved(step, ListingInformationtweActivity.class);
    }

    private static Intent information(ActivityController<ListingInformationtweActivity> controller) {
        ListingInformationtweActivity step = controller.get();
        click(step, R.id.llchuzuxingshi);
        popup(step).findViewById(R.id.box1).performClick();
        popup(step).findViewById(R.id.tvSubmit).performClick();
        click(step, R.id.llhuxing);
        // Each id taps one count in the layout popup: tv_shi2, tv_ting1, tv_chu1 and tv_wei1 give
        // 2, 1, 1 and 1, which read back as the layout summary, and tvSubmit confirms.
        for (int id : new int[]{R.id.tv_shi2, R.id.tv_ting1, R.id.tv_chu1, R.id.tv_wei1, R.id.tvSubmit}) {
            popup(step).findViewById(id).performClick();
        }
        idle();
        // On this screen etjiedao is the area field, and the draft stores it as "80".
        type(step, R.id.etjiedao, "80");
        click(step, R.id.llleixing);
        pick(step, "度假民宿");
        click(step, R.id.llfengge);
        pick(step, "现代风格");
        click(step, R.id.llrenshu);
        pick(step, "3");
        click(step, R.id.llwc);
        pick(step, "独立卫生间");

        click(step, R.id.llwoshichuang);
        // The bed screen is built from the intent the bed row started.
        BedTypeActivity beds = Robolectric.buildActivity(BedTypeActivity.class, nextStarted(step)).setup().get();
        click(beds, R.id.tvAdd);
        RecyclerView doubles = view(beds, R.id.View_rental);
        waitFor("a double bed row", () -> doubles.getChildCount() == 1);
        doubles.getChildAt(0).findViewById(R.id.tvchuangxing).performClick();
        pick(beds, "2*1.8米");
        // A removed row's size does not come back on the row added next.
        click(beds, R.id.tvAdd);
        waitFor("a second row", () -> doubles.getChildCount() == 2);
        doubles.getChildAt(1).findViewById(R.id.tvchuangxing).performClick();
        pick(beds, "2*2米");
        // tvReduce removes the second row and tvAdd adds a fresh one. The fresh row's size must be
        // empty, while the first row keeps its size.
        click(beds, R.id.tvReduce);
        click(beds, R.id.tvAdd);
        waitFor("the second row again", () -> doubles.getChildCount() == 2);
        assertEquals("", ((TextView) doubles.getChildAt(1).findViewById(R.id.tvchuangxing)).getText().toString());
        assertEquals("2*1.8米", ((TextView) doubles.getChildAt(0).findViewById(R.id.tvchuangxing)).getText().toString());
        click(beds, R.id.tvSubmit);
        assertTrue(beds.isFinishing());
        // Pausing and resuming brings the step back to the front after the bed screen finishes,
        // before its summaries are read.
        controller.pause().resume();

        assertEquals("整套出租", text(step, R.id.tvchuzuxingshi));
        assertEquals("2室1厅1厨1卫", text(step, R.id.tvhuxing));
        // The bed summary has four ';'-separated fields, and only the first is filled, from the
        // one sized row; the draft then records bed_num 1.
        assertEquals("2*1.8米;;;", text(step, R.id.tvwushichuang));
        return saved(step, SupportingFacilitiesActivity.class);
    }

    private static Intent facilities(SupportingFacilitiesActivity step) {
        click(step, R.id.lljiajv);
        pick(step, "空调", "电视");
        click(step, R.id.llxiyu);
        pick(step, "拖鞋");
        click(step, R.id.llyule);
        pick(step, "投影");
        click(step, R.id.lljianzhu);
        pick(step, "电梯", "阳台");
        click(step, R.id.llchufang);
        pick(step, "餐具");
        // The facilities text shows the ticked labels as a list in tick order, while the draft
        // stores them as a JSON array.
        assertEquals("[空调, 电视]", text(step, R.id.tvjiajv));
        return saved(step, PlatformInformationActivity.class);
    }

    /**
     * The file holds only the given text encoded as UTF-8, so the upload can later be compared
     * byte for byte.
     */
    private static File photo(String name, String bytes) throws Exception {
        File f = File.createTempFile(name, ".png");
        Files.write(f.toPath(), bytes.getBytes("UTF-8"));
        return f;
    }

    /** Picks the photos in the gallery the screen opens. */
    private static void pickPhotos(PlatformInformationActivity step, File... files) {
        click(step, R.id.llphoto);
        Intent gallery = nextStarted(step);
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        // The first file starts the ClipData with an empty label, and each later file is added as
        // a further item, the form a multi-select gallery result takes.
        ClipData clip = ClipData.newRawUri("", Uri.fromFile(files[0]));
        for (int i = 1; i < files.length; i++) clip.addItem(new ClipData.Item(Uri.fromFile(files[i])));
        Intent result = new Intent();
        result.setClipData(clip);
        // Delivering the result with RESULT_OK fills the screen's photo list, and idle lets the
        // screen update.
        shadowOf(step).receiveResult(gallery, Activity.RESULT_OK, result);
        idle();
    }

    private static void platform(PlatformInformationActivity step, File... photos) {
        pickPhotos(step, photos);
        type(step, R.id.ettitle, "故宫旁的四合院");
        type(step, R.id.etprice, "520");
        type(step, R.id.etdescribe, "步行五分钟到东华门");
        click(step, R.id.tvSubmit);
        // Saving the final step finishes it and shows the publish toast.
        waitFor("the house published", step::isFinishing);
        assertEquals("发布成功", toast());
    }

    private static byte[] fetch(String url) throws Exception {
        // Reads the uploaded file back over HTTP from the server's URL; InputStream.transferTo
        // needs Java 9 or later.
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toByteArray();
        }
    }

    @Test
    public void locationNeedsStreetCommunityAndDoorNumber() {
        JsonObject user = user("13900007001");
        ListingInformationActivity step = Robolectric.buildActivity(ListingInformationActivity.class,
                resumeAt(ListingInformationActivity.class)).setup().get();
        assertEquals("房源位置", text(step, R.id.tvTitle));
        // Validation runs in field order (street, community, then door number), and each missing
        // field stops the save with its own toast.
        click(step, R.id.tvSubmit);
        assertEquals("请输入街道地址", toast());
        type(step, R.id.etjiedao, "东华门街道");
        click(step, R.id.tvSubmit);
        assertEquals("请输入小区名称", toast());
        type(step, R.id.etxiaoqu, "南池子小区");
        click(step, R.id.tvSubmit);
        assertEquals("请输入详细地址", toast());
        // Nothing is saved while validation fails, so the position stays null.
        assertNull(position(user));

        location(step);
        JsonObject d = draft(user);
        assertEquals("北京市", Store.str(d, "province"));
        assertEquals("东城区", Store.str(d, "county"));
        assertEquals("南池子小区", Store.str(d, "specific"));
        assertEquals("3号楼201", Store.str(d, "doornumber"));
        // The address is the region text followed by street, community and door number, with no
        // separators.
        assertEquals("北京市北京市东城区东华门街道南池子小区3号楼201", Store.str(d, "address"));
        assertEquals("1", position(user));
    }

    @Test
    public void informationFromThePopupsAndBedTypes() {
        JsonObject user = user("13900007002");
        draftDone(user, 1);
        ActivityController<ListingInformationtweActivity> controller = Robolectric.buildActivity(
                ListingInformationtweActivity.class, resumeAt(ListingInformationtweActivity.class)).setup();
        assertEquals("房源信息", text(controller.get(), R.id.tvTitle));
        click(controller.get(), R.id.tvSubmit);
        // The rental form is the first field checked.
        assertEquals("请选择出租形式", toast());

        information(controller);
        JsonObject d = draft(user);
        assertEquals("整套出租", Store.str(d, "hire_type"));
        assertEquals("2室1厅1厨1卫", Store.str(d, "house_type"));
        assertEquals("80", Store.str(d, "area"));
        assertEquals("度假民宿", Store.str(d, "house_leixing"));
        assertEquals("现代风格", Store.str(d, "style_type"));
        assertEquals("1", Store.str(d, "bed_num"));
        assertEquals("2*1.8米", Store.str(d.getAsJsonArray("bed_detail").get(0).getAsJsonObject(), "bed_detail1"));
        assertEquals("3", Store.str(d, "p_num"));
        assertEquals("独立卫生间", Store.str(d, "toilet_type"));
        assertEquals("2", position(user));
    }

    @Test
    public void facilitiesNeedAChoiceInEachCategory() {
        JsonObject user = user("13900007003");
        draftDone(user, 2);
        SupportingFacilitiesActivity step = Robolectric.buildActivity(SupportingFacilitiesActivity.class,
                resumeAt(SupportingFacilitiesActivity.class)).setup().get();
        assertEquals("配套设施", text(step, R.id.tvTitle));
        // Confirming with nothing ticked leaves the category unchosen.
        click(step, R.id.lljiajv);
        pick(step);
        assertEquals("", text(step, R.id.tvjiajv));
        click(step, R.id.tvSubmit);
        assertEquals("请选择居家设施", toast());

        facilities(step);
        JsonObject d = draft(user);
        // Each category saves its ticked labels in tick order, and a choice in all five categories
        // moves the position to 3.
        assertEquals("[\"空调\",\"电视\"]", d.get("live_fac").toString());
        assertEquals("[\"拖鞋\"]", d.get("shower_fac").toString());
        assertEquals("[\"投影\"]", d.get("fun_fac").toString());
        assertEquals("[\"电梯\",\"阳台\"]", d.get("building_fac").toString());
        assertEquals("[\"餐具\"]", d.get("cooking_fac").toString());
        assertEquals("3", position(user));
    }

    @Test
    public void photosAreUploadedThenThePlatformInformationSaved() throws Exception {
        JsonObject user = user("13900007004");
        draftDone(user, 3);
        PlatformInformationActivity step = Robolectric.buildActivity(PlatformInformationActivity.class,
                resumeAt(PlatformInformationActivity.class)).setup().get();
        click(step, R.id.tvSubmit);
        assertEquals("请选择房源照片", toast());
        File front = photo("front", "front door");
        File yard = photo("yard", "the yard");
        pickPhotos(step, front, yard);
        // The label counts the chosen photos, two here.
        assertEquals("已选2张", text(step, R.id.tvphoto));
        click(step, R.id.tvSubmit);
        assertEquals("请输入房源标题", toast());

        // platform picks the same two photos again before filling in title, price and description.
        platform(step, front, yard);
        JsonObject d = draft(user);
        assertTrue(d.get("published").getAsBoolean());
        assertEquals("故宫旁的四合院", Store.str(d, "title"));
        assertEquals("520", Store.str(d, "price"));
        assertEquals("步行五分钟到东华门", Store.str(d, "describe"));
        JsonArray pics = d.getAsJsonArray("pic_list");
        assertEquals(2, pics.size());
        // The uploaded URLs keep the order in which the photos were picked.
        assertArrayEquals("front door".getBytes("UTF-8"), fetch(pics.get(0).getAsString()));
        assertArrayEquals("the yard".getBytes("UTF-8"), fetch(pics.get(1).getAsString()));
        assertEquals("4", position(user));
    }

    @Test
    public void fourStepsFromMeThenMeReportsThePublishedHouse() throws Exception {
        JsonObject user = user("13900007005");
        // One controller is kept so the same main screen can be paused and resumed after the last
        // step.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = openMe(controller);
        ListingInformationActivity first = Robolectric.buildActivity(ListingInformationActivity.class,
                publish(main, ListingInformationActivity.class)).setup().get();
        // location returns the intent for step 2, which builds the information step, and each
        // helper's returned intent builds the step after it.
        Intent next = information(Robolectric.buildActivity(ListingInformationtweActivity.class, location(first)).setup());
        next = facilities(Robolectric.buildActivity(SupportingFacilitiesActivity.class, next).setup().get());
        platform(Robolectric.buildActivity(PlatformInformationActivity.class, next).setup().get(),
                photo("room", "room"));

        // Resuming the main screen reloads the position; after that, the publish entry must start
        // no screen.
        controller.pause().resume();
        // At step 4 the publish entry opens no step any more.
        publish(main, null);
        assertEquals("4", position(user));
        assertTrue(draft(user).get("published").getAsBoolean());
    }
}

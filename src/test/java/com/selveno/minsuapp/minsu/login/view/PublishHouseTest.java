/*
 * Walks a host through the house-publishing screens with Robolectric, checking after each step
 * what it wrote to the draft's host_houses row. Every test logs a host in through SpUtil. Most
 * tests first make a draft with step one, which saves the draft id in SpUtil under "homeId".
 * Screens do not open each other here: waitStarted takes the Intent a screen started, and open
 * builds the next screen from it (entry does the same from the publishing menu). Dialog helpers
 * find the shown list dialog or time picker and answer it. The house helper returns a deep copy of
 * the row taken after the step.
 */
package com.selveno.minsuapp.minsu.login.view;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TimePicker;

import com.google.gson.JsonObject;
import com.jzxiang.pickerview.TimePickerDialog;
import com.selveno.minsuapp.minsu.AppTest;
import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.FragAdapter;
import com.selveno.minsuapp.minsu.myinfo.view.WoDeMinSuActivity;
import com.selveno.minsuapp.minsu.utils.SpUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import server.Store;

/**
 * The host's nine publishing steps, each opened from the publishing menu once a lease type has made
 * the draft, then the whole chain in one go: from the host menu of "my info" in the host app's main
 * screen to the house listed under "my houses".
 */
public class PublishHouseTest extends AppTest {

    /** A host user logged in as the host app's login screen saves it. */
    private static JsonObject host(String phone) {
        // Saves the token from the store's login plus the flags that mark a verified host. It also
        // grants the storage, phone-state and camera permissions on the application's shadow, so
        // the screens' permission checks pass.
        JsonObject user = newUser(phone);
        synchronized (server.store()) {
            SpUtil.getInstance().savaString("token", server.store().users().login(user));
        }
        SpUtil.getInstance().savaString("phone", phone);
        SpUtil.getInstance().savaString("is_auth", "1");
        SpUtil.getInstance().savaString("is_supplier", "1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA);
        return user;
    }

    private static JsonObject house(String id) {
        synchronized (server.store()) {
            // deepCopy gives the assert a snapshot that later store writes cannot change. An
            // unknown id makes find's result null and deepCopy throw.
            return server.store().find("host_houses", "id", id).deepCopy();
        }
    }

    private static Intent waitStarted(Activity from, Class<?> screen) {
        // A one-element array lets the lambda keep the Intent it took, since a captured local must
        // be effectively final.
        Intent[] started = new Intent[1];
        waitFor(screen.getSimpleName(), () -> (started[0] = nextStarted(from)) != null);
        // An implicit Intent has no component. It fails here with a message naming the Intent,
        // rather than with a NullPointerException on the next line.
        assertNotNull("a screen, not " + started[0], started[0].getComponent());
        assertEquals(screen.getName(), started[0].getComponent().getClassName());
        return started[0];
    }

    private static <T extends Activity> T open(Intent intent, Class<T> screen) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The publishing menu, as "my info" opens it for a host (the walk-through starts it from there). */
    private static FaBuFangYuanActivity menu() {
        return Robolectric.buildActivity(FaBuFangYuanActivity.class).setup().get();
    }

    /** From the menu's entry to the step screen it opens. */
    private static <T extends Activity> T entry(FaBuFangYuanActivity menu, int id, Class<T> screen) {
        tap(menu, id);
        return open(waitStarted(menu, screen), screen);
    }

    /** The shown list dialog offering the label, once the options have arrived. */
    private static void choose(String label) {
        // Scans the shown dialogs from newest to oldest, so the latest list dialog offering the
        // label wins. Its items arrive with a reply, so the scan repeats until one matches.
        AlertDialog[] found = new AlertDialog[1];
        waitFor("a choice " + label, () -> {
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            for (int i = shown.size() - 1; i >= 0; i--) {
                if (shown.get(i) instanceof AlertDialog && shown.get(i).isShowing()
                        && ((AlertDialog) shown.get(i)).getListView() != null) {
                    CharSequence[] items = ((ShadowAlertDialog) shadowOf(shown.get(i))).getItems();
                    if (items != null && Arrays.asList(items).contains(label)) {
                        found[0] = (AlertDialog) shown.get(i);
                        return true;
                    }
                }
            }
            return false;
        });
        CharSequence[] items = ((ShadowAlertDialog) shadowOf(found[0])).getItems();
        ((ShadowAlertDialog) shadowOf(found[0])).clickOnItem(Arrays.asList(items).indexOf(label));
        idle();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) view(a, id)).setText(text);
    }

    // ---- the steps, as a host goes through them ----

    /** Step 1: picks the lease type by its row; returns the saved draft id. */
    private static String leaseType(FangXingXuanZeActivity a, int row, String name, Intent[] next) {
        // The lease-type labels come from a reply, so the first one is awaited before the others
        // are read.
        waitFor("the lease types", () -> "整套出租".equals(text(a, R.id.zhengtao_tv)));
        assertEquals("单间出租", text(a, R.id.tv_dange));
        assertEquals("床位出租", text(a, R.id.tv_chuangwei));
        assertEquals("房客独享整套房源", text(a, R.id.tv_zhengtao_des));
        tap(a, row);
        // Step one finishes itself after starting the location screen. The draft id it saved under
        // "homeId" is then checked against the stored lease type.
        next[0] = waitStarted(a, LocationActivity.class);
        assertTrue(a.isFinishing());
        String homeId = SpUtil.getInstance().getHomeId("homeId");
        assertEquals(name, Store.str(house(homeId), "lease_type"));
        return homeId;
    }

    /** A draft made through step 1 from the menu, and the menu back on top. */
    private static String draft(FaBuFangYuanActivity menu) {
        // A draft always uses the whole-flat row.
        return leaseType(entry(menu, R.id.fangxingxuanze, FangXingXuanZeActivity.class), R.id.data_zhengtao, "整套出租",
                new Intent[1]);
    }

    /** Step 2's address search: LocationDesActivity looks the words up and hands back the tapped tip. */
    private static void searchAddress(LocationActivity a, String words) {
        tap(a, R.id.city_edit);
        Intent toSearch = waitStarted(a, LocationDesActivity.class);
        // The search screen receives the city name typed in country_edit as its "cityName" extra.
        assertEquals("杭州", toSearch.getStringExtra("cityName"));
        LocationDesActivity search = open(toSearch, LocationDesActivity.class);
        type(search, R.id.search_edit, words);
        ListView tips = view(search, R.id.tip_list);
        // The typed words are expected to give exactly one tip.
        waitFor("the tips", () -> tips.getAdapter().getCount() == 1);
        tips.performItemClick(null, 0, 0);
        assertTrue(search.isFinishing());
        ShadowActivity shadow = shadowOf(search);
        // Forwards the search screen's result to the location screen, as if the search had
        // finished.
        shadowOf(a).receiveResult(toSearch, shadow.getResultCode(), shadow.getResultIntent());
        idle();
        assertEquals(words, text(a, R.id.city_edit));
    }

    private static Intent location(LocationActivity a) {
        type(a, R.id.country_edit, "杭州");
        searchAddress(a, "西湖文化广场");
        type(a, R.id.address_edit, "3号楼501");
        tap(a, R.id.next_tv);
        return waitStarted(a, PeiTaoSheShiActivity.class);
    }

    private static void tick(RecyclerView grid, int position) {
        // findViewHolderForAdapterPosition returns null for an item that is not laid out. Callers
        // wait on the child count first.
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static Intent facilities(PeiTaoSheShiActivity a) {
        RecyclerView bath = view(a, R.id.weiyu);
        RecyclerView appliances = view(a, R.id.dianqi);
        waitFor("the facilities", () -> bath.getChildCount() == 4 && appliances.getChildCount() == 4);
        assertEquals("热水淋浴", texts(bath).get(0));
        // Ticks the first bath item and the first appliance. facilitiesTicked expects these to be
        // saved as "1,5,", with each id followed by a comma.
        tick(bath, 0);
        tick(appliances, 0);
        assertTrue(bath.getChildAt(0).isSelected());
        tap(a, R.id.next);
        return waitStarted(a, RuZhuGuiZeActivity.class);
    }

    /** Sets the picker the tap opened (tag as the screen shows it) and confirms. */
    private static void pick(RuZhuGuiZeActivity a, int tapId, String tag, int year, int month, int day, int hour) {
        tap(a, tapId);
        idle();
        // The tag ("month_day" or "hour_minute") finds the picker fragment the tap just showed.
        TimePickerDialog picker = (TimePickerDialog) a.getSupportFragmentManager().findFragmentByTag(tag);
        ViewGroup root = (ViewGroup) picker.getView();
        ((DatePicker) root.getChildAt(1)).updateDate(year, month - 1, day);
        ((TimePicker) root.getChildAt(2)).setHour(hour);
        ((TimePicker) root.getChildAt(2)).setMinute(0);
        ((ViewGroup) root.getChildAt(3)).getChildAt(1).performClick();
        idle();
    }

    private static void houseRules(RuZhuGuiZeActivity a, int leaveDay) {
        // Check-in is day 2. A leaveDay of 1 makes leaving earlier than arriving, which the next
        // tap refuses; 5 passes.
        pick(a, R.id.ruzhushijian, "month_day", 2025, 5, 2, 10);
        pick(a, R.id.likaishijian, "month_day", 2025, 5, leaveDay, 10);
        pick(a, R.id.jiedai_start, "hour_minute", 2025, 5, 1, 12);
        pick(a, R.id.jiedai_end, "hour_minute", 2025, 5, 1, 22);
        // The check-in day is shown as year-month-day with zero padding, and reception times as
        // hours:minutes.
        assertEquals("2025-05-02", text(a, R.id.r_time));
        assertEquals("12:00", text(a, R.id.jiedai_start));
        tap(a, R.id.join_rule_qingjies);
        choose("每客一洁");
        tap(a, R.id.join_rule_fuwus);
        choose("每天更换");
        tap(a, R.id.join_rule_yaoqius);
        choose("需提供身份证");
        assertEquals("每客一洁", text(a, R.id.join_rule_qingjies));
        type(a, R.id.join_rule_tips, "请勿吸烟");
    }

    private static Intent fees(ChargeRuleActivity a) {
        // The base price and minimum stay are typed, then payment and refund are picked from list
        // dialogs.
        type(a, R.id.jichujia, "388");
        type(a, R.id.ruzhutianshu, "2");
        tap(a, R.id.fukuanfangshis);
        choose("在线全额付款");
        tap(a, R.id.tuikuanguizes);
        choose("入住前1天可全额退款");
        assertEquals("在线全额付款", text(a, R.id.fukuanfangshi));
        tap(a, R.id.next);
        return waitStarted(a, FangWuXiangQingActivity.class);
    }

    private static Intent details(FangWuXiangQingActivity a) {
        type(a, R.id.fangjianmianji, "80");
        type(a, R.id.chuangshu, "2");
        type(a, R.id.yizhurenshu, "4");
        type(a, R.id.fangjianshuliang_ed, "2");
        tap(a, R.id.fangwuleixings);
        choose("公寓");
        tap(a, R.id.fangwuhuxings);
        choose("两室一厅");
        tap(a, R.id.chuangxings);
        choose("双人床");
        assertEquals("双人床", text(a, R.id.chuangxing));
        // check_true is tapped before moving on. houseDetails expects is_cohabit "1" and
        // is_kitchen "2".
        tap(a, R.id.check_true);
        tap(a, R.id.next);
        return waitStarted(a, FangYuanJieShaoActivity.class);
    }

    private static Intent intro(FangYuanJieShaoActivity a) {
        type(a, R.id.house_title, "西湖边的小院");
        type(a, R.id.house_liangdian, "步行五分钟到湖边");
        type(a, R.id.house_miaoshu, "房东常住隔壁，随时帮忙");
        tap(a, R.id.next);
        return waitStarted(a, FangWuZhaoPianActivity.class);
    }

    private static File file(String name, byte[] bytes) throws Exception {
        // The name is used as the temp file's suffix, so the picked file ends in .png or .mp4.
        File f = File.createTempFile("pick", name);
        Files.write(f.toPath(), bytes);
        return f;
    }

    private static byte[] fetch(String url) throws Exception {
        // Reads the whole body at that URL, so uploads can be compared byte for byte.
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    /** Taps the grid's add tile, chooses the album and answers the system picker with the file. */
    private static void addFromAlbum(Activity a, int gridId, File picked, String mime) {
        RecyclerView grid = view(a, gridId);
        waitFor("the add tile", () -> grid.getChildCount() > 0);
        // The add tile is the grid's last child, and its fiv view takes the tap.
        grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.fiv).performClick();
        // List position 1 in the newest dialog is the album option.
        findList(ShadowDialog.getLatestDialog().getWindow().getDecorView()).performItemClick(null, 1, 1);
        Intent pick = nextStarted(a);
        // The album opens the system picker with ACTION_GET_CONTENT and the given mime type. The
        // test answers it with the temp file's URI.
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals(mime, pick.getType());
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
    }

    /**
     * Small fixed byte arrays written to temp files. After upload they are fetched back and
     * compared, so the upload must keep the bytes unchanged.
     */
    private static final byte[] PHOTO = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
    private static final byte[] VIDEO = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'};

    private static Intent photos(FangWuZhaoPianActivity a) throws Exception {
        // Pressing next with no photo is refused locally. After one photo uploads, the screen
        // finishes and starts the video step.
        tap(a, R.id.next);
        assertEquals("请上传图片", toast());
        addFromAlbum(a, R.id.recycler, file(".png", PHOTO), "image/*");
        waitForToast("图片上传成功");
        tap(a, R.id.next);
        Intent next = waitStarted(a, MediaUpLoadActivity.class);
        assertTrue(a.isFinishing());
        return next;
    }

    private static void videos(MediaUpLoadActivity a) throws Exception {
        // The video step refuses an empty list the same way. After one video, next publishes the
        // house and the screen finishes.
        tap(a, R.id.next);
        assertEquals("请上传视频", toast());
        addFromAlbum(a, R.id.video_recycler, file(".mp4", VIDEO), "video/*");
        waitForToast("视频上传成功");
        tap(a, R.id.next);
        waitForToast("房源发布成功");
        assertTrue(a.isFinishing());
    }

    // ---- one test per step ----

    @Test
    public void leaseTypeMakesADraft() {
        JsonObject user = host("13901400001");
        FaBuFangYuanActivity menu = menu();
        // Uses the single-room row. The new draft must belong to the logged-in host's user id.
        String homeId = leaseType(entry(menu, R.id.fangxingxuanze, FangXingXuanZeActivity.class),
                R.id.date_dange, "单间出租", new Intent[1]);
        assertEquals(Store.str(user, "id"), Store.str(house(homeId), "user_id"));
    }

    @Test
    public void locationFromDeviceSearchAndDoorNumber() {
        host("13901400002");
        FaBuFangYuanActivity menu = menu();
        String homeId = draft(menu);
        // The property is set before the screen is built and cleared in finally, so no later test
        // sees it. The wait expects its city to show up in the country field.
        System.setProperty("amap.city", "杭州");
        LocationActivity a;
        try {
            a = entry(menu, R.id.location, LocationActivity.class);
            waitFor("the device location", () -> "杭州".equals(text(a, R.id.country_edit)));
        } finally {
            System.clearProperty("amap.city");
        }
        // With the detailed address still empty, next is refused.
        tap(a, R.id.next_tv);
        assertEquals("请输入详细地区", toast());
        location(a);
        JsonObject h = house(homeId);
        // Each typed field is saved to its own column. The longitude is expected to be stored as
        // "0.0".
        assertEquals("杭州", Store.str(h, "country_area"));
        assertEquals("西湖文化广场", Store.str(h, "room_address"));
        assertEquals("3号楼501", Store.str(h, "home_num"));
        assertEquals("0.0", Store.str(h, "lng"));
    }

    @Test
    public void locationNeedsTheLeaseTypeFirst() {
        host("13901400003");
        // No draft exists in this test, so after the full address next is refused with a request
        // to pick the lease type, and the screen stays open.
        LocationActivity a = entry(menu(), R.id.location, LocationActivity.class);
        type(a, R.id.country_edit, "杭州");
        searchAddress(a, "西湖文化广场");
        type(a, R.id.address_edit, "3号楼501");
        tap(a, R.id.next_tv);
        assertEquals("请返回上一步进行房型选择", toast());
        assertFalse(a.isFinishing());
    }

    @Test
    public void facilitiesTicked() {
        host("13901400004");
        FaBuFangYuanActivity menu = menu();
        String homeId = draft(menu);
        PeiTaoSheShiActivity a = entry(menu, R.id.peitaoshuishi, PeiTaoSheShiActivity.class);
        RecyclerView bath = view(a, R.id.weiyu);
        waitFor("the facilities", () -> bath.getChildCount() == 4);
        // Pressing next with nothing ticked is refused.
        tap(a, R.id.next);
        assertEquals("请选择配套设施", toast());
        facilities(a);
        JsonObject h = house(homeId);
        assertEquals("1,5,", Store.str(h, "facids"));
        // The saved facilities array lists the ticked items in order; its second entry is the
        // first appliance.
        assertEquals("空调", Store.str(h.getAsJsonArray("facilities").get(1).getAsJsonObject(), "name"));
    }

    @Test
    public void houseRulesWithDatesAndOptions() {
        host("13901400005");
        FaBuFangYuanActivity menu = menu();
        String homeId = draft(menu);
        RuZhuGuiZeActivity a = entry(menu, R.id.ruzhuguize, RuZhuGuiZeActivity.class);
        // A leave day of 1 is earlier than check-in, so next is refused until the leave date is
        // picked again as day 5.
        houseRules(a, 1);
        tap(a, R.id.next);
        assertEquals("离开时间要比入住时间晚哦", toast());
        pick(a, R.id.likaishijian, "month_day", 2025, 5, 5, 10);
        tap(a, R.id.next);
        waitStarted(a, ChargeRuleActivity.class);
        JsonObject h = house(homeId);
        assertEquals("2025-05-02", Store.str(h, "allow_live"));
        assertEquals("2025-05-05", Store.str(h, "must_leave"));
        // Each rule is saved in its own field: the dates, the reception end time, and the three
        // dialog choices plus the typed tip.
        assertEquals("22:00", Store.str(h, "reception_end"));
        assertEquals("每客一洁", Store.str(h, "clean_time"));
        assertEquals("每天更换", Store.str(h, "sheets_change"));
        assertEquals("需提供身份证", Store.str(h, "requirement"));
        assertEquals("请勿吸烟", Store.str(h, "tips"));
    }

    @Test
    public void feesWithPaymentAndRefundRules() {
        host("13901400006");
        FaBuFangYuanActivity menu = menu();
        String homeId = draft(menu);
        fees(entry(menu, R.id.chargerule, ChargeRuleActivity.class));
        JsonObject h = house(homeId);
        assertEquals("388", Store.str(h, "base_price"));
        assertEquals("2", Store.str(h, "min_stay"));
        assertEquals("在线全额付款", Store.str(h, "pay_type"));
        assertEquals("入住前1天可全额退款", Store.str(h, "refunds_rule"));
    }

    @Test
    public void houseDetails() {
        host("13901400007");
        FaBuFangYuanActivity menu = menu();
        String homeId = draft(menu);
        details(entry(menu, R.id.fangwuxingqing, FangWuXiangQingActivity.class));
        JsonObject h = house(homeId);
        assertEquals("公寓", Store.str(h, "house_type"));
        assertEquals("两室一厅", Store.str(h, "room_type"));
        assertEquals("双人床", Store.str(h, "bed_id"));
        assertEquals("80", Store.str(h, "acreage"));
        assertEquals("2", Store.str(h, "is_kitchen"));
        assertEquals("1", Store.str(h, "is_cohabit"));
        assertEquals("4", Store.str(h, "person_num"));
    }

    @Test
    public void introduction() {
        host("13901400008");
        FaBuFangYuanActivity menu = menu();
        String homeId = draft(menu);
        intro(entry(menu, R.id.fangyuanjieshao, FangYuanJieShaoActivity.class));
        JsonObject h = house(homeId);
        // The title and description are saved under the field names house_titile and
        // ower_description.
        assertEquals("西湖边的小院", Store.str(h, "house_titile"));
        assertEquals("房东常住隔壁，随时帮忙", Store.str(h, "ower_description"));
    }

    @Test
    public void photosUploadedAndKept() throws Exception {
        host("13901400009");
        FaBuFangYuanActivity menu = menu();
        String homeId = draft(menu);
        photos(entry(menu, R.id.fangwuzhaopian, FangWuZhaoPianActivity.class));
        String url = house(homeId).getAsJsonArray("img_url").get(0).getAsString();
        // The stored image URL must serve back exactly the PHOTO bytes.
        assertArrayEquals(PHOTO, fetch(url));
    }

    @Test
    public void videoEndsTheChain() throws Exception {
        host("13901400010");
        FaBuFangYuanActivity menu = menu();
        String homeId = draft(menu);
        videos(entry(menu, R.id.upLoad, MediaUpLoadActivity.class));
        // Finishing the video step also finishes the publishing menu.
        assertTrue(menu.isFinishing());
        assertArrayEquals(VIDEO, fetch(Store.str(house(homeId), "video_url")));
    }

    @Test
    public void receptionRequirementLeadsToCheckInTips() {
        // Built without any draft or login; it only checks that next opens the check-in tips
        // screen.
        JieDaiYaoQiuActivity a = Robolectric.buildActivity(JieDaiYaoQiuActivity.class).setup().get();
        tap(a, R.id.next);
        assertNotNull(open(waitStarted(a, RuZHuTiShiActivity.class), RuZHuTiShiActivity.class));
    }

    // ---- the whole chain ----

    @Test
    public void publishAHouseStepByStep() throws Exception {
        JsonObject user = host("13901400011");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main, R.id.main_myinfo);
        idle();
        // Reaches the host menu through the main screen's my info tab, as a host would, instead of
        // building the menu directly.
        View myInfo = ((FragAdapter) ((ViewPager) view(main, R.id.main_viewpage)).getAdapter()).getItem(3).getView();
        assertEquals(View.VISIBLE, myInfo.findViewById(R.id.fangdong_menu).getVisibility());
        tap(myInfo, R.id.fabiaominsu);
        FaBuFangYuanActivity menu = open(waitStarted(main, FaBuFangYuanActivity.class), FaBuFangYuanActivity.class);
        Intent[] next = new Intent[1];
        String homeId = leaseType(entry(menu, R.id.fangxingxuanze, FangXingXuanZeActivity.class),
                R.id.data_chuangwei, "床位出租", next);
        // Each step helper returns the Intent its screen started, and open builds the next screen
        // from it. The calls therefore nest in the order a host goes through them.
        Intent toRules = facilities(open(location(open(next[0], LocationActivity.class)), PeiTaoSheShiActivity.class));
        RuZhuGuiZeActivity rules = open(toRules, RuZhuGuiZeActivity.class);
        houseRules(rules, 5);
        tap(rules, R.id.next);
        Intent toFees = waitStarted(rules, ChargeRuleActivity.class);
        Intent toIntro = details(open(fees(open(toFees, ChargeRuleActivity.class)), FangWuXiangQingActivity.class));
        Intent toPhotos = intro(open(toIntro, FangYuanJieShaoActivity.class));
        videos(open(photos(open(toPhotos, FangWuZhaoPianActivity.class)), MediaUpLoadActivity.class));

        JsonObject h = house(homeId);
        assertEquals(Store.str(user, "id"), Store.str(h, "user_id"));
        assertEquals("床位出租", Store.str(h, "lease_type"));
        // The address joins country_area, room_address and home_num with nothing in between: "杭州"
        // + "西湖文化广场" + "3号楼501".
        assertEquals("杭州西湖文化广场3号楼501", Store.str(h, "address"));
        assertEquals("1,5,", Store.str(h, "facids"));
        assertEquals("需提供身份证", Store.str(h, "requirement"));
        assertEquals("在线全额付款", Store.str(h, "pay_type"));
        assertEquals("两室一厅", Store.str(h, "room_type"));
        assertEquals("西湖边的小院", Store.str(h, "house_titile"));
        assertEquals(1, h.getAsJsonArray("img_url").size());
        assertTrue(Store.str(h, "video_url").startsWith(server.url() + "files/"));

        tap(myInfo, R.id.wodeminsu);
        WoDeMinSuActivity mine = open(waitStarted(main, WoDeMinSuActivity.class), WoDeMinSuActivity.class);
        ListView list = view(mine, R.id.minsu_list);
        // The host's list is filled by a reply, so it is awaited; idle then lets the row bind its
        // texts.
        waitFor("the published house", () -> list.getAdapter().getCount() == 1);
        idle();
        List<String> shown = texts(list);
        assertTrue(shown.toString(), shown.contains("西湖边的小院"));
        assertTrue(shown.toString(), shown.contains("杭州西湖文化广场"));
        // The row summary joins lease type, room type and the people count with slashes.
        assertTrue(shown.toString(), shown.contains("床位出租/两室一厅/宜住4人"));
    }
}

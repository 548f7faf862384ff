/*
 * Holds every server endpoint as a static string built from a base address, then "Mobile/", then a
 * controller/action path. These strings are passed as the method argument of ApiCaller.call, as
 * XiuGaiMiMaActivity does with edit_password. All values are computed once, when the class is
 * loaded.
 */
package com.selveno.minsuapp.minsu.net;

/**
 * 公共接口---URL管理类
 */
public class UrlPoints {
    /**
     * The base comes from the system property minsu.server when it is set, otherwise from the
     * default host. It must end with "/" because "Mobile/" is appended directly. For example,
     * login becomes the base, then "Mobile/", then "Login/login".
     */
    public static String localhost=System.getProperty("minsu.server", "http://www.lodging-service.example/") + "Mobile/";

    //图片上传地址
    public static String uploadFile=localhost+"Upload/uploadFile";
    //注册
    public static String register = localhost + "Register/user_add";
    //登录
    public static String login = localhost + "Login/login";
    //忘记密码--修改密码
    public static String forget = localhost + "Register/setnewpassword";
    /**
     * The entries from here through img_video all sit under the Publishome controller path.
     */
    public static String housetype = localhost + "Publishome/home_style";
    public static String houselocation = localhost + "Publishome/location";
    public static String housefacilities = localhost + "Publishome/facilities";
    public static String housefacilitiescomm = localhost + "Publishome/facility";
    public static String join_rule = localhost + "Publishome/join_rule";
    public static String hygiene_sheet_reception = localhost + "Publishome/hygiene_sheet_reception";
    public static String rule_option = localhost + "Publishome/rule_option";
    public static String fee_rule = localhost + "Publishome/fee_rule";
    public static String home_option = localhost + "Publishome/home_option";
    public static String home_detail = localhost + "Publishome/home_detail";
    public static String home_intro = localhost + "Publishome/home_intro";
    public static String img_video = localhost + "Publishome/img_video";
    /**
     * Path segments are appended exactly as written, so their case varies, for example
     * "order/order_list" against "Order/order_detail". A case-sensitive server treats these as
     * different prefixes.
     */
    public static String home=localhost+"Homeindex/home";
    public static String homeindex_detail=localhost+"Homeindex/home_detail";
    public static String order_list=localhost+"order/order_list";
    public static String del_order=localhost+"order/del_order";
    public static String order_detail=localhost+"Order/order_detail";
    public static String publish_evaluation=localhost+"Order/publish_evaluation";
    public static String experience_list=localhost+"Homeindex/experience_list";
    public static String experience_detail=localhost+"Homeindex/experience_detail";
    public static String publish_experience=localhost+"Homeindex/publish_experience";
    public static String reserve=localhost+"Homeindex/reserve";
    public static String add_edit_occupant=localhost+"Homeindex/add_edit_occupant";
    public static String comment=localhost+"Homeindex/comment";
    public static String edit_occupant_data=localhost+"Homeindex/edit_occupant_data";
    /**
     * The entries from here through personal_data use the User controller path.
     */
    public static String my_comment=localhost+"User/my_comment";
    public static String my_collect=localhost+"User/my_collect";
    public static String collect_home=localhost+"Homeindex/collect_home";
    public static String my_home=localhost+"User/my_home";
    public static String del_home=localhost+"User/del_home";
    public static String my_profit=localhost+"User/my_profit";
    public static String withdraw_list=localhost+"User/withdraw_list";
    public static String withdraw_deposit=localhost+"User/withdraw_deposit";
    public static String edit_phone=localhost+"User/edit_phone";
    public static String edit_password=localhost+"User/edit_password";
    public static String set_email=localhost+"User/set_email";
    public static String personal_data=localhost+"User/personal_data";
    public static String leases=localhost+"Publishome/leases";
    public static String sms=localhost+"Register/sms";
    /**
     * Every field is concatenated from localhost when the class loads. Assigning a new localhost
     * later leaves these derived strings unchanged.
     */
    public static String commit_order=localhost+"order/commit_order";
    public static String topay=localhost+"Bill/topay";
}

/*
 * Describes one house listing as a response with an integer code, a result string and a Body of
 * listing details. Body in turn holds a list of Facilities, one User_info and a list of Comment.
 * All four inner classes are non-static, so each instance needs an enclosing HouseInfoResult and
 * is created as outer.new Body() and the like. Every accessor stores or returns the reference it
 * is given, with no checks or copies, so a list passed in or read out is shared with this object.
 */
package com.selveno.minsuapp.minsu.find.data;

import java.util.List;

/**
 * 房屋信息实体类
 *
 */
public class HouseInfoResult {
    /**
     * Defaults to 0 when setCode is never called; nothing here gives any code value a special
     * meaning.
     */
    private int code;
    private String result;
    /**
     * Stays null until setBody runs, so a caller reading nested details through getBody() must
     * handle a missing body first.
     */
    private Body body;

    public void setCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getResult() {
        return result;
    }

    public void setBody(Body body) {
        this.body = body;
    }

    public Body getBody() {
        return body;
    }

    /**
     * Body keeps almost every value as a String, numbers included, so any comparison or arithmetic
     * needs a parse first, which fails on null or non-numeric text. Among its fields only avg_star
     * is an int.
     */
    public class Body {

        private String id;
        private String lease_type;
        private String country_area;
        private String room_address;
        private String home_num;
        /**
         * lng and lat are two independent strings; this class neither parses them nor checks that
         * both are present.
         */
        private String lng;
        private String lat;
        /**
         * Holds Facilities objects of this class; it is null until set, and an empty list is kept
         * as given rather than replaced.
         */
        private List<Facilities> facilities;
        private String allow_live;
        private String must_leave;
        /**
         * reception_start and reception_end are set separately, and nothing checks that one comes
         * before the other or that either is filled.
         */
        private String reception_start;
        private String reception_end;
        private String clean_time;
        private String sheets_change;
        private String requirement;
        private String tips;
        /**
         * The price is text, so a value such as "199" must go through Integer.parseInt or a
         * similar parse before it can be summed or compared numerically.
         */
        private String base_price;
        private String pay_type;
        private String refunds_rule;
        private String min_stay;
        /**
         * is_deposit, deposit_type and despite_money are set one by one, and the class does not
         * tie the amount to the flag or the type.
         */
        private String is_deposit;
        private String deposit_type;
        private String despite_money;
        /**
         * is_discount and discount_id are likewise independent, so a discount_id may be present
         * whatever is_discount holds.
         */
        private String is_discount;
        private String discount_id;
        private String house_type;
        private String room_type;
        private String acreage;
        private String is_kitchen;
        private String bed_id;
        private String bed_num;
        private String person_num;
        private String is_cohabit;
        private String room_num;
        private String house_titile;
        private String house_merit;
        private String ower_description;
        /**
         * A list of strings here, unlike the single-string img_url of JingPinBean, TeSeBean and
         * SearchContentBean.SearchContent.
         */
        private List<String> img_url;
        private String video_url;
        private String view;
        private String collect_num;
        /**
         * The only int in Body, so it reads 0 when never set, and that cannot be told apart from a
         * stored 0.
         */
        private int avg_star;
        private String area_type;
        /**
         * A single nested object, unlike facilities and comment, which are lists.
         */
        private User_info user_info;
        /**
         * Entries are this class's Comment type, separate from PingJiaBean.Body.ListComment
         * although the fields overlap: here star is an int, there it is a String.
         */
        private List<Comment> comment;
        private String reception;
        private String emob_username;

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setLease_type(String lease_type) {
            this.lease_type = lease_type;
        }

        public String getLease_type() {
            return lease_type;
        }

        public void setCountry_area(String country_area) {
            this.country_area = country_area;
        }

        public String getCountry_area() {
            return country_area;
        }

        public void setRoom_address(String room_address) {
            this.room_address = room_address;
        }

        public String getRoom_address() {
            return room_address;
        }

        public void setHome_num(String home_num) {
            this.home_num = home_num;
        }

        public String getHome_num() {
            return home_num;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public String getLng() {
            return lng;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLat() {
            return lat;
        }

        public void setFacilities(List<Facilities> facilities) {
            this.facilities = facilities;
        }

        public List<Facilities> getFacilities() {
            return facilities;
        }

        public void setAllow_live(String allow_live) {
            this.allow_live = allow_live;
        }

        public String getAllow_live() {
            return allow_live;
        }

        public void setMust_leave(String must_leave) {
            this.must_leave = must_leave;
        }

        public String getMust_leave() {
            return must_leave;
        }

        public void setReception_start(String reception_start) {
            this.reception_start = reception_start;
        }

        public String getReception_start() {
            return reception_start;
        }

        public void setReception_end(String reception_end) {
            this.reception_end = reception_end;
        }

        public String getReception_end() {
            return reception_end;
        }

        public void setClean_time(String clean_time) {
            this.clean_time = clean_time;
        }

        public String getClean_time() {
            return clean_time;
        }

        public void setSheets_change(String sheets_change) {
            this.sheets_change = sheets_change;
        }

        public String getSheets_change() {
            return sheets_change;
        }

        public void setRequirement(String requirement) {
            this.requirement = requirement;
        }

        public String getRequirement() {
            return requirement;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public String getTips() {
            return tips;
        }

        public void setBase_price(String base_price) {
            this.base_price = base_price;
        }

        public String getBase_price() {
            return base_price;
        }

        public void setPay_type(String pay_type) {
            this.pay_type = pay_type;
        }

        public String getPay_type() {
            return pay_type;
        }

        public void setRefunds_rule(String refunds_rule) {
            this.refunds_rule = refunds_rule;
        }

        public String getRefunds_rule() {
            return refunds_rule;
        }

        public void setMin_stay(String min_stay) {
            this.min_stay = min_stay;
        }

        public String getMin_stay() {
            return min_stay;
        }

        public void setIs_deposit(String is_deposit) {
            this.is_deposit = is_deposit;
        }

        public String getIs_deposit() {
            return is_deposit;
        }

        public void setDeposit_type(String deposit_type) {
            this.deposit_type = deposit_type;
        }

        public String getDeposit_type() {
            return deposit_type;
        }

        public void setDespite_money(String despite_money) {
            this.despite_money = despite_money;
        }

        public String getDespite_money() {
            return despite_money;
        }

        public void setIs_discount(String is_discount) {
            this.is_discount = is_discount;
        }

        public String getIs_discount() {
            return is_discount;
        }

        public void setDiscount_id(String discount_id) {
            this.discount_id = discount_id;
        }

        public String getDiscount_id() {
            return discount_id;
        }

        public void setHouse_type(String house_type) {
            this.house_type = house_type;
        }

        public String getHouse_type() {
            return house_type;
        }

        public void setRoom_type(String room_type) {
            this.room_type = room_type;
        }

        public String getRoom_type() {
            return room_type;
        }

        public void setAcreage(String acreage) {
            this.acreage = acreage;
        }

        public String getAcreage() {
            return acreage;
        }

        public void setIs_kitchen(String is_kitchen) {
            this.is_kitchen = is_kitchen;
        }

        public String getIs_kitchen() {
            return is_kitchen;
        }

        public void setBed_id(String bed_id) {
            this.bed_id = bed_id;
        }

        public String getBed_id() {
            return bed_id;
        }

        public void setBed_num(String bed_num) {
            this.bed_num = bed_num;
        }

        public String getBed_num() {
            return bed_num;
        }

        public void setPerson_num(String person_num) {
            this.person_num = person_num;
        }

        public String getPerson_num() {
            return person_num;
        }

        public void setIs_cohabit(String is_cohabit) {
            this.is_cohabit = is_cohabit;
        }

        public String getIs_cohabit() {
            return is_cohabit;
        }

        public void setRoom_num(String room_num) {
            this.room_num = room_num;
        }

        public String getRoom_num() {
            return room_num;
        }

        public void setHouse_titile(String house_titile) {
            this.house_titile = house_titile;
        }

        public String getHouse_titile() {
            return house_titile;
        }

        public void setHouse_merit(String house_merit) {
            this.house_merit = house_merit;
        }

        public String getHouse_merit() {
            return house_merit;
        }

        public void setOwer_description(String ower_description) {
            this.ower_description = ower_description;
        }

        public String getOwer_description() {
            return ower_description;
        }

        public void setImg_url(List<String> img_url) {
            this.img_url = img_url;
        }

        /**
         * Returns the stored list itself, so adding or removing through the result changes this
         * Body.
         */
        public List<String> getImg_url() {
            return img_url;
        }

        public void setVideo_url(String video_url) {
            this.video_url = video_url;
        }

        public String getVideo_url() {
            return video_url;
        }

        public void setView(String view) {
            this.view = view;
        }

        public String getView() {
            return view;
        }

        public void setCollect_num(String collect_num) {
            this.collect_num = collect_num;
        }

        public String getCollect_num() {
            return collect_num;
        }

        public void setAvg_star(int avg_star) {
            this.avg_star = avg_star;
        }

        public int getAvg_star() {
            return avg_star;
        }

        public void setArea_type(String area_type) {
            this.area_type = area_type;
        }

        public String getArea_type() {
            return area_type;
        }

        public void setUser_info(User_info user_info) {
            this.user_info = user_info;
        }

        public User_info getUser_info() {
            return user_info;
        }

        public void setComment(List<Comment> comment) {
            this.comment = comment;
        }

        /**
         * Same sharing as the image list: the returned list is the one held, or null if never set.
         */
        public List<Comment> getComment() {
            return comment;
        }

        public void setReception(String reception) {
            this.reception = reception;
        }

        public String getReception() {
            return reception;
        }

        /**
         * Stored and returned like the other strings, with no check that the value is non-empty.
         */
        public String getEmob_username() {
            return emob_username;
        }

        public void setEmob_username(String emob_username) {
            this.emob_username = emob_username;
        }
    }

    /**
     * Pairs a name with an icon string; the class neither loads nor checks the icon.
     */
    public class Facilities {

        private String name;
        private String icon;

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getIcon() {
            return icon;
        }
    }

    /**
     * Mixes access styles: user_name is a public field with no getter or setter, while is_auth and
     * heading are private behind accessors, so code reads and writes user_name directly.
     */
    public class User_info {

        public String user_name;
        /**
         * An int defaulting to 0 when unset; the class attaches no meaning to particular values.
         */
        private int is_auth;

        private String heading;

        public void setHeading(String heading) {
            this.heading = heading;
        }

        public String getHeading() {
            return heading;
        }

        public void setIs_auth(int is_auth) {
            this.is_auth = is_auth;
        }

        public int getIs_auth() {
            return is_auth;
        }

    }

    /**
     * One review inside Body.comment; its own img_url is a list, so a single review can carry
     * several image strings.
     */
    public class Comment {

        private String id;
        private String add_time;
        private String contents;
        private List<String> img_url;

        private String user_name;
        private String heading;
        /**
         * An int defaulting to 0 when unset, and no range is enforced on what the setter accepts.
         */
        private int star;

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setContents(String contents) {
            this.contents = contents;
        }

        public String getContents() {
            return contents;
        }

        public void setImg_url(List<String> img_url) {
            this.img_url = img_url;
        }

        /**
         * Returns the held list itself, or null if setImg_url was never called.
         */
        public List<String> getImg_url() {
            return img_url;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setHeading(String heading) {
            this.heading = heading;
        }

        public String getHeading() {
            return heading;
        }

        public void setStar(int star) {
            this.star = star;
        }

        public int getStar() {
            return star;
        }
    }

}

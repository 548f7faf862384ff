/*
 * Models one house's detail data: top-level title, image, description, price, counts and address,
 * plus nested blocks for extra info, basic counts, facilities, owner and comments. Every class
 * here implements Serializable, so a whole instance with its nested objects can travel in an
 * Intent extra or a Bundle. There is no logic; each value is read and written through a getter and
 * setter. Object fields stay null and numbers stay 0 until set.
 */
package com.selveno.minsuapp.minsu.main.shouye.bean;

import java.io.Serializable;
import java.util.List;

public class DetailsBean implements Serializable {


    private String title;
    private String index_img;
    private String describe;
    /**
     * Price is a String, so it is kept exactly as sent. A missing price is null, not 0 as with the
     * int counts below.
     */
    private String price;
    private int p_number;
    /**
     * The top-level person, bed, room and toilet counts repeat the same-named fields of
     * getbasic_info. Each copy is set and read on its own, so a caller must use whichever copy the
     * source data fills.
     */
    private int beg_number;
    private int room_number;
    private int toilet_number;
    private String address;
    private getmore_info more_info;
    private getfac_dict fac_dict;
    private gethouse_owner house_owner;
    private getcomments comments;
    /**
     * Kept as an int; nothing in this class gives its values a meaning.
     */
    private int is_collect;

    public getmore_info getMore_info() {
        return more_info;
    }

    public void setMore_info(getmore_info more_info) {
        this.more_info = more_info;
    }

    public getbasic_info getBasic_info() {
        return basic_info;
    }

    public void setBasic_info(getbasic_info basic_info) {
        this.basic_info = basic_info;
    }

    /**
     * This field is declared after its accessors; field order has no effect on access, and it
     * stays null until set.
     */
    private getbasic_info basic_info;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIndex_img() {
        return index_img;
    }

    public void setIndex_img(String index_img) {
        this.index_img = index_img;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getP_number() {
        return p_number;
    }

    public void setP_number(int p_number) {
        this.p_number = p_number;
    }

    public int getBeg_number() {
        return beg_number;
    }

    public void setBeg_number(int beg_number) {
        this.beg_number = beg_number;
    }

    public int getRoom_number() {
        return room_number;
    }

    public void setRoom_number(int room_number) {
        this.room_number = room_number;
    }

    public int getToilet_number() {
        return toilet_number;
    }

    public void setToilet_number(int toilet_number) {
        this.toilet_number = toilet_number;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public getfac_dict getFac_dict() {
        return fac_dict;
    }

    public void setFac_dict(getfac_dict fac_dict) {
        this.fac_dict = fac_dict;
    }

    public int getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }

    public gethouse_owner getHouse_owner() {
        return house_owner;
    }

    public void setHouse_owner(gethouse_owner house_owner) {
        this.house_owner = house_owner;
    }

    public getcomments getComments() {
        return comments;
    }

    public void setComments(getcomments comments) {
        this.comments = comments;
    }

    /**
     * Every nested class here is a non-static inner class. Each instance holds a hidden reference
     * to its enclosing DetailsBean, so serializing it also serializes that outer object. Creating
     * one in code needs outer.new getmore_info().
     */
    public class getmore_info implements Serializable {
        /**
         * house_type : 1室1厅1卫
         * area : 4505
         * parking : 100
         * p_number : 2
         * bed_detail : <p>１．５米×１．２米床</p>
         */

        private String house_type;
        /**
         * Area and parking are Strings although the sample values above are numbers, so they must
         * be parsed before any arithmetic.
         */
        private String area;
        private String parking;
        /**
         * This repeats the top-level and basic-info person count; the three copies are
         * independent.
         */
        private int p_number;
        /**
         * The sample shows HTML markup, so showing the text as plain text would show the tags too.
         */
        private String bed_detail;

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }


        public String getHouse_type() {
            return house_type;
        }

        public void setHouse_type(String house_type) {
            this.house_type = house_type;
        }

        public String getParking() {
            return parking;
        }

        public void setParking(String parking) {
            this.parking = parking;
        }

        public String getBed_detail() {
            return bed_detail;
        }

        public void setBed_detail(String bed_detail) {
            this.bed_detail = bed_detail;
        }

        public int getP_number() {
            return p_number;
        }

        public void setP_number(int p_number) {
            this.p_number = p_number;
        }
    }

    /**
     * The same four counts as the top-level fields, grouped as one nested object. All four are 0
     * if never set.
     */
    public class getbasic_info implements Serializable {

        /**
         * p_number : 2
         * beg_number : 2
         * room_number : 3
         * toilet_number : 2
         */

        private int p_number;
        private int beg_number;
        private int room_number;
        private int toilet_number;

        public int getP_number() {
            return p_number;
        }

        public void setP_number(int p_number) {
            this.p_number = p_number;
        }

        public int getBeg_number() {
            return beg_number;
        }

        public void setBeg_number(int beg_number) {
            this.beg_number = beg_number;
        }

        public int getRoom_number() {
            return room_number;
        }

        public void setRoom_number(int room_number) {
            this.room_number = room_number;
        }

        public int getToilet_number() {
            return toilet_number;
        }

        public void setToilet_number(int toilet_number) {
            this.toilet_number = toilet_number;
        }
    }

    /**
     * Each facility is a String, and the samples show either descriptive text or "1". Nothing here
     * converts them, so callers decide what a null, empty or "1" value means.
     */
    public class getfac_dict implements Serializable {

        /**
         * bath : 热水
         * shower ： 花样喷头
         * micro : 微波炉
         * refiger : 冰箱
         * wifi : 网络
         * dianti：电梯
         * hair_drier:吹风机
         * wash_supplies:洗浴用具
         * air_conditioner : 1
         * wash : 1
         * rice_thoncooker : 1
         * furnace : 1
         */

        private String bath;
        private String shower;
        private String micro;
        private String refiger;
        private String wifi;
        private String dianti;
        private String hair_drier;
        private String wash_supplies;
        private String air_conditioner;
        private String wash;
        private String rice_thoncooker;
        private String furnace;

        public String getBath() {
            return bath;
        }

        public void setBath(String bath) {
            this.bath = bath;
        }

        public String getShower() {
            return shower;
        }

        public void setShower(String shower) {
            this.shower = shower;
        }

        public String getMicro() {
            return micro;
        }

        public void setMicro(String micro) {
            this.micro = micro;
        }

        public String getRefiger() {
            return refiger;
        }

        public void setRefiger(String refiger) {
            this.refiger = refiger;
        }

        public String getWifi() {
            return wifi;
        }

        public void setWifi(String wifi) {
            this.wifi = wifi;
        }

        public String getDianti() {
            return dianti;
        }

        public void setDianti(String dianti) {
            this.dianti = dianti;
        }

        public String getHair_drier() {
            return hair_drier;
        }

        public void setHair_drier(String hair_drier) {
            this.hair_drier = hair_drier;
        }

        public String getWash_supplies() {
            return wash_supplies;
        }

        public void setWash_supplies(String wash_supplies) {
            this.wash_supplies = wash_supplies;
        }

        public String getAir_conditioner() {
            return air_conditioner;
        }

        public void setAir_conditioner(String air_conditioner) {
            this.air_conditioner = air_conditioner;
        }

        public String getWash() {
            return wash;
        }

        public void setWash(String wash) {
            this.wash = wash;
        }

        public String getRice_thoncooker() {
            return rice_thoncooker;
        }

        public void setRice_thoncooker(String rice_thoncooker) {
            this.rice_thoncooker = rice_thoncooker;
        }

        public String getFurnace() {
            return furnace;
        }

        public void setFurnace(String furnace) {
            this.furnace = furnace;
        }
    }

    /**
     * The verification flag and comment count are ints, and the average rating is a double such as
     * 4.5; each starts at 0 when not set.
     */
    public class gethouse_owner implements Serializable {

        private String head_url;
        private String user_name;
        private int is_authentic;
        private int count_comment;
        private double avg_star;

        public String getHead_url() {
            return head_url;
        }

        public void setHead_url(String head_url) {
            this.head_url = head_url;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public int getIs_authentic() {
            return is_authentic;
        }

        public void setIs_authentic(int is_authentic) {
            this.is_authentic = is_authentic;
        }

        public int getCount_comment() {
            return count_comment;
        }

        public void setCount_comment(int count_comment) {
            this.count_comment = count_comment;
        }

        public double getAvg_star() {
            return avg_star;
        }

        public void setAvg_star(double avg_star) {
            this.avg_star = avg_star;
        }
    }

    /**
     * Nothing ties count to comment_list.size(): a list of 3 entries can sit beside any count. The
     * list is null until set.
     */
    public class getcomments implements Serializable {

        private int count;
        private List<getcomment_list> comment_list;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<getcomment_list> getComment_list() {
            return comment_list;
        }

        public void setComment_list(List<getcomment_list> comment_list) {
            this.comment_list = comment_list;
        }
    }

    /**
     * Despite its name, one instance is a single comment; getcomments.comment_list holds many of
     * them.
     */
    public class getcomment_list implements Serializable {

        private String user_name;
        private String user_head_url;
        private String c_content;
        /**
         * The time is kept as a String; no parsing or time zone handling happens here.
         */
        private String c_add_time;

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getUser_head_url() {
            return user_head_url;
        }

        public void setUser_head_url(String user_head_url) {
            this.user_head_url = user_head_url;
        }

        public String getC_content() {
            return c_content;
        }

        public void setC_content(String c_content) {
            this.c_content = c_content;
        }

        public String getC_add_time() {
            return c_add_time;
        }

        public void setC_add_time(String c_add_time) {
            this.c_add_time = c_add_time;
        }
    }
}

/*
 * Plain holder for one listing entry: thirteen private String fields, each with a getter and
 * setter, plus two public fields, code and result, that have no accessors. Every value, including
 * the price, person count and collect flag, is kept as a String, so callers parse or compare text
 * themselves.
 */
package com.selveno.minsuapp.minsu.find.data;

public class YouZhiBean {

  private String id;
  private String add_time;
  private String lease_type;
  private String room_address;
  private String view;
  private String house_titile;
  private String base_price;
  private String room_type;
  private String person_num;
  private String img_url;
  private String user_name;
  /**
   * Also a String rather than a boolean, so callers must compare its text instead of testing it
   * directly.
   */
  private String heading;
  private String is_collect;
  /**
   * Public with no getter or setter; the other beans in this app are checked for a code of 200
   * after parsing, with result holding the message text.
   */
  public int code;
  public String result;

  /**
   * Leaves every String field null and code at 0 until the setters are called.
   */
  public YouZhiBean() {
  }

  /**
   * Assigns the thirteen fields in parameter order and leaves code and result at their defaults;
   * since every parameter is a String, passing two arguments in swapped order still compiles and
   * silently stores them in the wrong fields.
   */
  public YouZhiBean(String id, String add_time, String lease_type, String room_address,
      String view, String house_titile, String base_price, String room_type, String person_num,
      String img_url, String user_name, String heading, String is_collect) {
    this.id = id;
    this.add_time = add_time;
    this.lease_type = lease_type;
    this.room_address = room_address;
    this.view = view;
    this.house_titile = house_titile;
    this.base_price = base_price;
    this.room_type = room_type;
    this.person_num = person_num;
    this.img_url = img_url;
    this.user_name = user_name;
    this.heading = heading;
    this.is_collect = is_collect;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getAdd_time() {
    return add_time;
  }

  public void setAdd_time(String add_time) {
    this.add_time = add_time;
  }

  public String getLease_type() {
    return lease_type;
  }

  public void setLease_type(String lease_type) {
    this.lease_type = lease_type;
  }

  public String getRoom_address() {
    return room_address;
  }

  public void setRoom_address(String room_address) {
    this.room_address = room_address;
  }

  public String getView() {
    return view;
  }

  public void setView(String view) {
    this.view = view;
  }

  public String getHouse_titile() {
    return house_titile;
  }

  public void setHouse_titile(String house_titile) {
    this.house_titile = house_titile;
  }

  public String getBase_price() {
    return base_price;
  }

  public void setBase_price(String base_price) {
    this.base_price = base_price;
  }

  public String getRoom_type() {
    return room_type;
  }

  public void setRoom_type(String room_type) {
    this.room_type = room_type;
  }

  public String getPerson_num() {
    return person_num;
  }

  public void setPerson_num(String person_num) {
    this.person_num = person_num;
  }

  public String getImg_url() {
    return img_url;
  }

  public void setImg_url(String img_url) {
    this.img_url = img_url;
  }

  public String getUser_name() {
    return user_name;
  }

  public void setUser_name(String user_name) {
    this.user_name = user_name;
  }

  public String getHeading() {
    return heading;
  }

  public void setHeading(String heading) {
    this.heading = heading;
  }

  public String getIs_collect() {
    return is_collect;
  }

  public void setIs_collect(String is_collect) {
    this.is_collect = is_collect;
  }
}

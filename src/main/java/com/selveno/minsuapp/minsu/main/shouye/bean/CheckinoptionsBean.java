/*
 * Holds a list of person records, each with an id, name, card number, phone and a boolean flag. It
 * carries only fields with getters and setters, and the list is null until set.
 */
package com.selveno.minsuapp.minsu.main.shouye.bean;

import java.util.List;

public class CheckinoptionsBean {


    private List<getperson_list> person_list;

    public List<getperson_list> getPerson_list() {
        return person_list;
    }

    public void setPerson_list(List<getperson_list> person_list) {
        this.person_list = person_list;
    }

    /**
     * This is a non-static inner class, so creating one in code needs an enclosing instance, as in
     * outer.new getperson_list().
     */
    public class getperson_list {
        private int person_id;
        /**
         * The flag defaults to false. Its getter is named getIschick, not isIschick.
         */
        private boolean ischick;
        private String person_name;
        private String person_card;
        private String person_phone;

        public int getPerson_id() {
            return person_id;
        }

        public void setPerson_id(int person_id) {
            this.person_id = person_id;
        }

        public boolean getIschick() {
            return ischick;
        }

        public void setIschick(boolean ischick) {
            this.ischick = ischick;
        }

        public String getPerson_name() {
            return person_name;
        }

        public void setPerson_name(String person_name) {
            this.person_name = person_name;
        }

        public String getPerson_card() {
            return person_card;
        }

        public void setPerson_card(String person_card) {
            this.person_card = person_card;
        }

        public String getPerson_phone() {
            return person_phone;
        }

        public void setPerson_phone(String person_phone) {
            this.person_phone = person_phone;
        }
    }
}

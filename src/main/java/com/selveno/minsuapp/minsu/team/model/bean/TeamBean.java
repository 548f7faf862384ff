package com.selveno.minsuapp.minsu.team.model.bean;

import java.util.List;

/**
 * Reply of /api/myTeam/teamAll: code (0 is success), msg and the user's team.
 */
public class TeamBean {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * The members the user brought in (directPush) and those they brought in (pushBetween), with
     * their counts as text.
     */
    public static class DataBean {
        private String directPushSize;
        private String pushBetweenSize;
        private List<DirectPushBean> directPush;
        private List<PushBetweenBean> pushBetween;

        public String getDirectPushSize() {
            return directPushSize;
        }

        public String getPushBetweenSize() {
            return pushBetweenSize;
        }

        public List<DirectPushBean> getDirectPush() {
            return directPush;
        }

        public List<PushBetweenBean> getPushBetween() {
            return pushBetween;
        }

        /** A member the user brought in. */
        public static class DirectPushBean {
            private String nickName;
            private String userAvatar;
            private String phone;

            public String getNickName() {
                return nickName;
            }

            public String getUserAvatar() {
                return userAvatar;
            }

            public String getPhone() {
                return phone;
            }
        }

        /** A member brought in by one of the user's direct members. */
        public static class PushBetweenBean {
            private String nickName;
            private String userAvatar;
            private String phone;

            public String getNickName() {
                return nickName;
            }

            public String getUserAvatar() {
                return userAvatar;
            }

            public String getPhone() {
                return phone;
            }
        }
    }
}

/*
 * Mirrors a review response through public fields only: code, result and a Body holding a comment
 * list plus one TopInfo summary. Every score in TopInfo and each star is a String, and the nested
 * classes are non-static, each tied to an enclosing instance.
 */
package com.selveno.minsuapp.minsu.find.data;

import java.util.List;

/**
 * <p/>
 * 此类作用: -------评价实体类----------------
 */
public class PingJiaBean {
    public int code;
    public String result;

    public Body body;

    public class Body {
        public List<ListComment> list;
        public TopInfo top_info;

        public class ListComment {
            public String id;
            public String add_time;
            public String contents;
            public String star;
            public String user_name;
            public List<String> img_url;
            public String heading;
        }

        public class TopInfo {
            public String compre_score;
            public String hygiene_feel;
            public String position_feel;
            public String desc_feel;
            public String chat_feel;
            public String performance;
            public String num;
        }
    }
}

// Part of the stand-in server: the app's version check and its legal documents.
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Table "app_versions": version ("1.2"), type ("2" = forced), message, url. Table "docs": type
 * ("2" service agreement, "3" privacy policy), content (HTML).
 */
public final class AppRoutes implements Routes {

    @Override
    public void register(StandInServer s) {
        s.on("/api/interface/appUpdateList", this::versions);
        s.on("user/get_doc/", this::doc);
    }

    /** Every offered version, newest first. */
    private Object versions(Req r) {
        List<JsonObject> list = new ArrayList<>(r.store.table("app_versions"));
        list.sort((a, b) -> compare(Store.str(b, "version"), Store.str(a, "version")));
        return Reply.shop(list);
    }

    /** Compares dotted version numbers part by part. */
    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length ? Integer.parseInt(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private Object doc(Req r) {
        JsonObject d = r.store.find("docs", "type", r.param("type"));
        if (d == null) return Reply.stayFail("没有这份文档");
        return Reply.stay("ok", Store.str(d, "content"));
    }
}

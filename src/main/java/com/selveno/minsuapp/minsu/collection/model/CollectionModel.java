/*
 * Makes network calls for the user's collections: getCollectionList posts appUserid and a type to
 * fetch the list, and delete posts one collectionId to remove an entry. Each request is tagged
 * with this model, so cancel can abort the calls it still has open.
 */
package com.selveno.minsuapp.minsu.collection.model;

import com.selveno.minsuapp.minsu.base.model.IModel;
import com.selveno.minsuapp.minsu.common.Common;
import com.selveno.minsuapp.minsu.http.HttpUtils;
import com.selveno.minsuapp.minsu.http.callback.ICallBack;
import com.selveno.minsuapp.minsu.utils.C;

import java.util.HashMap;
import java.util.Map;

public class CollectionModel implements IModel {

    @Override
    public void cancel() {
        HttpUtils.getInstance().cancel(this);
    }

    public void getCollectionList(String type, ICallBack callBack) {
        String url = C.BASE_URL + "/api/collection/collectionAll";
        Map<String, String> params = new HashMap<>();
        params.put("appUserid", Common.getUserId());
        params.put("type", type);
        HttpUtils.getInstance().doPost(url, params, this, callBack);
    }

    public void delete(String collectionId, ICallBack callBack) {
        String url = C.BASE_URL + "/api/collection/delete";
        Map<String, String> params = new HashMap<>();
        // Delete sends only the collection id, without appUserid.
        params.put("collectionId", collectionId);
        HttpUtils.getInstance().doPost(url, params, this, callBack);
    }
}

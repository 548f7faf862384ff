/*
 * Posts a form request through xUtils and passes the raw string reply to an ApiCallback while a
 * loading dialog is shown. Every map entry becomes a body parameter. The dialog is created on
 * first use, shown before the post, and dismissed in each xUtils outcome.
 */
package com.selveno.minsuapp.minsu.net;

import android.app.Dialog;
import android.content.Context;

import com.selveno.minsuapp.minsu.base.MyApplication;
import com.selveno.minsuapp.minsu.utils.LogUtil;
import com.selveno.minsuapp.minsu.utils.ProgressDialogUtils;

import java.util.Map;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 公共接口---接口请求管理类
 */

public class ApiCaller {
    private MyApplication myApp=MyApplication.getApplication();
    /**
     * Created with the context of the first call on this instance, then reused by any later calls
     * on the same ApiCaller.
     */
    private Dialog loadingDialog;//加载弹窗

    /**
     *
     * @param mContext 上下文
     * @param method  请求地址
     * @param data 请求参数
     * @param callback 接口回调
     */
    public void call(final Context mContext, final String method, final Map<String,String> data,
                     final ApiCallback callback){
        if(loadingDialog==null){
            loadingDialog=ProgressDialogUtils.getLoadingDialog(mContext,"加载中...");
        }
        RequestParams params=new RequestParams(method);//请求接口
        //判断参数
        if(data.size()>0){
            for (Map.Entry<String,String> m:data.entrySet()){
                params.addBodyParameter(m.getKey(),m.getValue());
            }
        }
        loadingDialog.show();
        //接口请求
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
               LogUtil.info("method_doing","result**"+result,3);
                // An empty reply is not passed to the callback, so the caller gets neither
                // onSuccess nor onFailure for it.
                if(callback!=null&&!result.isEmpty()){
                    callback.onSuccess(result);
                }
                loadingDialog.dismiss();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A null throwable is reported as "数据异常" and a real one as "网络连接中断"; both go to
                // onFailure.
                if(ex==null){
                    if(callback!=null){
                        callback.onFailure(null, "数据异常");
                    }
                }else{
                    LogUtil.info("method_doing","****"+ex.getMessage(),3);
                    if(callback!=null){
                        callback.onFailure(ex,"网络连接中断");
                    }
                }
                loadingDialog.dismiss();
            }

            @Override
            public void onCancelled(CancelledException cex) {
                loadingDialog.dismiss();
            }

            @Override
            public void onFinished() {
                // xUtils calls onFinished after the other outcomes, so the dialog is dismissed a
                // second time here. Dialog.dismiss on a dialog that is already closed does
                // nothing.
                loadingDialog.dismiss();
            }
        });
    }
}

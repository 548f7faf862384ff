/*
 * Drives the goods detail screen. Each request method checks that a view is attached and the
 * network is up, then asks GoodsDetailsModel to send one request. In the callback it parses the
 * JSON with Gson and hands data to IGoodsDetailsView when code is 0, or toasts msg otherwise.
 * loadData starts the collection-status and detail requests, and the two parameter lists are
 * requested only after the detail request ends. The only state is the one model instance, and each
 * callback re-checks attachment because a response can arrive after the screen has detached.
 */
package com.selveno.minsuapp.minsu.goods.detail.presenter;

import com.selveno.minsuapp.minsu.base.preseter.BasePresenter;
import com.selveno.minsuapp.minsu.goods.detail.model.GoodsDetailsModel;
import com.selveno.minsuapp.minsu.goods.detail.model.bean.GoodsCollectionStatus;
import com.selveno.minsuapp.minsu.goods.detail.model.bean.GoodsDetailsBean;
import com.selveno.minsuapp.minsu.goods.detail.model.bean.GoodsParameterBean;
import com.selveno.minsuapp.minsu.goods.detail.model.bean.ParameterDetailsBean;
import com.selveno.minsuapp.minsu.goods.detail.model.bean.SecondParameterBean;
import com.selveno.minsuapp.minsu.goods.detail.ui.IGoodsDetailsView;
import com.selveno.minsuapp.minsu.http.bean.BaseBeanNoData;
import com.selveno.minsuapp.minsu.http.callback.impl.JsonCallBack;
import com.google.gson.Gson;

public class GoodsDetailsPresenter extends
        BasePresenter<IGoodsDetailsView> {

    /**
     * One model per presenter; every request below is sent through it, and cancel() forwards to
     * it.
     */
    private GoodsDetailsModel model = new GoodsDetailsModel();

    @Override
    public void cancel() {
        model.cancel();
    }

    /**
     * Sends the collection-status request first and then the detail request. The two calls are
     * independent, so a missing token sends the view to login but still lets the detail request go
     * out.
     */
    public void loadData(String id) {
        getSelectCollection(id);
        getGoodsDetails(id);
    }

    private void getSelectCollection(String goodsId) {
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }

        // Collection status needs a logged-in user. Without a token the view is sent to login and
        // no request is made.
        if (isTokenNull()) {
            getView().toLogin();
            return;
        }

        model.getSelectCollection(goodsId,
                new JsonCallBack() {

                    @Override
                    public void onSuccess(String response) {
                        // Guards against a response that arrives after the view detached, so the
                        // view is not called once it is gone.
                        if (!isViewAttached()) {
                            return;
                        }
                        GoodsCollectionStatus bean = new Gson()
                                .fromJson(response,
                                        GoodsCollectionStatus.class);
                        // Only code 0 counts as success; any other value shows the server's msg
                        // instead.
                        if (bean.getCode() == 0) {
                            getView().handleCollectionStatus(bean.getData());
                        }else{
                            getView().toast(bean.getMsg());
                        }
                    }
                });
    }

    /**
     * Called only from the detail request's onFinished, never directly from loadData.
     */
    private void getGoodsParameter(String id) {
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }

        model.getGoodsParameter(id, new JsonCallBack() {
            @Override
            public void onSuccess(String response) {
                if (!isViewAttached()) {
                    return;
                }
                GoodsParameterBean bean = new Gson().fromJson(response,
                        GoodsParameterBean.class);
                if (bean.getCode() == 0) {
                    getView().handleParameterSuccess(bean.getData());
                } else {
                    getView().toast(bean.getMsg());
                }
            }
        });
    }

    /**
     * Also started from that onFinished, right after getGoodsParameter. It makes its own
     * attachment and network check.
     */
    private void getGoodsSecondParameter(String goodsId) {
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }
        model.getGoodsSecondParameter(goodsId,
                new JsonCallBack() {

                    @Override
                    public void onSuccess(String response) {
                        if (!isViewAttached()) {
                            return;
                        }
                        SecondParameterBean bean = new Gson().fromJson(response,
                                SecondParameterBean.class);
                        if (bean.getCode() == 0) {
                            getView().handleSeccondParameter(bean.getData());
                        } else {
                            getView().toast(bean.getMsg());
                        }
                    }
                });
    }

    private void getGoodsDetails(final String id) {
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }
        model.getGoodsDetails(id, new JsonCallBack() {

            @Override
            public void onSuccess(String response) {
                if (!isViewAttached()) {
                    return;
                }
                GoodsDetailsBean bean = new Gson().fromJson(response,
                        GoodsDetailsBean.class);

                if (bean.getCode() == 0) {
                    getView().handleSuccess(bean.getData());
                } else {
                    getView().toast(bean.getMsg());
                }
            }

            // onFinished does not check the view itself, but the two calls below each return early
            // when the view has detached or the network is down.
            @Override
            public void onFinished() {
                //详情请求结束后再加载两类参数
                getGoodsParameter(id);

                getGoodsSecondParameter(id);
            }
        });

    }

    /**
     * Not called by loadData, so it runs only when an outside caller asks for one entry's details.
     * Its result reaches handleDetailsSuccess as a ParameterDetailsBean.DataBean.
     */
    public void getDetails(String id) {
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }

        model.getDetails(id, new JsonCallBack() {

            @Override
            public void onSuccess(String response) {
                if (!isViewAttached()) {
                    return;
                }
                ParameterDetailsBean bean = new Gson().fromJson(response,
                        ParameterDetailsBean.class);
                if (bean.getCode() == 0) {
                    getView().handleDetailsSuccess(bean.getData());
                } else {
                    getView().toast(bean.getMsg());
                }
            }
        });
    }

    /**
     * All four values go to the model exactly as given, and nothing here validates the quantity or
     * the ids. On code 0 the view gets only a signal, with no data.
     */
    public void addCart(String goodsId, String specificationId, String number,
            String sizeId) {
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }
        model.addCart(goodsId, specificationId, number, sizeId,
                new JsonCallBack() {

                    @Override
                    public void onSuccess(String response) {
                        if (!isViewAttached()) {
                            return;
                        }
                        BaseBeanNoData bean = new Gson().fromJson(response,
                                BaseBeanNoData.class);
                        if (bean.getCode() == 0) {
                            getView().handleAddCartSuccess();
                        }else{
                            getView().toast(bean.getMsg());
                        }
                    }
                });

    }

    /**
     * Unlike getSelectCollection, this method makes no token check, so the request goes out even
     * when no user is logged in.
     */
    public void collection(String goodsId) {
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }
        model.collection(goodsId, new JsonCallBack() {

            @Override
            public void onSuccess(String response) {
                if (!isViewAttached()) {
                    return;
                }
                BaseBeanNoData bean = new Gson().fromJson(response,
                        BaseBeanNoData.class);
                if (bean.getCode() == 0) {
                    // Success shows a fixed toast. The presenter does not call
                    // handleCollectionStatus again, so any change to the shown collection state is
                    // left to the view.
                    getView().toast("收藏成功！");
                } else {
                    getView().toast(bean.getMsg());
                }
            }
        });
    }

    /**
     * Follows the same checks and flow as collection(), ending with a fixed toast on code 0.
     */
    public void deleteCollection(String goodsId) {
        if (unViewAttachedOrNetworkDisconnected()) {
            return;
        }
        model.deleteCollection(goodsId, new JsonCallBack() {

            @Override
            public void onSuccess(String response) {
                if (!isViewAttached()) {
                    return;
                }

                BaseBeanNoData bean = new Gson().fromJson(response,
                        BaseBeanNoData.class);

                if (bean.getCode() == 0) {
                    getView().toast("取消收藏成功！");
                } else {
                    getView().toast(bean.getMsg());
                }
            }
        });
    }
}

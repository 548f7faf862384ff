/*
 * Gives every screen the IBaseView behaviour: a loading dialog built once and reused, short
 * toasts, and a way to open the login screen. Presenters can therefore drive any subclass through
 * that interface. The presenter, the Butterknife Unbinder and the dialog live for the whole
 * activity and are all released in onDestroy. Subclasses override getLayoutRes, createPresenter
 * and initViews, and onCreate calls them in that order.
 */
package com.selveno.minsuapp.minsu.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.selveno.minsuapp.minsu.base.app.BaseApp;
import com.selveno.minsuapp.minsu.base.preseter.BasePresenter;
import com.selveno.minsuapp.minsu.base.view.IBaseView;
import com.selveno.minsuapp.minsu.login.pwd.ui.LoginActivity;
import com.selveno.minsuapp.minsu.utils.ProgressDialogUtils;

import org.xutils.x;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of both kinds of screen. A screen that names its layout in getLayoutRes() is bound by
 * Butterknife and gets its presenter attached before initViews(); any other screen is injected by
 * xUtils from its @ContentView, @ViewInject and @Event annotations.
 */
public class BaseActivity<V extends IBaseView, P extends BasePresenter<V>> extends AppCompatActivity
        implements IBaseView {

    protected P presenter;
    /**
     * A field initializer, so it reads BaseApp.APP at the moment the activity object is built.
     */
    protected BaseApp APP = BaseApp.APP;
    private Unbinder unbinder;
    private Dialog loadingDialog;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getLayoutRes() is called twice here, so an override must return the same id both times.
        // A return of 0 takes the xUtils path: createPresenter and initViews are then never
        // called, and presenter stays null.
        if (getLayoutRes() != 0) {
            setContentView(getLayoutRes());
            unbinder = ButterKnife.bind(this);
            // Views are bound before the presenter exists, and the presenter is attached before
            // initViews, so initViews can use both the bound views and the presenter.
            presenter = createPresenter();
            if (presenter != null) {
                // The cast is not checked, so the subclass must itself implement V.
                presenter.attachView((V) this);
            }
            initViews();
        } else {
            x.view().inject(this);
        }
    }

    protected P createPresenter() {
        return null;
    }

    public int getLayoutRes() {
        return 0;
    }

    protected void initViews() {
    }

    @Override
    protected void onDestroy() {
        // presenter and unbinder are both null on the xUtils path, which is why each is checked
        // before it is released.
        if (presenter != null) {
            presenter.cancel();
            presenter.detachView();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        dismissLoading();
        super.onDestroy();
    }

    public void Tos(String text) {
        toast(text);
    }

    /**
     * The layout comes from the screen; this only applies the title style.
     */
    public void setTitleHigh() {
        getWindow().getDecorView().setFitsSystemWindows(true);
    }

    public void actTo(Intent intent) {
        startActivity(intent);
    }

    public void hideInput() {
        View focus = getCurrentFocus();
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focus != null && manager != null) {
            manager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public StatusBarConfig getStatusBarConfig() {
        return new StatusBarConfig();
    }

    @Override
    public void showLoading() {
        // Built once, on the first call, and reused; later calls only show the same dialog again.
        if (loadingDialog == null) {
            loadingDialog = ProgressDialogUtils.getLoadingDialog(this, "加载中...");
        }
        loadingDialog.show();
    }

    @Override
    public void dismissLoading() {
        // Does nothing when the dialog was never created or is already hidden, which is what lets
        // onDestroy call it unconditionally.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void toast(CharSequence text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void toast(int stringId) {
        Toast.makeText(this, stringId, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showCodeMessage(String code, String message) {
        toast(message);
    }

    @Override
    public void toLogin() {
        // Opens the login screen on top of this one, without finishing this screen and without any
        // Intent flags.
        startActivity(new Intent(this, LoginActivity.class));
    }

    /**
     * Status-bar settings applied to this screen's window by init().
     */
    public class StatusBarConfig {
        private boolean fits;
        /**
         * -1 means no colour was chosen, so init() leaves the status-bar colour alone unless
         * statusBarColor was called.
         */
        private int color = -1;

        public StatusBarConfig fitsSystemWindows(boolean fits) {
            this.fits = fits;
            return this;
        }

        /**
         * Takes a colour resource id, not a colour value; init() resolves it to a colour.
         */
        public StatusBarConfig statusBarColor(@ColorRes int color) {
            this.color = color;
            return this;
        }

        /**
         * Nothing is applied until init() runs. fits defaults to false, so calling init() without
         * fitsSystemWindows(true) turns fitting off.
         */
        public void init() {
            getWindow().getDecorView().setFitsSystemWindows(fits);
            if (color != -1) {
                getWindow().setStatusBarColor(ContextCompat.getColor(BaseActivity.this, color));
            }
        }
    }
}

/*
 * Splits the work BaseActivity does over the fragment's view lifecycle. onCreateView either
 * inflates getLayoutId() or lets xUtils inject the view; onViewCreated binds, attaches the
 * presenter and calls initViews; onDestroyView tears all three down. It also merges two visibility
 * sources, resume/pause and setUserVisibleHint from a pager, into one pair of hooks for
 * subclasses.
 */
package com.selveno.minsuapp.minsu.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Base of the tab pages. A page that names its layout in getLayoutId() is bound by Butterknife
 * and gets its presenter attached before initViews(); any other page is injected by xUtils.
 * onFragmentResume/onFragmentPause run when the page becomes visible or hidden.
 */
public class BaseFragment<V extends IBaseView, P extends BasePresenter<V>> extends Fragment
        implements IBaseView {

    protected P presenter;
    protected BaseApp APP = BaseApp.APP;
    /**
     * Set in onAttach; the loading dialog is built on this activity, while the toasts use APP.
     */
    protected Activity activity;
    private Unbinder unbinder;
    private Dialog loadingDialog;
    private String title;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast assumes the host Context is an Activity.
        activity = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // With 0, xUtils builds the view from annotations and onViewCreated skips binding, so
        // presenter stays null and initViews never runs.
        if (getLayoutId() == 0) {
            return x.view().inject(this, inflater, container);
        }
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getLayoutId() != 0) {
            unbinder = ButterKnife.bind(this, view);
            presenter = createPresenter();
            if (presenter != null) {
                presenter.attachView((V) this);
            }
            initViews();
        }
    }

    protected int getLayoutId() {
        return 0;
    }

    protected P createPresenter() {
        return null;
    }

    protected void initViews() {
    }

    protected void onFragmentResume() {
    }

    protected void onFragmentPause() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // onFragmentResume fires only when this page is the visible one and is not hidden. An
        // off-screen pager page resumes without the call and gets it later from
        // setUserVisibleHint.
        if (getUserVisibleHint() && !isHidden()) onFragmentResume();
    }

    @Override
    public void onPause() {
        // Uses the same test as onResume and runs before super.onPause().
        if (getUserVisibleHint() && !isHidden()) onFragmentPause();
        super.onPause();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // changed must be computed before super updates the hint, because afterwards the two
        // values would always match. Example: swiping to this page while it is resumed gives
        // changed true and isVisibleToUser true, so onFragmentResume runs; a repeated call with
        // the same value does nothing. Before the page is resumed, the call is skipped and
        // onResume covers it.
        boolean changed = isVisibleToUser != getUserVisibleHint();
        super.setUserVisibleHint(isVisibleToUser);
        if (changed && isResumed()) {
            if (isVisibleToUser) onFragmentResume();
            else onFragmentPause();
        }
    }

    @Override
    public void onDestroyView() {
        // Released here rather than in onDestroy because the fragment can outlive its view, and
        // onViewCreated makes a fresh presenter and binding next time. The fields are nulled so
        // that a second onDestroyView finds nothing left to release.
        if (presenter != null) {
            presenter.cancel();
            presenter.detachView();
            presenter = null;
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        dismissLoading();
        super.onDestroyView();
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void Tos(String text) {
        toast(text);
    }

    @Override
    public void showLoading() {
        // Built once, on the activity captured in onAttach, and reused by later calls.
        if (loadingDialog == null) {
            loadingDialog = ProgressDialogUtils.getLoadingDialog(activity, "加载中...");
        }
        loadingDialog.show();
    }

    @Override
    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void toast(CharSequence text) {
        // Toasts use the application Context, not the host activity.
        Toast.makeText(APP, text, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void toast(int stringId) {
        Toast.makeText(APP, stringId, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showCodeMessage(String code, String message) {
        toast(message);
    }

    @Override
    public void toLogin() {
        // The Intent uses APP only to name the component; Fragment.startActivity launches it
        // through the host activity.
        startActivity(new Intent(APP, LoginActivity.class));
    }
}

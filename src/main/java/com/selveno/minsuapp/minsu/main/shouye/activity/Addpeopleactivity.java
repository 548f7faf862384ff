/*
 * Form screen for adding a guest. Tapping submit checks the name, ID number and phone in that
 * order, stopping at the first failure with a toast. It then copies the three values into an
 * Addpeople object and sends it as JSON through the presenter. The presenter answers through
 * addtogetherpersonSuccess, which closes the screen only on the reply "ok".
 */
package com.selveno.minsuapp.minsu.main.shouye.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;
import com.selveno.minsuapp.minsu.main.shouye.bean.Addpeople;
import com.selveno.minsuapp.minsu.main.shouye.persenter.AddpeopleacPersenter;
import com.selveno.minsuapp.minsu.main.shouye.ui.AddpeopleacView;
import com.selveno.minsuapp.minsu.utils.ValidateUtil;
import com.google.gson.Gson;

public class Addpeopleactivity extends BaseActivity<AddpeopleacView, AddpeopleacPersenter> implements AddpeopleacView {
  @BindView(R.id.etruzhuren)
  EditText etruzhuren;
  @BindView(R.id.etshenfenzheng)
  EditText etshenfenzheng;
  @BindView(R.id.etPhone)
  EditText etPhone;

  /**
   * One instance is reused across submits; each valid submit overwrites its three fields before it
   * is serialized.
   */
  private Addpeople beanadd = new Addpeople();

  @Override
  public int getLayoutRes() {
    return R.layout.act_addpeopleac;
  }

  @Override
  protected AddpeopleacPersenter createPresenter() {
    return new AddpeopleacPersenter();
  }

  @Override
  protected void initViews() {

  }

  @OnClick({R.id.ivLeft, R.id.tvSubmit})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.ivLeft:
        finish();
        break;
      case R.id.tvSubmit:
        Addpeop();
        break;
    }
  }

  /**
   * Input is trimmed before the checks, so a name of only spaces counts as empty. ValidateUtil
   * decides which ID and phone formats pass.
   */
  private void Addpeop() {
    String s = etruzhuren.getText().toString().trim();
    if (TextUtils.isEmpty(s)) {
      toast("请填写入住人姓名");
      return;
    }
    String s2 = etshenfenzheng.getText().toString().trim();
    if (!ValidateUtil.isLegalId(s2)) {
      toast("请填写真实身份证号码");
      return;
    }
    String s3 = etPhone.getText().toString().trim();
    if (!ValidateUtil.isMobiolePhoneNumber(s3)) {
      toast("请输入手机号");
      return;
    }
    beanadd.setPerson_name(s);
    beanadd.setPerson_card(s2);
    beanadd.setPerson_phone(s3);
    // Gson serializes the bean's fields, and the resulting JSON string is what local_house
    // receives.
    presenter.local_house(new Gson().toJson(beanadd));
  }

  @Override
  public void addtogetherpersonSuccess(String msg) {
    // Any other message leaves the screen open with no toast.
    if (msg.equals("ok")) {
      toast("添加成功");
      finish();
    }
  }
}

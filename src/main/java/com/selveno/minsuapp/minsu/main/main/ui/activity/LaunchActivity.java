/*
 * Start screen that puts a one-time agreement dialog and a storage permission request before
 * MainActivity. initViews closes at once when the intent was brought to front. Otherwise, when the
 * "Tips" preference is false it shows the dialog, and when it is true it goes straight to
 * getPermission. Agreeing with the box checked stores "Tips" as true and calls getPermission.
 * getPermission opens MainActivity after one second if both permissions are held, or requests them
 * through EasyPermissions. Results come back through onRequestPermissionsResult to
 * onPermissionsGranted, which starts the main screen once both are held.
 */
package com.selveno.minsuapp.minsu.main.main.ui.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;
import com.selveno.minsuapp.minsu.base.preseter.BasePresenter;
import com.selveno.minsuapp.minsu.main.my.activity.RichTextActivity;
import com.selveno.minsuapp.minsu.utils.SPUtils;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import pub.devrel.easypermissions.EasyPermissions;

public class LaunchActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks  {

    /**
     * Read and write external storage, always checked and requested together.
     */
    private String[] permissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    Dialog dialog;

    /**
     * Holds the stored "Tips" flag; it is false until the user has agreed in the dialog.
     */
    public boolean tishi = false;


    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_launch;
    }

    @Override
    protected void initViews() {
        int flags = getIntent().getFlags();
        // If the intent carries FLAG_ACTIVITY_BROUGHT_TO_FRONT, the launch screen closes instead
        // of running the dialog and permission flow again.
        if ((flags & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        tishi = SPUtils.getInstance().getBoolean("Tips",false);

        if (tishi==false){
            tishi();
            // This replaces the key listener set at the end of tishi(), so on the first-run dialog
            // any key except search, including back, finishes the activity and ends the process.
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_SEARCH) {
                        return true;
                    }
                    finish();
                    System.exit(0);//退出程序

                    return false;
                }
            });

        }else {
            getPermission();
        }
    }

    /**
     * 获取权限
     */
    private void getPermission() {
        if (EasyPermissions.hasPermissions(this,permissions)){
            // 权限已获得,直接跳转到主页面
            startMainActivity();
        }else {
            // Uses request code 1; the outcome comes back through onRequestPermissionsResult.
            EasyPermissions.requestPermissions(this,"需要获取您的相册使用权限",1,permissions);
        }
    }


    private void startMainActivity() {
        // The task runs on the Timer's own thread after 1000 ms; cancelling the timer inside the
        // task ends that thread once the main screen is started.
        final Timer timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
               Intent intent = new Intent(APP,MainActivity.class);
               startActivity(intent);
               finish();
               timer.cancel();
            }
        };
        timer.schedule(task,1000);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so EasyPermissions can call onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // 已获取申请的权限
        if (EasyPermissions.hasPermissions(this, permissions)) {
            toast("申请成功");
            startMainActivity();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A denial only shows a toast; the activity stays open and makes no new request.
        toast("请同意相关权限");
    }

    /**
     * Builds and shows the agreement dialog and wires its two document links, agree, disagree and
     * key handling.
     */
    public void tishi(){
        final LayoutInflater inflater=LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.login_tishi, null);

        dialog = new Dialog(this, R.style.DialogTheme);
        dialog.setContentView(view);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.NO_GRAVITY);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // The fixed 800 px width overrides the MATCH_PARENT width set just above.
        lp.width = 800;
        dialog.getWindow().setAttributes(lp);

        dialog.show();
        // Touches outside the dialog do not dismiss it, so the user has to answer through its
        // buttons.
        dialog.setCanceledOnTouchOutside(false);
        TextView tvAgree = (TextView) view.findViewById(R.id.tv_zhidao);
        TextView tvDisagree = (TextView) view.findViewById(R.id.tv_buzhidao);

        TextView tvPrivacyPolicy = (TextView) view.findViewById(R.id.tv_yinsizhengce);
        TextView tvServiceAgreement = (TextView) view.findViewById(R.id.tv_fuwuxieyi);
        CheckBox checkBox = (CheckBox) view.findViewById(R.id.box);

        // 打开隐私政策
        tvPrivacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The privacy-policy link opens RichTextActivity with type "3"; the
                // service-agreement link below uses type "2".
                Intent intent = new Intent(LaunchActivity.this, RichTextActivity.class).putExtra("type","3");
                startActivity(intent);
            }
        });
        tvServiceAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LaunchActivity.this, RichTextActivity.class).putExtra("type","2");
                startActivity(intent);
            }
        });

        tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Agreeing takes effect only with the box checked. The flag is stored before the
                // permission step, so later launches skip the dialog even if permission is denied.
                if (checkBox.isChecked()) {
                    dialog.dismiss();
                    SPUtils.getInstance().putBoolean("Tips",true);
                    getPermission();
                } else {
                    toast("请同意《服务协议》和《隐私政策》");
                }
            }
        });

        tvDisagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disagreeing closes the launch screen without storing the flag, so the dialog
                // appears again on the next launch.
                dialog.dismiss();
                finish();
            }
        });

        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Consumes only the search key; initViews replaces this listener right after
                // tishi() returns.
                return keyCode == KeyEvent.KEYCODE_SEARCH;
            }
        });
    }
}

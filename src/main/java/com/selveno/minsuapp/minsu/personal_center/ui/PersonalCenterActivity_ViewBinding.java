/*
 * Binds the personal center activity's eleven annotated view fields to views found by id, and
 * clears all of them on unbind. The one-argument constructor searches the activity's decor view,
 * while the two-argument one accepts any root view. TextView and ImageView fields are fetched with
 * a type check; plain View fields are fetched without one.
 */
package com.selveno.minsuapp.minsu.personal_center.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity_ViewBinding;

public class PersonalCenterActivity_ViewBinding extends BaseActivity_ViewBinding {

    private PersonalCenterActivity target;

    public PersonalCenterActivity_ViewBinding(PersonalCenterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PersonalCenterActivity_ViewBinding(PersonalCenterActivity target, View source) {
        // The base binding receives the activity and the context of the root view.
        super(target, source.getContext());

        this.target = target;
        // A missing id throws with the quoted field name, so a layout that drops any of these
        // views fails at bind time rather than at first use.
        target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
        target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
        target.right = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'right'", TextView.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", ImageView.class);
        target.llBoy = Utils.findRequiredView(source, R.id.llBoy, "field 'llBoy'");
        target.llGirl = Utils.findRequiredView(source, R.id.llGirl, "field 'llGirl'");
        target.ivBoy = Utils.findRequiredViewAsType(source, R.id.ivBoy, "field 'ivBoy'", ImageView.class);
        target.ivGirl = Utils.findRequiredViewAsType(source, R.id.ivGirl, "field 'ivGirl'", ImageView.class);
        target.llNickName =  Utils.findRequiredView(source, R.id.llNickName, "field 'llNickName'");
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    }

    @Override
    public void unbind() {
        PersonalCenterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the fields makes a second unbind throw instead of clearing twice.
        this.target = null;
        target.back = null;
        target.title = null;
        target.right = null;
        target.ivHead = null;
        target.llBoy = null;
        target.llGirl = null;
        target.ivBoy = null;
        target.ivGirl = null;
        target.llNickName = null;
        target.tvName = null;
        target.tvPhone = null;
        super.unbind();
    }
}

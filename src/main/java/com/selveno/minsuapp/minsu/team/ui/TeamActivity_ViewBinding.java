/*
 * Binds TeamActivity's views and colours. The constructor looks up each annotated view by id in
 * the source view and resolves three colour resources into int fields. unbind nulls the view
 * fields and then lets BaseActivity_ViewBinding clear its own. A second unbind throws because
 * target is already null.
 */
package com.selveno.minsuapp.minsu.team.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity_ViewBinding;

public class TeamActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TeamActivity target;

  public TeamActivity_ViewBinding(TeamActivity target) {
    // The decor view is the root of the activity window, so every view in the activity layout can
    // be found from it.
    this(target, target.getWindow().getDecorView());
  }

  public TeamActivity_ViewBinding(TeamActivity target, View source) {
    // The base binding is set up first with the source's context, and unbind calls super last,
    // after clearing this class's fields.
    super(target, source.getContext());

    this.target = target;

    // back only needs to be clickable, so it is fetched as a plain View with no type check.
    target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
    target.tvDirect = Utils.findRequiredViewAsType(source, R.id.tvDirect, "field 'tvDirect'", TextView.class);
    target.tvIndirect = Utils.findRequiredViewAsType(source, R.id.tvIndirect, "field 'tvIndirect'", TextView.class);
    target.rvTeam = Utils.findRequiredViewAsType(source, R.id.rvTeam, "field 'rvTeam'", RecyclerView.class);
    target.tvDirectNum = Utils.findRequiredViewAsType(source, R.id.tvDirectNum, "field 'tvDirectNum'", TextView.class);
    target.tvBetweenNum = Utils.findRequiredViewAsType(source, R.id.tvBetweenNum, "field 'tvBetweenNum'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvVip = Utils.findRequiredViewAsType(source, R.id.tvVip, "field 'tvVip'", TextView.class);

    // Colours are resolved once here into plain ints, so onClick can apply them without further
    // resource lookups.
    Context context = source.getContext();
    target.white = ContextCompat.getColor(context, R.color.white);
    target.font_black_6 = ContextCompat.getColor(context, R.color.font_black_6);
    target.theme = ContextCompat.getColor(context, R.color.theme);
  }

  @Override
  public void unbind() {
    TeamActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The colour ints are left as they are, since they hold no reference to any view.
    target.back = null;
    target.title = null;
    target.tvDirect = null;
    target.tvIndirect = null;
    target.rvTeam = null;
    target.tvDirectNum = null;
    target.tvBetweenNum = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvVip = null;

    super.unbind();
  }
}

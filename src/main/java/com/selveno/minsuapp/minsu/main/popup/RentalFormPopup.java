/*
 * Bottom sheet offering two checkboxes that act as a single choice, and it reports the chosen
 * label's text through OnSubmitListener when the submit view is tapped. Each checkbox listener
 * writes the matching label text into strtitle and unchecks the other box, so strtitle follows the
 * most recently checked box. The submit handler reads that shared field and forwards it once it
 * has been set at least once. It dismisses either way, and it needs setListener to have been
 * called first.
 */
package com.selveno.minsuapp.minsu.main.popup;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.widget.rv.widget.EmptyRecyclerView;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * 发布-整租合租弹框
 */
public class RentalFormPopup extends BottomPopupView {
    private OnSubmitListener listener;
    /**
     * Stays null until either box is first toggled. After both boxes are unchecked it holds an
     * empty string, which submit still forwards.
     */
    private String strtitle;


    public RentalFormPopup(Context context) {
        super(context);

    }

    @Override
    protected void onCreate() {
        super.onCreate();
        View img_dismiss = findViewById(R.id.img_dismiss);
        EmptyRecyclerView rvRental = findViewById(R.id.View_rental);
        img_dismiss.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });


        CheckBox box1 = (CheckBox) findViewById(R.id.box1);
        CheckBox box2 = (CheckBox) findViewById(R.id.box2);

        TextView tv_view1 = (TextView) findViewById(R.id.tv_view1);
        TextView tv_view2 = (TextView) findViewById(R.id.tv_view2);
        TextView tvSubmit = (TextView) findViewById(R.id.tvSubmit);

        // Example: checking box1 sets strtitle to tv_view1's text, then box2.setChecked(false)
        // fires box2's listener with false. Since box1 is checked, that branch leaves strtitle
        // alone.
        box1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    strtitle = tv_view1.getText().toString();
                    //把box2也选中设为false
                    box2.setChecked(false);
                }else if(!box2.isChecked()){
                    // Reached only when box1 becomes unchecked while box2 is also unchecked,
                    // meaning the user cleared the selection.
                    strtitle = "";
                }
            }
        });

        box2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    strtitle = tv_view2.getText().toString();
                    box1.setChecked(false);
                }else if(!box1.isChecked()){
                    strtitle = "";
                }
            }
        });

        // The close icon dismisses without calling the listener, so only this handler delivers a
        // result.
        tvSubmit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(strtitle !=null){
                    listener.onClick(strtitle);
                }
                dismiss();
            }
        });
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_rentalform;
    }

    public void setListener(OnSubmitListener listener) {
        this.listener = listener;
    }


    public interface OnSubmitListener {
        void onClick(String strtitle);
    }
}

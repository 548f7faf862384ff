/*
 * Presents a bottom sheet with four rows of four tappable labels (tv_shi, tv_ting, tv_chu, tv_wei)
 * and combines one pick per row into a single string. onCreate finds every label and routes their
 * clicks, plus the submit view's, to this class's onClick, which depends on the view fields
 * onCreate fills. A label tap highlights it within its row and stores its trimmed text in that
 * row's field (wushi, keting, chufang, wc). Submit joins the four fields in row order, passes the
 * result to the listener if one is set, and closes the popup.
 */
package com.selveno.minsuapp.minsu.main.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.selveno.minsuapp.minsu.R;
import com.lxj.xpopup.core.BottomPopupView;

public class HuxingTypePopup extends BottomPopupView implements View.OnClickListener {
    public HuxingTypePopup(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_huxingtype;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The close icon has its own listener rather than this, so it dismisses without touching
        // the stored picks or calling the listener.
        findViewById(R.id.img_dismiss).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // These lookups fill the fields declared further down, and the click routing below is
        // registered only after all of them are set.
        tv_shi1 = findViewById(R.id.tv_shi1);
        tv_shi2 = findViewById(R.id.tv_shi2);
        tv_shi3 = findViewById(R.id.tv_shi3);
        tv_shi4 = findViewById(R.id.tv_shi4);
        tv_ting1 = findViewById(R.id.tv_ting1);
        tv_ting2 = findViewById(R.id.tv_ting2);
        tv_ting3 = findViewById(R.id.tv_ting3);
        tv_ting4 = findViewById(R.id.tv_ting4);
        tv_chu1 = findViewById(R.id.tv_chu1);
        tv_chu2 = findViewById(R.id.tv_chu2);
        tv_chu3 = findViewById(R.id.tv_chu3);
        tv_chu4 = findViewById(R.id.tv_chu4);
        tv_wei1 = findViewById(R.id.tv_wei1);
        tv_wei2 = findViewById(R.id.tv_wei2);
        tv_wei3 = findViewById(R.id.tv_wei3);
        tv_wei4 = findViewById(R.id.tv_wei4);
        tvSubmit = findViewById(R.id.tvSubmit);
        // All seventeen views share one handler, which tells them apart by id in the switch.
        tvSubmit.setOnClickListener(this);

        tv_shi1.setOnClickListener(this);
        tv_shi2.setOnClickListener(this);
        tv_shi3.setOnClickListener(this);
        tv_shi4.setOnClickListener(this);
        tv_ting1.setOnClickListener(this);
        tv_ting2.setOnClickListener(this);
        tv_ting3.setOnClickListener(this);
        tv_ting4.setOnClickListener(this);
        tv_chu1.setOnClickListener(this);
        tv_chu2.setOnClickListener(this);
        tv_chu3.setOnClickListener(this);
        tv_chu4.setOnClickListener(this);
        tv_wei1.setOnClickListener(this);
        tv_wei2.setOnClickListener(this);
        tv_wei3.setOnClickListener(this);
        tv_wei4.setOnClickListener(this);
    }

    /**
     * Optional, because submit checks it for null and simply closes when none is set.
     */
    private OnSubmitListener listener;
    /**
     * Filled in onCreate from the layout: each of the four rows has exactly four labels, and
     * tvSubmit is the confirm view.
     */
    TextView tv_shi1, tv_shi2, tv_shi3, tv_shi4,
            tv_ting1, tv_ting2, tv_ting3, tv_ting4,
            tv_chu1, tv_chu2, tv_chu3, tv_chu4,
            tv_wei1, tv_wei2, tv_wei3, tv_wei4,
            tvSubmit;
    /**
     * One field per row, each starting empty so a row the user never taps adds nothing to the
     * submitted string; being public, a caller holding the popup can also read the picks directly.
     */
    public String wushi = "",keting = "",chufang = "",wc = "";
    @Override
    public void onClick(View v) {
        // Every label case follows one pattern: the tapped label gets color #FF333333 at size 19,
        // the other three in its row get #FF999999 at size 17, and the row's field is overwritten
        // with the tapped label's trimmed text. Only the tapped row changes. A second tap in the
        // same row replaces the earlier pick, e.g. tapping tv_shi2 then tv_shi4 leaves wushi
        // holding tv_shi4's text with tv_shi4 highlighted.
        switch (v.getId()) {
            case R.id.tv_shi1:
                // setTextSize(float) reads its argument as scaled pixels, so the selected label is
                // two sp larger than its row mates.
                tv_shi1.setTextColor(Color.parseColor("#FF333333"));
                tv_shi1.setTextSize(19);
                tv_shi2.setTextColor(Color.parseColor("#FF999999"));
                tv_shi2.setTextSize(17);
                tv_shi3.setTextColor(Color.parseColor("#FF999999"));
                tv_shi3.setTextSize(17);
                tv_shi4.setTextColor(Color.parseColor("#FF999999"));
                tv_shi4.setTextSize(17);
                // Trimming drops leading and trailing whitespace from the label, so padding in the
                // layout text does not reach the combined result.
                wushi = tv_shi1.getText().toString().trim();
                break;
            case R.id.tv_shi2:
                tv_shi1.setTextColor(Color.parseColor("#FF999999"));
                tv_shi1.setTextSize(17);
                tv_shi2.setTextColor(Color.parseColor("#FF333333"));
                tv_shi2.setTextSize(19);
                tv_shi3.setTextColor(Color.parseColor("#FF999999"));
                tv_shi3.setTextSize(17);
                tv_shi4.setTextColor(Color.parseColor("#FF999999"));
                tv_shi4.setTextSize(17);
                wushi = tv_shi2.getText().toString().trim();
                break;
            case R.id.tv_shi3:
                tv_shi1.setTextColor(Color.parseColor("#FF999999"));
                tv_shi1.setTextSize(17);
                tv_shi2.setTextColor(Color.parseColor("#FF999999"));
                tv_shi2.setTextSize(17);
                tv_shi3.setTextColor(Color.parseColor("#FF333333"));
                tv_shi3.setTextSize(19);
                tv_shi4.setTextColor(Color.parseColor("#FF999999"));
                tv_shi4.setTextSize(17);
                wushi = tv_shi3.getText().toString().trim();
                break;
            case R.id.tv_shi4:
                tv_shi1.setTextColor(Color.parseColor("#FF999999"));
                tv_shi1.setTextSize(17);
                tv_shi2.setTextColor(Color.parseColor("#FF999999"));
                tv_shi2.setTextSize(17);
                tv_shi3.setTextColor(Color.parseColor("#FF999999"));
                tv_shi3.setTextSize(17);
                tv_shi4.setTextColor(Color.parseColor("#FF333333"));
                tv_shi4.setTextSize(19);
                wushi = tv_shi4.getText().toString().trim();
                break;
            //厅
            case R.id.tv_ting1:
                tv_ting1.setTextColor(Color.parseColor("#FF333333"));
                tv_ting1.setTextSize(19);
                tv_ting2.setTextColor(Color.parseColor("#FF999999"));
                tv_ting2.setTextSize(17);
                tv_ting3.setTextColor(Color.parseColor("#FF999999"));
                tv_ting3.setTextSize(17);
                tv_ting4.setTextColor(Color.parseColor("#FF999999"));
                tv_ting4.setTextSize(17);
                keting = tv_ting1.getText().toString().trim();
                break;
            case R.id.tv_ting2:
                // Here the text is read before restyling rather than after; the order makes no
                // difference because restyling changes only color and size, never the text.
                keting = tv_ting2.getText().toString().trim();
                tv_ting1.setTextColor(Color.parseColor("#FF999999"));
                tv_ting1.setTextSize(17);
                tv_ting2.setTextColor(Color.parseColor("#FF333333"));
                tv_ting2.setTextSize(19);
                tv_ting3.setTextColor(Color.parseColor("#FF999999"));
                tv_ting3.setTextSize(17);
                tv_ting4.setTextColor(Color.parseColor("#FF999999"));
                tv_ting4.setTextSize(17);
                break;
            case R.id.tv_ting3:
                tv_ting1.setTextColor(Color.parseColor("#FF999999"));
                tv_ting1.setTextSize(17);
                tv_ting2.setTextColor(Color.parseColor("#FF999999"));
                tv_ting2.setTextSize(17);
                tv_ting3.setTextColor(Color.parseColor("#FF333333"));
                tv_ting3.setTextSize(19);
                tv_ting4.setTextColor(Color.parseColor("#FF999999"));
                tv_ting4.setTextSize(17);
                keting = tv_ting3.getText().toString().trim();
                break;
            case R.id.tv_ting4:
                tv_ting1.setTextColor(Color.parseColor("#FF999999"));
                tv_ting1.setTextSize(17);
                tv_ting2.setTextColor(Color.parseColor("#FF999999"));
                tv_ting2.setTextSize(17);
                tv_ting3.setTextColor(Color.parseColor("#FF999999"));
                tv_ting3.setTextSize(17);
                tv_ting4.setTextColor(Color.parseColor("#FF333333"));
                tv_ting4.setTextSize(19);
                keting = tv_ting4.getText().toString().trim();
                break;

            //厨
            case R.id.tv_chu1:
                tv_chu1.setTextColor(Color.parseColor("#FF333333"));
                tv_chu1.setTextSize(19);
                tv_chu2.setTextColor(Color.parseColor("#FF999999"));
                tv_chu2.setTextSize(17);
                tv_chu3.setTextColor(Color.parseColor("#FF999999"));
                tv_chu3.setTextSize(17);
                tv_chu4.setTextColor(Color.parseColor("#FF999999"));
                tv_chu4.setTextSize(17);
                chufang = tv_chu1.getText().toString().trim();
                break;
            case R.id.tv_chu2:
                // Same read-first order as tv_ting2, and the stored value is identical either way.
                chufang = tv_chu2.getText().toString().trim();
                tv_chu1.setTextColor(Color.parseColor("#FF999999"));
                tv_chu1.setTextSize(17);
                tv_chu2.setTextColor(Color.parseColor("#FF333333"));
                tv_chu2.setTextSize(19);
                tv_chu3.setTextColor(Color.parseColor("#FF999999"));
                tv_chu3.setTextSize(17);
                tv_chu4.setTextColor(Color.parseColor("#FF999999"));
                tv_chu4.setTextSize(17);
                break;
            case R.id.tv_chu3:
                tv_chu1.setTextColor(Color.parseColor("#FF999999"));
                tv_chu1.setTextSize(17);
                tv_chu2.setTextColor(Color.parseColor("#FF999999"));
                tv_chu2.setTextSize(17);
                tv_chu3.setTextColor(Color.parseColor("#FF333333"));
                tv_chu3.setTextSize(19);
                tv_chu4.setTextColor(Color.parseColor("#FF999999"));
                tv_chu4.setTextSize(17);
                chufang = tv_chu3.getText().toString().trim();
                break;
            case R.id.tv_chu4:
                tv_chu1.setTextColor(Color.parseColor("#FF999999"));
                tv_chu1.setTextSize(17);
                tv_chu2.setTextColor(Color.parseColor("#FF999999"));
                tv_chu2.setTextSize(17);
                tv_chu3.setTextColor(Color.parseColor("#FF999999"));
                tv_chu3.setTextSize(17);
                tv_chu4.setTextColor(Color.parseColor("#FF333333"));
                tv_chu4.setTextSize(19);
                chufang = tv_chu4.getText().toString().trim();
                break;
            //卫
            case R.id.tv_wei1:
                tv_wei1.setTextColor(Color.parseColor("#FF333333"));
                tv_wei1.setTextSize(19);
                tv_wei2.setTextColor(Color.parseColor("#FF999999"));
                tv_wei2.setTextSize(17);
                tv_wei3.setTextColor(Color.parseColor("#FF999999"));
                tv_wei3.setTextSize(17);
                tv_wei4.setTextColor(Color.parseColor("#FF999999"));
                tv_wei4.setTextSize(17);
                wc = tv_wei1.getText().toString().trim();
                break;
            case R.id.tv_wei2:
                // Same read-first order as the other second labels, with the same result.
                wc = tv_wei2.getText().toString().trim();
                tv_wei1.setTextColor(Color.parseColor("#FF999999"));
                tv_wei1.setTextSize(17);
                tv_wei2.setTextColor(Color.parseColor("#FF333333"));
                tv_wei2.setTextSize(19);
                tv_wei3.setTextColor(Color.parseColor("#FF999999"));
                tv_wei3.setTextSize(17);
                tv_wei4.setTextColor(Color.parseColor("#FF999999"));
                tv_wei4.setTextSize(17);
                break;
            case R.id.tv_wei3:
                tv_wei1.setTextColor(Color.parseColor("#FF999999"));
                tv_wei1.setTextSize(17);
                tv_wei2.setTextColor(Color.parseColor("#FF999999"));
                tv_wei2.setTextSize(17);
                tv_wei3.setTextColor(Color.parseColor("#FF333333"));
                tv_wei3.setTextSize(19);
                tv_wei4.setTextColor(Color.parseColor("#FF999999"));
                tv_wei4.setTextSize(17);
                wc = tv_wei3.getText().toString().trim();
                break;
            case R.id.tv_wei4:
                tv_wei1.setTextColor(Color.parseColor("#FF999999"));
                tv_wei1.setTextSize(17);
                tv_wei2.setTextColor(Color.parseColor("#FF999999"));
                tv_wei2.setTextSize(17);
                tv_wei3.setTextColor(Color.parseColor("#FF999999"));
                tv_wei3.setTextSize(17);
                tv_wei4.setTextColor(Color.parseColor("#FF333333"));
                tv_wei4.setTextSize(19);
                wc = tv_wei4.getText().toString().trim();
                break;
            // Submit does not require a pick in every row.
            case R.id.tvSubmit:
                if (listener != null) {
                    // The parts are joined with no separator in the order wushi, keting, chufang,
                    // wc. For example, with picks only in the first and fourth rows whose labels
                    // read "A" and "B", the listener receives "AB"; with no picks at all it
                    // receives the empty string.
                    listener.onClick(wushi + keting + chufang + wc);
                }
                // Dismissal happens whether or not a listener was set, and the four fields keep
                // their values.
                dismiss();
                break;
        }
    }

    /**
     * May be called before or after the popup is shown, since submit reads the field only when
     * tapped.
     */
    public void setListener(OnSubmitListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the combined string built at submit.
     */
    public interface OnSubmitListener {
        void onClick(String value);
    }
}

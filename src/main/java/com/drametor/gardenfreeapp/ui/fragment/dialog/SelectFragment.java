/*
 * Shows a non-cancelable pick-one dialog over a list of ConfigBean entries, optionally with a text
 * field for a custom entry or, in select mode, for a time chosen in a TimeSelector. onViewCreated
 * reads the list and flags from the arguments and sizes the container, then show() wires the
 * adapter and the text field. List taps and edits to the field compete through isCheck to decide
 * whether the list item or the typed text is returned. Confirming passes the result, the list with
 * its check flags and the type argument to the static callback set by getInstance, then dismisses
 * the dialog.
 */
package com.drametor.gardenfreeapp.ui.fragment.dialog;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.entity.config.ConfigBean;
import com.drametor.gardenfreeapp.ui.adapter.SelectAdadpter;
import com.drametor.gardenfreeapp.utils.RefreshUtils;
import com.drametor.gardenfreeapp.widget.MyToast;

import java.util.Calendar;
import java.util.List;

import org.feezu.liuli.timeselector.TimeSelector;

public class SelectFragment extends DialogFragment {
    Unbinder unbinder;
    @BindView(R.id.ll_sure)
    LinearLayout llSure;
    @BindView(R.id.lv_select)
    RecyclerView lvSelect;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.et_self_type)
    EditText etSelfType;
    @BindView(R.id.ll_rule)
    LinearLayout llRule;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    /**
     * Comes from the extra argument; check flags are changed in place, and this same list is
     * handed back through the callback.
     */
    private List<ConfigBean> list;
    /**
     * When true, the free-text field is shown and the container gets room for one extra row.
     */
    private boolean input = false;
    //选择时间作为内容
    private boolean select = false;
    private int type;
    /**
     * Static, so every instance reports to the callback given in the most recent getInstance call.
     */
    private static SelectCallBack selectCallBack;
    /**
     * The current list selection, or the custom bean built on confirm; it stays null until an item
     * is checked.
     */
    private ConfigBean configBean;
    /**
     * The previous choice passed in as contact; an id of -1 marks a custom text entry.
     */
    private ConfigBean editConfig;
    /**
     * True while the text field, not the list item, should supply the result. It is set by
     * prefill, by any text edit or by a picked time, and cleared by a list tap.
     */
    private boolean isCheck = false;

    /**
     * No arguments are set here, so the caller must call setArguments with the keys read in
     * onViewCreated before the dialog is shown.
     */
    public static SelectFragment getInstance(SelectCallBack callBack) {
        selectCallBack = callBack;
        return new SelectFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_select, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Back is consumed for both key down and key up, and outside touches and cancel are
        // disabled, so only the close icon or a successful confirm dismisses the dialog.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return true;
            }
            return false;
        });
        // The list must be non-null, because its size is read below without a check.
        list = getArguments().getParcelableArrayList("extra");
        editConfig = getArguments().getParcelable("contact");
        input = getArguments().getBoolean("status");
        select = getArguments().getBoolean("select");
        type = getArguments().getInt("type");

        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        param.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(40);
        //默认高
        if (list.size() >= 4) {
            if (input) {
                param.height = SizeUtils.dp2px(250) + SizeUtils.dp2px(90);
            } else {
                param.height = SizeUtils.dp2px(200) + SizeUtils.dp2px(90);
            }
        } else {
            if (input) {
                param.height = SizeUtils.dp2px((list.size() + 1) * 50) + SizeUtils.dp2px(80);
            } else {
                param.height = SizeUtils.dp2px(list.size() * 50) + SizeUtils.dp2px(80);
            }
        }
        llSure.setLayoutParams(param);
        show();
    }

    private void show() {
        if (input) {
            etSelfType.setVisibility(View.VISIBLE);
        } else {
            etSelfType.setVisibility(View.GONE);
        }
        // In select mode the field cannot take focus, so no keyboard opens; a tap opens the time
        // picker instead.
        if (select) {
            etSelfType.setFocusable(false);
            etSelfType.setFocusableInTouchMode(false);
            etSelfType.setHint("请选择时间");
            etSelfType.setOnClickListener(view -> {
                onYearMonthDayTimePicker(getActivity());
            });
        } else {
            etSelfType.setFocusable(true);
            etSelfType.setFocusableInTouchMode(true);
            etSelfType.requestFocus();
        }
        // Prefill happens before the text watcher is attached, so isCheck has to be set directly
        // here.
        if (editConfig != null && editConfig.getId() == -1) {
            etSelfType.setText(editConfig.getName());
            etSelfType.setBackgroundResource(R.drawable.stoken_blue_10);
            isCheck = true;
        }
        // If several items arrive checked, the last one wins.
        for (ConfigBean bean : list) {
            if (bean.isCheck()) {
                configBean = bean;
            }
        }
        RefreshUtils.initList(lvSelect, 10, R.color.white);
        SelectAdadpter selectAdadpter = new SelectAdadpter();
        lvSelect.setAdapter(selectAdadpter);
        selectAdadpter.setNewData(list);
        // A tap checks only the tapped row, drops the priority of the custom text and greys the
        // field, then rebinds to redraw the checks. Any typed text stays visible but is ignored on
        // confirm unless it is edited again.
        selectAdadpter.setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0; i < list.size(); i++) {
                if (i == position) {
                    list.get(i).setCheck(true);
                } else {
                    list.get(i).setCheck(false);
                }
            }
            isCheck = false;
            etSelfType.setBackgroundResource(R.drawable.shape_grey_10);
            configBean = list.get(position);
            selectAdadpter.setNewData(list);
        });
        etSelfType.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Any change, including setText from the time picker, gives the typed text priority
            // again.
            @Override
            public void afterTextChanged(Editable editable) {
                isCheck = true;
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.iv_close, R.id.ll_rule, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.ll_rule:
                break;
            case R.id.tv_sure:
                // An empty field with no list choice shows a toast and keeps the dialog open. An
                // empty field with a choice returns that choice. A non-empty field returns a new
                // bean with id -1 holding the text only while isCheck is true, and then unchecks
                // all list items; otherwise the list choice is returned.
                String content = etSelfType.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    if (configBean == null) {
                        MyToast.show("请先选择分类");
                        return;
                    }
                } else {
                    if (isCheck) {
                        configBean = new ConfigBean();
                        configBean.setName(content);
                        configBean.setId(-1);
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).setCheck(false);
                        }
                    }
                }
                selectCallBack.select(configBean, list, type);
                KeyboardUtils.hideSoftInput(etSelfType);
                dismiss();
                break;
        }
    }

    /**
     * The picker's lower bound is the current time. MONTH is zero-based, so 1 is added, and the
     * parts are not zero-padded, so a single-digit value takes one character.
     */
    private void onYearMonthDayTimePicker(Activity activity) {
        Calendar ca = Calendar.getInstance();
        int mYear = ca.get(Calendar.YEAR);
        int mMonth = ca.get(Calendar.MONTH) + 1;
        int mDay = ca.get(Calendar.DATE);
        int mHour = ca.get(Calendar.HOUR_OF_DAY);
        int mMinute = ca.get(Calendar.MINUTE);
        String beginTime = mYear + "-" + mMonth + "-" + mDay + " " + mHour + ":" + mMinute;
        String endTime = "2220-01-01 23:59";
        // Writing the result also fires the text watcher; isCheck is set here as well.
        TimeSelector timeSelector = new TimeSelector(activity, result -> {
            etSelfType.setText(result);
            isCheck = true;
        }, beginTime, endTime);
        timeSelector.show();
    }

    /**
     * Receives the chosen bean (id -1 for custom text), the list with its updated check flags, and
     * the type argument unchanged.
     */
    public interface SelectCallBack {
        void select(ConfigBean configBean, List<ConfigBean> list, int type);
    }
}

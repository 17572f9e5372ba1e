/*
 * Sign-up form for one activity. initView reads the activity from the intent and shows its name.
 * The submit tap checks the fields and sends HttpCent.bookApply with the activity's id. The screen
 * closes once the reply to request 1001 succeeds.
 */
package com.drametor.gardenfreeapp.ui.activity.me.active;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.base.BaseActivity;
import com.drametor.gardenfreeapp.entity.home.Active;
import com.drametor.gardenfreeapp.network.HttpCent;
import com.drametor.gardenfreeapp.widget.MyToast;

/**
 * 立即报名: sign-up form for the activity passed as the Parcelable "extra" (from
 * ActiveInfoActivity): number of people, name, phone and a remark.
 */
public class NowBookActivity extends BaseActivity {

    @BindView(R.id.tv_active_name)
    TextView tvActiveName;
    @BindView(R.id.et_book_num)
    EditText etBookNum;
    @BindView(R.id.et_book_name)
    EditText etBookName;
    @BindView(R.id.et_book_phone)
    EditText etBookPhone;
    @BindView(R.id.et_book_remark)
    EditText etBookRemark;
    @BindView(R.id.tv_book_commit)
    TextView tvBookCommit;

    /**
     * Kept from the intent so the submit can send its id.
     */
    private Active active;

    @Override
    protected int getLayout() {
        return R.layout.activity_now_book;
    }

    @Override
    public void initView() {
        setTitle("立即报名");
        // The activity is stored for the submit, which sends its id.
        active = getIntent().getParcelableExtra("extra");
        tvActiveName.setText(active.getActivity_name());
    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.tv_book_commit)
    public void onViewClicked() {
        String num = etBookNum.getText().toString();
        String name = etBookName.getText().toString();
        String phone = etBookPhone.getText().toString();
        String remark = etBookRemark.getText().toString();
        // An empty count is rejected before parsing. A parsed value of 0 or less is also rejected,
        // e.g. "0" or "-2".
        if (TextUtils.isEmpty(num) || Integer.valueOf(num) <= 0) {
            MyToast.show("请输入报名人数");
            return;
        }
        if (TextUtils.isEmpty(name)) {
            MyToast.show("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            MyToast.show("请输入联系电话");
            return;
        }
        // Number, name and phone are required; the remark may be empty. The count is parsed again
        // here as an int.
        callBack(HttpCent.bookApply(active.getId(), Integer.valueOf(num), name, phone, remark), 1001);
    }

    @Override
    public void onSucess(Object result, int requestCode) {
        super.onSucess(result, requestCode);
        // Only a successful reply to the sign-up request closes the form.
        if (requestCode == 1001) {
            finish();
        }
    }
}

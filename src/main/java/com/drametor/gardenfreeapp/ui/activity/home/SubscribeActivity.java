/*
 * Booking form for a shop whose id comes from the intent extra "id". The user enters a name,
 * phone, time and note; the time is filled by a picker. On submit the name, phone and time must be
 * non-empty, the first missing one is reported by a toast, and the request goes out under code
 * 1001. A successful 1001 response shows a toast and closes the screen.
 */
package com.drametor.gardenfreeapp.ui.activity.home;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.base.BaseActivity;
import com.drametor.gardenfreeapp.network.HttpCent;
import com.drametor.gardenfreeapp.utils.UIUtils;
import com.drametor.gardenfreeapp.widget.MyToast;

public class SubscribeActivity extends BaseActivity {


    @BindView(R.id.et_subsribe_name)
    EditText etSubsribeName;
    @BindView(R.id.et_subsribe_phone)
    EditText etSubsribePhone;
    @BindView(R.id.tv_subsribe_time)
    TextView tvSubsribeTime;
    @BindView(R.id.et_subsribe_content)
    EditText etSubsribeContent;
    @BindView(R.id.tv_subscribe)
    TextView tvSubscribe;
    /**
     * Null when the intent has no "id" extra; it is passed unchanged to the booking request.
     */
    private String shopId;

    @Override
    protected int getLayout() {
        return R.layout.activity_subscribe;
    }

    @Override
    public void initView() {
        setTitle("立即预约");
        shopId = getIntent().getStringExtra("id");
    }

    @Override
    public void initData() {
    }

    @OnClick({R.id.tv_subsribe_time, R.id.tv_subscribe})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_subsribe_time: // 预订时间
                // The picker writes the chosen value into this label, and the submit branch reads
                // it back as text.
                UIUtils.onYearMonthDayTimePicker(this, tvSubsribeTime);
                break;
            case R.id.tv_subscribe: // 立即预约
                String name = etSubsribeName.getText().toString();
                String phone = etSubsribePhone.getText().toString();
                String time = tvSubsribeTime.getText().toString();
                String content = etSubsribeContent.getText().toString();

                // Checks run in order name, phone, time; the first empty one shows its toast and
                // returns, and the note may stay empty.
                if (TextUtils.isEmpty(name)) {
                    MyToast.show("请输入预约人姓名");
                    return;
                }

                if (TextUtils.isEmpty(phone)) {
                    MyToast.show("请输入联系人电话");
                    return;
                }

                // The time sent is the label text with ":00" appended.
                if (TextUtils.isEmpty(time)) {
                    MyToast.show("请选择时间");
                    return;
                }
                // 提交预订信息
                callBack(HttpCent.subsribe(shopId, name, phone, time + ":00", content), 1001);
                break;
        }
    }

    @Override
    public void onSucess(Object data, int requestCode) {
        super.onSucess(data, requestCode);
        switch (requestCode) {
            // Only the booking request uses 1001, so it is the sole success case handled here.
            case 1001:
                MyToast.show("预约成功!");
                finish();
                break;
        }
    }
}

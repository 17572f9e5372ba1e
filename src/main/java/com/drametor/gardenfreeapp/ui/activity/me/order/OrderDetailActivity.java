package com.drametor.gardenfreeapp.ui.activity.me.order;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.base.BaseActivity;
import com.drametor.gardenfreeapp.config.OrderConfig;
import com.drametor.gardenfreeapp.entity.order.Order;
import com.drametor.gardenfreeapp.network.HttpCent;
import com.drametor.gardenfreeapp.utils.GlideUtils;
import com.drametor.gardenfreeapp.utils.TimeUtils;
import com.drametor.gardenfreeapp.widget.MyToast;

/**
 * 订单详情 of the reservation passed as the Parcelable "extra". The int "type" tells who looks:
 * 0 the customer (OrderActivity), who can rate an order waiting for evaluation; 1 the shop
 * (OrderManageActivity), who can mark a pending reservation done. Either action returns RESULT_OK.
 */
public class OrderDetailActivity extends BaseActivity {

    @BindView(R.id.iv_order_logo)
    ImageView ivOrderLogo;
    @BindView(R.id.tv_order_name)
    TextView tvOrderName;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_order_contact)
    TextView tvOrderContact;
    @BindView(R.id.tv_order_phone)
    TextView tvOrderPhone;
    @BindView(R.id.tv_order_remark)
    TextView tvOrderRemark;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.rt_comment)
    RatingBar rtComment;
    @BindView(R.id.et_comment)
    EditText etComment;
    @BindView(R.id.tv_order_commit)
    TextView tvOrderCommit;

    private Order order;
    private int type;

    @Override
    protected int getLayout() {
        return R.layout.activity_order_detail;
    }

    @Override
    public void initView() {
        setTitle("订单详情");
        order = getIntent().getParcelableExtra("extra");
        type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            GlideUtils.load(this, ivOrderLogo, order.getCover_img());
            tvOrderName.setText(order.getShop_name());
        } else {
            GlideUtils.load(this, ivOrderLogo, order.getImg());
            tvOrderName.setText(order.getName());
        }
        tvOrderStatus.setText(OrderConfig.getSttus(order.getState()));
        tvOrderTime.setText(String.format("预约时间：%s", TimeUtils.getYYMMDDHHMM(order.getReservation_time())));
        tvOrderContact.setText(String.format("联系人：%s", TextUtils.isEmpty(order.getName()) ? "" : order.getName()));
        tvOrderPhone.setText(String.format("联系电话：%s", TextUtils.isEmpty(order.getPhone()) ? "" : order.getPhone()));
        tvOrderRemark.setText(String.format("备注：%s", TextUtils.isEmpty(order.getRemarks()) ? "" : order.getRemarks()));

        if (type == 0 && order.getState() == OrderConfig.EVALUTE) {
            llComment.setVisibility(View.VISIBLE);
            tvOrderCommit.setVisibility(View.VISIBLE);
            tvOrderCommit.setText("提交评价");
        } else if (type == 1 && order.getState() == OrderConfig.SUBCRIBE) {
            llComment.setVisibility(View.GONE);
            tvOrderCommit.setVisibility(View.VISIBLE);
            tvOrderCommit.setText("确认完成");
        } else {
            llComment.setVisibility(View.GONE);
            tvOrderCommit.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.tv_order_commit)
    public void onViewClicked() {
        if (type == 0) {
            int star = (int) rtComment.getRating();
            String content = etComment.getText().toString();
            if (star == 0) {
                MyToast.show("请选择评分");
                return;
            }
            if (TextUtils.isEmpty(content)) {
                MyToast.show("请输入评价内容");
                return;
            }
            callBack(HttpCent.comment(order.getId(), star + "", "", content), 1001);
        } else {
            callBack(HttpCent.sureOrder(order.getId()), 1001);
        }
    }

    @Override
    public void onSucess(Object result, int requestCode) {
        super.onSucess(result, requestCode);
        if (requestCode == 1001) {
            setResult(RESULT_OK, getIntent());
            finish();
        }
    }
}

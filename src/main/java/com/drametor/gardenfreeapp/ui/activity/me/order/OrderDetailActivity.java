/*
 * Shows one reservation and offers the single action allowed for the viewer and the order's state:
 * rating it, confirming it done, or paying for it. Which name and picture are shown, and which
 * buttons appear, follow from type and the order state in initView. Payment is a round trip over
 * EventBus: the style dialog posts a PayEvent, the server answers for that style, and PayUtils
 * hands the answer to the matching SDK. Rating photos make a similar trip: picker, OssUtils
 * upload, then an UploadEvent whose addresses join the photo grid.
 */
package com.drametor.gardenfreeapp.ui.activity.me.order;

import android.content.Intent;
import android.support.annotation.Nullable;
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
import com.drametor.gardenfreeapp.event.PayEvent;
import com.drametor.gardenfreeapp.event.UploadEvent;
import com.drametor.gardenfreeapp.network.HttpCent;
import com.drametor.gardenfreeapp.pay.PayCallBack;
import com.drametor.gardenfreeapp.pay.PayUtils;
import com.drametor.gardenfreeapp.ui.adapter.AddPhotoAdapter;
import com.drametor.gardenfreeapp.ui.fragment.dialog.ExchargeStyleFragment;
import com.drametor.gardenfreeapp.utils.GlideUtils;
import com.drametor.gardenfreeapp.utils.OssUtils;
import com.drametor.gardenfreeapp.utils.TimeUtils;
import com.drametor.gardenfreeapp.utils.UIUtils;
import com.drametor.gardenfreeapp.widget.MyGridView;
import com.drametor.gardenfreeapp.widget.MyToast;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单详情 of the reservation passed as the Parcelable "extra". The int "type" tells who looks:
 * 0 the customer (OrderActivity), who can rate an order waiting for evaluation; 1 the shop
 * (OrderManageActivity), who can mark a pending reservation done. Either action returns RESULT_OK.
 * The customer pays an unpaid order with a price through the picked payment style (app/order/pay_order);
 * a rating may carry photos (request code 1001 picks them).
 */
public class OrderDetailActivity extends BaseActivity implements AddPhotoAdapter.OnClickAddListener {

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
    @BindView(R.id.gv_comment_photo)
    MyGridView gvCommentPhoto;
    @BindView(R.id.tv_order_commit)
    TextView tvOrderCommit;
    @BindView(R.id.tv_order_pay)
    TextView tvOrderPay;

    /**
     * initView reads it without a null check, so the screen must be opened with an Order under
     * "extra".
     */
    private Order order;
    private int type;
    private AddPhotoAdapter addPhotoAdapter;
    /**
     * Empty until a PayEvent arrives; onSucess compares it against the two supported styles.
     */
    private String payType = "";

    @Override
    protected int getLayout() {
        return R.layout.activity_order_detail;
    }

    @Override
    public void initView() {
        setTitle("订单详情");
        useEvent();
        // 9 is the same photo cap that onClickAdd uses to size the picker.
        addPhotoAdapter = new AddPhotoAdapter(this, 9, this);
        gvCommentPhoto.setAdapter(addPhotoAdapter);
        order = getIntent().getParcelableExtra("extra");
        type = getIntent().getIntExtra("type", 0);
        // The customer sees the shop's cover and name; the shop sees the order's own image and
        // name, and that name also fills the contact line.
        if (type == 0) {
            GlideUtils.load(this, ivOrderLogo, order.getCover_img());
            tvOrderName.setText(order.getShop_name());
        } else {
            GlideUtils.load(this, ivOrderLogo, order.getImg());
            tvOrderName.setText(order.getName());
        }
        tvOrderStatus.setText(OrderConfig.getSttus(order.getState()));
        tvOrderTime.setText(String.format("预约时间：%s", TimeUtils.getYYMMDDHHMM(order.getReservation_time())));
        // String.format would print "null" for a missing value, so empty text is substituted.
        tvOrderContact.setText(String.format("联系人：%s", TextUtils.isEmpty(order.getName()) ? "" : order.getName()));
        tvOrderPhone.setText(String.format("联系电话：%s", TextUtils.isEmpty(order.getPhone()) ? "" : order.getPhone()));
        tvOrderRemark.setText(String.format("备注：%s", TextUtils.isEmpty(order.getRemarks()) ? "" : order.getRemarks()));

        // Only two pairs show the commit button: a customer with an order awaiting rating, or the
        // shop with a pending reservation; every other pair hides both the button and the rating
        // form.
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
        // Example: a customer's order with money 50 and no pay_time shows the pay button with the
        // formatted amount; money 0 or a recorded pay_time leaves the button as the layout has it.
        if (type == 0 && order.getMoney() > 0 && TextUtils.isEmpty(order.getPay_time())) {
            tvOrderPay.setVisibility(View.VISIBLE);
            tvOrderPay.setText(String.format("立即支付 ¥%s", UIUtils.getMoneys(order.getMoney())));
        }
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.tv_order_commit, R.id.tv_order_pay})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_order_pay) {
            new ExchargeStyleFragment().show(getFragmentManager(), "pay");
        } else if (type == 0) {
            // The rating is truncated to whole stars, so 3.5 becomes 3; 0 means no rating was
            // picked.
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
            // The grid's photo addresses are joined by UIUtils into one string and sent with the
            // star count as text.
            callBack(HttpCent.comment(order.getId(), star + "", UIUtils.getStringSplitValue(addPhotoAdapter.getDataList()), content), 1001);
        } else {
            callBack(HttpCent.sureOrder(order.getId()), 1001);
        }
    }

    @Override
    public void onSucess(Object result, int requestCode) {
        super.onSucess(result, requestCode);
        // Rating and confirmation share code 1001 and end the same way, with RESULT_OK and the
        // launching intent.
        if (requestCode == 1001) {
            setResult(RESULT_OK, getIntent());
            finish();
        } else if (requestCode == 1002) {
            // Only success is acted on: the screen closes with RESULT_OK once the SDK reports the
            // payment done.
            PayCallBack callBack = new PayCallBack() {
                @Override
                public void call() {
                    MyToast.show("支付成功！");
                    setResult(RESULT_OK, getIntent());
                    finish();
                }

                @Override
                public void fail() {

                }
            };
            // The server's answer is passed as text to the SDK that matches payType; any other
            // style leaves it unused.
            if (payType.equals("alipay")) {
                PayUtils.doAliPay(this, result.toString(), callBack);
            } else if (payType.equals("wxpay")) {
                PayUtils.doWXPay(this, result.toString(), callBack);
            }
        }
    }

    /**
     * The payment style picked in ExchargeStyleFragment: the server makes the payment of the order for it.
     */
    @Subscribe
    public void onEvent(PayEvent event) {
        // Stored before the request because onSucess needs it to pick the SDK when the answer
        // comes back.
        payType = event.getStyle();
        callBack(HttpCent.payOrder(order.getId() + "", payType), true, false, 1002);
    }

    @Override
    public void onClickAdd(int position) {
        // Example: with 4 photos already in the grid, the picker allows 5 more, which keeps the
        // total at 9.
        UIUtils.startPicker(this, 9 - addPhotoAdapter.getPhotoCount(), 1001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 1001) {
            // All picked paths are uploaded in one call; the result comes back later as an
            // UploadEvent rather than here.
            List<String> files = new ArrayList<>();
            for (LocalMedia localMedia : PictureSelector.obtainMultipleResult(data)) {
                files.add(localMedia.getPath());
            }
            OssUtils.upLoad(this, files);
        }
    }

    // The photos are up: their addresses join the rating.
    @Subscribe
    public void onEvent(UploadEvent event) {
        addPhotoAdapter.addAllData(event.getUrl());
        addPhotoAdapter.notifyDataSetChanged();
    }
}

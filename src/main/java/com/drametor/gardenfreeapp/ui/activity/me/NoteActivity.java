/*
 * Lets the user write a message to a chosen garden and submit it. Choosing a garden starts
 * GardenSelectActvity for a result with code 1001, and the returned GardenSelectBean fills bean
 * and the name label. Submit checks the text, then the emoji rule, then the selection, and sends
 * HttpCent.addNote. A success reply for code 1001 shows a toast and closes the screen.
 */
package com.drametor.gardenfreeapp.ui.activity.me;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.base.BaseActivity;
import com.drametor.gardenfreeapp.entity.garden.GardenSelectBean;
import com.drametor.gardenfreeapp.network.HttpCent;
import com.drametor.gardenfreeapp.ui.activity.me.garden.GardenSelectActvity;
import com.drametor.gardenfreeapp.ui.adapter.AddBigPhotoAdapter;
import com.drametor.gardenfreeapp.utils.UIUtils;
import com.drametor.gardenfreeapp.widget.MyToast;

public class NoteActivity extends BaseActivity implements AddBigPhotoAdapter.OnClickAddListener {

    @BindView(R.id.et_note_content)
    EditText etNoteContent;
    @BindView(R.id.tv_garden_name)
    TextView tvGardenName;
    @BindView(R.id.tv_note_commit)
    TextView tvNoteCommit;
    @BindView(R.id.ll_garden_choose)
    LinearLayout llGardenChoose;
    /**
     * Null until a garden is picked, and submit treats null or an id of 0 as no selection.
     */
    GardenSelectBean bean;

    @Override
    public void initView() {
        setTitle("园区留言");
    }

    @Override
    public void initData() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_note;
    }

    @OnClick({R.id.ll_garden_choose, R.id.tv_note_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_garden_choose:
                // Code 1001 is also used for the network call below, but the two do not clash
                // because activity results and network replies come back through different
                // methods.
                UIUtils.jumpToPage(this, GardenSelectActvity.class, 1001);
                break;
            case R.id.tv_note_commit:
                // The text is not trimmed, so a message of only spaces passes the empty check.
                String s = etNoteContent.getText().toString();
                if (TextUtils.isEmpty(s)) {
                    MyToast.show("留言内容不能为空!");
                    return;
                }
                if (UIUtils.containsEmoji(s)) {
                    MyToast.show("内容不能包含表情");
                    return;
                }
                if (bean == null || bean.getId() == 0) {
                    MyToast.show("请选择园区");
                    return;
                }
                // Sends the raw text, an empty second argument and the selected garden's id.
                callBack(HttpCent.addNote(s, "", bean.getId()), 1001);
                break;
        }
    }

    @Override
    public void onClickBigAdd(int index, int code) {

    }

    @Override
    public void onSucess(Object result, int requestCode) {
        super.onSucess(result, requestCode);
        if (requestCode == 1001) {
            MyToast.show("提交成功");
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
            // Assumes an OK result always carries an intent with a GardenSelectBean under "extra",
            // since data and bean are used without a null check.
            bean = data.getParcelableExtra("extra");
            tvGardenName.setText(bean.getSite_name());
        }
    }
}

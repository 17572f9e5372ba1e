/*
 * Edits one text value for the caller and returns it. The intent extra "extra" gives the field
 * name used in the title, hint and error text, and "poiname" gives the starting text. The
 * right-hand title action checks the trimmed input and sends it back under "extra".
 */
package com.drametor.gardenfreeapp.ui.activity.me;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import butterknife.BindView;

import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.base.BaseActivity;
import com.drametor.gardenfreeapp.utils.UIUtils;
import com.drametor.gardenfreeapp.widget.ClearEditText;
import com.drametor.gardenfreeapp.widget.MyToast;

public class EditActivity extends BaseActivity {

    @BindView(R.id.et_contact_phone)
    ClearEditText etContactPhone;
    private String name = "";
    private String content = "";

    @Override
    public void initView() {
        name = getIntent().getStringExtra("extra");
        content = getIntent().getStringExtra("poiname");
        setTitle(name);
        etContactPhone.setHint("请输入" + name);
        etContactPhone.setText(content);
        showRightText("完成", v -> {
            String s = etContactPhone.getText().toString().trim();
            // The text is trimmed first, so whitespace-only input is rejected here and the screen
            // stays open.
            if (TextUtils.isEmpty(s)) {
                MyToast.show(name + "不能为空！");
                return;
            }
            // Emoji are checked only after the empty check, and a rejection also keeps the screen
            // open.
            if (UIUtils.containsEmoji(s)) {
                MyToast.show("内容不能包含Emoji");
                return;
            }

            // Reuses the launching intent as the result, so its other extras go back too, and
            // "extra" is overwritten with the edited value in place of the field name.
            Intent intent = getIntent();
            intent.putExtra("extra", s);
            setResult(Activity.RESULT_OK, intent);
            finish();
        });
    }

    @Override
    public void initData() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_edit;
    }
}

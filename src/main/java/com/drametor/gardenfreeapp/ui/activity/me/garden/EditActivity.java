/*
 * Lets the user edit one piece of text passed in by the caller and hands it back. The "type" extra
 * becomes the title, the "extra" extra pre-fills the field, and the Save action returns the edited
 * text under the same "extra" key with RESULT_OK.
 */
package com.drametor.gardenfreeapp.ui.activity.me.garden;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;

import com.drametor.gardenfreeapp.R;
import com.drametor.gardenfreeapp.base.BaseActivity;
import com.drametor.gardenfreeapp.utils.AndroidBug5497Workaround;
import com.drametor.gardenfreeapp.widget.MyToast;

public class EditActivity extends BaseActivity {
    @BindView(R.id.et_content)
    EditText etContent;
    String name;

    @Override
    public void initView() {
        AndroidBug5497Workaround.assistActivity(this);

        name=getIntent().getStringExtra("type");
        setTitle(name);

        etContent.setText(getIntent().getStringExtra("extra"));
        showRightText("保存", v -> {
            String content = etContent.getText().toString();
            // An empty entry shows a "please enter content" toast and keeps the screen open, so
            // the caller never receives an empty result.
            if (TextUtils.isEmpty(content)) {
                MyToast.show("请输入内容");
            } else {
                Intent intent = getIntent();
                intent.putExtra("extra", content);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_edit_content;
    }

    @Override
    public void initData() {

    }
}

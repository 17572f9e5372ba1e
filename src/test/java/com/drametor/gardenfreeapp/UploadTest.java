package com.drametor.gardenfreeapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.alibaba.fastjson.JSONObject;
import com.drametor.gardenfreeapp.entity.user.Auth;
import com.drametor.gardenfreeapp.manage.AuthManager;
import com.drametor.gardenfreeapp.ui.activity.me.PersionalActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;

import standin.objectstore.ObjectStore;

import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

/** A picked picture goes up to the object store through OssUtils, and the screen sends its key on. */
public class UploadTest extends AppTest {

    @Test
    public void pickedAvatarIsUploadedAndItsKeySaved() throws Exception {
        JSONObject user = new JSONObject();
        user.put("phone", "13700000000");
        user.put("name", "张三");
        int id = server.add("user", user).getIntValue("id");
        AuthManager.save(JSONObject.parseObject(user.toJSONString(), Auth.class));
        File picture = new File(Environment.getExternalStorageDirectory(), "avatar.png");
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        Files.write(picture.toPath(), bytes);

        PersionalActivity screen = Robolectric.buildActivity(PersionalActivity.class).setup().get();
        screen.findViewById(R.id.rl_head).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        Activity picker = launch(pick.intent);
        GridView grid = find(picker.getWindow().getDecorView(), GridView.class);
        await("the picture to show", () -> grid.getChildCount() > 0);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        shadowOf(screen).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        await("the avatar key to reach the server", () -> String.valueOf(server.rows("user").get(id - 1).get("img")).startsWith("images/"));
        assertArrayEquals(bytes, ObjectStore.get("/park/" + server.rows("user").get(id - 1).getString("img")));
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}

/*
 * Taps the avatar row on the personal screen and picks a picture written to external storage. It
 * then waits until the user row's img field holds a key under images/, and compares the object
 * stored under that key with the bytes written.
 */
package com.drametor.gardenfreeapp;

import android.os.Environment;

import com.alibaba.fastjson.JSONObject;
import com.drametor.gardenfreeapp.ui.activity.me.PersionalActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.nio.file.Files;

import standin.objectstore.ObjectStore;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** A picked picture goes up to the object store through OssUtils, and the screen sends its key on. */
public class UploadTest extends AppTest {

    @Test
    public void pickedAvatarIsUploadedAndItsKeySaved() throws Exception {
        JSONObject user = new JSONObject();
        user.put("phone", "13700000000");
        user.put("name", "张三");
        int id = server.add("user", user).getIntValue("id");
        login(user);
        File picture = new File(Environment.getExternalStorageDirectory(), "avatar.png");
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        Files.write(picture.toPath(), bytes);

        PersionalActivity screen = Robolectric.buildActivity(PersionalActivity.class).setup().get();
        screen.findViewById(R.id.rl_head).performClick();
        pickFirstPicture(screen);
        // A single tap must start exactly one picker.
        assertNull("one tap, one picker", shadowOf(screen).getNextStartedActivityForResult());

        // Rows are read at index id - 1, which assumes user ids start at 1 and follow insertion
        // order.
        await("the avatar key to reach the server", () -> String.valueOf(server.rows("user").get(id - 1).get("img")).startsWith("images/"));
        // The object store key is the saved img value prefixed with /park/.
        assertArrayEquals(bytes, ObjectStore.get("/park/" + server.rows("user").get(id - 1).getString("img")));
    }
}

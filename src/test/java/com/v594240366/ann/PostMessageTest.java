/*
 * Tests posting a message against a server seeded with one logged-in user and no posts. open logs
 * in as k1, starts the screen without showing it and fills in the text box; send taps the
 * toolbar's publish label. The main test feeds back an image pick, publishes and waits for the
 * screen to finish. It then reads the server's post list through get to check the trimmed text and
 * the uploaded image's url. Empty text and a stopped server must both leave the screen open with a
 * toast.
 */
package com.v594240366.ann;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.v594240366.ann.mvp.activity.PostMessageActivity;
import com.v594240366.ann.utils.SpUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Scanner;

import static com.v594240366.ann.SquareTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Posting a message with at most one image: the image is uploaded, then the post carries its url. */
@RunWith(RobolectricTestRunner.class)
public class PostMessageTest {
    @Rule
    public AppServerRule server = new AppServerRule("{\"users\": [{\"id\": 1, \"username\": \"阿明\", \"check_key\": \"k1\"}], \"comments\": []}");

    /**
     * Started but not made visible: the screen re-lays out its emoji bar from every layout pass,
     * so a shown window never lets the test's looper go quiet.
     */
    private PostMessageActivity open(String text) {
        // k1 is the fixture user's check_key.
        SpUtil.putString("UserKey", "k1");
        PostMessageActivity post = Robolectric.buildActivity(PostMessageActivity.class).create().start().resume().get();
        ((EditText) post.findViewById(R.id.post_msg_et_text)).setText(text);
        return post;
    }

    /** Taps the toolbar's "发布". */
    private static void send(PostMessageActivity post) {
        // The toolbar is searched first so that its own tb_tv_subTitle is found.
        post.findViewById(R.id.post_msg_toolbar).findViewById(R.id.tb_tv_subTitle).performClick();
    }

    @Test
    public void picksAnImageUploadsItAndPostsTheTextWithItsUrl() throws Exception {
        PostMessageActivity post = open("  今晚看多  ");
        post.findViewById(R.id.post_msg_iv_picture).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(post).getNextStartedActivityForResult();
        // The pick request's own intent is fed back as the result data and taken as a chosen
        // image; the delete icon turning visible confirms this.
        shadowOf(post).receiveResult(pick.intent, Activity.RESULT_OK, pick.intent);
        assertEquals(View.VISIBLE, post.findViewById(R.id.post_msg_iv_delete).getVisibility());

        send(post);
        // The screen finishes only after the upload and the post have both answered, so finishing
        // is polled.
        waitUntil(post::isFinishing);

        assertTrue(post.isFinishing());
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        String posts = get("api/plaza/getComment", null);
        // The surrounding spaces of the entered text are gone, so the text is sent trimmed.
        assertTrue(posts, posts.contains("\"content\":\"今晚看多\""));
        // The post's image list must hold exactly one entry: a png under attach/files on the local
        // server, on any port, which is the upload's result.
        assertTrue(posts, posts.matches(".*\"image\":\\[\\{\"image\":\"http://127\\.0\\.0\\.1:\\d+/attach/files/[^\"]+\\.png\"}].*"));
    }

    @Test
    public void emptyTextIsRefused() {
        PostMessageActivity post = open("   ");

        send(post);

        // Checked without waiting, because the refusal makes no request.
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(post.isFinishing());
    }

    @Test
    public void failedPostStaysOnTheScreen() throws Exception {
        PostMessageActivity post = open("今晚看多");
        // The server is stopped after the screen has started, so only the publish request fails.
        server.get().stop();

        send(post);
        waitUntil(() -> ShadowToast.getLatestToast() != null);

        assertEquals("发帖失败", ShadowToast.getTextOfLatestToast());
        assertFalse(post.isFinishing());
    }

    /** The server's answer to a GET (as the user of the token, when given), as text. */
    static String get(String path, String token) throws Exception {
        // path is appended as is, so the ann.server property must already end with a slash.
        URLConnection connection = new URL(System.getProperty("ann.server") + path).openConnection();
        if (token != null) {
            // The token header is sent only when a token is given.
            connection.setRequestProperty("token", token);
        }
        try (InputStream in = connection.getInputStream()) {
            // The \A delimiter matches only at the start of input, so next() returns the whole
            // body as one token. An empty body makes next() throw NoSuchElementException. Reading
            // as UTF-8 keeps non-ASCII text intact.
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }
}

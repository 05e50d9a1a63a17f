/*
 * Robolectric test of the contact screen: tapping the email row copies the address to the
 * clipboard and shows a dialog naming it, and the telegram row's dialog shows an open action. No
 * server is needed, and the main looper is idled after each test so that posted work does not
 * carry over.
 */
package com.v594240366.ann;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import com.v594240366.ann.mvp.activity.ContactUsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ContactUsTest {
    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tappedContactIsCopiedAndTheTelegramRowOffersToOpenTheGroup() {
        ContactUsActivity contact = Robolectric.buildActivity(ContactUsActivity.class).setup().get();

        contact.findViewById(R.id.contact_us_rl_email).performClick();

        ClipboardManager clip = (ClipboardManager) contact.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("service@example.com", clip.getPrimaryClip().getItemAt(0).getText().toString());
        TextView copied = ShadowDialog.getLatestDialog().findViewById(R.id.copy_tv_text);
        assertEquals("service@example.com已复制到剪贴板", copied.getText().toString());

        // Idles before the second click so the first click's posted work finishes and the next tap
        // gets past the debounce; getLatestDialog then returns the telegram dialog, not the email
        // one.
        shadowOf(Looper.getMainLooper()).idle();
        contact.findViewById(R.id.contact_us_rl_telegram).performClick();
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.copy_tv_open).isShown());
    }
}

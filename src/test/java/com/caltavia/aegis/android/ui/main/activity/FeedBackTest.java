/*
 * Exercises the feedback screen, reached from the help screen, against the test backend. It covers
 * sending text, a type, a contact and an image; refusing blank text; removing an image; a failed
 * upload; and an upload whose reply arrives after another slot was tapped. openFromHelp logs in
 * and grants camera and storage permissions before each test, so picking images needs no prompt.
 * pickImage runs the whole picking flow and hands the selector's result back to the feedback
 * screen. What was sent is read back from backend.feedback().
 */
package com.caltavia.aegis.android.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.caltavia.aegis.android.BackendTestCase;
import com.caltavia.aegis.android.R;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

public class FeedBackTest extends BackendTestCase {

    private FeedBackActivity feedBack;

    @Before
    public void openFromHelp() throws Exception {
        logIn("13800138000");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        help.findViewById(R.id.mLlFeedback).performClick();
        // The help entry only starts an intent, so the feedback screen is built from that intent.
        feedBack = Robolectric.buildActivity(FeedBackActivity.class, waitForStart(FeedBackActivity.class)).setup().get();
    }

    @Test
    public void textTypeContactAndAPickedImageAreSaved() {
        type(R.id.mEtFeed, "来电没有转接");
        feedBack.findViewById(R.id.mRadioButton3).performClick();
        type(R.id.mEtQQ, "qq 10001");
        pickImage(R.id.mIvPic2);
        // A filled slot shows its delete control and is disabled, so it cannot be picked again.
        waitUntil(() -> feedBack.findViewById(R.id.mRelDelImg2).getVisibility() == View.VISIBLE);
        assertFalse(feedBack.findViewById(R.id.mIvPic2).isEnabled());

        feedBack.findViewById(R.id.mTvCommit).performClick();
        waitUntil(feedBack::isFinishing);
        JsonObject saved = backend.feedback().get(0);
        assertEquals("来电没有转接", saved.get("msg").getAsString());
        // The third radio button is sent as type 2.
        assertEquals("2", saved.get("type").getAsString());
        assertEquals("qq 10001", saved.get("contact").getAsString());
        // The phone number is not typed; the sent value matches the logged-in account.
        assertEquals("13800138000", saved.get("phone").getAsString());
        String picture = saved.get("picture").getAsString();
        // The picture field holds a path under /files/feedback/, and the path also serves as the
        // assertion message.
        assertTrue(picture, picture.startsWith("/files/feedback/"));
    }

    @Test
    public void aBlankTextIsRefusedWithoutARequest() {
        // Text with only spaces counts as blank, so the result is a toast, no finish, and nothing
        // stored.
        type(R.id.mEtFeed, "   ");
        feedBack.findViewById(R.id.mTvCommit).performClick();
        advance(100);
        assertEquals("请输入您遇到的问题或建议", ShadowToast.getTextOfLatestToast());
        assertFalse(feedBack.isFinishing());
        assertTrue(backend.feedback().isEmpty());
    }

    @Test
    public void aDeletedImageIsNotSentAndItsSlotCanBePickedAgain() {
        pickImage(R.id.mIvPic1);
        waitUntil(() -> feedBack.findViewById(R.id.mRelDelImg1).getVisibility() == View.VISIBLE);
        // Deleting the image frees the slot, and the image is left out of the feedback that is
        // sent.
        feedBack.findViewById(R.id.mRelDelImg1).performClick();
        assertTrue(feedBack.findViewById(R.id.mIvPic1).isEnabled());
        assertEquals(View.GONE, feedBack.findViewById(R.id.mRelDelImg1).getVisibility());

        type(R.id.mEtFeed, "建议");
        feedBack.findViewById(R.id.mTvCommit).performClick();
        waitUntil(feedBack::isFinishing);
        assertFalse(backend.feedback().get(0).has("picture"));
    }

    @Test
    public void aFailedUploadLeavesTheSlotOpen() throws Exception {
        // Logging out on the backend after the screen opened makes the next upload fail.
        call("GET", "/api/core/core/user/logout", null);
        pickImage(R.id.mIvPic1);
        waitUntil(() -> "上传失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(feedBack.findViewById(R.id.mIvPic1).isEnabled());
        assertEquals(View.GONE, feedBack.findViewById(R.id.mRelDelImg1).getVisibility());
    }

    @Test
    public void anUploadLandsInItsOwnSlotWhenAnotherSlotIsTappedBeforeItsReply() {
        pickImage(R.id.mIvPic1);
        // Slot 2 is tapped before the reply to slot 1's upload comes back.
        feedBack.findViewById(R.id.mIvPic2).performClick();
        View first = feedBack.findViewById(R.id.mRelDelImg1), second = feedBack.findViewById(R.id.mRelDelImg2);
        // The wait accepts either slot, so an image landing in the wrong slot shows up as a failed
        // assertion instead of a timeout.
        waitUntil(() -> first.getVisibility() == View.VISIBLE || second.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, first.getVisibility());
        assertEquals(View.GONE, second.getVisibility());
    }

    private void type(int id, String text) {
        ((EditText) feedBack.findViewById(id)).setText(text);
    }

    /** Taps the slot, then picks one image in the system picker that the selector stand-in opens. */
    private void pickImage(int slot) {
        feedBack.findViewById(slot).performClick();
        // The slot tap starts the image selector, and its intent is kept so the result can be
        // routed back later.
        Intent selectorIntent = nextStarted();
        Activity selector = Robolectric.buildActivity(MultiImageSelectorActivity.class, selectorIntent).setup().get();
        ShadowActivity picker = shadowOf(selector);
        // The selector in turn asks the system picker for content with ACTION_GET_CONTENT.
        Intent pick = picker.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        Uri image = Uri.parse("content://media/external/images/media/7");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 4 by 4 PNG is registered as the content behind the picked URI, so the screen has image
        // bytes to read.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(selector.getContentResolver()).registerInputStream(image, new ByteArrayInputStream(png.toByteArray()));
        picker.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(image));
        // The selector finishes as soon as it receives the pick.
        assertTrue(selector.isFinishing());
        // Robolectric does not pass results between activities on its own, so the selector's
        // result code and data are handed to the feedback screen against the original request
        // intent.
        shadowOf(feedBack).receiveResult(selectorIntent, picker.getResultCode(), picker.getResultIntent());
    }
}

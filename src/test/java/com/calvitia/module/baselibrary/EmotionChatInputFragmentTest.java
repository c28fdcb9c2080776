/*
 * Hosts EmotionChatInputFragment in a bare AppCompatActivity that stacks a message area over a
 * frame holding the fragment, then drives the fragment's views and its onBackPressed directly. The
 * host is also an EventBus subscriber that collects what the fragment posts into sent. A second
 * test renders a line through EmojiUtils and checks which tokens became ImageSpans and where.
 */
package com.calvitia.module.baselibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.calvitia.module.baselibrary.common.AhhBaseApplication;
import com.calvitia.module.baselibrary.data.protocol.EventMessage;
import com.calvitia.module.baselibrary.input.data.protocol.EMInputData;
import com.calvitia.module.baselibrary.input.ui.fragment.EmotionChatInputFragment;
import com.calvitia.module.baselibrary.input.utils.EmojiUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * The room chat's input bar: the emoji button swaps the keyboard for the emoji panel, Back closes
 * the panel, and a typed line is sent to the host as input event 2100.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AhhBaseApplication.class)
public class EmotionChatInputFragmentTest {

    public static class Host extends AppCompatActivity {
        EmotionChatInputFragment input;
        final List<EventMessage<?>> sent = new ArrayList<>();

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // AppCompatActivity needs a Theme.AppCompat theme before its content is set, so the
            // theme comes before super.onCreate.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
            super.onCreate(savedInstanceState);
            LinearLayout root = new LinearLayout(this);
            root.setOrientation(LinearLayout.VERTICAL);
            View messages = new View(this);
            // Width MATCH_PARENT, height 0 and weight 1: the message area takes all spare height,
            // leaving the input bar at the bottom at its own height.
            root.addView(messages, new LinearLayout.LayoutParams(-1, 0, 1f));
            FrameLayout bar = new FrameLayout(this);
            // The fragment transaction needs the container's id, so the frame gets a generated
            // one.
            bar.setId(View.generateViewId());
            root.addView(bar);
            setContentView(root);
            input = new EmotionChatInputFragment();
            input.bindToContentView(messages);
            // commitNow adds the fragment synchronously, so its views exist once onCreate returns.
            getSupportFragmentManager().beginTransaction().add(bar.getId(), input).commitNow();
        }

        /**
         * Receives every EventMessage posted on a bus the host is registered with; the test
         * registers it only around the sending step.
         */
        @Subscribe
        public void onEvent(EventMessage<?> message) {
            sent.add(message);
        }
    }

    @Test
    public void emojiPanelAndSending() throws Exception {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        View panel = host.findViewById(R.id.emotion_emoji_layout);
        assertEquals(View.GONE, panel.getVisibility());

        // ButterKnife's click debouncing is re-armed through the looper of an earlier test.
        Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        host.findViewById(R.id.change_keyboard_iv).performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
        // true means Back was used to close the open panel; the second call returns false because
        // nothing is left to close.
        assertTrue(host.input.onBackPressed());
        assertEquals(View.GONE, panel.getVisibility());
        assertFalse(host.input.onBackPressed());

        EventBus.getDefault().register(host);
        try {
            EditText text = host.findViewById(R.id.content_et);
            text.setText("你好");
            // Simulates the keyboard's send key; the event is checked right after, so it is posted
            // on this thread before onEditorAction returns.
            text.onEditorAction(EditorInfo.IME_ACTION_SEND);
            assertEquals(1, host.sent.size());
            assertEquals(EventMessage.CODE_EMOTION_INPUT, host.sent.get(0).getCode());
            assertEquals(host, host.sent.get(0).getTag());
            assertEquals("你好", ((EMInputData) host.sent.get(0).getData()).getText());
            assertEquals("", text.getText().toString());
        } finally {
            // The default bus is process-wide, so the host is unregistered even when an assertion
            // fails.
            EventBus.getDefault().unregister(host);
        }
    }

    /** Each known emotion in a line is drawn as its image, also after an unknown token. */
    @Test
    public void everyEmotionInALineIsAnImage() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        SpannableString line = EmojiUtils.convertToEmojiSpannableString(RuntimeEnvironment.getApplication(), view, "[未知][微笑]好[撇嘴]");
        ImageSpan[] images = line.getSpans(0, line.length(), ImageSpan.class);
        // In "[未知][微笑]好[撇嘴]" the two spans cover indices 4 to 8 and 9 to 13, while "[未知]" at 0 to
        // 4 stays text.
        assertEquals(2, images.length);
        assertEquals("[微笑]", line.subSequence(line.getSpanStart(images[0]), line.getSpanEnd(images[0])).toString());
        assertEquals("[撇嘴]", line.subSequence(line.getSpanStart(images[1]), line.getSpanEnd(images[1])).toString());
    }
}

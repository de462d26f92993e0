/*
 * Checks EmojiUtil's phrase-to-image conversion after init with the app's emoji resource arrays.
 * Bracketed phrases it knows become ImageSpans in a SpannableString, and unknown ones stay plain
 * text. The mapping also runs from a drawable id back to its phrase, and EmojiEditText applies it
 * when its text is set.
 */
package com.raldatec.xw.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.widget.TextView;

import com.raldatec.xw.R;
import com.raldatec.xw.ui.widget.EmojiEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EmojiUtilTest {

    @Test
    public void knownPhrasesBecomeImageSpansAndOthersStayText() {
        Context context = RuntimeEnvironment.getApplication();
        EmojiUtil.init(context, R.array.default_emo_res_ids, R.array.default_emo_phrase);
        TextView view = new TextView(context);
        SpannableString text = EmojiUtil.getEmotionContent(context, view, "hi [smile] and [nope] [cry]");
        ImageSpan[] spans = text.getSpans(0, text.length(), ImageSpan.class);
        assertEquals(2, spans.length);
        // Span 0 covers "[smile]": it starts at index 3, after "hi ", and ends at 10, which is 3
        // plus its 7 characters; "[nope]" gets no span, so spans[1] is "[cry]".
        assertEquals(3, text.getSpanStart(spans[0]));
        assertEquals(10, text.getSpanEnd(spans[0]));
        assertEquals("[cry]", text.subSequence(text.getSpanStart(spans[1]), text.getSpanEnd(spans[1])).toString());

        SpannableString one = EmojiUtil.getEmotionContent(context, view, R.drawable.emoji_love);
        assertEquals("[love]", one.toString());

        EmojiEditText input = new EmojiEditText(context);
        input.setText("[laugh]!");
        assertEquals(1, input.getText().getSpans(0, input.length(), ImageSpan.class).length);
        input.setText(null);
        assertEquals("", input.getText().toString());
    }
}

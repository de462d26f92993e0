/*
 * An EditText that keeps emoji image spans whole while editing. Spans registered through addSpan
 * are tracked in mImageSpanArrayList; a private watcher installed with
 * super.addTextChangedListener widens each deletion or replacement to span boundaries with
 * setRealSelection and drops the spans it covers. Only after that does it relay events to watchers
 * added through the overridden addTextChangedListener, giving them the selection length in place
 * of the count. setText, append and paste pass text through EmojiUtil.getEmotionContent with this
 * view. Copy, cut and select-all go through the clipboard and the same widening.
 */
package com.raldatec.xw.ui.widget;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.TextView;

import com.raldatec.xw.utils.EmojiUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Stack;

public class EmojiEditText extends AppCompatEditText {

    /**
     * Spans handled as single units; an entry is dropped from the list whenever a loop finds
     * getSpanStart or getSpanEnd returning -1 for it.
     */
    private ArrayList<ImageSpan> mImageSpanArrayList = new ArrayList<>();
    /**
     * Outside watchers never register with TextView itself, so they only see the adjusted counts
     * relayed below.
     */
    private ArrayList<TextWatcher> mTextWatcherArrayList = new ArrayList<>();

    public EmojiEditText(Context context) {
        super(context);
        init();
    }

    public EmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EmojiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        myClipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        super.addTextChangedListener(new TextWatcher() {

            // Set while onTextChanged rewrites the text itself, so the nested callbacks neither
            // widen again nor push or pop selectCounts.
            private boolean isSkip = false;
            // Carries each length from beforeTextChanged to the matching onTextChanged; pushes and
            // pops stay paired because nested changes skip both.
            private Stack<Integer> selectCounts = new Stack<>();

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (isSkip) {
                    return;
                }
                // Text is about to be removed or replaced: the affected range is selected and
                // widened, then each span lying fully inside it is detached and forgotten. For a
                // span over 0..7 and a backspace removing 6..7, the selection becomes 0..7 and
                // that span is removed.
                if (count > 0) {
                    setSelection(start, start + count);
                    setRealSelection();
                    Editable editable = getEditableText();
                    int selectionStart = getSelectionStart();
                    int selectionEnd = getSelectionEnd();
                    Iterator<ImageSpan> iterator = mImageSpanArrayList.iterator();
                    while (iterator.hasNext()) {
                        ImageSpan imageSpan = iterator.next();
                        int spanStart = editable.getSpanStart(imageSpan);
                        int spanEnd = editable.getSpanEnd(imageSpan);
                        if (spanStart == -1 || spanEnd == -1) {
                            //不应该走到这里来;
                            iterator.remove();
                            continue;
                        }
                        if (selectionStart <= spanStart && spanEnd <= selectionEnd) {
                            editable.removeSpan(imageSpan);
                            iterator.remove();
                        }
                    }
                }
                // Outside watchers receive this length in place of count, 7 in the backspace case.
                int selectCount = getSelectionEnd() - getSelectionStart();
                selectCounts.push(selectCount);
                for (TextWatcher textWatcher : mTextWatcherArrayList) {
                    textWatcher.beforeTextChanged(s, start, selectCount, after);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (isSkip) {
                    return;
                }
                // The platform removed only the original range, so the rest of the widened
                // selection is replaced by the inserted text. In the backspace case the selection
                // has shrunk to 0..6, the inserted text is empty, and replacing 0..6 clears the
                // whole tag, leaving the cursor at 0.
                if (before > 0) {
                    isSkip = true;
                    //替换选中的内容
                    int selectionStart = getSelectionStart();
                    int selectionEnd = getSelectionEnd();
                    Editable editable = getEditableText();
                    CharSequence replaceText = editable.subSequence(start, start + count);
                    editable.replace(selectionStart, selectionEnd, replaceText);
                    int position = (selectionStart + replaceText.length());
                    setSelection(position);
                    isSkip = false;
                }
                int selectCount = selectCounts.pop();
                for (TextWatcher textWatcher : mTextWatcherArrayList) {
                    textWatcher.onTextChanged(s, start, selectCount, count);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // There is no isSkip check here, so outside watchers can also receive
                // afterTextChanged for the nested replace.
                for (TextWatcher textWatcher : mTextWatcherArrayList) {
                    textWatcher.afterTextChanged(editable);
                }
            }
        });
    }

    @Override
    public void addTextChangedListener(TextWatcher watcher) {
        if (watcher != null) {
            mTextWatcherArrayList.add(watcher);
        }
    }

    @Override
    public void removeTextChangedListener(TextWatcher watcher) {
        mTextWatcherArrayList.remove(watcher);
    }

    /**
     * TextView's constructor can call setText before this class's field initialisers run, which is
     * why the list is null-checked; empty text clears the tracked spans, and null becomes an empty
     * string.
     */
    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        if (TextUtils.isEmpty(text) && mImageSpanArrayList != null) {
            mImageSpanArrayList.clear();
        }
        text = EmojiUtil.getEmotionContent(getContext(), this, text == null ? "" : text.toString());
        super.setText(text, type);
    }

    @Override
    public void append(CharSequence text, int start, int end) {
        text = EmojiUtil.getEmotionContent(getContext(), this, text.toString());
        super.append(text, start, end);
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // Returning true stops the platform paste; only a plain-text clip is inserted, at the
        // cursor or over the selection.
        if (id == android.R.id.paste) {//粘贴
            CharSequence copyTxt = getClipboardText();
            if (copyTxt != null) {
                joinText(EmojiUtil.getEmotionContent(getContext(), this, copyTxt.toString()));
            }
            return true;
        } else if (id == android.R.id.copy) {//拷贝
            // Copy widens the selection first so a partly selected emoji tag is copied whole, then
            // falls through to the default handling.
            setRealSelection();
            copySelectionText();
        } else if (id == android.R.id.cut) {//剪切
            setRealSelection();
            copySelectionText();
            // Cut deletes through a synthesized delete key so the removal passes through the
            // watcher and detaches the covered spans.
            dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
            return true;
        } else if (id == android.R.id.selectAll) {//全选
            setSelection(0, getEditableText().length());
            return true;
        }

        return super.onTextContextMenuItem(id);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    public int getEmojiCount() {
        return mImageSpanArrayList == null ? 0 : mImageSpanArrayList.size();
    }

    public void addSpan(ImageSpan span) {
        mImageSpanArrayList.add(span);
    }

    /**
     * A range is replaced and the cursor placed after the new text; a collapsed selection is a
     * plain insert at the cursor.
     */
    public void joinText(CharSequence text){
        setRealSelection();
        Editable editable = getEditableText();
        int selectionStart = getSelectionStart();
        int selectionEnd = getSelectionEnd();
        if (selectionStart == selectionEnd) {
            //没有选择内容
            editable.insert(selectionStart, text);
        } else {
            editable.replace(selectionStart, selectionEnd, text);
            int position = (selectionStart + text.length());
            setSelection(position);
        }
    }

    private ClipboardManager myClipboard;
    private ClipData myClip;

    /**
     * Returns null when there is no clip or its description lacks text/plain; otherwise the text
     * of the first item.
     */
    private CharSequence getClipboardText() {
        if (!(myClipboard.hasPrimaryClip())) {

        } else if (!(myClipboard.getPrimaryClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN))) {
            //since the clipboard has data but it is not plain text

        } else {
            //since the clipboard contains plain text.
            return myClipboard.getPrimaryClip().getItemAt(0).getText();
        }
        return null;
    }

    private void copySelectionText() {
        int start = getSelectionStart();
        int end = getSelectionEnd();
        myClip = ClipData.newPlainText("text", getEditableText().subSequence(start, end));
        myClipboard.setPrimaryClip(myClip);
    }

    /**
     * 计算真正的选中范围,并设置为selection;
     */
    private void setRealSelection() {
        int selectionStart = getSelectionStart();
        int selectionEnd = getSelectionEnd();
        if (selectionEnd == selectionStart) {
            //没有选择内容
            return;
        }
        // For spans A over 0..7 and B over 10..17: selection 3..5 becomes 0..7, 3..12 becomes
        // 0..17, and 8..12 becomes 8..10, because with the start outside every span an end inside
        // B is pulled back to B's start.
        int positionStart = selectionStart;
        int positionEnd = selectionEnd;
        boolean isFindStart = false;
        boolean isFind = false;
        Editable editable = getEditableText();
        Iterator<ImageSpan> iterator = mImageSpanArrayList.iterator();
        //先找一次Start在哪个span范围内，如果End也在同一个span里就取span的end;
        while (iterator.hasNext()) {
            ImageSpan imageSpan = iterator.next();
            int spanStart = editable.getSpanStart(imageSpan);
            int spanEnd = editable.getSpanEnd(imageSpan);
            if (spanStart == -1 || spanEnd == -1) {
                //不应该走到这里来;
                iterator.remove();
                continue;
            }

            if (spanStart <= selectionStart && selectionStart < spanEnd) {
                //selectionStart在某个span里面
                isFindStart = true;
                positionStart = spanStart;
                if (spanStart <= selectionEnd && selectionEnd <= spanEnd) {
                    //selectionStart在某个span里面，selectionEnd也在同一个span里面
                    positionEnd = spanEnd;
                    isFind = true;
                }
                break;
            }
        }

        if (!isFind) {
            //End不在Start所在的span里；
            iterator = mImageSpanArrayList.iterator();
            //找一次End在其他的范围内，如果在；
            while (iterator.hasNext()) {
                ImageSpan imageSpan = iterator.next();
                int spanStart = editable.getSpanStart(imageSpan);
                int spanEnd = editable.getSpanEnd(imageSpan);
                if (spanStart == -1 || spanEnd == -1) {
                    //不应该走到这里来;
                    iterator.remove();
                    continue;
                }

                // The end must lie after the span start here, so an end sitting exactly on a span
                // start is left alone.
                if (spanStart < selectionEnd && selectionEnd <= spanEnd) {
                    //selectionEnd在某个span里面
                    positionEnd = spanEnd;
                    if (isFindStart) {
                        break;
                    }
                    // Only reached when the start lay outside every span; the end then moves back
                    // to the span start, shrinking the selection, unless the end already equals
                    // the span end.
                    if (spanEnd > selectionEnd) {
                        positionEnd = spanStart;
                    }
                    break;
                }
            }
        }
        setSelection(positionStart, positionEnd);
    }
}

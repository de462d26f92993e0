/*
 * Turns emoji names written in square brackets inside text into inline drawables. init must run
 * first: it fills two parallel static arrays, where index i of the drawable array pairs with index
 * i of the phrase array. The two getEmotionContent overloads then rely on the private lookups that
 * walk those arrays. One overload builds a span for a single drawable id. The other scans free
 * text for bracketed names and overlays an ImageSpan on each one it recognises.
 */
package com.raldatec.xw.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.widget.TextView;

import com.raldatec.xw.ui.widget.EmojiEditText;

import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmojiUtil {

	/**
	 * 默认表情图片数组
	 */
	public static int[] DEFAULT_EMO_RES;

	/**
	 * 默认表情名称数组
	 */
	public static String[] DEFAULT_EMO_PHRASE;

	/**
	 * Loads both arrays from resource ids. Until this runs, DEFAULT_EMO_RES and DEFAULT_EMO_PHRASE
	 * are null and every other method fails.
	 */
	public static void init(Context context, int res_id, int phrase_id) {
		DEFAULT_EMO_RES = Utils.getResourceArray(context, res_id);
		DEFAULT_EMO_PHRASE = context.getResources().getStringArray(phrase_id);
		Set<Object> emo_res_set = new TreeSet<Object>();
		Set<Object> emo_phrase_set = new TreeSet<Object>();
		// TreeSet keeps only distinct values, so each set's size is the count of distinct drawable
		// ids or names.
		for (int i = 0; i < DEFAULT_EMO_RES.length; i++) {
			emo_res_set.add(DEFAULT_EMO_RES[i]);
		}
		for (int i = 0; i < DEFAULT_EMO_PHRASE.length; i++) {
			emo_phrase_set.add(DEFAULT_EMO_PHRASE[i]);
		}
		// The per-index scans run only when the distinct counts of the two arrays differ.
		if (emo_res_set.size() != emo_phrase_set.size()) {
			if (DEFAULT_EMO_RES.length > emo_res_set.size()) {
				for (int i = 0; i < DEFAULT_EMO_RES.length; i++) {
					if (!emo_res_set.contains(DEFAULT_EMO_RES[i]))
						throw new RuntimeException("Duplicate emoji drawable : index " + i);
				}
			}
			if (DEFAULT_EMO_PHRASE.length > emo_phrase_set.size()) {
				for (int i = 0; i < DEFAULT_EMO_PHRASE.length; i++) {
					if (!emo_phrase_set.contains(DEFAULT_EMO_PHRASE[i]))
						throw new RuntimeException("Duplicate emoji name : index " + i + " -> "
								+ DEFAULT_EMO_PHRASE[i]);
				}
			}
		}
	}

	/**
	 * 根据名称获取当前表情图标R值
	 * 
	 * @param name
	 * @return
	 */
	private static int getDrawableIdByName(String name) {
		// Linear search in which the first equal name wins. The name must include its brackets,
		// because the caller passes the full regex match. A result of 0 means no emoji, and
		// callers treat it that way.
		int count = DEFAULT_EMO_PHRASE.length;
		for (int i = 0; i < count; i++) {
			String emotionName = DEFAULT_EMO_PHRASE[i];
			if (emotionName.equals(name)) {
				return DEFAULT_EMO_RES[i];
			}
		}
		return 0;
	}

	/**
	 * 根据表情图标R值获取表情的名称
	 * 
	 * @param id
	 * @return
	 */
	private static String getDrawableNameById(int id) {
		// Reverse of getDrawableIdByName; the first matching id wins, and null means the id is not
		// in the table.
		int count = DEFAULT_EMO_RES.length;
		for (int i = 0; i < count; i++) {
			int iId = DEFAULT_EMO_RES[i];
			if (iId == id) {
				return DEFAULT_EMO_PHRASE[i];
			}
		}
		return null;
	}

	/**
	 * The text of the result is the phrase for id, and a single ImageSpan covers all of it, so the
	 * whole phrase displays as one picture.
	 */
	public static SpannableString getEmotionContent(Context context, TextView tv, int id) {
		String strDrawableId = getDrawableNameById(id);
		SpannableString spannableString = new SpannableString(strDrawableId);
		// 设置表情的尺寸
		int emotionsize = ((int) tv.getTextSize() * 13) / 10;
		Drawable drawable = context.getResources().getDrawable(id);
		// Square bounds at 1.3 times the text size: getTextSize of 40.5 truncates to 40, and
		// 40*13/10 gives 52 pixels.
		drawable.setBounds(0, 0, emotionsize, emotionsize);
		ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
		// When the view is an EmojiEditText, the same span object is also passed to its addSpan.
		if (tv instanceof EmojiEditText) {
			((EmojiEditText) tv).addSpan(span);
		}
		spannableString.setSpan(span, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		return spannableString;
	}

	/**
	 * 把文本内容转换成带表情的图文混排类型
	 * 
	 * @param context
	 * @param tv
	 *            显示的控件
	 * @param content
	 *            带转配符的表情文本数据
	 * @return
	 */
	public static SpannableString getEmotionContent(Context context, TextView tv, String content) {
		// 实例化SpannableString
		SpannableString spannableString = new SpannableString(content);
		// Empty content is returned as is, without compiling the pattern.
		if (spannableString.length() == 0) {
			return spannableString;
		}
		// 正则表达式比配字符串里是否含有表情，如： 我好[开心]啊
		// 通过正则表达式来匹配字符串
		Pattern sinaPatten = Pattern.compile("\\[([\u4E00-\u9FA5\\w]){1,10}\\]");
		// Matches '[' plus 1 to 10 CJK ideographs or word characters plus ']'. group() keeps the
		// brackets.
		Matcher matcher = sinaPatten.matcher(spannableString);
		// while循环遍历字符串里所有可匹配的的表情并加入spannableString中
		// 设置表情的尺寸
		int emotionsize = ((int) tv.getTextSize() * 13) / 10;
		while (matcher.find()) {

			// 获取表情名字
			String key = matcher.group();
			// 获取起始位置
			int start = matcher.start();
			int keyId = getDrawableIdByName(key);
			// Names not found in the table stay as plain text.
			if (keyId != 0) {
				Drawable drawable = context.getResources().getDrawable(keyId);
				drawable.setBounds(0, 0, emotionsize, emotionsize);
				ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
				if (tv instanceof EmojiEditText) {
					((EmojiEditText) tv).addSpan(imageSpan);
				}
				// For "我好[开心]啊", start is 2 and the key is 4 characters long, so the span covers 2
				// to 6.
				spannableString.setSpan(imageSpan, start, start + key.length(),
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
		}
		return spannableString;
	}
}

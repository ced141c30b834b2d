/*
 * Input filter that applies EmojiFilter first, then deletes newline, tab and '|' characters from
 * its result.
 */
package com.caltavia.aegis.android.widget;

import android.text.Spanned;

import java.util.regex.Pattern;

public class NameFilter extends EmojiFilter {

    /**
     * Inside the brackets '|' is a literal character, not alternation.
     */
    private static final String PATTERN_STR = "[\n|\t]";

    private static final Pattern PATTERN = Pattern.compile(PATTERN_STR, Pattern.CASE_INSENSITIVE);

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        return PATTERN.matcher(super.filter(source, start, end, dest, dstart, dend)).replaceAll("");

    }
}

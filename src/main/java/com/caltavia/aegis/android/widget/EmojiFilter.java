package com.caltavia.aegis.android.widget;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Drops emoji from typed or pasted text. Always returns the text to insert, never null, because
 * NameFilter filters the result further.
 */
public class EmojiFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder(end - start);
        int i = start;
        while (i < end) {
            int codePoint = Character.codePointAt(source, i);
            if (!isEmoji(codePoint)) {
                kept.appendCodePoint(codePoint);
            }
            i += Character.charCount(codePoint);
        }
        return kept;
    }

    /**
     * Pictographs outside the basic plane, the symbol and dingbat blocks, and the joiners and
     * selectors that build emoji sequences.
     */
    private static boolean isEmoji(int codePoint) {
        return codePoint >= 0x1F000
                || (codePoint >= 0x2300 && codePoint <= 0x23FF)
                || (codePoint >= 0x2600 && codePoint <= 0x27BF)
                || (codePoint >= 0x2B00 && codePoint <= 0x2BFF)
                || codePoint == 0x200D || codePoint == 0x20E3 || codePoint == 0xFE0F;
    }
}

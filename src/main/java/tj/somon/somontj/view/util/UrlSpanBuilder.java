/*
 * Fluent builder that collects a URL, an optional click intent, an underline flag and a link
 * colour, then creates a configured UrlSpan in build.
 */
package tj.somon.somontj.view.util;

import android.content.Intent;
import android.text.style.URLSpan;

@SuppressWarnings("WeakerAccess")
public final class UrlSpanBuilder {

    private Intent mIntent;
    private String mUrl;
    private URLSpan mSpan;
    private int mLinkColor;
    private boolean mUnderline;

    public UrlSpanBuilder(final String aUrl) {
        mUrl = aUrl;
    }

    public UrlSpanBuilder clickIntent(Intent aIntent) {
        mIntent = aIntent;
        return this;
    }

    public UrlSpanBuilder underline(boolean aUnderline) {
        mUnderline = aUnderline;
        return this;
    }

    public UrlSpanBuilder linkColor(int aColor) {
        mLinkColor = aColor;
        return this;
    }

    /**
     * Requires a non-null URL; unset options keep their defaults of no intent, no underline and
     * colour 0, which keeps the default link colour.
     */
    public URLSpan build() {
        if (mUrl == null) {
            throw new IllegalArgumentException("No url provided for span");
        }
        UrlSpan span = new UrlSpan(mUrl);
        span.setShowUnderline(mUnderline);
        span.setClickIntent(mIntent);
        span.setLinkColor(mLinkColor);
        return span;
    }
}

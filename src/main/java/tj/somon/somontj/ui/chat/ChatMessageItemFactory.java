/*
 * Turns a raw chat message into a ChatMessageItem. The TextProcessor converts the text to minimal
 * HTML, Html.fromHtml renders that HTML to spanned text, and Jsoup searches the same HTML for img
 * tags. With no images, the spanned text is used as is. Otherwise the image placeholders are
 * blanked out of the spans and the item is flagged, so the holder splits the raw text around its
 * image markers.
 */
package tj.somon.somontj.ui.chat;

import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;

import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;
import org.kefirsf.bb.TextProcessor;

import tj.somon.somontj.model.AppCustomization;
import tj.somon.somontj.model.chat.ChatMessage;

class ChatMessageItemFactory {
    private final TextProcessor mProcessor;

    ChatMessageItemFactory(final TextProcessor aTextProcessor) {
        mProcessor = aTextProcessor;
    }

    ChatMessageItem createItem(final ChatMessage aMessage, final String aMessageKey, final boolean aShowMessageStatus) {
        String minimalHtml = mProcessor.process(aMessage.text);
        Spanned spannedText = Html.fromHtml(minimalHtml);

        // Image URLs are read from the HTML rather than the spans, and here they only decide the
        // flag.
        List<String> imageUrls = getImageUrls(minimalHtml);
        if (imageUrls.isEmpty()) {
            return new ChatMessageItem(aMessage, aMessageKey, spannedText, aShowMessageStatus);
        } else {
            SpannableStringBuilder spannable = cleanupSpannable(spannedText);
            // !imageUrls.isEmpty() is always true in this branch.
            return new ChatMessageItem(aMessage, aMessageKey, spannable, !imageUrls.isEmpty(), aShowMessageStatus);
        }
    }

    /**
     * Each ImageSpan's range is overwritten with as many spaces as it covers, and the span is
     * removed. This keeps the text length and every other span's offsets unchanged; a
     * one-character placeholder becomes one space.
     */
    static SpannableStringBuilder cleanupSpannable(final Spanned aSpannableText) {
        SpannableStringBuilder spannable = new SpannableStringBuilder(aSpannableText);
        ImageSpan[] spans = spannable.getSpans(0, spannable.length(), ImageSpan.class);
        if (spans.length > 0) {
            for (ImageSpan span : spans) {
                int start = spannable.getSpanStart(span);
                int end = spannable.getSpanEnd(span);
                spannable.replace(start, end, Strings.repeat(" ", end - start));
                spannable.removeSpan(span);
            }
        }
        return spannable;
    }

    private List<String> getImageUrls(final String aHtml) {
        List<String> imgUrls = Lists.newArrayList();
        // JSoup for extracting <img src=""/> if any
        String baseUrl = AppCustomization.getBaseUrl();
        // The fragment is wrapped in an html element before parsing. img[src] matches only images
        // that have a src attribute, and attr returns that value as written.
        Document doc = Jsoup.parse("<html>" + aHtml + "</html>", baseUrl);
        Elements urls = doc.select("img[src]");
        for (Element url : urls) {
            imgUrls.add(url.attr("src"));
        }
        return imgUrls;
    }

}

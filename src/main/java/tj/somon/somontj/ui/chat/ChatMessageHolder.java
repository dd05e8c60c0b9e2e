/*
 * Renders one chat message inside a recycled list row. bind picks the right-hand bubble for the
 * signed-in user's own messages and the left-hand one for all others. It fills that bubble with
 * text views and remote images built on the fly, then sets the date label and the read/delivered
 * icon. Text that contains [img]...[/img] markers is split recursively by checkMatches into
 * alternating text and image views. URLSpans in the pre-built spanned text are swapped for
 * ClickableSpans that open ads in the app or web links in another app. The two inflated stubs are
 * cached in fields so a recycled holder reuses them on later binds.
 */
package tj.somon.somontj.ui.chat;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Interval;
import org.joda.time.LocalDateTime;

import timber.log.Timber;

import tj.somon.somontj.R;
import tj.somon.somontj.model.chat.ChatMessage;
import tj.somon.somontj.model.helpers.FormatHelper;
import tj.somon.somontj.ui.detail.AdActivity;
import tj.somon.somontj.utils.AppSettings;
import tj.somon.somontj.utils.ServerTimeProvider;

public class ChatMessageHolder extends RecyclerView.ViewHolder {
    /**
     * Stubs for the outgoing (right) and incoming (left) bubble layouts. A ViewStub can be
     * inflated only once, so the inflated results are kept in the two view fields below.
     */
    private final ViewStub mRightStub;
    private final ViewStub mLeftStub;
    /**
     * Null until the matching stub is first inflated; after that it is reused on every bind and
     * switched between VISIBLE and GONE.
     */
    private View mMyMessageView;
    private View mOtherMessageView;
    /**
     * Holds the request manager of the last image loaded by addImageView, or null when that load
     * threw.
     */
    private RequestManager mGlideRequests;

    public ChatMessageHolder(final View aView) {
        super(aView);
        mLeftStub = aView.findViewById(R.id.vsLeft);
        mRightStub = aView.findViewById(R.id.vsRight);
    }

    public void bind(ChatMessage aMessage,
                     final boolean imagesAvailable,
                     final CharSequence aSpannableText,
                     final boolean aShowMessageStatus) {
        Timber.v("bind: %s", aMessage);

        // Ownership comes from comparing the sender's numeric id, as a string, with the signed-in
        // user's uid. With nobody signed in, every message is drawn as incoming. A null senderId
        // becomes the string "null" and so never matches.
        FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
        Integer senderId = aMessage.senderId;
        final boolean isSender = firebaseUser != null && String.valueOf(senderId).equals(firebaseUser.getUid());
        View messageView = getMessageView(isSender);

        TextView timeTextView = messageView.findViewById(R.id.tvDateTime);
        ImageView statusImageView = messageView.findViewById(R.id.ivStatus);
        LinearLayout imagesOrTextContainer = messageView
                .findViewById(R.id.imagesOrTextContainer);
        // A recycled row still holds the views of its previous message, so they are cleared before
        // new ones are added.
        imagesOrTextContainer.removeAllViews();
        // A null text leaves the container empty. imagesAvailable takes precedence over the
        // "image" type. An "image" message without markers goes through addView, which shows it as
        // an image only if the whole text starts with "http".
        if (aMessage.text != null) {
            if (imagesAvailable) {
                checkMatches(aMessage.text,
                        aSpannableText,
                        imagesOrTextContainer,
                        isSender);
            } else if (aMessage.type != null && aMessage.type.equals("image")) {
                addView(isSender, imagesOrTextContainer, aMessage.text, aSpannableText);
            } else {
                addTextView(aMessage.text, aSpannableText, imagesOrTextContainer, isSender);
            }
        }

        long timeStamp = aMessage.timestamp;
        final Context context = itemView.getContext();
        // Used only for the HH:mm suffix, and it is computed in the device's default zone rather
        // than the configured one.
        LocalDateTime time = new LocalDateTime(timeStamp);
        String date;
        final String timeZoneId = AppSettings.getTimezone(context);
        // With no configured timezone, the label is just the formatted date and gets no time
        // suffix.
        if (TextUtils.isEmpty(timeZoneId)) {
            date = FormatHelper.formatDate(context, timeStamp);
        } else {
            try {
                DateTimeZone timezone = DateTimeZone.forID(timeZoneId);
                DateTime adDate = new DateTime(timeStamp, timezone);
                DateTime dateNow = new DateTime(ServerTimeProvider.now(), timezone);
                // Both ends are moved to midnight in the configured zone so the interval counts
                // calendar days. A message sent at 23:50 and viewed at 00:10 the next day gives 1
                // day, which shows "yesterday".
                adDate = adDate.withTimeAtStartOfDay();
                dateNow = dateNow.withTimeAtStartOfDay();

                // Interval throws IllegalArgumentException when the message's day is after
                // today's, and forID throws it for an unknown id. Both cases land in the catch
                // below and fall back to the plain date.
                long days = new Interval(adDate, dateNow).toDuration().getStandardDays();
                if (days == 0) {
                    date = context.getString(R.string.today);
                } else if (days == 1) {
                    date = context.getString(R.string.yesterday);
                } else {
                    date = FormatHelper.formatDate(context, timeStamp);
                }
            } catch (IllegalArgumentException exception) {
                Timber.w("Timezone not recognized: %s", timeZoneId);
                date = FormatHelper.formatDate(context, timeStamp);
            }
            // Appended in both the relative and the fallback case, giving for example "today,
            // 14:05".
            date += ", " + time.toString("HH:mm");
        }
        timeTextView.setText(date);
        // The icon reflects only the read flag; whether it is shown at all is decided by the
        // caller.
        if (aShowMessageStatus) {
            statusImageView.setVisibility(View.VISIBLE);
            statusImageView.setImageResource(aMessage.read ? R.drawable.ic_chat_message_read : R.drawable
                    .ic_chat_message_delivered);
        } else {
            statusImageView.setVisibility(View.GONE);
        }
    }

    void unBind() {
    }

    @SuppressWarnings("all")
    private void checkMatches(String text,
                              final CharSequence aSpannableText,
                              LinearLayout imagesOrTextContainer,
                              boolean isSender) {
        final String pattern = "^(.*?)\\[img](.*?)\\[/img](.*?)$";
        Pattern regex = Pattern.compile(pattern, Pattern.DOTALL | Pattern.MULTILINE);
        Matcher matcher = regex.matcher(text);
        if (matcher.matches()) { // there is something interesting, see groups
            String part1 = matcher.group(1);
            String imageUrl = matcher.group(2);
            String part3 = matcher.group(3);
            addView(isSender, imagesOrTextContainer, part1, aSpannableText);
            addView(isSender, imagesOrTextContainer, imageUrl, aSpannableText);
            checkMatches(part3, aSpannableText, imagesOrTextContainer, isSender);
        } else {
            // Ends the recursion; an empty remainder, or a lone newline left after the last
            // marker, adds nothing.
            if (!text.isEmpty() && !text.equals("\n")) {
                addTextView(text, aSpannableText, imagesOrTextContainer, isSender);
            }
        }
    }

    /**
     * Routes one fragment. Non-empty text beginning with "http" (which includes "https") is loaded
     * as an image, anything else becomes a text view, and an empty fragment is dropped.
     */
    private void addView(final boolean isSender,
                         final LinearLayout imagesOrTextContainer,
                         final String messageTxt,
                         final CharSequence aSpannableText) {
        if (!messageTxt.isEmpty()) {
            if (messageTxt.startsWith("http")) {
                addImageView(imagesOrTextContainer, messageTxt);
            } else {
                addTextView(messageTxt, aSpannableText, imagesOrTextContainer, isSender);
            }
        }
    }

    /**
     * Replaces a URLSpan with a ClickableSpan over the same range, so taps are handled by the
     * onClick below instead of by the URLSpan.
     */
    private void makeLinkClickable(final SpannableStringBuilder strBuilder, final URLSpan span) {
        int start = strBuilder.getSpanStart(span);
        int end = strBuilder.getSpanEnd(span);
        ClickableSpan clickable = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                String url = span.getURL();
                // A URL containing "myads" is read as an ad link. Its first path segment must be
                // an integer ad id, which opens AdActivity; a non-numeric segment is only logged.
                if (url.contains("myads")) {
                    Uri uri = Uri.parse(url);
                    List<String> pathSegments = uri.getPathSegments();
                    if (pathSegments.size() > 0) {
                        try {
                            int id = Integer.parseInt(Uri.parse(span.getURL()).getPathSegments().get(0));
                            // FLAG_ACTIVITY_NEW_TASK lets the start work even when the view's
                            // context is not an activity.
                            view.getContext().startActivity(
                                    new Intent(view.getContext(), AdActivity.class)
                                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                            .putExtra("com.syverix.pin.EXTRA_AD_ITEM_ID", id)
                                            .putExtra("com.syverix.pin.EXTRA_REQUEST_CODE", -1));
                        } catch (NumberFormatException ex) {
                            Timber.e(ex, "NumberFormatException");
                        }
                    }
                } else if (url.startsWith("http://") || url.startsWith("https://")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    view.getContext().startActivity(intent);
                }
            }
        };
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the range out of the link.
        strBuilder.setSpan(clickable, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        strBuilder.removeSpan(span);
    }

    /**
     * Builds one bubble text view. When aSpannableText is non-null, it is copied into a builder
     * whose links are rewired and shown. The text argument is shown only when no spanned text was
     * given.
     */
    private void addTextView(final String text,
                             final CharSequence aSpannableText,
                             final LinearLayout aImagesOrTextContainer,
                             final boolean aIsSender) {
        AppCompatTextView textView = new AppCompatTextView(aImagesOrTextContainer.getContext());
        textView.setLinksClickable(true);
        if (aSpannableText != null) {
            SpannableStringBuilder strBuilder = new SpannableStringBuilder(aSpannableText);
            textView.setText(strBuilder);
            textView.setMovementMethod(LinkMovementMethod.getInstance());

            // Each URLSpan found in the builder is replaced in place by makeLinkClickable.
            URLSpan[] spans = strBuilder.getSpans(0, aSpannableText.length(), URLSpan.class);
            for (URLSpan span : spans) {
                makeLinkClickable(strBuilder, span);
            }
        } else {
            textView.setText(text);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        // setMaxWidth, setMargins and the image padding take raw pixel values, not dp.
        textView.setMaxWidth(264);
        textView.setTextColor(Color.BLACK);
        textView.setTextSize(16);
        textView.setBackgroundResource(aIsSender ? R.drawable.chat_bubble_right : R.drawable.chat_bubble_left);
        LinearLayout.LayoutParams layoutParams;
        layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = aIsSender ? Gravity.START : Gravity.END;
        layoutParams.setMargins(16, 16, 16, 16);
        textView.setLayoutParams(layoutParams);

        // An empty result, such as empty spanned text, adds no bubble.
        if (!textView.getText().toString().isEmpty()) {
            aImagesOrTextContainer.addView(textView);
        }
    }

    /**
     * The image view is added before loading, so it stays in the container even when the Glide
     * call throws. That failure is logged and the view stays blank.
     */
    private void addImageView(final LinearLayout imagesOrTextContainer, final String imageUrl) {
        ImageView imageView = new ImageView(imagesOrTextContainer.getContext());
        imageView.setPadding(16, 16, 16, 16);
        imagesOrTextContainer.addView(imageView);
        try {
            mGlideRequests = Glide.with(imageView);
            mGlideRequests.load(imageUrl).into(imageView);
        } catch (Exception e) {
            Timber.w(e);
            mGlideRequests = null;
        }
        // A tap opens the image URL in any app that handles ACTION_VIEW; a failure, such as no
        // matching app, is only logged.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View aView) {
                try {
                    aView.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(imageUrl)));
                } catch (Exception e) {
                    Timber.e(e, "can't view image in browser");
                }
            }
        });
    }

    /**
     * Shows exactly one of the two bubble layouts. It inflates the needed stub on first use, hides
     * the other one if it exists, and makes the chosen one visible, because a recycled holder may
     * have shown the other side before.
     */
    private View getMessageView(final boolean aIsSender) {
        View messageView;
        if (aIsSender) {
            if (mMyMessageView == null) {
                mMyMessageView = mRightStub.inflate();
            }
            if (mOtherMessageView != null) {
                mOtherMessageView.setVisibility(View.GONE);
            }
            messageView = mMyMessageView;
        } else {
            if (mOtherMessageView == null) {
                mOtherMessageView = mLeftStub.inflate();
            }
            if (mMyMessageView != null) {
                mMyMessageView.setVisibility(View.GONE);
            }
            messageView = mOtherMessageView;
        }
        messageView.setVisibility(View.VISIBLE);
        return messageView;
    }

}

// Stand-in for com.ctetin.expandabletextviewlibrary's ExpandableTextView (no registry here serves it), written from this app's calls.
package com.ctetin.expandabletextviewlibrary;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import com.ctetin.expandabletextviewlibrary.app.LinkType;

import java.util.regex.Matcher;

/**
 * A TextView for a content text: it shows the first lines with a "展开" (expand) link when the text
 * is longer, and all of it with a "收起" (collapse) link once expanded. Web addresses in the text
 * are links reported to the OnLinkClickListener. The text is laid out again when the width changes.
 */
public class ExpandableTextView extends TextView {

    private static final int COLLAPSED_LINES = 4;
    private static final String EXPAND = "展开";
    private static final String COLLAPSE = "收起";

    /** Told when a link in the content is tapped: its type, its address and the text shown for it. */
    public interface OnLinkClickListener {
        void onLinkClickListener(LinkType type, String content, String selfContent);
    }

    private String content = "";
    private boolean expanded;
    private int shownWidth = -1;
    private OnLinkClickListener linkClickListener;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMovementMethod(LinkMovementMethod.getInstance());
        // Links still take their taps; other taps go to a click listener or the parent.
        setFocusable(false);
        setClickable(false);
        setLongClickable(false);
        setHighlightColor(Color.TRANSPARENT);
    }

    public void setContent(String content) {
        this.content = content == null ? "" : content;
        expanded = false;
        shownWidth = -1;
        show(getWidth() - getPaddingLeft() - getPaddingRight());
    }

    public void setLinkClickListener(OnLinkClickListener linkClickListener) {
        this.linkClickListener = linkClickListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            show(MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight());
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /** Sets the text for this width (the whole content while the width is unknown). */
    private void show(int width) {
        if (width == shownWidth) {
            return;
        }
        shownWidth = width;
        SpannableStringBuilder text = new SpannableStringBuilder(content);
        markLinks(text);
        if (width > 0) {
            Layout layout = new StaticLayout(text, getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                    getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
            if (layout.getLineCount() > COLLAPSED_LINES) {
                if (expanded) {
                    text.append(" ");
                    appendToggle(text, COLLAPSE);
                } else {
                    String tail = "… " + EXPAND;
                    int end = layout.getLineEnd(COLLAPSED_LINES - 1);
                    // Cut the last shown line so that it still holds the "… 展开" tail.
                    float room = width - layout.getLineWidth(COLLAPSED_LINES - 1);
                    float need = getPaint().measureText(tail);
                    int start = layout.getLineStart(COLLAPSED_LINES - 1);
                    while (end > start && (room < need || content.charAt(end - 1) == '\n')) {
                        room += getPaint().measureText(content, end - 1, end);
                        end--;
                    }
                    text.delete(end, text.length());
                    text.append("… ");
                    appendToggle(text, EXPAND);
                }
            }
        }
        setText(text);
    }

    private void appendToggle(SpannableStringBuilder text, String word) {
        int start = text.length();
        text.append(word);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                expanded = !expanded;
                int width = shownWidth;
                shownWidth = -1;
                show(width);
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private void markLinks(SpannableStringBuilder text) {
        // Links keep their address as the shown text here. The library by default shows each link
        // as a "网页链接" label with a link icon, and it also marks @mentions.
        Matcher matcher = Patterns.WEB_URL.matcher(content);
        while (matcher.find()) {
            final String url = matcher.group();
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (linkClickListener != null) {
                        linkClickListener.onLinkClickListener(LinkType.LINK_TYPE, url, url);
                    }
                }
            }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}

/*
 * Turns the text into styled runs, breaks them into lines, measures them and draws them. A setter
 * that changes the text or font calls changed(). It drops the cached runs and lines and resizes
 * any wrapped axis at once. Measuring and drawing both go through lines(wrapAt()). That parses the
 * text only when needed and caches the lines for one wrap width. drawText places each line by the
 * text alignment, and drawRun draws its shadow, outline and fill in that order. Subclasses hook in
 * through drawDecor and drawColor.
 */
package engine.widget;

import android.graphics.Canvas;
import android.graphics.Paint;

import engine.ui.element.GraphicElement;

import java.util.ArrayList;
import java.util.List;

/** Styled, aligned, wrapped text with the @{...} markup; top of the text-widget chain. */
public class Label extends GraphicElement {
    /**
     * Never null: setText stores "" in place of null, and drawText skips drawing when it is empty.
     */
    protected String text = "";
    /**
     * textSize also sets an emote's width and drawn size, and preparePaint copies it into the
     * paint before each measure.
     */
    protected int textColor = 0xFFFFFFFF, textSize = 18;
    /** 0 for none. */
    private int outlineColor, shadowColor;
    private boolean bold, underline;
    protected boolean singleLine;
    /** -1 follows the widget's own alignment. */
    protected int textHAlign = -1, textVAlign = 1;
    /**
     * lineSpacing goes between lines, not after the last one; a maxWidth of 0 sets no wrap cap.
     */
    protected int lineSpacing, maxWidth;
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Parsed runs and wrapped lines, built lazily; changed() resets both to null.
     */
    private List<Run> runs;
    private List<List<Run>> lines;
    /**
     * The wrap width that lines was built for; asking for another width rebuilds them.
     */
    private int linesWidth;

    /** A piece of text in one colour, underlined or not; an emote when emote >= 0. */
    private static final class Run {
        final String text;
        /**
         * emote is -1 for plain text; a null text marks a line break made by addText.
         */
        final int color, emote;
        final boolean underline;

        Run(String text, int color, boolean underline, int emote) {
            this.text = text;
            this.color = color;
            this.underline = underline;
            this.emote = emote;
        }
    }

    public Label() {
    }

    public Label(String text) {
        setText(text);
    }

    public Label(String text, int color, int size) {
        textColor = color;
        textSize = size;
        setText(text);
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        changed();
    }

    public String getText() {
        return text;
    }

    public void setTextColor(int color) {
        textColor = color;
        changed();
    }

    public void setColor(int color) {
        setTextColor(color);
    }

    public void setTextSize(int size) {
        textSize = size;
        changed();
    }

    public void setFontSize(int size) {
        setTextSize(size);
    }

    public void setBold() {
        bold = true;
        changed();
    }

    public void setOutlineColor(int color) {
        outlineColor = color;
    }

    public void enableOutline() {
        if (outlineColor == 0)
            outlineColor = 0xFF000000;
    }

    public void setStrokeColor(int color) {
        setOutlineColor(color);
    }

    public void enableStroke() {
        enableOutline();
    }

    public void setShadowColor(int color) {
        shadowColor = color;
    }

    public void enableShadow() {
        if (shadowColor == 0)
            shadowColor = 0xFF000000;
    }

    public void setUnderline(boolean underline) {
        this.underline = underline;
    }

    public void setUnderlined(boolean underline) {
        setUnderline(underline);
    }

    /** Keeps the text on one line ("\n" still breaks it). */
    public void setSingleLine() {
        singleLine = true;
        changed();
    }

    public void singleLine() {
        setSingleLine();
    }

    /** Aligns the text in the bounds, on the axis the constant names. */
    public void setTextAlign(Enum<?> a) {
        if (isVertical(a))
            textVAlign = alignOf(a);
        else
            textHAlign = alignOf(a);
    }

    public void setTextAlign(Enum<?> h, Enum<?> v) {
        textHAlign = alignOf(h);
        textVAlign = alignOf(v);
    }

    public void setTextHAlign(Enum<?> h) {
        textHAlign = alignOf(h);
    }

    public void setTextHorizontalAlign(Enum<?> h) {
        setTextHAlign(h);
    }

    public void setTextVAlign(Enum<?> v) {
        textVAlign = alignOf(v);
    }

    public void setTextVerticalAlign(Enum<?> v) {
        setTextVAlign(v);
    }

    /** Centres the label in its row and its text in its height. */
    public void centerVertically() {
        vAlign = 1;
        textVAlign = 1;
    }

    /** Whether taps stop at this label even with no listener. */
    public void setClickable(boolean clickable) {
        touchable = clickable;
    }

    /** Sizes the widget's width to its text. */
    public void fitToText() {
        wrapWidth();
        changed();
    }

    public void fitText() {
        fitToText();
    }

    /** The height of one line of text. */
    public int getTextHeight() {
        preparePaint();
        Paint.FontMetricsInt fm = textPaint.getFontMetricsInt();
        return fm.descent - fm.ascent;
    }

    // ---- measuring ----

    /** After a change of text or font: the layout is redone and wrapped sizes are known at once. */
    protected void changed() {
        // The caches must be cleared before getPreferredWidth below, or the old text would be
        // measured.
        runs = null;
        lines = null;
        if (widthMode == WRAP)
            width = getPreferredWidth();
        if (heightMode == WRAP)
            height = getPreferredHeight();
    }

    /** The width the text wraps at, or 0 for none. */
    private int wrapAt() {
        if (singleLine)
            return 0;
        // Example: width 200, maxWidth 150, padding 10 and 10 gives w 150, so text wraps at 130;
        // in WRAP mode with maxWidth 0 it returns 0 and never wraps.
        int w = widthMode == WRAP ? maxWidth : width;
        if (maxWidth > 0 && (w <= 0 || w > maxWidth))
            w = maxWidth;
        return w > 0 ? Math.max(1, w - paddingLeft - paddingRight) : 0;
    }

    @Override
    protected int measureWidth() {
        float w = 0;
        for (List<Run> line : lines(wrapAt()))
            w = Math.max(w, lineWidth(line));
        // Rounds the widest line up so the last pixel column is kept, and never goes below the
        // base class's measure.
        return Math.max((int) Math.ceil(w) + paddingLeft + paddingRight, super.measureWidth());
    }

    @Override
    protected int measureHeight() {
        int h = textBlockHeight(lines(wrapAt()).size()) + paddingTop + paddingBottom;
        return Math.max(h, super.measureHeight());
    }

    private int textBlockHeight(int count) {
        // Example: 3 lines of height 24 with spacing 4 give 3*28-4 = 80; lines() always yields at
        // least one line.
        return count * (getTextHeight() + lineSpacing) - lineSpacing;
    }

    private void preparePaint() {
        // Text widths depend on size and fake bold, so this must run before any measureText.
        textPaint.setTextSize(textSize);
        textPaint.setFakeBoldText(bold);
    }

    private float runWidth(Run r) {
        return r.emote >= 0 ? textSize : textPaint.measureText(r.text);
    }

    private float lineWidth(List<Run> line) {
        float w = 0;
        for (Run r : line)
            w += runWidth(r);
        return w;
    }

    /** The text broken into lines of runs, wrapped at maxW (0: only at "\n"). */
    private List<List<Run>> lines(int maxW) {
        if (lines != null && linesWidth == maxW)
            return lines;
        preparePaint();
        if (runs == null)
            runs = parse(text);
        List<List<Run>> out = new ArrayList<>();
        List<Run> line = new ArrayList<>();
        float x = 0;
        for (Run r : runs) {
            // A break run ends the line even when the line is empty, so "\n\n" leaves a blank
            // line.
            if (r.text == null) {
                out.add(line);
                line = new ArrayList<>();
                x = 0;
                continue;
            }
            String s = r.text;
            int i = 0;
            do {
                // Emotes are one unsplittable unit; text is cut into the wrap units that tokenEnd
                // finds.
                int end = r.emote >= 0 ? s.length() : tokenEnd(s, i, maxW);
                Run piece = new Run(s.substring(i, end), r.color, r.underline, r.emote);
                float w = runWidth(piece);
                // Pieces of only spaces never force a break, so trailing spaces hang past the
                // edge.
                boolean blank = r.emote < 0 && piece.text.trim().isEmpty();
                // x > 0 keeps a piece wider than maxW on an empty line instead of breaking
                // forever. Example: maxW 100, x 80 and a 30-wide "word " gives 110, so a new line
                // starts.
                if (maxW > 0 && x > 0 && x + w > maxW && !blank) {
                    out.add(line);
                    line = new ArrayList<>();
                    x = 0;
                }
                Run last = line.isEmpty() ? null : line.get(line.size() - 1);
                // Adjacent text runs of the same colour and underline merge into one, so each line
                // takes fewer drawText calls; emotes never merge.
                if (last != null && last.emote < 0 && piece.emote < 0 && last.color == piece.color
                        && last.underline == piece.underline)
                    line.set(line.size() - 1,
                            new Run(last.text + piece.text, last.color, last.underline, -1));
                else
                    line.add(piece);
                x += w;
                i = end;
            } while (i < s.length());
        }
        // The last line is added even when empty.
        out.add(line);
        lines = out;
        linesWidth = maxW;
        return out;
    }

    /** The end of the wrap unit at i: a word with its trailing spaces, or one other character. */
    private int tokenEnd(String s, int i, int maxW) {
        int end = i;
        while (end < s.length() && isWordChar(s.charAt(end)))
            end++;
        // A non-word character, or a word too wide for maxW on its own, becomes a one-character
        // unit. Spaces after it then join the unit. Example: "hello world" from 0 gives "hello ".
        if (end == i || maxW > 0 && textPaint.measureText(s, i, end) > maxW)
            end = i + 1;
        while (end < s.length() && s.charAt(end) == ' ')
            end++;
        return end;
    }

    private static boolean isWordChar(char c) {
        // Characters from 0x2E80 up are never word characters, so text made of them can wrap
        // between any two.
        return c < 0x2E80 && (Character.isLetterOrDigit(c) || c == '\'' || c == '-');
    }

    // ---- markup ----

    /**
     * Splits text into runs: @{#AARRGGBB} sets the colour from here on, @{#AARRGGBB|text} colours
     * one run, @{u} underlines from here on, @{$n} is emote n; other tags are dropped.
     */
    private List<Run> parse(String s) {
        List<Run> out = new ArrayList<>();
        int color = textColor;
        boolean u = false;
        StringBuilder buf = new StringBuilder();
        int i = 0;
        while (i < s.length()) {
            // "@{" with no later '}' is kept as literal text.
            int close = s.startsWith("@{", i) ? s.indexOf('}', i + 2) : -1;
            if (close < 0) {
                buf.append(s.charAt(i++));
                continue;
            }
            // Text gathered so far takes the style in force before this tag changes it.
            addText(out, buf.toString(), color, u);
            buf.setLength(0);
            String tag = s.substring(i + 2, close);
            int bar = tag.indexOf('|');
            // Underline stays on to the end; no tag turns it off.
            if (tag.equals("u")) {
                u = true;
            } else if (tag.startsWith("$")) {
                try {
                    // An emote run has empty text; a tag like "$x" fails to parse and is dropped.
                    out.add(new Run("", color, u, Integer.parseInt(tag.substring(1).trim())));
                } catch (NumberFormatException e) {
                    // not an emote: dropped
                }
            } else if (tag.startsWith("#")) {
                // Example: "#FF0000|hi" colours only "hi" with 0xFFFF0000, and the current colour
                // is left as it was.
                int c = parseColor(bar >= 0 ? tag.substring(1, bar) : tag.substring(1), color);
                if (bar >= 0)
                    addText(out, tag.substring(bar + 1), c, u);
                else
                    color = c;
            }
            i = close + 1;
        }
        addText(out, buf.toString(), color, u);
        return out;
    }

    /** Adds text as runs, with a break run (null text) for each "\n". */
    private static void addText(List<Run> out, String s, int color, boolean u) {
        int start = 0;
        for (int nl = s.indexOf('\n'); nl >= 0; nl = s.indexOf('\n', start)) {
            if (nl > start)
                out.add(new Run(s.substring(start, nl), color, u, -1));
            out.add(new Run(null, color, u, -1));
            start = nl + 1;
        }
        if (start < s.length())
            out.add(new Run(s.substring(start), color, u, -1));
    }

    /** AARRGGBB or RRGGBB in hex, or a signed decimal int; the current colour if neither. */
    private static int parseColor(String code, int current) {
        try {
            // A leading minus means a signed decimal, e.g. "-1" is opaque white.
            if (code.startsWith("-"))
                return Integer.parseInt(code);
            long v = Long.parseLong(code, 16);
            // Six digits or fewer get an opaque alpha: "FF0000" becomes 0xFFFF0000, while
            // "80FF0000" keeps its 0x80 alpha.
            return (int) (code.length() <= 6 ? v | 0xFF000000L : v);
        } catch (NumberFormatException e) {
            return current;
        }
    }

    // ---- drawing ----

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawDecor(canvas);
        drawText(canvas);
    }

    /** Draws what goes between the background and the text: state images, boxes, marks. */
    protected void drawDecor(Canvas canvas) {
    }

    /** The colour a run is drawn in; buttons grey it when disabled. */
    protected int drawColor(int color) {
        return color;
    }

    private void drawText(Canvas canvas) {
        if (text.isEmpty())
            return;
        int cw = width - paddingLeft - paddingRight, ch = height - paddingTop - paddingBottom;
        List<List<Run>> ls = lines(wrapAt());
        int lh = getTextHeight() + lineSpacing;
        int total = textBlockHeight(ls.size());
        // textHAlign -1 falls back to the widget's hAlign; 1 centres, 2 aligns to the end, and any
        // other value to the start.
        int ha = textHAlign >= 0 ? textHAlign : hAlign;
        // Example: content height 100 and a 40-high block centred give a top 30 below the padding.
        float top = y + paddingTop
                + (textVAlign == 1 ? (ch - total) / 2f : textVAlign == 2 ? ch - total : 0);
        // The ascent is negative, so top - ascent is the first line's baseline. getTextHeight
        // above has already prepared the paint.
        float ascent = textPaint.getFontMetrics().ascent;
        for (List<Run> line : ls) {
            float lw = lineWidth(line);
            float lx = x + paddingLeft + (ha == 1 ? (cw - lw) / 2f : ha == 2 ? cw - lw : 0);
            for (Run r : line) {
                drawRun(canvas, r, lx, top - ascent);
                // Runs advance by runWidth, the same width used for wrapping, so the drawn line
                // matches its measure.
                lx += runWidth(r);
            }
            top += lh;
        }
    }

    private void drawRun(Canvas canvas, Run r, float rx, float base) {
        if (r.emote >= 0) {
            textPaint.setColor(drawColor(0xFFFFD700));
            // An emote is a gold circle sized from textSize, inside the textSize width given it
            // when measuring.
            canvas.drawCircle(rx + textSize / 2f, base - textSize * 0.35f, textSize * 0.42f, textPaint);
            return;
        }
        // The paint is shared by every run, so underline is set again for each one.
        textPaint.setUnderlineText(underline || r.underline);
        // The shadow goes first, one pixel down and right, so the outline and fill cover it.
        if (shadowColor != 0) {
            textPaint.setColor(drawColor(shadowColor));
            canvas.drawText(r.text, rx + 1, base + 1, textPaint);
        }
        if (outlineColor != 0) {
            textPaint.setStyle(Paint.Style.STROKE);
            // Example: size 18 gives a 2.25 stroke, never below 2; style returns to FILL after, as
            // the fill pass and emotes need.
            textPaint.setStrokeWidth(Math.max(2, textSize / 8f));
            textPaint.setColor(drawColor(outlineColor));
            canvas.drawText(r.text, rx, base, textPaint);
            textPaint.setStyle(Paint.Style.FILL);
        }
        textPaint.setColor(drawColor(r.color));
        canvas.drawText(r.text, rx, base, textPaint);
    }
}

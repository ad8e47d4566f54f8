/*
 * Stand-in for Spire.Doc for Java, written for xzht-common from the calls in
 * AddCommentToCharacters and backed by Apache POI. It is not the vendor's library.
 */
package com.spire.doc.documents;

import com.spire.doc.DocumentObjectCollection;
import com.spire.doc.fields.TextRange;

import java.util.ArrayList;
import java.util.List;

import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.impl.xb.xmlschema.SpaceAttribute;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTP;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTR;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTText;

/**
 * A w:p of the document, or a detached one for a comment's body. Its text is the w:t text of its
 * direct runs.
 */
public class Paragraph {

    private final CTP ctp;

    public Paragraph(CTP ctp) {
        this.ctp = ctp;
    }

    public CTP getCTP() {
        return ctp;
    }

    public DocumentObjectCollection getChildObjects() {
        return new DocumentObjectCollection(ctp);
    }

    public TextRange appendText(String text) {
        CTR run = ctp.addNewR();
        addText(run, text);
        return new TextRange(this, run);
    }

    /**
     * Adds a selection for every occurrence of the text, left to right, without overlaps.
     */
    public void find(String text, boolean caseSensitive, boolean wholeWord, List<TextSelection> found) {
        String paragraphText = getText();
        int length = text.length();
        for (int i = 0; length > 0 && i + length <= paragraphText.length(); i++) {
            if (paragraphText.regionMatches(!caseSensitive, i, text, 0, length)
                    && (!wholeWord || isWord(paragraphText, i, i + length))) {
                found.add(new TextSelection(this, i, i + length));
                i += length - 1;
            }
        }
    }

    /**
     * Splits runs at start and end and joins the runs between into one, which keeps the first
     * run's formatting; the paragraph's text does not change.
     */
    TextRange range(int start, int end) {
        split(start);
        split(end);
        CTR first = null;
        int position = 0;
        for (CTR run : ctp.getRArray()) {
            String text = text(run);
            if (!text.isEmpty() && position >= start && position + text.length() <= end) {
                if (first == null) {
                    first = run;
                } else {
                    addText(first, text);
                    remove(run);
                }
            }
            position += text.length();
        }
        return new TextRange(this, first);
    }

    private String getText() {
        StringBuilder text = new StringBuilder();
        for (CTR run : ctp.getRArray()) {
            text.append(text(run));
        }
        return text.toString();
    }

    private void split(int position) {
        int runStart = 0;
        CTR[] runs = ctp.getRArray();
        for (int i = 0; i < runs.length; i++) {
            int length = text(runs[i]).length();
            if (position > runStart && position < runStart + length) {
                CTR left = ctp.insertNewR(i);
                left.set(runs[i]);
                keep(left, 0, position - runStart);
                keep(runs[i], position - runStart, length);
                return;
            }
            runStart += length;
        }
    }

    /**
     * Keeps the run's text from..to; any other child (tab, break) stays where its place falls in
     * that span, and w:rPr always stays.
     */
    private static void keep(CTR run, int from, int to) {
        int length = text(run).length();
        List<XmlObject> children = new ArrayList<>();
        List<String> names = new ArrayList<>();
        try (XmlCursor cursor = run.newCursor()) {
            for (boolean more = cursor.toFirstChild(); more; more = cursor.toNextSibling()) {
                children.add(cursor.getObject());
                names.add(cursor.getName().getLocalPart());
            }
        }
        int position = 0;
        for (int i = 0; i < children.size(); i++) {
            if ("t".equals(names.get(i))) {
                CTText t = (CTText) children.get(i);
                String value = t.getStringValue();
                int a = Math.max(from, position);
                int b = Math.min(to, position + value.length());
                if (a < b) {
                    t.setStringValue(value.substring(a - position, b - position));
                    t.setSpace(SpaceAttribute.Space.PRESERVE);
                } else {
                    remove(t);
                }
                position += value.length();
            } else if (!"rPr".equals(names.get(i)) && (position < from || (position >= to && to < length))) {
                remove(children.get(i));
            }
        }
    }

    private static String text(CTR run) {
        StringBuilder text = new StringBuilder();
        for (CTText t : run.getTArray()) {
            text.append(t.getStringValue());
        }
        return text.toString();
    }

    private static void addText(CTR run, String text) {
        CTText t = run.addNewT();
        t.setStringValue(text);
        t.setSpace(SpaceAttribute.Space.PRESERVE);
    }

    private static void remove(XmlObject xml) {
        try (XmlCursor cursor = xml.newCursor()) {
            cursor.removeXml();
        }
    }

    private static boolean isWord(String text, int start, int end) {
        return (start == 0 || !Character.isLetterOrDigit(text.charAt(start - 1)))
                && (end == text.length() || !Character.isLetterOrDigit(text.charAt(end)));
    }
}

/*
 * Stand-in for Spire.Doc for Java, written for xzht-common from the calls in
 * AddCommentToCharacters and backed by Apache POI. It is not the vendor's library.
 */
package com.spire.doc.documents;

import com.spire.doc.fields.TextRange;

/**
 * One occurrence of a searched text in a paragraph, as character offsets in its text.
 */
public class TextSelection {

    private final Paragraph paragraph;

    private final int start;

    private final int end;

    private TextRange range;

    TextSelection(Paragraph paragraph, int start, int end) {
        this.paragraph = paragraph;
        this.start = start;
        this.end = end;
    }

    /**
     * The single run that holds exactly the selected text; runs are split on the first call.
     */
    public TextRange getAsOneRange() {
        if (range == null) {
            range = paragraph.range(start, end);
        }
        return range;
    }
}

/*
 * Stand-in for Spire.Doc for Java, written for xzht-common from the calls in
 * AddCommentToCharacters and backed by Apache POI. It is not the vendor's library.
 */
package com.spire.doc.fields;

import com.spire.doc.DocumentObject;
import com.spire.doc.documents.Paragraph;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTR;

/**
 * A run (w:r) of a paragraph.
 */
public class TextRange extends DocumentObject {

    private final Paragraph ownerParagraph;

    public TextRange(Paragraph ownerParagraph, CTR run) {
        this.ownerParagraph = ownerParagraph;
        this.xml = run;
    }

    public Paragraph getOwnerParagraph() {
        return ownerParagraph;
    }
}

/*
 * Stand-in for Spire.Doc for Java, written for xzht-common from the calls in
 * AddCommentToCharacters and backed by Apache POI. It is not the vendor's library.
 */
package com.spire.doc.fields;

import com.spire.doc.Document;
import com.spire.doc.DocumentObject;
import com.spire.doc.documents.Paragraph;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.poi.xwpf.usermodel.XWPFComment;
import org.apache.xmlbeans.XmlCursor;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTP;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTR;

/**
 * A Word comment. Inserted into a paragraph it becomes a run holding w:commentReference, and an
 * entry with its id, author, initials and body in the document's comments part.
 */
public class Comment extends DocumentObject {

    private final Document document;

    private final Format format = new Format();

    private final Body body = new Body();

    public Comment(Document document) {
        this.document = document;
    }

    public Format getFormat() {
        return format;
    }

    public Body getBody() {
        return body;
    }

    @Override
    public void insertAt(XmlCursor cursor) {
        BigInteger id = BigInteger.valueOf(format.commentId);
        cursor.beginElement(new QName(W_NS, "r"));
        cursor.toParent();
        CTR run = (CTR) cursor.getObject();
        run.addNewCommentReference().setId(id);
        xml = run;

        XWPFComment comment = document.getCommentsPart().createComment(id);
        comment.setAuthor(format.author);
        comment.setInitials(format.initial);
        for (Paragraph paragraph : body.paragraphs) {
            comment.createParagraph().getCTP().set(paragraph.getCTP());
        }
    }

    public static class Format {

        private int commentId;

        private String author;

        private String initial;

        public void setCommentId(int commentId) {
            this.commentId = commentId;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public void setInitial(String initial) {
            this.initial = initial;
        }
    }

    public static class Body {

        private final List<Paragraph> paragraphs = new ArrayList<>();

        public Paragraph addParagraph() {
            Paragraph paragraph = new Paragraph(CTP.Factory.newInstance());
            paragraphs.add(paragraph);
            return paragraph;
        }
    }
}

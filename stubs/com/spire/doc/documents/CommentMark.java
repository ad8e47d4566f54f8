/*
 * Stand-in for Spire.Doc for Java, written for xzht-common from the calls in
 * AddCommentToCharacters and backed by Apache POI. It is not the vendor's library.
 */
package com.spire.doc.documents;

import com.spire.doc.Document;
import com.spire.doc.DocumentObject;

import java.math.BigInteger;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlCursor;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange;

/**
 * Start or end of the text a comment covers: w:commentRangeStart or w:commentRangeEnd.
 */
public class CommentMark extends DocumentObject {

    private int commentId;

    private CommentMarkType type = CommentMarkType.Comment_Start;

    public CommentMark(Document document) {
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public void setType(CommentMarkType type) {
        this.type = type;
    }

    @Override
    public void insertAt(XmlCursor cursor) {
        String name = type == CommentMarkType.Comment_Start ? "commentRangeStart" : "commentRangeEnd";
        cursor.beginElement(new QName(W_NS, name));
        cursor.toParent();
        CTMarkupRange mark = (CTMarkupRange) cursor.getObject();
        mark.setId(BigInteger.valueOf(commentId));
        xml = mark;
    }
}

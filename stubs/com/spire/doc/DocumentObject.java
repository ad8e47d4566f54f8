/*
 * Stand-in for Spire.Doc for Java, written for xzht-common from the calls in
 * AddCommentToCharacters and backed by Apache POI. It is not the vendor's library.
 */
package com.spire.doc;

import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlObject;

/**
 * A child of a paragraph. Its XML element is set once it stands in a paragraph.
 */
public abstract class DocumentObject {

    protected static final String W_NS = "http://schemas.openxmlformats.org/wordprocessingml/2006/main";

    protected XmlObject xml;

    public XmlObject getXml() {
        return xml;
    }

    /**
     * Writes this object as a new element where the cursor stands; called when it is inserted
     * into a paragraph for the first time.
     */
    public void insertAt(XmlCursor cursor) {
        throw new IllegalStateException(getClass().getSimpleName() + " cannot be inserted");
    }
}

/*
 * Stand-in for Spire.Doc for Java, written for xzht-common from the calls in
 * AddCommentToCharacters and backed by Apache POI. It is not the vendor's library.
 */
package com.spire.doc;

import java.util.ArrayList;
import java.util.List;

import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlObject;

/**
 * The children of a paragraph in document order (every child element but w:pPr), read live
 * from its XML.
 */
public class DocumentObjectCollection {

    private final XmlObject owner;

    public DocumentObjectCollection(XmlObject owner) {
        this.owner = owner;
    }

    public int indexOf(DocumentObject item) {
        return indexOf(children(), item.getXml());
    }

    /**
     * Inserts the item so that it stands at index; an item that is already a child is moved there.
     */
    public void insert(int index, DocumentObject item) {
        List<XmlObject> children = children();
        int current = indexOf(children, item.getXml());
        if (current >= 0) {
            children.remove(current);
        }
        if (index < 0 || index > children.size()) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + children.size());
        }
        if (current == index) {
            return;
        }
        try (XmlCursor at = index < children.size() ? children.get(index).newCursor() : owner.newCursor()) {
            if (index == children.size()) {
                at.toEndToken();
            }
            if (current < 0) {
                item.insertAt(at);
            } else {
                try (XmlCursor from = item.getXml().newCursor()) {
                    from.moveXml(at);
                }
                // moved XML gets new objects, so the item takes the one now at index
                item.xml = children().get(index);
            }
        }
    }

    private static int indexOf(List<XmlObject> children, XmlObject xml) {
        for (int i = 0; i < children.size(); i++) {
            // XmlObject.equals compares values, so two identical runs would be equal
            if (children.get(i) == xml) {
                return i;
            }
        }
        return -1;
    }

    private List<XmlObject> children() {
        List<XmlObject> children = new ArrayList<>();
        try (XmlCursor cursor = owner.newCursor()) {
            for (boolean more = cursor.toFirstChild(); more; more = cursor.toNextSibling()) {
                if (!"pPr".equals(cursor.getName().getLocalPart())) {
                    children.add(cursor.getObject());
                }
            }
        }
        return children;
    }
}

/*
 * Stand-in for Spire.Doc for Java, written for xzht-common from the calls in
 * AddCommentToCharacters and backed by Apache POI. It is not the vendor's library.
 */
package com.spire.doc;

/**
 * Formats that Document.saveToFile writes.
 */
public enum FileFormat {
    Docx_2013
}

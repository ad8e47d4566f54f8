/*
 * Stand-in for Spire.Doc for Java, written for xzht-common from the calls in
 * AddCommentToCharacters and backed by Apache POI. It is not the vendor's library.
 */
package com.spire.doc.documents;

public enum CommentMarkType {
    Comment_Start,
    Comment_End
}

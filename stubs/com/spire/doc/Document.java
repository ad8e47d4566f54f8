/*
 * Stand-in for Spire.Doc for Java, written for xzht-common from the calls in
 * AddCommentToCharacters and backed by Apache POI. It is not the vendor's library.
 */
package com.spire.doc;

import com.spire.doc.documents.Paragraph;
import com.spire.doc.documents.TextSelection;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.poi.xwpf.usermodel.IBody;
import org.apache.poi.xwpf.usermodel.IBodyElement;
import org.apache.poi.xwpf.usermodel.XWPFComments;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.apache.poi.xwpf.usermodel.XWPFTable;
import org.apache.poi.xwpf.usermodel.XWPFTableCell;
import org.apache.poi.xwpf.usermodel.XWPFTableRow;

/**
 * A .docx document, read and written with POI's XWPFDocument.
 */
public class Document {

    private XWPFDocument document = new XWPFDocument();

    public void loadFromFile(String fileName) {
        try (InputStream in = new FileInputStream(fileName)) {
            document = new XWPFDocument(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Every occurrence in the paragraphs of the body and of table cells, in document order, also
     * where the text spans several runs; null when there is none.
     */
    public TextSelection[] findAllString(String matchString, boolean caseSensitive, boolean wholeWord) {
        List<TextSelection> found = new ArrayList<>();
        find(document, matchString, caseSensitive, wholeWord, found);
        return found.isEmpty() ? null : found.toArray(new TextSelection[0]);
    }

    public void saveToFile(String fileName, FileFormat fileFormat) {
        File file = new File(fileName).getAbsoluteFile();
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            document.write(out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void dispose() {
        try {
            document.close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * The comments part, made when the document has none.
     */
    public XWPFComments getCommentsPart() {
        XWPFComments comments = document.getDocComments();
        return comments != null ? comments : document.createComments();
    }

    private static void find(IBody body, String matchString, boolean caseSensitive, boolean wholeWord,
                             List<TextSelection> found) {
        for (IBodyElement element : body.getBodyElements()) {
            if (element instanceof XWPFParagraph) {
                new Paragraph(((XWPFParagraph) element).getCTP()).find(matchString, caseSensitive, wholeWord, found);
            } else if (element instanceof XWPFTable) {
                for (XWPFTableRow row : ((XWPFTable) element).getRows()) {
                    for (XWPFTableCell cell : row.getTableCells()) {
                        find(cell, matchString, caseSensitive, wholeWord, found);
                    }
                }
            }
        }
    }
}

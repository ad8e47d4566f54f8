/*
 * Tests FileCompareUtils.pdfcompare on small one-page PDFs generated in a temporary directory.
 * Each test compares two files and inspects the two diff files the method writes. The return value
 * tells whether the texts match. Removed words are expected as red highlight annotations in the
 * first diff file and inserted words as green ones in the second. annotations gathers every
 * annotation of a diff file while checking the nesting of its appearance forms, and single
 * requires a resources dictionary to hold exactly one XObject.
 */
package com.dravivan.xzht.xzhtcommon.pdf;

import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.PDResources;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.graphics.PDXObject;
import org.apache.pdfbox.pdmodel.graphics.form.PDFormXObject;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class FileCompareUtilsTest {

    /**
     * RGB components in 0..1 expected for removed-word highlights.
     */
    private static final float[] RED = {1, 0, 0};

    /**
     * Expected green for inserted words, 128 of 255; assertArrayEquals compares floats exactly, so
     * the same division is used.
     */
    private static final float[] GREEN = {0, 128 / 255f, 0};

    @TempDir
    Path dir;

    @Test
    void highlightsRemovedAndInsertedWordsAndReportsTheChange() throws Exception {
        String expected = pdf("expected.pdf", "The buyer pays 100 yuan.", "Delivery within 30 days.");
        // One word of the first row changes and a third row is added, so both sides have changes.
        String actual = pdf("actual.pdf", "The buyer pays 200 yuan.", "Delivery within 30 days.", "Penalty applies.");
        String expectedDiff = path("expected-diff.pdf");
        String actualDiff = path("actual-diff.pdf");
        FileCompareUtils compare = new FileCompareUtils();

        // Returns false because the texts differ, yet both diff files are still written and read
        // below.
        assertFalse(compare.pdfcompare(expected, actual, expectedDiff, actualDiff));

        List<PDAnnotation> removed = annotations(expectedDiff);
        assertEquals(1, removed.size());
        assertArrayEquals(RED, removed.get(0).getColor().getComponents());
        List<PDAnnotation> inserted = annotations(actualDiff);
        // The changed number and the added row together give two highlights on this side; the test
        // fixes their count and colour, not their split.
        assertEquals(2, inserted.size());
        for (PDAnnotation annotation : inserted) {
            assertArrayEquals(GREEN, annotation.getColor().getComponents());
        }
        // The reused instance reports equal files as equal again.
        assertTrue(compare.pdfcompare(expected, expected, path("same1.pdf"), path("same2.pdf")));
        assertTrue(annotations(path("same1.pdf")).isEmpty());
    }

    @Test
    void aSharedFirstWordStaysPlain() throws Exception {
        // Dropping the middle word leaves "Pay" and "now" common to both rows, so only "100" may
        // be marked.
        String expected = pdf("expected.pdf", "Pay 100 now");
        String actual = pdf("actual.pdf", "Pay now");

        assertFalse(new FileCompareUtils().pdfcompare(expected, actual, path("expected-diff.pdf"), path("actual-diff.pdf")));

        assertEquals(1, annotations(path("expected-diff.pdf")).size());
        // Nothing was inserted, so the actual side carries no highlight even though its words sit
        // at other positions.
        assertTrue(annotations(path("actual-diff.pdf")).isEmpty());
    }

    private List<PDAnnotation> annotations(String file) throws Exception {
        List<PDAnnotation> annotations = new ArrayList<>();
        try (PDDocument doc = PDDocument.load(new File(file))) {
            for (PDPage page : doc.getPages()) {
                for (PDAnnotation annotation : page.getAnnotations()) {
                    assertNotNull(annotation.getAppearance());
                    // Each highlight draws its own shape: the form inside its appearance covers its rectangle.
                    PDFormXObject outer = (PDFormXObject) single(annotation.getAppearance().getNormalAppearance()
                            .getAppearanceStream().getResources());
                    // Only the x edges are checked; the y edges of the inner form's box are not
                    // compared.
                    PDRectangle box = ((PDFormXObject) single(outer.getResources())).getBBox();
                    assertEquals(annotation.getRectangle().getLowerLeftX(), box.getLowerLeftX());
                    assertEquals(annotation.getRectangle().getUpperRightX(), box.getUpperRightX());
                    annotations.add(annotation);
                }
            }
        }
        return annotations;
    }

    /**
     * Collects every XObject in the dictionary and fails unless there is exactly one.
     */
    private static PDXObject single(PDResources resources) throws Exception {
        List<PDXObject> forms = new ArrayList<>();
        for (COSName name : resources.getXObjectNames()) {
            forms.add(resources.getXObject(name));
        }
        assertEquals(1, forms.size());
        return forms.get(0);
    }

    /**
     * Draws each row in 12-point Helvetica, starting at x 72 and y 700 and moving 20 units down
     * per row, saves the file in the temporary directory and returns its path.
     */
    private String pdf(String name, String... rows) throws Exception {
        try (PDDocument doc = new PDDocument()) {
            PDPage page = new PDPage();
            doc.addPage(page);
            try (PDPageContentStream content = new PDPageContentStream(doc, page)) {
                content.beginText();
                content.setFont(PDType1Font.HELVETICA, 12);
                content.newLineAtOffset(72, 700);
                for (String row : rows) {
                    content.showText(row);
                    content.newLineAtOffset(0, -20);
                }
                content.endText();
            }
            doc.save(path(name));
        }
        return path(name);
    }

    /**
     * The temporary directory is created afresh for each test, so the same names can be reused
     * across tests.
     */
    private String path(String name) {
        return dir.resolve(name).toString();
    }
}

/*
 * Compares two PDF files and writes a copy of each with coloured highlight annotations on the rows
 * and words that differ. Rows from ZPDFLoader are flattened per file and matched with a row-level
 * edit-distance table. Rows that share part of their words get a word-level
 * longest-common-subsequence pass. The resulting action strings ("SAME", "SAME_WORD", "REMOVED",
 * "INSERTED") on rows and words drive the highlighting. Highlights are written one page at a time,
 * each pass reopening the output file, and a final pass builds appearance streams so viewers can
 * draw them.
 */
package com.dravivan.xzht.xzhtcommon.pdf;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.fontbox.util.Charsets;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.cos.COSStream;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.PDResources;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;
import org.apache.pdfbox.pdmodel.graphics.color.PDColor;
import org.apache.pdfbox.pdmodel.graphics.form.PDFormXObject;
import org.apache.pdfbox.pdmodel.graphics.state.PDExtendedGraphicsState;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationTextMarkup;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAppearanceDictionary;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAppearanceStream;
import org.apache.pdfbox.util.Matrix;

public class FileCompareUtils {

    /**
     * Result flag shared by every method of one instance: it starts true and any added highlight
     * turns it false. It is reset only at the start of pdfcompare, so one instance should run one
     * comparison at a time.
     */
    boolean change = true;

    /**
     * Returns true when no highlight was added to either output, false otherwise. Differences in
     * the expected file are marked red in diffOutputFile; insertions in the actual file are marked
     * green in actualFileDiff. Both output paths are written and then overwritten in place.
     */
    public boolean pdfcompare(String expectedFile, String actualFile, String diffOutputFile,
                              String actualFileDiff) throws IOException {
        // Without this reset, a difference found by an earlier call on the same instance would
        // still make this call return false.
        change = true;
        List<ZPDFRowTextPositions> expFileModifiedLst = new ArrayList<>();
        List<ZPDFRowTextPositions> actualFileModifiedLst = new ArrayList<>();

        ZPDFRowTextPositions emptyRow = null;

        // One loader serves both files; the page map is read through the class right after each
        // load, before the next load runs.
        ZPDFLoader loader = new ZPDFLoader();
        loader.loadPDFMetaData(expectedFile);
        int expectedFileNoOfPages = loader.getTotalNumberOfPages();
        // Keys are one-based page numbers matching the loop below; a page with no entry adds no
        // rows.
        Map<Integer, List<ZPDFRowTextPositions>> expectedMap = ZPDFLoader
                .getPdfMetaDataMap();

        loader.loadPDFMetaData(actualFile);
        int actualFileNoOfPages = loader.getTotalNumberOfPages();
        Map<Integer, List<ZPDFRowTextPositions>> actualMap = ZPDFLoader
                .getPdfMetaDataMap();

        // All rows of all pages are joined into one list per file, so rows can match across page
        // breaks; each row keeps its own page count for the later split by page.
        int pageNo = 1;
        for (; pageNo <= expectedFileNoOfPages; pageNo++) {
            if (expectedMap != null && expectedMap.get(pageNo) != null) {
                expFileModifiedLst.addAll(expectedMap.get(pageNo));
            }

        }
        for (pageNo = 1; pageNo <= actualFileNoOfPages; pageNo++) {
            if (actualMap != null && actualMap.get(pageNo) != null) {
                actualFileModifiedLst.addAll(actualMap.get(pageNo));
            }

        }
        // An empty side gets a single placeholder row on page 1 with empty text, so the branches
        // below always have a row at index 0.
        if (actualFileModifiedLst == null || actualFileModifiedLst.size() == 0) {
            emptyRow = new ZPDFRowTextPositions();
            emptyRow.setPageCount(1);
            emptyRow.setRowId("459f33fe-53e3-4998-8c7f-8c21236aa226");
            emptyRow.setRowNumber(1);
            emptyRow.setFullRowStr("");
            actualFileModifiedLst.add(emptyRow);
        }

        // Same placeholder for the expected side, so both lists hold at least one row from here
        // on.
        if (expFileModifiedLst == null || expFileModifiedLst.size() == 0) {
            emptyRow = new ZPDFRowTextPositions();
            emptyRow.setPageCount(1);
            emptyRow.setRowId("459f33fe-53e3-4998-8c7f-8c21236aa226");
            emptyRow.setRowNumber(1);
            emptyRow.setFullRowStr("");
            expFileModifiedLst.add(emptyRow);
        }
        // One row on each side skips the row table and compares words directly. Both rows must
        // hold at least one word, which the word-level backtrack in findModifyLcs needs.
        if (expFileModifiedLst.size() == 1 && actualFileModifiedLst.size() == 1) {
            if (expFileModifiedLst.get(0).getzModifiedPDFPosition().size() > 0
                    && actualFileModifiedLst.get(0).getzModifiedPDFPosition()
                    .size() > 0) {
                findDifferenceSingle(expFileModifiedLst, actualFileModifiedLst);
            }
        } else if (expFileModifiedLst.size() > 1 || actualFileModifiedLst.size() > 1) {
            if (expFileModifiedLst.get(0).getzModifiedPDFPosition().size() > 0
                    && actualFileModifiedLst.get(0).getzModifiedPDFPosition()
                    .size() > 0) {
                findDifference(expFileModifiedLst, actualFileModifiedLst);
            }
        }
        // Rows the matching left untouched (null or empty action) exist only in the expected file,
        // so they are marked REMOVED and later highlighted red as a whole.
        for (ZPDFRowTextPositions row : expFileModifiedLst) {
            if (!(row.getAction() != null && !row
                    .getAction().equals(""))) {
                row.setAction("REMOVED");
            }
        }
        // Untouched rows of the actual file are new and become INSERTED, highlighted green.
        for (ZPDFRowTextPositions row : actualFileModifiedLst) {
            if (!(row.getAction() != null && !row
                    .getAction().equals(""))) {
                row.setAction("INSERTED");
            }
        }
        // Page indexes passed on are zero-based; page 0 reads the source file and each later page
        // reads the output written by the previous step, so highlights build up in one file.
        for (pageNo = 1; pageNo <= expectedFileNoOfPages; pageNo++) {
            modifyPdfFile(getSubstract(expFileModifiedLst, pageNo),
                    expectedFile, pageNo - 1, diffOutputFile,
                    expectedFileNoOfPages - 1);
        }
        for (pageNo = 1; pageNo <= actualFileNoOfPages; pageNo++) {
            modifyPdfFile(getSubstract(actualFileModifiedLst, pageNo),
                    actualFile, pageNo - 1, actualFileDiff,
                    actualFileNoOfPages - 1);
        }
        // Highlights added earlier have no appearance stream yet; this pass gives each one so it
        // is drawn.
        modifyAnnotation(diffOutputFile);
        modifyAnnotation(actualFileDiff);
        return change;

    }

    /**
     * Handles the one-row-per-side case: words get SAME_WORD, REMOVED or INSERTED, and both rows
     * become SAME so modifyPdfFile highlights word by word rather than the whole row.
     */
    protected void findDifferenceSingle(
            List<ZPDFRowTextPositions> firstList,
            List<ZPDFRowTextPositions> secondList) {
        findModifyLcs(firstList.get(0).getzModifiedPDFPosition(), secondList
                .get(0).getzModifiedPDFPosition());
        firstList.get(0).setAction("SAME");
        secondList.get(0).setAction("SAME");

    }

    /**
     * Fills a longest-common-subsequence table over the words of two rows, comparing each word's
     * character string. It then walks back from the bottom-right cell to find which words match,
     * and marks every word of both rows in place. Example with words a b c against a c: the
     * table's last cell is 2, the walk records c (index 2 and 1), steps up past b, then records a
     * (0 and 0). So b becomes REMOVED while a and c become SAME_WORD.
     */
    private ZPDFLcs findModifyLcs(
            List<ZModifiedPDFPosition> localFirstListRow,
            List<ZModifiedPDFPosition> localSecondListRow) {
        ZPDFLcs zpdfLcs = new ZPDFLcs();

        List<Integer> expectedFileCordinates = new ArrayList<Integer>(); // old
        // matrix
        List<Integer> actualFileCordinates = new ArrayList<Integer>(); // new
        // matrix

        ZModifiedPDFPosition localFirstListRowObj = null;
        ZModifiedPDFPosition localSecondListRowObj = null;
        // Both sizes are one larger than the lists so that row 0 and column 0 can hold the zero
        // border of the table.
        int oldStringSize = localFirstListRow.size() + 1;
        int newStringSize = localSecondListRow.size() + 1;
        int[][] lcsDimentionArr = new int[oldStringSize][newStringSize];
        int i;
        int j;
        int maxVal = 0;
        int lcsCount = 0;
        // Cell [i][j] holds the length of the longest common word sequence of the first i words of
        // one row and the first j of the other.
        for (i = 0; i < oldStringSize; i++) {
            for (j = 0; j < newStringSize; j++) {

                if (i == 0) {
                    lcsDimentionArr[i][j] = 0;
                } else {
                    if (j == 0) {
                        lcsDimentionArr[i][j] = 0;
                    } else {
                        localFirstListRowObj = localFirstListRow.get(i - 1);
                        localSecondListRowObj = localSecondListRow.get(j - 1);
                        if (localFirstListRowObj.getCharacterStr().equals(
                                localSecondListRowObj.getCharacterStr())) {
                            lcsDimentionArr[i][j] = lcsDimentionArr[i - 1][j - 1] + 1;
                            // The last cell written is the bottom-right one, so lcsCount ends as
                            // the full subsequence length; it stays 0 when either row has no
                            // words.
                            lcsCount = lcsDimentionArr[i][j];
                        } else {
                            maxVal = max(lcsDimentionArr[i - 1][j],
                                    lcsDimentionArr[i][j - 1]);
                            lcsDimentionArr[i][j] = maxVal;
                            lcsCount = maxVal;
                        }
                    }
                }

            }

        }
        // The walk below reads the neighbours to the left and above of the current cell.
        zpdfLcs.setLcsCount(lcsCount);
        boolean flag = true;
        i = oldStringSize - 1;
        j = newStringSize - 1;
        int xcord = 0;
        int ycord = 0;
        int startPointVal = 0;
        boolean continueLoop = true;

        // walk back through the LCS table collecting matched positions
        do {
            startPointVal = lcsDimentionArr[i][j];
            xcord = lcsDimentionArr[i][j - 1];
            ycord = lcsDimentionArr[i - 1][j];
            // If a neighbour already holds the current value, the words here did not add to the
            // match, so the walk moves toward the larger neighbour. On a tie it moves up, dropping
            // a word of the first row.
            if (max(xcord, ycord) == startPointVal) {
                if (xcord == ycord) {
                    i = i - 1;
                } else if (xcord > ycord) {
                    j = j - 1;
                } else {
                    i = i - 1;
                }
            } else {
                // The cell exceeds both neighbours only through a word match, so both zero-based
                // word indexes are recorded and the walk moves diagonally.
                expectedFileCordinates.add(i - 1);
                actualFileCordinates.add(j - 1);
                j = j - 1;
                i = i - 1;
            }

            // The walk ends once the cell it has reached is zero, meaning no match remains above or
            // to the left; that is always so at row or column 0. The first step reads column
            // j - 1, so the loop needs at least one word in each row. Callers check this.
            if (lcsDimentionArr[i][j] == 0) {
                flag = false;
            }

        } while (flag);

        ZModifiedPDFPosition tempObj = null;
        List<ZModifiedPDFPosition> localFirstListRowTemp = new ArrayList<ZModifiedPDFPosition>();
        List<ZModifiedPDFPosition> localSecondListRowTemp = new ArrayList<ZModifiedPDFPosition>();
        // Words whose index was recorded keep SAME_WORD; all others are marked on the shared word
        // objects, so rows seen later by modifyPdfFile carry these marks.
        for (int startCount = 0; startCount < localFirstListRow.size(); startCount++) {
            tempObj = localFirstListRow.get(startCount);
            if (expectedFileCordinates.contains(startCount)) {
                tempObj.setAction("SAME_WORD");
            } else {
                tempObj.setAction("REMOVED");
            }
        }
        zpdfLcs.setFirstFileRowData(localFirstListRowTemp);
        for (int startCount = 0; startCount < localSecondListRow.size(); startCount++) {
            tempObj = localSecondListRow.get(startCount);
            if (actualFileCordinates.contains(startCount)) {
                tempObj.setAction("SAME_WORD");
            } else {
                tempObj.setAction("INSERTED");
            }
        }
        zpdfLcs.setSecondFileRowData(localSecondListRowTemp);

        return zpdfLcs;
    }

    /**
     * Adds highlights for one page's rows to a copy of the file. SAME rows get one highlight per
     * changed word, red for REMOVED and green for INSERTED. INSERTED and REMOVED rows get one
     * highlight spanning the row. Rows with any other action add nothing.
     */
    private void modifyPdfFile(List<ZPDFRowTextPositions> modifiedList,
                               String filePath, int pageNumber, String outputFilePath,
                               int totalCount) throws InvalidPasswordException, IOException {

        // Every call from pdfcompare passes the last page index as totalCount, so this check holds
        // there.
        if (totalCount >= pageNumber) {
            // Pages after the first must open the output file, or highlights added to earlier
            // pages would be lost when this page's copy is saved over it.
            if (pageNumber > 0) {
                filePath = outputFilePath;
            }

            File file = new File(filePath);
            // PDDocument.getPage is zero-based, matching pageNo - 1 in the caller.
            PDDocument document = PDDocument.load(file);
            PDPage page = document.getPage(pageNumber);

            // The content stream is opened in append mode and closed below without drawing
            // anything.
            PDPageContentStream contentStream = new PDPageContentStream(
                    document, page, PDPageContentStream.AppendMode.APPEND, true,
                    true);
            // Highlights are added to this list and the document is then saved, relying on the
            // list writing through to the page.
            List<PDAnnotation> annotations = page.getAnnotations();

            ZModifiedPDFPosition localObj = null;
            ZPDFRowTextPositions modifiedPDFPositionObjs = null;
            List<ZModifiedPDFPosition> modifiedPDFPosition = null;
            for (Iterator<ZPDFRowTextPositions> modifiedIterator = modifiedList
                    .iterator(); modifiedIterator.hasNext(); ) {
                modifiedPDFPositionObjs = modifiedIterator.next();

                // SAME rows can hold words marked by findModifyLcs; SAME_WORD words and words with
                // no action are passed over here.
                if (modifiedPDFPositionObjs.getAction() != null
                        && modifiedPDFPositionObjs.getAction().equals("SAME")) {
                    modifiedPDFPosition = modifiedPDFPositionObjs
                            .getzModifiedPDFPosition();

                    for (Iterator<ZModifiedPDFPosition> iterator = modifiedPDFPosition
                            .iterator(); iterator.hasNext(); ) {
                        localObj = iterator.next();

                        if (localObj.getAction() != null
                                && localObj.getAction().equals("REMOVED")) {
                            annotations.add(getPDAnnotationTextMarkup(localObj,
                                    ZPDFColorConstant.red));
                            // Any highlight clears the instance-wide change flag, and pdfcompare
                            // returns that flag; pdfcompare sets it back to true when it starts.
                            change = false;
                        } else if (localObj.getAction() != null
                                && localObj.getAction().equals("INSERTED")) {
                            annotations.add(getPDAnnotationTextMarkup(localObj,
                                    ZPDFColorConstant.green));
                            change = false;
                        }

                    }

                } else if (modifiedPDFPositionObjs.getAction() != null
                        && modifiedPDFPositionObjs.getAction().equals(
                        "INSERTED")) {
                    // Whole-row highlight: the first word's box is stretched to the last word's
                    // right edge. For words spanning x 10–30, 35–60 and 65–90, the highlight
                    // covers 10 to 90, using the first word's top and bottom. This changes the
                    // first word object itself.
                    modifiedPDFPosition = modifiedPDFPositionObjs
                            .getzModifiedPDFPosition();
                    localObj = null;
                    // A row with no words leaves localObj null, and no highlight is added.
                    for (int i = 0; i < modifiedPDFPosition.size(); i++) {
                        if (i == 0) {
                            localObj = modifiedPDFPosition.get(i);
                        }
                        if (i == modifiedPDFPosition.size() - 1) {
                            localObj
                                    .setUpperRightX(modifiedPDFPosition.get(i)
                                            .getUpperRightX());
                        }
                    }
                    if (localObj != null) {
                        annotations.add(getPDAnnotationTextMarkup(localObj,
                                ZPDFColorConstant.green));
                        change = false;
                    }

                } else if (modifiedPDFPositionObjs.getAction() != null
                        && modifiedPDFPositionObjs.getAction().equals("REMOVED")) {
                    modifiedPDFPosition = modifiedPDFPositionObjs
                            .getzModifiedPDFPosition();
                    localObj = null;
                    for (int i = 0; i < modifiedPDFPosition.size(); i++) {
                        if (i == 0) {
                            localObj = modifiedPDFPosition.get(i);
                        }
                        if (i == modifiedPDFPosition.size() - 1) {
                            localObj.setUpperRightX(modifiedPDFPosition.get(i)
                                    .getUpperRightX());
                        }
                    }
                    if (localObj != null) {
                        annotations.add(getPDAnnotationTextMarkup(localObj,
                                ZPDFColorConstant.red));
                        change = false;
                    }
                }
            }

            contentStream.close();
            // Encryption is dropped on save, so the next step and later readers can load the
            // output without a password.
            document.setAllSecurityToBeRemoved(true);
            document.save(new File(outputFilePath));
            document.close();
        }
    }

    /**
     * Highlights each given position with one colour on one page of filePath, saving to
     * outputFilePath. Unlike the row-based overload, it neither marks printing, touches the change
     * flag nor removes encryption.
     */
    private void modifyPdfFile(List<ZModifiedPDFPosition> modifiedList,
                               String filePath, int pageNumber, String outputFilePath,
                               PDColor colorCode) throws InvalidPasswordException, IOException {

        ZModifiedPDFPosition modifiedPDFPositionObj = null;
        File file = new File(filePath);
        PDDocument document = PDDocument.load(file);
        PDPage page = document.getPage(pageNumber);

        PDPageContentStream contentStream = new PDPageContentStream(document,
                page, PDPageContentStream.AppendMode.APPEND, true, true);
        List<PDAnnotation> annotations = page.getAnnotations();
        PDAnnotationTextMarkup txtMark;
        PDRectangle position;
        for (Iterator<ZModifiedPDFPosition> modifiedIterator = modifiedList
                .iterator(); modifiedIterator.hasNext(); ) {
            modifiedPDFPositionObj = modifiedIterator.next();

            // Highlight annotations at 0.4 opacity; they get no appearance stream here and rely on
            // modifyAnnotation or the viewer to draw them.
            txtMark = new PDAnnotationTextMarkup(
                    PDAnnotationTextMarkup.SUB_TYPE_HIGHLIGHT);
            txtMark.setColor(colorCode);
            txtMark.setConstantOpacity(.4f);

            position = new PDRectangle();
            position.setLowerLeftX(modifiedPDFPositionObj.getLowerLeftX());
            position.setLowerLeftY(modifiedPDFPositionObj.getLowerLeftY());
            position.setUpperRightX(modifiedPDFPositionObj.getUpperRightX());
            position.setUpperRightY(modifiedPDFPositionObj.getUpperRightY());
            // the rectangle also needs to be set so that the
            // highlight will be wide enough to show the rectangle
            txtMark.setRectangle(position);

            // Quad points list the upper-left corner, then upper-right, then lower-left, then
            // lower-right, which is the layout modifyAnnotation tests for.
            float[] quads = new float[8];

            quads[0] = position.getLowerLeftX();
            // x1
            quads[1] = position.getUpperRightY();
            // y1
            quads[2] = position.getUpperRightX();
            // x2
            quads[3] = quads[1];
            // y2
            quads[4] = quads[0];
            // x3
            quads[5] = position.getLowerLeftY();
            // y3
            quads[6] = quads[2];
            // x4
            quads[7] = quads[5];
            // y4

            txtMark.setQuadPoints(quads);

            annotations.add(txtMark);
        }

        contentStream.close();

        document.save(new File(outputFilePath));
        document.close();
    }

    /**
     * Returns, in their order, the rows whose page count equals the given one-based page. The row
     * objects are shared with the input list, not copied.
     */
    public List<ZPDFRowTextPositions> getSubstract(
            List<ZPDFRowTextPositions> listObj, int pageCount) {
        List<ZPDFRowTextPositions> tempObj = new ArrayList<>();
        ZPDFRowTextPositions zPdfobj = null;
        for (Iterator<ZPDFRowTextPositions> listIterator = listObj.iterator(); listIterator
                .hasNext(); ) {
            zPdfobj = listIterator.next();
            if (zPdfobj.getPageCount() == pageCount) {
                tempObj.add(zPdfobj);
            }
        }
        return tempObj;
    }

    /**
     * Builds an appearance stream for every highlight on every page that has none. It then saves
     * the document back over the same file. Highlights that already have an appearance are left as
     * they are.
     */
    private void modifyAnnotation(String inputFile) throws InvalidPasswordException, IOException {
        File file = new File(inputFile);
        PDDocument document = PDDocument.load(file);

        PDPage page = null;
        PDAnnotation annotation = null;
        for (int pageNum = 0; pageNum < document.getNumberOfPages(); pageNum++) {
            page = document.getPage(pageNum);
            List<PDAnnotation> annotations = page.getAnnotations();
            for (Iterator<PDAnnotation> iterator = annotations.iterator(); iterator
                    .hasNext(); ) {
                annotation = iterator.next();
                if (annotation.getAppearance() == null
                        && annotation instanceof PDAnnotationTextMarkup
                        && PDAnnotationTextMarkup.SUB_TYPE_HIGHLIGHT
                        .equals(annotation.getSubtype())) {

                    PDRectangle pageSize = annotation.getRectangle();

                    PDAnnotationTextMarkup markupAnnotation = (PDAnnotationTextMarkup) annotation;
                    PDAppearanceDictionary appearanceDictionary = new PDAppearanceDictionary();
                    PDAppearanceStream appearanceStream = new PDAppearanceStream(
                            document);
                    // including Resources in the appearance stream
                    appearanceStream.setResources(new PDResources());
                    PDPageContentStream cs = new PDPageContentStream(document,
                            appearanceStream);
                    // rect is changed in place below and set back on the annotation, so it becomes
                    // the union of the old rectangle and the box around all quad points.
                    PDRectangle rect = annotation.getRectangle();

                    // calculate quad bounding box
                    float[] qp = markupAnnotation.getQuadPoints();

                    // Minimums start at the rectangle's upper-right corner and maximums at 0, so
                    // the loop gives the quad bounding box for points with non-negative
                    // coordinates. Example: quads at x 10–90 and y 700–712 inside the same
                    // rectangle leave it unchanged.
                    float minX = pageSize.getUpperRightX();
                    float minY = pageSize.getUpperRightY();
                    float maxX = 0;
                    float maxY = 0;

                    for (int i = 0; i < qp.length / 2; i++) {
                        float bx = qp[i * 2];
                        float by = qp[i * 2 + 1];
                        minX = Math.min(minX, bx);
                        minY = Math.min(minY, by);
                        maxX = Math.max(maxX, bx);
                        maxY = Math.max(maxY, by);
                    }
                    rect.setLowerLeftX(Math.min(minX,
                            rect.getLowerLeftX()));
                    rect.setLowerLeftY(Math.min(minY,
                            rect.getLowerLeftY()));
                    rect.setUpperRightX(Math.max(maxX,
                            rect.getUpperRightX()));
                    rect.setUpperRightY(Math.max(maxY,
                            rect.getUpperRightY()));

                    annotation.setRectangle(rect);

                    // The bounding box starts at the origin and has the rectangle's size; the
                    // translate matrix set on frm2 below moves page coordinates into this space.
                    PDRectangle bbox = new PDRectangle(rect.getWidth(),
                            rect.getHeight());
                    appearanceStream.setBBox(bbox);
                    // Two graphics states are used: one sets stroke and fill alpha to the
                    // annotation's opacity, 0.4 for highlights made here; the other sets the
                    // Multiply blend mode. Together the text stays readable under the colour.
                    PDExtendedGraphicsState fillState = new PDExtendedGraphicsState();
                    PDExtendedGraphicsState blendState = new PDExtendedGraphicsState();
                    fillState.setAlphaSourceFlag(false);
                    // set the stroking and non stroking alpha constants
                    fillState.setStrokingAlphaConstant(markupAnnotation
                            .getConstantOpacity());
                    fillState.setNonStrokingAlphaConstant(markupAnnotation
                            .getConstantOpacity());
                    blendState.setAlphaSourceFlag(false);
                    blendState.getCOSObject().setItem(COSName.BM,
                            COSName.MULTIPLY);
                    cs.setGraphicsStateParameters(fillState);
                    cs.setGraphicsStateParameters(blendState);

                    // The outer form's content only invokes the XObject named Form from its
                    // resources; its BBox, resources and group are filled in below, after it has
                    // already been drawn into the appearance stream.
                    COSStream mwfoformStrm = document.getDocument()
                            .createCOSStream();
                    OutputStream os = mwfoformStrm.createOutputStream();
                    os.write("/Form Do".getBytes(Charsets.ISO_8859_1));

                    os.close();
                    PDFormXObject mwfofrm = new PDFormXObject(mwfoformStrm);
                    cs.drawForm(mwfofrm);
                    cs.close();
                    // Each highlight gets its own stream for the "Form" XObject, written below through
                    // frm2.getCOSObject().createOutputStream(); the document owns and closes it.
                    COSStream frmStrm2 = document.getDocument().createCOSStream();
                    PDFormXObject frm2 = new PDFormXObject(frmStrm2);
                    PDResources res = new PDResources();
                    mwfofrm.setBBox(bbox);
                    mwfofrm.setResources(res);
                    COSDictionary groupDict = new COSDictionary();
                    groupDict.setItem(COSName.S, COSName.TRANSPARENCY);
                    // Marking the outer form as a transparency group makes the blend and alpha
                    // apply to the highlight shape as a whole.
                    mwfofrm.getCOSObject().setItem(COSName.GROUP, groupDict);
                    // This name must match the "/Form Do" written into the outer form's stream, or
                    // the shape would not be found when drawn.
                    res.put(COSName.getPDFName("Form"), frm2);
                    frm2.setBBox(annotation.getRectangle());
                    // Quad points are in page coordinates; shifting by the rectangle's lower-left
                    // corner lines them up with the zero-based bounding box. For a rectangle
                    // starting at (10, 700), the point (10, 700) is drawn at (0, 0).
                    frm2.setMatrix(Matrix.getTranslateInstance(
                            -annotation.getRectangle().getLowerLeftX(),
                            -annotation.getRectangle().getLowerLeftY())
                            .createAffineTransform());
                    os = frm2.getCOSObject().createOutputStream();
                    PDColor color = annotation.getColor();
                    // The fill operator follows the number of colour components: g for one (gray),
                    // rg for three (RGB), k for four (CMYK). Other counts write no colour, so the
                    // default fill applies. Locale.US keeps a dot as the decimal mark, as PDF
                    // operators need.
                    switch (color.getComponents().length) {
                        case 1:
                            os.write(String
                                    .format(Locale.US, "%.6f g\n",
                                            color.getComponents()[0])
                                    .getBytes(Charsets.ISO_8859_1));
                            break;
                        case 3:
                            os.write(String.format(Locale.US,
                                    "%.6f %.6f %.6f rg\n",
                                    color.getComponents()[0],
                                    color.getComponents()[1],
                                    color.getComponents()[2]).getBytes(
                                    Charsets.ISO_8859_1));
                            break;
                        case 4:
                            os.write(String.format(Locale.US,
                                    "%.6f %.6f %.6f %.6f k\n",
                                    color.getComponents()[0],
                                    color.getComponents()[1],
                                    color.getComponents()[2],
                                    color.getComponents()[3]).getBytes(
                                    Charsets.ISO_8859_1));
                            break;
                    }
                    // Each group of eight floats is one quad; trailing values that do not fill a
                    // whole quad are ignored.
                    for (int offset = 0; offset + 7 < qp.length; offset += 8) {
                        float delta = 0;
                        // For upright quads laid out as in getPDAnnotationTextMarkup, the first
                        // test holds and delta is a quarter of the height. For a row 12 units
                        // tall, delta is 3, which bends the left and right ends outward.
                        if (qp[offset + 0] == qp[offset + 4]
                                && qp[offset + 1] == qp[offset + 3]
                                && qp[offset + 2] == qp[offset + 6]
                                && qp[offset + 5] == qp[offset + 7]) { // vertical
                            // lines
                            delta = (qp[offset + 1] - qp[offset + 5]) / 4;
                        } else if (qp[offset + 1] == qp[offset + 5]
                                && qp[offset + 0] == qp[offset + 2]
                                && qp[offset + 3] == qp[offset + 7]
                                && qp[offset + 4] == qp[offset + 6]) { // horizontal
                            // lines
                            delta = (qp[offset + 0] - qp[offset + 4]) / 4;
                        }
                        // The path starts at the lower-left corner (x3, y3).
                        os.write(String.format(Locale.US, "%.4f %.4f m\n",
                                qp[offset + 4], qp[offset + 5]).getBytes(
                                Charsets.ISO_8859_1));
                        // Upright case: curves up the left side to the upper-left corner, bulging
                        // out by delta. With delta 3, the control points sit 3 units left of the
                        // edge.
                        if (qp[offset + 0] == qp[offset + 4]) {
                            // vertical lines
                            os.write(String.format(Locale.US,
                                    "%.4f %.4f %.4f %.4f %.4f %.4f c\n",
                                    qp[offset + 4] - delta, qp[offset + 5]
                                            + delta, qp[offset + 0] - delta,
                                    qp[offset + 1] - delta, qp[offset + 0],
                                    qp[offset + 1]).getBytes(
                                    Charsets.ISO_8859_1));
                        } else if (qp[offset + 5] == qp[offset + 1]) {
                            // horizontal lines
                            os.write(String.format(Locale.US,
                                    "%.4f %.4f %.4f %.4f %.4f %.4f c\n",
                                    qp[offset + 4] + delta, qp[offset + 5]
                                            + delta, qp[offset + 0] - delta,
                                    qp[offset + 1] + delta, qp[offset + 0],
                                    qp[offset + 1]).getBytes(
                                    Charsets.ISO_8859_1));
                        } else {
                            // skewed quad: fall back to a straight line
                            os.write(String.format(Locale.US, "%.4f %.4f l\n",
                                    qp[offset + 0], qp[offset + 1]).getBytes(
                                    Charsets.ISO_8859_1));
                        }
                        // Straight top edge from the upper-left to the upper-right corner.
                        os.write(String.format(Locale.US, "%.4f %.4f l\n",
                                qp[offset + 2], qp[offset + 3]).getBytes(
                                Charsets.ISO_8859_1));
                        // Curves down the right side to the lower-right corner, bulging outward by
                        // delta.
                        if (qp[offset + 2] == qp[offset + 6]) {
                            // vertical lines
                            os.write(String.format(Locale.US,
                                    "%.4f %.4f %.4f %.4f %.4f %.4f c\n",
                                    qp[offset + 2] + delta, qp[offset + 3]
                                            - delta, qp[offset + 6] + delta,
                                    qp[offset + 7] + delta, qp[offset + 6],
                                    qp[offset + 7]).getBytes(
                                    Charsets.ISO_8859_1));
                        } else if (qp[offset + 3] == qp[offset + 7]) {
                            // horizontal lines
                            os.write(String.format(Locale.US,
                                    "%.4f %.4f %.4f %.4f %.4f %.4f c\n",
                                    qp[offset + 2] - delta, qp[offset + 3]
                                            - delta, qp[offset + 6] + delta,
                                    qp[offset + 7] - delta, qp[offset + 6],
                                    qp[offset + 7]).getBytes(
                                    Charsets.ISO_8859_1));
                        } else {
                            // skewed quad: fall back to a straight line
                            os.write(String.format(Locale.US, "%.4f %.4f l\n",
                                    qp[offset + 6], qp[offset + 7]).getBytes(
                                    Charsets.ISO_8859_1));
                        }
                        // The fill closes the path from the lower-right corner back to the start,
                        // forming the bottom edge.
                        os.write("f\n".getBytes(Charsets.ISO_8859_1));
                    }
                    os.close();
                    appearanceDictionary.setNormalAppearance(appearanceStream);
                    annotation.setAppearance(appearanceDictionary);
                    cs.close();
                }
            }
        }
        // The file is overwritten in place, which works here because PDDocument.load reads the
        // whole file before saving.
        document.save(new File(inputFile));
        document.close();
    }

    /**
     * Matches rows of two files with an edit-distance table and then walks back through it to set
     * each row's action. Equal full-row text costs nothing. So does a partial word overlap: a
     * common subsequence of more than one word that equals neither row's word count. Example:
     * "total amount 100" against "total amount 250" shares 2 of 3 words and counts as a modified
     * match. "total 100" against "total 250" shares only 1 and counts as different.
     */
    protected void findDifference(List<ZPDFRowTextPositions> firstList,
                                  List<ZPDFRowTextPositions> secondList) {

        List<ZModifiedPDFPosition> firstObj;
        List<ZModifiedPDFPosition> secondObj;
        int listOneCount = firstList.size() + 1;
        int listSecondCount = secondList.size() + 1;
        // Cell [x][y] holds the cost of turning the first x rows of one list into the first y rows
        // of the other; row 0 and column 0 hold 0, 1, 2 and so on.
        int[][] medDimentionArr = new int[listOneCount][listSecondCount];
        int xcord, ycord;
        int listFirstIndex;
        int count = 0;

        int lcsCount = 0;

        for (xcord = 0; xcord < listOneCount; xcord++) {
            count = 0;
            listFirstIndex = xcord - 1;
            for (ycord = 0; ycord < listSecondCount; ycord++) {

                if (xcord == 0) {
                    medDimentionArr[xcord][ycord] = count++;
                } else if (ycord == 0) {
                    medDimentionArr[xcord][ycord] = xcord;
                } else {

                    // Identical rows and partial overlaps copy the diagonal cell at no cost.
                    // Otherwise the cell is one more than the smallest of its diagonal, upper and
                    // left neighbours.
                    if (firstList.get(listFirstIndex).getFullRowStr()
                            .equals(secondList.get(ycord - 1).getFullRowStr())) {
                        medDimentionArr[xcord][ycord] = medDimentionArr[xcord - 1][ycord - 1];
                    } else {
                        firstObj = firstList.get(listFirstIndex)
                                .getzModifiedPDFPosition();
                        secondObj = secondList.get(ycord - 1)
                                .getzModifiedPDFPosition();
                        lcsCount = findLcs(firstObj, secondObj);
                        // A word-level LCS is run for every differing pair of rows, so the table
                        // costs grow with both row counts and word counts.
                        if (lcsCount > 1 && lcsCount != firstObj.size()
                                && lcsCount != secondObj.size()) {
                            medDimentionArr[xcord][ycord] = medDimentionArr[xcord - 1][ycord - 1];
                        } else {
                            medDimentionArr[xcord][ycord] = 1
                                    + findMinimum(
                                    medDimentionArr[xcord - 1][ycord - 1],
                                    medDimentionArr[xcord - 1][ycord],
                                    medDimentionArr[xcord][ycord - 1]);
                        }
                    }
                }

            }
        }


        int startPointVal = medDimentionArr.length;
        int listFirstIndex1 = listOneCount - 1;
        int listSecondIndex1 = listSecondCount - 1;
        boolean flag = true;
        // A zero total cost means every row was matched, and the else branch marks unset rows
        // SAME. Example where the walk runs: rows A B against A C B give a cost of 1. The walk
        // marks B SAME, marks C INSERTED because the left cell 0 is below the upper cell 2, then
        // marks A SAME.
        if (medDimentionArr[listFirstIndex1][listSecondIndex1] > 0) {
            do {
                startPointVal = medDimentionArr[listFirstIndex1][listSecondIndex1];
                xcord = medDimentionArr[listFirstIndex1][listSecondIndex1 - 1];
                ycord = medDimentionArr[listFirstIndex1 - 1][listSecondIndex1];

                // The walk steps diagonally on a full match or a partial overlap. A partial
                // overlap also gets its words marked, so its row is highlighted word by word.
                if (firstList.get(listFirstIndex1 - 1).getFullRowStr()
                        .equals(secondList.get(listSecondIndex1 - 1).getFullRowStr())) {
                    firstList.get(listFirstIndex1 - 1).setAction("SAME");
                    secondList.get(listSecondIndex1 - 1).setAction("SAME");
                    startPointVal = medDimentionArr[listFirstIndex1 - 1][listSecondIndex1 - 1];
                    listFirstIndex1 = listFirstIndex1 - 1;
                    listSecondIndex1 = listSecondIndex1 - 1;
                } else {
                    int lcsCountVal = findLcs(firstList.get(listFirstIndex1 - 1)
                            .getzModifiedPDFPosition(), secondList.get(
                            listSecondIndex1 - 1).getzModifiedPDFPosition());
                    if (lcsCountVal > 1
                            && lcsCountVal != firstList.get(listFirstIndex1 - 1)
                            .getzModifiedPDFPosition().size()
                            && lcsCountVal != secondList.get(listSecondIndex1 - 1)
                            .getzModifiedPDFPosition().size()) {
                        findModifyLcs(firstList.get(listFirstIndex1 - 1)
                                        .getzModifiedPDFPosition(),
                                secondList.get(listSecondIndex1 - 1)
                                        .getzModifiedPDFPosition());
                        firstList.get(listFirstIndex1 - 1).setAction("SAME");
                        secondList.get(listSecondIndex1 - 1).setAction("SAME");
                        startPointVal = medDimentionArr[listFirstIndex1 - 1][listSecondIndex1 - 1];
                        listFirstIndex1 = listFirstIndex1 - 1;
                        listSecondIndex1 = listSecondIndex1 - 1;
                    } else {

                        // A smaller left cell means the second list's row is an insertion; a
                        // smaller upper cell means the first list's row was removed.
                        if (xcord < ycord) {
                            secondList.get(listSecondIndex1 - 1).setAction(
                                    "INSERTED");
                            listSecondIndex1 = listSecondIndex1 - 1;
                        } else if (xcord > ycord) {
                            firstList.get(listFirstIndex1 - 1).setAction("REMOVED");
                            listFirstIndex1 = listFirstIndex1 - 1;
                        } else {
                            // On equal costs the tie is broken by list length: a longer first list
                            // leads to an insertion step. A shorter one leads to a removal step,
                            // and equal lengths lead to an insertion step.
                            if (firstList.size() > secondList.size()) {
                                secondList.get(listSecondIndex1 - 1).setAction(
                                        "INSERTED");
                                listSecondIndex1 = listSecondIndex1 - 1;
                            } else if (firstList.size() < secondList.size()) {
                                firstList.get(listFirstIndex1 - 1).setAction("REMOVED");
                                listFirstIndex1 = listFirstIndex1 - 1;
                            } else {
                                secondList.get(listSecondIndex1 - 1).setAction(
                                        "INSERTED");
                                listSecondIndex1 = listSecondIndex1 - 1;
                            }
                        }
                    }
                }

                // The walk stops as soon as either index reaches 0. Only row 0 of each list gets a
                // default here; rows still unset are marked REMOVED or INSERTED by pdfcompare.
                if (listFirstIndex1 == 0 || listSecondIndex1 == 0) {
                    if (firstList.get(0).getAction() == null
                            || firstList.get(0).getAction().equals("")) {
                        firstList.get(0).setAction("REMOVED");
                    }
                    if (secondList.get(0).getAction() == null
                            || secondList.get(0).getAction().equals("")) {
                        secondList.get(0).setAction("INSERTED");
                    }
                    flag = false;
                }

            } while (flag);

        } else {

            // Only rows without an action are set to SAME; actions set earlier are kept.
            for (ZPDFRowTextPositions row : firstList) {
                if (!(row.getAction() != null && !row
                        .getAction().equals(""))) {
                    row.setAction("SAME");
                }
            }
            for (ZPDFRowTextPositions row : secondList) {
                if (!(row.getAction() != null && !row
                        .getAction().equals(""))) {
                    row.setAction("SAME");
                }
            }
        }
    }

    /**
     * Returns the length of the longest common subsequence of two rows' words, compared by
     * character string. It uses the same table as findModifyLcs but does no walk and marks
     * nothing; it returns 0 when either row is empty.
     */
    private int findLcs(
            List<ZModifiedPDFPosition> localFirstListRow,
            List<ZModifiedPDFPosition> localSecondListRow) {

        ZModifiedPDFPosition localFirstListRowObj = null;
        ZModifiedPDFPosition localSecondListRowObj = null;
        int oldStringSize = localFirstListRow.size() + 1;
        int newStringSize = localSecondListRow.size() + 1;
        int[][] lcsDimentionArr = new int[oldStringSize][newStringSize];
        int i;
        int j;
        int maxVal = 0;
        int lcsCount = 0;
        for (i = 0; i < oldStringSize; i++) {
            for (j = 0; j < newStringSize; j++) {

                if (i == 0) {
                    lcsDimentionArr[i][j] = 0;
                } else {
                    if (j == 0) {
                        lcsDimentionArr[i][j] = 0;
                    } else {
                        localFirstListRowObj = localFirstListRow.get(i - 1);
                        localSecondListRowObj = localSecondListRow.get(j - 1);
                        if (localFirstListRowObj.getCharacterStr().equals(
                                localSecondListRowObj.getCharacterStr())) {
                            lcsDimentionArr[i][j] = lcsDimentionArr[i - 1][j - 1] + 1;
                            lcsCount = lcsDimentionArr[i][j];
                        } else {
                            maxVal = max(lcsDimentionArr[i - 1][j],
                                    lcsDimentionArr[i][j - 1]);
                            lcsDimentionArr[i][j] = maxVal;
                            lcsCount = maxVal;
                        }
                    }
                }

            }

        }
        return lcsCount;
    }

    private int max(int a, int b) {
        return (a > b) ? a : b;
    }

    /**
     * Returns the smallest of three values; on ties the earlier argument wins, though the value is
     * the same either way.
     */
    private int findMinimum(int a, int b, int c) {
        int minimum = 0;

        if ((a <= b) && (a <= c)) {
            minimum = a;
        }

        else if ((b <= a) && (b <= c)) {
            minimum = b;
        }

        else {
            minimum = c;
        }

        return minimum;
    }

    /**
     * Builds a detached highlight annotation over one word box at 0.4 opacity; the caller adds it
     * to a page.
     */
    private PDAnnotationTextMarkup getPDAnnotationTextMarkup(
            ZModifiedPDFPosition modifiedPDFPositionObj, PDColor color) {
        PDAnnotationTextMarkup txtMark = new PDAnnotationTextMarkup(
                PDAnnotationTextMarkup.SUB_TYPE_HIGHLIGHT);
        txtMark.setColor(color);
        // The print flag makes the highlight appear when the output is printed as well as on
        // screen.
        txtMark.setPrinted(true);
        txtMark.setConstantOpacity(.4f);
        PDRectangle position = new PDRectangle();

        position.setLowerLeftX(modifiedPDFPositionObj.getLowerLeftX());
        position.setLowerLeftY(modifiedPDFPositionObj.getLowerLeftY());
        position.setUpperRightX(modifiedPDFPositionObj.getUpperRightX());
        position.setUpperRightY(modifiedPDFPositionObj.getUpperRightY());
        txtMark.setRectangle(position);

        float[] quads = new float[8];

        // Corner order matches the other overload: upper edge first, then lower, each from left to
        // right.
        quads[0] = position.getLowerLeftX();
        // x1
        quads[1] = position.getUpperRightY();
        // y1
        quads[2] = position.getUpperRightX();
        // x2
        quads[3] = quads[1];
        // y2
        quads[4] = quads[0];
        // x3
        quads[5] = position.getLowerLeftY();
        // y3
        quads[6] = quads[2];
        // x4

        quads[7] = quads[5];
        // y4

        txtMark.setQuadPoints(quads);
        return txtMark;
    }

}

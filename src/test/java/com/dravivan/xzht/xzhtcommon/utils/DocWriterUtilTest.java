/*
 * Tests the DocWriterUtil overloads that replace keys in a .docx. One overload takes a String map
 * and returns the output path. The others take an Object map, from a path or a File, with an
 * optional table-row variant. Each test builds a template through template, runs one overload and
 * flattens the result through lines. Other tests check that failures surface as AppException and
 * that docToText extracts the text of a .doc resource.
 */
package com.dravivan.xzht.xzhtcommon.utils;

import com.dravivan.xzht.xzhtcommon.exception.AppException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.apache.poi.xwpf.usermodel.XWPFRun;
import org.apache.poi.xwpf.usermodel.XWPFTable;
import org.apache.poi.xwpf.usermodel.XWPFTableRow;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class DocWriterUtilTest {

    @TempDir
    Path dir;

    @Test
    void newFormReplacesKeysSplitOverRunsInBodyAndCells() throws Exception {
        String src = template(doc -> {
            XWPFParagraph p = doc.createParagraph();
            // "PARTY_A" is split across two runs, so the key can only be found in the paragraph's
            // joined text.
            p.createRun().setText("甲方：PAR");
            p.createRun().setText("TY_A。");
            doc.createParagraph().createRun().setText("价款：${PRICE}");
            doc.createTable(1, 2).getRow(0).getCell(1).setText("AMOUNT");
        });
        Map<String, String> map = new HashMap<>();
        map.put("PARTY_A", "某某公司");
        map.put("AMOUNT", "100元");
        // A value that starts with "$" would be taken as a group reference in a regex replacement;
        // the test expects it to be written literally.
        map.put("${PRICE}", "$100");
        String dest = dir.resolve("new.docx").toString();

        assertEquals(dest, DocWriterUtil.searchAndReplaceDocxNew(src, dest, map));

        List<String> lines = lines(dest);
        assertEquals("甲方：某某公司。", lines.get(0));
        assertEquals("价款：$100", lines.get(1));
        // The first cell is empty, so the row reads "|100元".
        assertEquals("|100元", lines.get(2));
    }

    @Test
    void pathFormNumbersListValuesAndFillsRowsAfterTheAddedOnes() throws Exception {
        String src = template(doc -> {
            doc.createParagraph().createRun().setText("ITEMS");
            doc.createParagraph().createRun().setText("共${COPIES}份");
            XWPFTable table = doc.createTable(3, 2);
            String[][] cells = {{"序号", "名称"}, {"ROW", "x"}, {"合计", "TOTAL_KEY"}};
            for (int i = 0; i < 3; i++) {
                table.getRow(i).getCell(0).setText(cells[i][0]);
                table.getRow(i).getCell(1).setText(cells[i][1]);
            }
        });
        Map<String, Object> map = new HashMap<>();
        // A list value becomes numbered items "(n) text", each followed by a newline and a tab;
        // the Integer values are written as their decimal text.
        map.put("ITEMS", Arrays.asList("第一条", "第二条"));
        map.put("TOTAL_KEY", 100);
        map.put("${COPIES}", 2);
        // Each entry is one comma-separated row; "3" has a single value, so the second cell stays
        // empty.
        map.put("ROWS", Arrays.asList("1,苹果", "2,香蕉", "3"));
        String plain = dir.resolve("plain.docx").toString();
        String rows = dir.resolve("rows.docx").toString();

        DocWriterUtil.searchAndReplaceDocx(src, plain, map);
        // Rows from "ROWS" are inserted after the row whose first cell is "ROW". That row itself
        // stays unchanged, and keys in the rows after it, such as TOTAL_KEY, are still replaced.
        DocWriterUtil.searchAndReplaceDocx(src, rows, map, "ROW", "ROWS");

        // Without the row arguments the table keeps its three rows and "ROWS" is not used.
        assertEquals(Arrays.asList("(1) 第一条\n\t(2) 第二条\n\t", "共2份", "序号|名称", "ROW|x", "合计|100"), lines(plain));
        assertEquals(Arrays.asList("(1) 第一条\n\t(2) 第二条\n\t", "共2份", "序号|名称", "ROW|x", "1|苹果", "2|香蕉", "3|",
                "合计|100"), lines(rows));
    }

    @Test
    void fileFormFillsOneParagraphCellsAndNumbersFromOne() throws Exception {
        String src = template(doc -> {
            XWPFRun run = doc.createParagraph().createRun();
            run.setText("ITEMS");
            run.setBold(true);
            XWPFTableRow row = doc.createTable(1, 2).getRow(0);
            row.getCell(0).setText("合计");
            row.getCell(1).setText("${TOTAL}");
        });
        Map<String, Object> map = new HashMap<>();
        map.put("ITEMS", Arrays.asList("第一条", "第二条"));
        map.put("${TOTAL}", 100);
        String dest = dir.resolve("file.docx").toString();

        DocWriterUtil.searchAndReplaceDocx(new File(src), dest, map);

        List<String> lines = lines(dest);
        // Unlike the path form, the File form puts a newline and a tab before each item instead of
        // after it.
        assertTrue(lines.get(0).startsWith("\n\t(1) 第一条\n\t(2) 第二条"), lines.get(0));
        assertEquals("合计|100", lines.get(1));
        try (InputStream in = new FileInputStream(dest); XWPFDocument doc = new XWPFDocument(in)) {
            // The numbered items take the formatting of the run that held the key.
            for (XWPFRun run : doc.getParagraphs().get(0).getRuns()) {
                // Empty runs may lose the bold, but every run with text must keep it.
                assertTrue(run.text().isEmpty() || run.isBold(), run.text());
            }
        }
    }

    @Test
    void failuresAreThrownRatherThanReturnedAsWritten() {
        String missing = dir.resolve("missing.docx").toString();
        String dest = dir.resolve("out.docx").toString();

        // All three overloads must throw for a missing source instead of returning a path.
        assertThrows(AppException.class, () -> DocWriterUtil.searchAndReplaceDocxNew(missing, dest, new HashMap<>()));
        assertThrows(AppException.class, () -> DocWriterUtil.searchAndReplaceDocx(missing, dest, new HashMap<>()));
        assertThrows(AppException.class, () -> DocWriterUtil.searchAndReplaceDocx(new File(missing), dest, new HashMap<>()));
        // A failed call must not leave a partial output file behind.
        assertFalse(new File(dest).exists());
    }

    @Test
    void docToTextWritesTheDocText() throws Exception {
        Path doc = dir.resolve("contract.doc");
        // The .doc fixture is copied from the test classpath, since docToText takes file paths.
        try (InputStream in = getClass().getResourceAsStream("/contract.doc")) {
            Files.copy(in, doc);
        }
        Path txt = dir.resolve("contract.txt");

        DocWriterUtil.docToText(doc.toString(), txt.toString());

        // The text file is read as UTF-8, so the Chinese lines are expected in that encoding.
        String text = new String(Files.readAllBytes(txt), StandardCharsets.UTF_8);
        assertTrue(text.contains("合同编号：HT-001") && text.contains("甲方：江苏某某建设有限公司"), text);
    }

    private String template(Consumer<XWPFDocument> content) throws Exception {
        // Creates a uniquely named file in the temporary directory, lets the caller fill a new
        // document and writes it there.
        File file = Files.createTempFile(dir, "template", ".docx").toFile();
        try (XWPFDocument doc = new XWPFDocument(); OutputStream out = new FileOutputStream(file)) {
            content.accept(doc);
            doc.write(out);
        }
        return file.getPath();
    }

    /**
     * Body paragraphs' text, then each table row as its cells' text joined by "|".
     */
    private static List<String> lines(String path) throws Exception {
        List<String> lines = new ArrayList<>();
        try (InputStream in = new FileInputStream(path); XWPFDocument doc = new XWPFDocument(in)) {
            doc.getParagraphs().forEach(p -> lines.add(p.getText()));
            for (XWPFTable table : doc.getTables()) {
                for (XWPFTableRow row : table.getRows()) {
                    // Each cell is flattened with getText, so nested paragraphs in a cell run
                    // together.
                    lines.add(String.join("|", row.getTableCells().stream().map(c -> c.getText()).toArray(String[]::new)));
                }
            }
        }
        return lines;
    }
}

/*
 * Builds a small .docx whose two paragraphs hold the placeholders PARTY_A and CLAUSES, fills it
 * through DocWriterUtil.searchAndReplaceDocx with a string and a list, then reopens the returned
 * file and prints each paragraph's text.
 */
import com.dravivan.xzht.xzhtcommon.utils.DocWriterUtil;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.apache.poi.xwpf.usermodel.XWPFDocument;

/**
 * Writes a small contract template, fills it through DocWriterUtil and prints the filled text.
 */
public class FillTemplate {

    public static void main(String[] args) throws Exception {
        String template = "target/example-template.docx";
        try (XWPFDocument doc = new XWPFDocument(); OutputStream out = new FileOutputStream(template)) {
            doc.createParagraph().createRun().setText("甲方：PARTY_A");
            doc.createParagraph().createRun().setText("CLAUSES");
            doc.write(out);
        }
        Map<String, Object> values = new HashMap<>();
        values.put("PARTY_A", "某某建设有限公司");
        // A list value is written as numbered items, in the "(1) … (2) …" form that
        // DocWriterUtilTest checks.
        values.put("CLAUSES", Arrays.asList("按期交付", "质量合格"));

        // The printout reads the path the utility returns, so it shows the file that was actually
        // written.
        String filled = DocWriterUtil.searchAndReplaceDocx(template, "target/example-filled.docx", values);

        try (XWPFDocument doc = new XWPFDocument(new FileInputStream(filled))) {
            doc.getParagraphs().forEach(p -> System.out.println(p.getText()));
        }
    }
}

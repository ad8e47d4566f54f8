/*
 * Tests AddCommentToCharacters.addCommentsByStr on a generated .docx. Each word listed in a
 * CommentParam that occurs in the text gets a Word comment anchored around it, and the output goes
 * to the path stored in the param. The test first checks each comment's id, author, initials and
 * two text paragraphs. It then checks the paragraph's structure through outline, which flattens
 * range marks, reference runs and text runs into one string.
 */
package com.dravivan.xzht.xzhtcommon.utils;

import com.dravivan.xzht.xzhtcommon.base.CommentParam;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.stream.Collectors;

import org.apache.poi.xwpf.usermodel.XWPFComment;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlObject;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTR;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class AddCommentToCharactersTest {

    @TempDir
    Path dir;

    @Test
    void marksEachFoundWordWithAnAnchoredComment() throws Exception {
        File src = dir.resolve("contract.docx").toFile();
        try (XWPFDocument doc = new XWPFDocument(); OutputStream out = new FileOutputStream(src)) {
            XWPFParagraph p = doc.createParagraph();
            // The search word "付款项" is split across these two runs, so the lookup has to cross run
            // boundaries.
            p.createRun().setText("合同甲方应付款");
            p.createRun().setText("项乙方收");
            doc.write(out);
        }
        // The second argument is replaced through setNewFilePath before the call.
        CommentParam param = new CommentParam(src.getPath(), "ignored");
        // Two of the three words occur in the text and the third does not, so it must yield no
        // comment; comment ids follow this list order, not the position in the text.
        param.setWordParamList(Arrays.asList(
                new CommentParam.WordParam("付款项", "金额不明", "写明金额", "张三"),
                new CommentParam.WordParam("甲方", "名称不全", "写全称", "李四"),
                new CommentParam.WordParam("丙方", "无", "无", "王五")));
        // Two calls with the same arguments are expected to give different paths, as the next
        // check shows, so the path is computed once and stored.
        param.setNewFilePath(param.getNewFilePathByPath(dir.toString(), src.getPath()));
        assertNotEquals(param.getNewFilePath(), param.getNewFilePathByPath(dir.toString(), src.getPath()));

        String result = AddCommentToCharacters.addCommentsByStr(param);

        assertEquals(param.getNewFilePath(), result);
        // The output name is the source file name with "mark_" in front.
        assertTrue(result.endsWith(File.separator + "mark_contract.docx"));
        try (InputStream in = new FileInputStream(result); XWPFDocument doc = new XWPFDocument(in)) {
            XWPFComment[] comments = doc.getComments();
            assertEquals(2, comments.length);
            String[][] expected = {{"1", "金额不明", "写明金额"}, {"2", "名称不全", "写全称"}};
            for (int i = 0; i < 2; i++) {
                assertEquals(expected[i][0], comments[i].getId());
                // The author is a fixed label followed by the reviewer's name; the initials are
                // always "CM".
                assertEquals("作者： 张三", comments[i].getAuthor());
                assertEquals("CM", comments[i].getInitials());
                assertEquals(Arrays.asList("异常描述： " + expected[i][1], "建议修改： " + expected[i][2]),
                        comments[i].getParagraphs().stream().map(XWPFParagraph::getText).collect(Collectors.toList()));
            }
            // "甲方" comes first in the text but carries id 2. The split word is rebuilt as one run
            // between its marks, each range is followed by its reference run, and the untouched
            // text stays in runs around them.
            assertEquals("合同[2甲方]2#2应[1付款项]1#1乙方收", outline(doc.getParagraphArray(0)));
        }
    }

    /**
     * The paragraph's children: "[id" and "]id" for comment range marks, "#id" for a comment
     * reference run, the text of any other run.
     */
    private static String outline(XWPFParagraph paragraph) {
        StringBuilder sb = new StringBuilder();
        try (XmlCursor c = paragraph.getCTP().newCursor()) {
            // Walks only the paragraph's direct children; elements other than range marks and runs
            // add nothing.
            for (boolean more = c.toFirstChild(); more; more = c.toNextSibling()) {
                XmlObject o = c.getObject();
                String name = c.getName().getLocalPart();
                if (name.equals("commentRangeStart")) {
                    sb.append('[').append(((CTMarkupRange) o).getId());
                } else if (name.equals("commentRangeEnd")) {
                    sb.append(']').append(((CTMarkupRange) o).getId());
                } else if (o instanceof CTR && ((CTR) o).sizeOfCommentReferenceArray() > 0) {
                    // A run with a comment reference is written as "#id" only, and its text is not
                    // appended.
                    sb.append('#').append(((CTR) o).getCommentReferenceArray(0).getId());
                } else if (o instanceof CTR) {
                    Arrays.stream(((CTR) o).getTArray()).forEach(t -> sb.append(t.getStringValue()));
                }
            }
        }
        return sb.toString();
    }
}

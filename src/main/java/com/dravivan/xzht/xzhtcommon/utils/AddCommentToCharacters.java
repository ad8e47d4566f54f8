/*
 * Adds Word review comments to a .docx and saves the result under a new path. The entry method
 * loads the file named in the parameter object, then hands each word entry to the marking helper
 * along with a running comment id. The helper surrounds the first match of that entry's text with
 * start and end marks and a comment. The document is then saved in Docx 2013 format, and the
 * method returns the new file path.
 */
package com.dravivan.xzht.xzhtcommon.utils;

import com.dravivan.xzht.xzhtcommon.base.CommentParam;
import com.spire.doc.Document;
import com.spire.doc.FileFormat;
import com.spire.doc.documents.CommentMark;
import com.spire.doc.documents.CommentMarkType;
import com.spire.doc.documents.Paragraph;
import com.spire.doc.documents.TextSelection;
import com.spire.doc.fields.Comment;
import com.spire.license.LicenseProvider;

import java.util.Objects;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class AddCommentToCharacters {
    public static void main1(String[] args) {

    }

    /**
     * docx中添加评论
     *
     * @param commentParam 添加批注参数
     * @return 批注完成之后的新文件地址
     */
    public static String addCommentsByStr(CommentParam commentParam) {
        log.info("addCommentsByStr: {}", commentParam);

        // A null parameter returns null before any file is read or written.
        if (Objects.isNull(commentParam)) {
            return null;
        }

        LicenseProvider.setLicenseKey("YOUR_SPIRE_LICENSE_KEY");
        //创建Document 对象实例
        Document doc = new Document();
        try {
            //记载 Word 文档
            doc.loadFromFile(commentParam.getFilePath());
            //查找关键字
            Integer i = 1;
            for (CommentParam.WordParam wordParam : commentParam.getWordParamList()) {
                addMark(commentParam.getAuthor(), wordParam, doc, i);
                i++;
            }
            //保存文档
            doc.saveToFile(commentParam.getNewFilePath(), FileFormat.Docx_2013);
        } finally {
            // Releases the library's native document resources, also when a step above throws.
            doc.dispose();
        }

        return commentParam.getNewFilePath();
    }

    private static void addMark(String author, CommentParam.WordParam wordParam, Document doc, Integer i) {
        //查找关键字
        log.info("需要进行标注的文字：{}", wordParam.getMarkWord());

        // Spire's arguments here ask for a case-sensitive search that is not limited to whole
        // words.
        TextSelection[] selections = doc.findAllString(wordParam.getMarkWord(), true, false);
        if (Objects.nonNull(selections)) {
            // Only the first match is annotated; later occurrences of the same text are left
            // without a comment.
            Paragraph para = selections[0].getAsOneRange().getOwnerParagraph();
            // The match's position among its paragraph's children is the place where the comment
            // marks are inserted.
            int index = para.getChildObjects().indexOf(selections[0].getAsOneRange());

            //插入评论开始和结束标记
            CommentMark start = new CommentMark(doc);
            start.setCommentId(i);
            start.setType(CommentMarkType.Comment_Start);
            CommentMark end = new CommentMark(doc);
            end.setType(CommentMarkType.Comment_End);
            end.setCommentId(i);

            //定义评论对象
            Comment comment = new Comment(doc);
            //为评论赋值
            comment.getFormat().setCommentId(i);
            //设置评论内容
            comment.getBody().addParagraph().appendText("异常描述： " + wordParam.getException());
            comment.getBody().addParagraph().appendText("建议修改： " + wordParam.getChange());
            comment.getFormat().setAuthor("作者： " + author);
            comment.getFormat().setInitial("CM");

            // The inserts run in this order so the start mark sits ahead of the matched range,
            // followed by the end mark and then the comment itself.
            para.getChildObjects().insert(index, start);
            para.getChildObjects().insert(index + 1, selections[0].getAsOneRange());
            para.getChildObjects().insert(index + 2, end);
            para.getChildObjects().insert(index + 3, comment);
        }
    }
}

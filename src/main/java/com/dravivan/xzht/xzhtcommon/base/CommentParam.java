/*
 * Carries the input for annotating a document: a source path, an output path, an author and a list
 * of WordParam entries, each pairing a marked word with its comment, its replacement text and its
 * author. Lombok generates the accessors except getAuthor, which is written by hand, and
 * getNewFilePathByPath builds an output path.
 */
package com.dravivan.xzht.xzhtcommon.base;

import com.dravivan.xzht.xzhtcommon.utils.SnowflakeIdWorker;
import com.google.common.base.Joiner;
import com.google.common.base.Splitter;

import java.io.File;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import org.springframework.util.CollectionUtils;

@Data
@NoArgsConstructor
public class CommentParam {

    @AllArgsConstructor
    @NoArgsConstructor
    @Data
    public static class WordParam {
        /**
         * 批注词语
         */
        private String markWord;

        /**
         * 批注内容
         */
        private String exception;

        /**
         * 更改内容
         */
        private String change;

        /**
         * 批注人
         */
        private String author;
    }

    private String filePath;
    private String author;
    private String newFilePath;
    private List<WordParam> wordParamList;

    public CommentParam(String filePath, String author) {
        this.filePath = filePath;
        this.author = author;
    }

    /**
     * Reads the author from the first WordParam rather than the author field, and returns an empty
     * string when the list is null or empty.
     */
    public String getAuthor() {
        if (!CollectionUtils.isEmpty(wordParamList)) {
            return wordParamList.get(0).getAuthor();
        }
        return "";
    }

    /**
     * 根据原始文件路径来生成一个新文件的路径
     *
     * @param wordUrl word文件的路径
     */
    public String getNewFilePathByPath(String path, String wordUrl) {

        // 分割文件路径
        List<String> fileNameList = Splitter.on(File.separator).splitToList(wordUrl);
        String fileName = fileNameList.get(fileNameList.size() - 1);

        // 最终的文件名
        String newFileName = "mark_" + fileName;

        // With '/' as the separator, a path of /out and a wordUrl of /in/a.docx give
        // /out/<id>/mark_a.docx, where <id> comes from SnowflakeIdWorker.getId().
        return Joiner.on(File.separator).join(path, SnowflakeIdWorker.getId(), newFileName);
    }

}

/*
 * Fills placeholder text in Word files. The .docx methods load a document with POI's XWPF model,
 * replace each map key found in body paragraphs and table cells, and write the result to a
 * destination path. The HWPF methods replace text in a .doc range or turn a .doc into a UTF-8 text
 * file. In a paragraph the runs' text is joined, every run is cleared, and the new text goes into
 * the first run, so the paragraph takes that run's formatting, while List values become numbered
 * runs. The public .docx methods rethrow failures as AppException, and the .doc methods only log
 * them.
 */
package com.dravivan.xzht.xzhtcommon.utils;

import com.alibaba.fastjson.JSON;
import com.dravivan.xzht.xzhtcommon.exception.AppException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.poi.hwpf.HWPFDocument;
import org.apache.poi.hwpf.converter.WordToTextConverter;
import org.apache.poi.hwpf.usermodel.Range;
import org.apache.poi.ooxml.POIXMLDocument;
import org.apache.poi.openxml4j.opc.OPCPackage;
import org.apache.poi.util.IOUtils;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.apache.poi.xwpf.usermodel.XWPFRun;
import org.apache.poi.xwpf.usermodel.XWPFTable;
import org.apache.poi.xwpf.usermodel.XWPFTableCell;
import org.apache.poi.xwpf.usermodel.XWPFTableRow;
import org.apache.xmlbeans.XmlException;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRow;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DocWriterUtil {

    private static final Logger log = LoggerFactory.getLogger(DocWriterUtil.class);
    
    /**
     * Replaces each map key found in a body paragraph or table-cell paragraph of the .docx at
     * srcPath and writes the result to newUrl. Keys and values are taken as literal text. Any
     * exception is logged and thrown again as an AppException.
     */
    public static String searchAndReplaceDocxNew(String srcPath, String newUrl, Map<String, String> map) throws AppException {
        String destPath = newUrl;
        try {
            XWPFDocument document = new XWPFDocument(POIXMLDocument.openPackage(srcPath));
            XWPFParagraph paragraph;
            Iterator<XWPFParagraph> itPara = document.getParagraphsIterator();
            while (itPara.hasNext()) {
                paragraph = itPara.next();
                // Keys are applied one after another in map iteration order, and the text is
                // rebuilt from the runs for each key, so later keys see earlier replacements and a
                // value that holds a later key is replaced again.
                Set<String> set = map.keySet();
                Iterator<String> iterator = set.iterator();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    List<XWPFRun> runs = paragraph.getRuns();
                    // Joins the runs' string forms with no separator, so a key split over several
                    // runs is still found.
                    String text = StringUtils.join(paragraph.getRuns().toArray());
                    if (StringUtils.isNotBlank(text) && text.contains(key)) {
                        // For example, runs "Dear ", "${n", "ame}" with "${name}" mapped to "Ann"
                        // leave run 0 as "Dear Ann" and the other two runs empty.
                        runs.forEach(run -> run.setText("", 0));
                        // A null map value becomes an empty string.
                        String str = text.replace(key, map.get(key) == null ? "" : map.get(key));
                        runs.get(0).setText(str, 0);
                    }
                }
            }
            XWPFTable table;
            Iterator<XWPFTable> itTable = document.getTablesIterator();
            while (itTable.hasNext()) {
                table = itTable.next();
                int count = table.getNumberOfRows();
                for (int i = 0; i < count; i++) {
                    XWPFTableRow row = table.getRow(i);
                    List<XWPFTableCell> cells = row.getTableCells();
                    cells.forEach(cell -> {
                        // Each cell paragraph gets the same key-by-key rewrite as a body
                        // paragraph, and the outer entry loop repeats that pass once per map
                        // entry.
                        for (Map.Entry<String, String> entry : map.entrySet()) {
                            List<XWPFParagraph> paragraphs = cell.getParagraphs();
                            paragraphs.forEach(xwpfp -> {
                                Set<String> set = map.keySet();
                                Iterator<String> iterator = set.iterator();
                                while (iterator.hasNext()) {
                                    String key = iterator.next();
                                    List<XWPFRun> runs = xwpfp.getRuns();
                                    String text = StringUtils.join(xwpfp.getRuns().toArray());
                                    if (StringUtils.isNotBlank(text) && text.contains(key)) {
                                        runs.forEach(run -> run.setText("", 0));
                                        String str = text.replace(key, map.get(key) == null ? "" : map.get(key));
                                        runs.get(0).setText(str, 0);
                                    }
                                }
                            });
                        }
                    });
                }
            }
            // The output is written only after all replacements, and destPath is also the return
            // value.
            FileOutputStream outStream = new FileOutputStream(destPath);
            document.write(outStream);
            outStream.close();
        } catch (Exception e) {
            // SLF4J takes the trailing exception as the throwable, so its stack trace is logged
            // with both paths.
            log.error("{},{}", srcPath, destPath, e);
            throw new AppException(srcPath + "," + destPath, e);
        }
        return destPath;
    }

    /**
     * Replaces each map key in the whole range of a .doc through HWPF and writes the file to
     * destPath; failures are logged and not rethrown.
     */
    private static void searchAndReplaceDoc(String srcPath, String destPath, Map<String, String> map) {
        try {
            // 读取word用的类.
            HWPFDocument hdt = new HWPFDocument(new FileInputStream(srcPath));
            Range range = hdt.getRange();
            // 替换文本内容
            for (Map.Entry<String, String> entry : map.entrySet()) {
                range.replaceText(entry.getKey(), entry.getValue());
            }
            FileOutputStream outStream = new FileOutputStream(destPath);
            hdt.write(outStream);
            outStream.close();
        } catch (Exception e) {
            log.error("{},{}", srcPath, destPath, e);
        }
    }

    /**
     * Function: 替换docx文件内容
     */
    public static String searchAndReplaceDocx(String srcPath, String destPath, Map<String, Object> map) {
        // Passing null for both row arguments makes addRowsAndSetValueForTable return at its first
        // check, so no table rows are added.
        return searchAndReplaceDocx(srcPath, destPath, map, null, null);
    }
    
    /**
     * Function: 替换docx文件内容
     */
    public static String searchAndReplaceDocx(String srcPath, String destPath, Map<String, Object> map, String addRowTaget, String addRowValuesKey) {
        // addRowTaget is the exact first-cell text that marks a template row, and addRowValuesKey
        // names the map entry whose List of comma-separated strings fills the copies of that row.
        try {
            FileInputStream in = new FileInputStream(srcPath);
            // 读取docx
            XWPFDocument document = new XWPFDocument(in);
            // 遍历段落
            XWPFParagraph paragraph;
            Iterator<XWPFParagraph> itPara = document.getParagraphsIterator();
            while (itPara.hasNext()) {
                paragraph = itPara.next();
                Set<String> set = map.keySet();
                Iterator<String> iterator = set.iterator();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    List<XWPFRun> runs = paragraph.getRuns();
                    String text = StringUtils.join(paragraph.getRuns().toArray());
                    if (StringUtils.isNotBlank(text) && text.contains(key)) {
                        // A List value replaces the whole paragraph, including any text around the
                        // key, with one run per element; for example ["x","y"] gives "(1) x" and
                        // "(2) y", each followed by a line break and a tab.
                        if (map.get(key) instanceof List) {
                            runs.forEach(run -> run.setText("", 0));
                            List<String> list = (List) map.get(key);
                            // 集合index
                            for (int i = 0; i < list.size(); i++) {
                                XWPFRun newrun = paragraph.createRun();
                                newrun.setText("(" + (i + 1) + ") " + list.get(i));
                                // 复制格式
                                newrun.getCTR().setRPr(runs.get(0).getCTR().getRPr());
                                newrun.addBreak(); // 换行
                                newrun.addTab(); // 换缩进
                                paragraph.addRun(newrun);
                            }
                        } else {
                            runs.forEach(run -> run.setText("", 0));
                            // A value that is not a String, such as a number, is written as its text.
                            String str = text.replace(key, String.valueOf(Optional.ofNullable(map.get(key)).orElse("")));
                            runs.get(0).setText(str, 0);
                        }
                    }
                }
            }
            
            log.info("换表格中的指定文字");
            // 替换表格中的指定文字
            XWPFTable table;
            Iterator<XWPFTable> itTable = document.getTablesIterator();
            while (itTable.hasNext()) {
                table = itTable.next();
                for (int i = 0; i < table.getNumberOfRows(); i++) {
                    XWPFTableRow row = table.getRow(i);
                    List<XWPFTableCell> cells = row.getTableCells();
                    
                    // Runs before the cells are scanned; the copied rows go below row i, and the
                    // row count is read on every pass, so they and the rows after them are filled.
                    addRowsAndSetValueForTable(map, table, i, row, cells, addRowTaget, addRowValuesKey);

                    cells.forEach(v -> {
                        for (Map.Entry<String, Object> e : map.entrySet()) {
                            // A fresh UUID per cell and entry ties together the log lines of one
                            // match.
                            String uuid = UUID.randomUUID().toString();
                            String key = e.getKey();
                            // The cell text works as a filter, and only paragraphs whose own text
                            // contains the key are rewritten.
                            if (v.getText().contains(key)) {
                                log.info("{}, 1getText:{},e:{}", uuid, v.getText(), JSON.toJSONString(e));
                                List<XWPFParagraph> paragraphs = v.getParagraphs();

                                for (int j = 0; j < paragraphs.size(); j++) {
                                    XWPFParagraph xwpfp = paragraphs.get(j);
                                    log.info("{},xwpfp.getText():{}", uuid, xwpfp.getText());
                                    if (xwpfp.getText().contains(key)) {
                                        List<XWPFRun> runs = xwpfp.getRuns();
                                        // The runs are joined before they are cleared, because
                                        // clearing would lose the text that the replacement is
                                        // built from.
                                        String text = StringUtils.join(runs.toArray());
                                        log.info("text1:{}", text);
                                        runs.forEach(run -> run.setText("", 0));
                                        // Here each list element gets a line break but no tab,
                                        // unlike in body paragraphs, and the paragraph's other
                                        // text is cleared.
                                        if (e.getValue() instanceof List) {
                                            List<String> list = (List<String>) e.getValue();
                                            for (int k = 0; k < list.size(); k++) {
                                                XWPFRun newRun = xwpfp.createRun();
                                                newRun.setText("(" + (k + 1) + ") " + list.get(k));
                                                // 复制格式
                                                newRun.getCTR().setRPr(runs.get(0).getCTR().getRPr());
                                                newRun.addBreak(); // 换行
                                                xwpfp.addRun(newRun);
                                            }
                                        } else {
                                            String str = text.replace(key, String.valueOf(Optional.ofNullable(e.getValue())
                                                .orElse("")));
                                            runs.get(0).setText(str, 0);
                                        }
                                    }
                                }
                            }
                        }
                    });
                }
            }
            FileOutputStream outStream = new FileOutputStream(destPath);
            document.write(outStream);
            outStream.close();
        } catch (Exception e) {
            log.error("{},{}", srcPath, destPath, e);
            throw new AppException(srcPath + "," + destPath, e);
        }
        return destPath;
    }
    
    /**
     * 
     * Function: 替换空白文件内容
     *
     */
    public static String searchAndReplaceDocx(File file, String destPath, Map<String, Object> map) {
        // This overload reads from a File and reports progress on standard output instead of the
        // logger.
        try {
            System.out.println("-----------开始替换word内容---------------");
            XWPFDocument document = new XWPFDocument(OPCPackage.open(file));
            XWPFParagraph paragraph;
            Iterator<XWPFParagraph> itPara = document.getParagraphsIterator();
            while (itPara.hasNext()) {
                paragraph = itPara.next();
                Set<String> set = map.keySet();
                Iterator<String> iterator = set.iterator();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    List<XWPFRun> runs = paragraph.getRuns();
                    String text = StringUtils.join(paragraph.getRuns().toArray());

                    if (StringUtils.isNotBlank(text) && text.contains(key)) {
                        if (map.get(key) instanceof List) {
                            runs.forEach(run -> run.setText("", 0));
                            List<String> list = (List<String>) map.get(key);
                            // insertNewRun(i) puts each element's run at index i, ahead of the
                            // cleared original runs, so the list order is kept; ["a","b"] gives
                            // runs "(1) a" and "(2) b", then the empty originals.
                            for (int i = 0; i < list.size(); i++) {
                                    XWPFRun newrun = paragraph.insertNewRun(i);
                                    // The i + 1 runs inserted so far stand before the original first run.
                                    newrun.getCTR().setRPr(runs.get(i + 1).getCTR().getRPr()); // 复制格式
                                    newrun.addBreak(); // 换行
                                    newrun.addTab();  // 换缩进
                                    // The text is set after addBreak and addTab, so in each
                                    // element's run the break and tab come before the text.
                                    newrun.setText("(" + (i + 1) + ") " + list.get(i));
                            }
                        } else {
                            runs.forEach(run -> run.setText("", 0));
                            String str = text.replace(key, String.valueOf(Optional.ofNullable(map.get(key)).orElse("")));
                            runs.get(0).setText(str, 0);
                        }
                    }
                }
            }
            // 替换表格中的指定文字
            XWPFTable table;
            Iterator<XWPFTable> itTable = document.getTablesIterator();
            while (itTable.hasNext()) {
                table = itTable.next();
                // The row count is read once, since this overload adds no rows.
                int count = table.getNumberOfRows();
                for (int i = 0; i < count; i++) {
                    XWPFTableRow row = table.getRow(i);
                    List<XWPFTableCell> cells = row.getTableCells();
                    cells.forEach(v -> {
                        for (Map.Entry<String, Object> e : map.entrySet()) {
                            if (v.getText().contains(e.getKey())) {
                                // The cell's text is read before its first paragraph is removed;
                                // a value that is not a String is written as its text.
                                String text = v.getText();
                                // Only the first paragraph is removed, and setText then writes the
                                // replaced text of the whole cell; v.getText() is read again for
                                // each entry, so several keys in one cell apply in turn.
                                v.removeParagraph(0);
                                v.setText(text.replace(e.getKey(), String.valueOf(Optional.ofNullable(e.getValue()).orElse(""))));
                            }
                        }
                    });
                }
            }
            // 写出生成的文件
            FileOutputStream outStream = new FileOutputStream(destPath);
            document.write(outStream);
            outStream.close();
        } catch (Exception e) {
            // The stack trace goes to standard error before the failure is rethrown with the File
            // and destPath in the message.
            e.printStackTrace();
            throw new AppException(file + "," + destPath, e);
        }
        return destPath;
    }

    /**
     * 
     * Function: doc转换为text txt文件
     * 
     */
    public static void docToText(String docPath, String txtPath) {
        // WordToTextConverter fills an empty DOM document from the HWPF model, and a Transformer
        // with output method text writes that DOM's text to txtPath; every failure is logged and
        // swallowed.
        InputStream is = null;
        try {
            is = new FileInputStream(docPath);
            HWPFDocument wordDocument = new HWPFDocument(is);
            WordToTextConverter converter = new WordToTextConverter(
                    DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument());
            converter.processDocument(wordDocument);
            // The transformer writes characters to this Writer, so the file's bytes are encoded by
            // the writer's UTF-8 charset.
            Writer writer = new FileWriter(new File(txtPath), StandardCharsets.UTF_8);
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.ENCODING, "utf-8");
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            transformer.setOutputProperty(OutputKeys.METHOD, "text");
            transformer.transform(new DOMSource(converter.getDocument()), new StreamResult(writer));
            writer.close();
        } catch (FileNotFoundException e) {
            log.error("{},{}", docPath, txtPath, e);
        } catch (TransformerConfigurationException e) {
            log.error("{},{}", docPath, txtPath, e);
        } catch (TransformerException e) {
            log.error("{},{}", docPath, txtPath, e);
        } catch (IOException e) {
            log.error("{},{}", docPath, txtPath, e);
        } catch (ParserConfigurationException e) {
            log.error("{},{}", docPath, txtPath, e);
        } finally {
            // closeQuietly skips a null stream, which covers a failure to open docPath.
            IOUtils.closeQuietly(is);
        }

    }

    /**
     * Copies the template row once per string in the list stored under addRowValuesKey and inserts
     * the copies directly below it; any failed check is logged and leaves the table unchanged.
     */
    private static void addRowsAndSetValueForTable(
            Map<String, Object> map,
            XWPFTable table, 
            int i,
            XWPFTableRow row,
            List<XWPFTableCell> cells,
            String addRowTaget,
            String addRowValuesKey
    ) throws XmlException, IOException {
        
        // Both names must be non-blank, so the overloads that pass null stop here.
        if (StringUtils.isAnyBlank(addRowTaget, addRowValuesKey)) {
            log.info("addRowTaget:{} 或者 addRowValuesKey: {} 为空,动态添加表格行数据中断!", addRowTaget, addRowValuesKey);
            return;
        }
        // Only a row whose first cell text equals addRowTaget exactly serves as the template.
        if (!addRowTaget.equals(cells.get(0).getText())) {
            log.info("传入行的第一列的值是:{}, 和传入的标识addRowTaget:{}不匹配,动态添加表格行数据中断!", cells.get(0).getText(), addRowTaget);
            return;
        }
        // ObjectUtils.isEmpty treats null, an empty string and an empty collection as empty, so an
        // empty list adds no rows.
        if (!map.containsKey(addRowValuesKey) || ObjectUtils.isEmpty(map.get(addRowValuesKey))) {
            log.info("入参map中不存在动态添加表格行数据的key:{} 或者其对应值为空; 动态添加表格行数据中断!", addRowValuesKey);
            return;
        }
        if (!(map.get(addRowValuesKey) instanceof List)) {
            log.info("入参map中key为{} 对应值不是一个list,动态添加表格行数据中断!", addRowValuesKey);
            return;
        }
        
        List valueList = (List)map.get(addRowValuesKey);
        // get(0) cannot fail because an empty list has already returned, and only the first
        // element's type is checked before the list is read as List<String>.
        if (!(valueList.get(0) instanceof String)) {
            log.info("动态表格数据列表类型不是String,动态添加表格行数据中断!");
            return;
        }

        // 使用当前行为模板创建新行
        // 根据需要添加的行数增加多行
        List<String> rowValues = (List<String>) map.get(addRowValuesKey);
        
        for (int k = 0; k < rowValues.size(); k++) {
            // Serializing the template's CTRow and parsing it back gives a separate copy, so
            // editing the new row's cells leaves the template row as it was.
            CTRow ctrow = CTRow.Factory.parse(row.getCtRow().newInputStream());
            XWPFTableRow newRow = new XWPFTableRow(ctrow, table);
            
            String string = rowValues.get(k);
            // Field j fills cell j; for example "a,b" fills two cells, and cells beyond the last
            // field are left empty.
            String[] split = string.split(",", -1);
            
            // 循环整行，新增的行有几个字段，就循环几次，start
            for (int j = 0; j < newRow.getTableCells().size(); j++) {
                // 获取一列（一个单元格）
                XWPFTableCell cell = newRow.getTableCells().get(j);
                // 取逗号分隔数据中与该列对应的值
                String str = j < split.length ? split[j] : "";
                log.info("cell.getParagraphs():{}",cell.getParagraphs().size());
                // Every run in every paragraph of the cell is set to the field, which keeps the
                // cell's run formatting; a cell with no runs gets no text.
                for (XWPFParagraph p : cell.getParagraphs()) {
                    log.info("p.getText():{}",p.getText());
                    for (XWPFRun r : p.getRuns()) {
                        log.info("{},j:{}", str, j);
                        r.setText(str, 0);
                    }
                }
            }
            // 循环整行，每个字段设置一次，end
            table.addRow(newRow, i + k + 1);
        }
    }
}

/*
 * Reads a PDF from a path and records where its text sits. PDFBox text extraction runs with
 * sorting by position, and each emitted string calls writeString, which files it with its glyphs
 * into a static per-page map. After extraction, reshuffleList turns each page's strings into rows
 * of whitespace-separated words with bounding boxes, stored in a second static map keyed by page
 * number from 1. Both maps are static, replaced on each loadPDFMetaData call and shared by every
 * instance, so the getters only hold data after a load.
 */
package com.dravivan.xzht.xzhtcommon.pdf;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.apache.pdfbox.text.TextPosition;
import org.apache.pdfbox.util.Matrix;

public class ZPDFLoader extends PDFTextStripper {

	/**
	 * Static so the separate stripper instance created in loadPDFMetaData fills the same map this
	 * loader reads back; keyed by page number, entries in emission order.
	 */
	private static Map<Integer, List<ZPDFPosition>> postionMap;

	private static Map<Integer, List<ZPDFRowTextPositions>> pdfMetaDataMap;

	/**
	 * Row number within the current page, restarted at 1 whenever writeString sees a new page.
	 */
	int rowCount = 1;

	/**
	 * -1 marks that no page has been seen yet.
	 */
	int pageCountGb = -1;

	int totalNumberOfPages;

	public ZPDFLoader() throws IOException {
		
	}

	public void loadPDFMetaData(String pdfPath) {
		rowCount = 1;
		pageCountGb = -1;
		PDDocument document = null;
		// Fresh maps on every call, so results of an earlier load are discarded.
		postionMap = new HashMap<Integer, List<ZPDFPosition>>();
		pdfMetaDataMap = new HashMap<Integer, List<ZPDFRowTextPositions>>();
		try {
			document = PDDocument.load(new File(pdfPath));
			// The new instance starts with rowCount 1 and pageCountGb -1 of its own; its callbacks
			// still write the static postionMap.
			PDFTextStripper stripper = new ZPDFLoader();
			stripper.setSortByPosition(true);
			// 设置起始页
			stripper.setStartPage(0);
			totalNumberOfPages = document.getNumberOfPages();
			// 设置结束页为pdf文档的最后一页
			stripper.setEndPage(document.getNumberOfPages());
			// 文本输出到内存缓冲区，只为触发writeString收集位置
			Writer dummy = new OutputStreamWriter(new ByteArrayOutputStream());
			// Any exception in this block ends the method without rethrowing, and the maps keep
			// only what was gathered before it.
			stripper.writeText(document, dummy);
			// Pages with no text have no postionMap entry and get an empty list, so each page from
			// 1 to the total reaches reshuffleList.
			for (int start = 1; start <= totalNumberOfPages; start++) {
				List<ZPDFPosition> expectedFileList = postionMap.get(start);
				if (expectedFileList == null) {
					expectedFileList = new ArrayList<ZPDFPosition>();
				}
				List<ZPDFRowTextPositions> expectedFileListModifed = reshuffleList(expectedFileList, start);
				pdfMetaDataMap.put(start, expectedFileListModifed);
			}
		} catch (Exception e) {
			return;
		} finally {
			try {
				if (document != null) {
					document.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 文本传入位置提供器。在PDF文档页面中显示的每个字符串被定位后，这个功能便可被使用。
	 */
	@Override
	protected void writeString(String string, List<TextPosition> textPositions) throws IOException {
		int pageCount = getCurrentPageNo();
		// Strings on page 1 are numbered 1, 2, 3, and the first string on page 2 starts again at
		// 1.
		if (pageCountGb == -1) {
			pageCountGb = pageCount;
		} else if (pageCountGb != pageCount) {
			rowCount = 1;
			pageCountGb = pageCount;
		}
		List<ZPDFPosition> lstObj = null;
		ZPDFPosition obj = new ZPDFPosition();
		obj.setPageCount(pageCount);
		obj.setRowNumber(rowCount);
		// fullRowStr is the string with all whitespace removed and stays null for a null string,
		// while rowStr keeps the text as given.
		if (string != null) {
			String noSpaceStr = string.replaceAll("\\s", "");
			obj.setFullRowStr(noSpaceStr);
		}
		obj.setRowStr(string);
		obj.setTextPositions(textPositions);
		if (postionMap.get(pageCount) == null) {
			lstObj = new ArrayList<ZPDFPosition>();
		} else {
			lstObj = postionMap.get(pageCount);
		}
		lstObj.add(obj);
		postionMap.put(pageCount, lstObj);
		rowCount++;
	}

	/**
	 * Splits each string into words. A run of non-blank glyphs becomes one ZModifiedPDFPosition,
	 * and a blank glyph or the string's last glyph closes it. For glyphs a, b, space, c this gives
	 * the words "ab" and "c". Strings with no words are dropped, so the row numbers here count
	 * only kept rows and can differ from the ZPDFPosition row numbers.
	 */
	private List<ZPDFRowTextPositions> reshuffleList(List<ZPDFPosition> zpdfPositionLst, int pageCountVal) {

		float lowerLeftX = 0;
		float upperRightX = 0;
		float height = 0;
		float lowerLeftY = 0;
		float upperRightY = 0;
		StringBuilder sb = null;
		ZModifiedPDFPosition zposition = null;
		Matrix textPos = null;
		// Shadows the field and numbers the kept rows of this page from 1.
		int rowCount = 1;
		List<ZModifiedPDFPosition> zpositionLst = null;
		ZPDFRowTextPositions zPDFRowTextPositionsObj = null;
		List<ZPDFRowTextPositions> zpdfRowTextPosition = new ArrayList<ZPDFRowTextPositions>();
		for (ZPDFPosition obj : zpdfPositionLst) {
			int tempCount = 1;
			sb = new StringBuilder();
			zposition = new ZModifiedPDFPosition();
			zpositionLst = new ArrayList<ZModifiedPDFPosition>();
			for (TextPosition textPosition : obj.getTextPositions()) {
				zposition.setPageCount(obj.getPageCount());
				textPos = textPosition.getTextMatrix();
				String unicodeStr = textPosition.getUnicode().trim();
				// A word's box starts at its first glyph. With x 100, width 6, height 10 and y
				// 700, it spans x 100 to 106 and y 698 to 721.5.
				if (sb.toString().equals("") && !unicodeStr.equals("")) {
					sb.append(textPosition.getUnicode());
					lowerLeftX = textPos.getXPosition();
					upperRightX = lowerLeftX + textPosition.getWidth();
					height = textPosition.getHeight() * 2.35f;
					lowerLeftY = textPos.getYPosition() - 2;
					upperRightY = lowerLeftY + height;
					zposition.setXCord(textPos.getXPosition());
					zposition.setYCord(textPos.getYPosition());
					zposition.setLowerLeftX(lowerLeftX);
					zposition.setTextWidth(textPosition.getWidth());
					zposition.setUpperRightX(upperRightX);
					zposition.setLowerLeftY(lowerLeftY);
					zposition.setTextHeight(textPosition.getHeight());
					zposition.setUpperRightY(upperRightY);

					zposition.setCharacterStr(sb.toString());

				} else if (!sb.toString().equals("") && !unicodeStr.equals("")) {
					sb.append(textPosition.getUnicode());
					// Each later glyph widens only the right edge, for example width 5 moves 106
					// to 111, and the vertical bounds stay those of the first glyph.
					upperRightX = upperRightX + textPosition.getWidth();
					zposition.setUpperRightX(upperRightX);
					zposition.setCharacterStr(sb.toString());

				} else if (unicodeStr.equals("") && !sb.toString().equals("")) {

					zpositionLst.add(zposition);
					sb = new StringBuilder();
					zposition = new ZModifiedPDFPosition();
				}
				// Flushes a word still open at the last glyph; if that glyph was blank, the buffer
				// is already empty and nothing is added twice.
				if (tempCount == obj.getTextPositions().size() && !sb.toString().equals("")) {
					zpositionLst.add(zposition);
					sb = new StringBuilder();
					zposition = new ZModifiedPDFPosition();
				}
				tempCount++;
			}
			if (zpositionLst.size() > 0) {
				// A random id, so the same row gets a different rowId on each load.
				UUID uniqueKey = UUID.randomUUID();
				zPDFRowTextPositionsObj = new ZPDFRowTextPositions();
				zPDFRowTextPositionsObj.setRowId(uniqueKey.toString());
				zPDFRowTextPositionsObj.setPageCount(obj.getPageCount());
				zPDFRowTextPositionsObj.setFullRowStr(obj.getFullRowStr());
				zPDFRowTextPositionsObj.setRowStr(obj.getRowStr());
				zPDFRowTextPositionsObj.setRowNumber(rowCount);
				zPDFRowTextPositionsObj.setzModifiedPDFPosition(zpositionLst);
				zpdfRowTextPosition.add(zPDFRowTextPositionsObj);
				rowCount++;
			}
		}
		// A page with no words gets one row numbered 1 with no id or text. Its word list is
		// whatever the last string left: empty if that string had no words, or null if the page
		// had no strings.
		if (zpdfRowTextPosition.size() == 0) {
			zPDFRowTextPositionsObj = new ZPDFRowTextPositions();
			zPDFRowTextPositionsObj.setPageCount(pageCountVal);
			zPDFRowTextPositionsObj.setRowNumber(1);
			zPDFRowTextPositionsObj.setzModifiedPDFPosition(zpositionLst);
			zpdfRowTextPosition.add(zPDFRowTextPositionsObj);
		}
		return zpdfRowTextPosition;
	}

	private ZModifiedPDFPosition getZPDFPositionObj(TextPosition position, int pageCount, int rowCount) {
		ZModifiedPDFPosition zposition = new ZModifiedPDFPosition();
		Matrix textPos = position.getTextMatrix();
		float lowerLeftX = textPos.getXPosition();
		float upperRightX = lowerLeftX + position.getWidth();
		float height = position.getHeight() * 2.35f;
		float lowerLeftY = textPos.getYPosition();
		float upperRightY = lowerLeftY + height;
		zposition.setXCord(textPos.getXPosition());
		zposition.setYCord(textPos.getYPosition());
		zposition.setLowerLeftX(lowerLeftX);
		zposition.setPageCount(pageCount);
		zposition.setTextWidth(position.getWidth());
		zposition.setUpperRightX(upperRightX);
		zposition.setLowerLeftY(lowerLeftY);
		zposition.setTextHeight(position.getHeight());
		zposition.setUpperRightY(upperRightY);
		zposition.setCharacterStr(position.getUnicode());
		return zposition;
	}

	public Map<Integer, List<ZPDFPosition>> getPostionMap() {
		return postionMap;
	}

	public int getTotalNumberOfPages() {
		return totalNumberOfPages;
	}

	/**
	 * Returns the map from the most recent load, and null before any load.
	 */
	public static Map<Integer, List<ZPDFRowTextPositions>> getPdfMetaDataMap() {
		return pdfMetaDataMap;
	}

}

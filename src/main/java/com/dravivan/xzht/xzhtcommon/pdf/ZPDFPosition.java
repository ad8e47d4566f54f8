/*
 * Mutable record of one text row of a page: its page and row numbers, two string forms of the row
 * and the PDFBox TextPosition glyphs behind it. The list setter stores the given list itself, so
 * later changes to that list show through.
 */
package com.dravivan.xzht.xzhtcommon.pdf;

import java.util.List;

import org.apache.pdfbox.text.TextPosition;

/**
 * One raw text row of a page, as ZPDFLoader.writeString records it.
 */
public class ZPDFPosition {

	private int pageCount;

	private int rowNumber;

	private String fullRowStr;

	private String rowStr;

	/**
	 * The PDFBox glyph positions that make up the row; null until set.
	 */
	private List<TextPosition> textPositions;

	public int getPageCount() {
		return pageCount;
	}

	public void setPageCount(int pageCount) {
		this.pageCount = pageCount;
	}

	public void setRowNumber(int rowNumber) {
		this.rowNumber = rowNumber;
	}

	public String getFullRowStr() {
		return fullRowStr;
	}

	public void setFullRowStr(String fullRowStr) {
		this.fullRowStr = fullRowStr;
	}

	public String getRowStr() {
		return rowStr;
	}

	public void setRowStr(String rowStr) {
		this.rowStr = rowStr;
	}

	public List<TextPosition> getTextPositions() {
		return textPositions;
	}

	public void setTextPositions(List<TextPosition> textPositions) {
		this.textPositions = textPositions;
	}

}

/*
 * Mutable record for one text row on a page: page number, row id and number, its text with and
 * without whitespace, an action string and the boxes of its words. ZPDFLoader fills every field
 * except action.
 */
package com.dravivan.xzht.xzhtcommon.pdf;

import java.util.ArrayList;
import java.util.List;

public class ZPDFRowTextPositions {

	private int pageCount;

	/**
	 * A random UUID string set by ZPDFLoader, and null on a page's placeholder row.
	 */
	private String rowId;

	/**
	 * Counts, from 1 on each page, only the rows that produced words.
	 */
	private int rowNumber;

	private String fullRowStr;

	private String rowStr;

	/**
	 * Not set by ZPDFLoader, so it stays null until setAction is called.
	 */
	private String action;

	// 文本位置
	private List<ZModifiedPDFPosition> zModifiedPDFPosition = new ArrayList<ZModifiedPDFPosition>();

	public int getPageCount() {
		return pageCount;
	}

	public void setPageCount(int pageCount) {
		this.pageCount = pageCount;
	}

	public int getRowNumber() {
		return rowNumber;
	}

	public void setRowNumber(int rowNumber) {
		this.rowNumber = rowNumber;
	}

	public List<ZModifiedPDFPosition> getzModifiedPDFPosition() {
		return zModifiedPDFPosition;
	}

	public void setzModifiedPDFPosition(List<ZModifiedPDFPosition> zModifiedPDFPosition) {
		this.zModifiedPDFPosition = zModifiedPDFPosition;
	}

	public String getFullRowStr() {
		return fullRowStr;
	}

	public void setFullRowStr(String fullRowStr) {
		this.fullRowStr = fullRowStr;
	}
	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public String getRowId() {
		return rowId;
	}

	public void setRowId(String rowId) {
		this.rowId = rowId;
	}

	public String getRowStr() {
		return rowStr;
	}

	public void setRowStr(String rowStr) {
		this.rowStr = rowStr;
	}

	/**
	 * Leaves out rowStr.
	 */
	@Override
	public String toString() {
		return "ZPDFRowTextPositions [pageCount=" + pageCount + ", rowId=" + rowId + ", rowNumber=" + rowNumber
				+ ", fullRowStr=" + fullRowStr + ", action=" + action + ", zModifiedPDFPosition=" + zModifiedPDFPosition
				+ "]";
	}

	
}

/*
 * Mutable holder pairing an integer count with one list of ZModifiedPDFPosition entries from each
 * of two files, exposed through plain getters and setters with no checks.
 */
package com.dravivan.xzht.xzhtcommon.pdf;

import java.util.List;

public class ZPDFLcs {

	private int lcsCount;

	private List<ZModifiedPDFPosition> firstFileRowData;

	private List<ZModifiedPDFPosition> secondFileRowData;

	public int getLcsCount() {
		return lcsCount;
	}

	public void setLcsCount(int lcsCount) {
		this.lcsCount = lcsCount;
	}

	public List<ZModifiedPDFPosition> getFirstFileRowData() {
		return firstFileRowData;
	}

	public void setFirstFileRowData(List<ZModifiedPDFPosition> firstFileRowData) {
		this.firstFileRowData = firstFileRowData;
	}

	public List<ZModifiedPDFPosition> getSecondFileRowData() {
		return secondFileRowData;
	}

	public void setSecondFileRowData(List<ZModifiedPDFPosition> secondFileRowData) {
		this.secondFileRowData = secondFileRowData;
	}

}
